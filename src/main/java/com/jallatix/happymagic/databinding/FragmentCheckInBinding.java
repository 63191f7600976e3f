/*
 * Exposes the fragment_check_in layout's six RecyclerViews and its progress TextView as final
 * fields, so the owning screen can attach adapters and set text without looking views up. Every
 * static inflate and bind method ends in the base class's inflateInternal or bind with this
 * layout's resource id and casts the result to this type. The subclass returned by those calls
 * supplies the views from its mapped slots. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), leaving component choice to the deprecated overloads
 * alone.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of fragment_check_in, filled in by the concrete binding from the inflated layout.
 */
public abstract class FragmentCheckInBinding extends ViewDataBinding {

    /**
     * Filled from bindings[5]; each field here is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final RecyclerView checkInAfternoonRv;

    @NonNull
    public final RecyclerView checkInBeforeSleepRv;

    @NonNull
    public final RecyclerView checkInEveningRv;

    @NonNull
    public final RecyclerView checkInMissionRv;

    @NonNull
    public final RecyclerView checkInMorningRv;

    @NonNull
    public final RecyclerView checkInNoonRv;

    /**
     * Filled from bindings[1], the first slot after the root.
     */
    @NonNull
    public final TextView todayMissionProgressDetail;

    /**
     * Parameters run in alphabetical order rather than slot order. For example, checkInAfternoonRv
     * is slot 5, checkInBeforeSleepRv slot 7 and checkInMissionRv slot 2, so the subclass's casts
     * must follow this list exactly. _localFieldCount is 0 because nothing is observed.
     */
    public FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView checkInAfternoonRv, RecyclerView checkInBeforeSleepRv, RecyclerView checkInEveningRv, RecyclerView checkInMissionRv, RecyclerView checkInMorningRv, RecyclerView checkInNoonRv, TextView todayMissionProgressDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInAfternoonRv = checkInAfternoonRv;
        this.checkInBeforeSleepRv = checkInBeforeSleepRv;
        this.checkInEveningRv = checkInEveningRv;
        this.checkInMissionRv = checkInMissionRv;
        this.checkInMorningRv = checkInMorningRv;
        this.checkInNoonRv = checkInNoonRv;
        this.todayMissionProgressDetail = todayMissionProgressDetail;
    }

    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters and receives the tree only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller, such as a fragment's view
        // creation, must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_in, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_in, root, attachToRoot, bindingComponent);
    }

    public static FragmentCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_check_in; the cast relies on the base
        // bind returning the binding registered for that layout id.
        return (FragmentCheckInBinding)bind(bindingComponent, view, R.layout.fragment_check_in);
    }
}
