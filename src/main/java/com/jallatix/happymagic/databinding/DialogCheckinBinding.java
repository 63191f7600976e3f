/*
 * Gives typed access to the eight views with ids in the check-in layout: a yes container and a no
 * container for each of three days, the check-in text view and close. The layout declares no
 * variables, so callers drive it directly through these fields. Instances come from inflate, which
 * creates R.layout.dialog_checkin, optionally under a parent, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component pass the default component
 * to the deprecated overloads, which do the work and cast the result.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of the three-day check-in dialog: per day a yes cover and a no cover, the check-in button and close.
 */
public abstract class DialogCheckinBinding extends ViewDataBinding {

    /**
     * This binding installs no listeners. Clicks on checkin and close must be wired by callers.
     */
    @NonNull
    public final TextView checkin;

    @NonNull
    public final TextView close;

    /**
     * Each day has a separate no and yes container. The binding never changes their visibility, so
     * callers choose which one shows.
     */
    @NonNull
    public final ConstraintLayout day1CheckinNo;

    @NonNull
    public final ConstraintLayout day1CheckinYes;

    @NonNull
    public final ConstraintLayout day2CheckinNo;

    @NonNull
    public final ConstraintLayout day2CheckinYes;

    @NonNull
    public final ConstraintLayout day3CheckinNo;

    @NonNull
    public final ConstraintLayout day3CheckinYes;

    /**
     * The parameters follow the alphabetical order of the field names. The subclass maps its slots
     * into this order.
     */
    public DialogCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkin, TextView close, ConstraintLayout day1CheckinNo, ConstraintLayout day1CheckinYes, ConstraintLayout day2CheckinNo, ConstraintLayout day2CheckinYes, ConstraintLayout day3CheckinNo, ConstraintLayout day3CheckinYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkin = checkin;
        this.close = close;
        this.day1CheckinNo = day1CheckinNo;
        this.day1CheckinYes = day1CheckinYes;
        this.day2CheckinNo = day2CheckinNo;
        this.day2CheckinYes = day2CheckinYes;
        this.day3CheckinNo = day3CheckinNo;
        this.day3CheckinYes = day3CheckinYes;
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so no parent layout params apply and the caller must add the
        // root.
        return (DialogCheckinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkin, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here. The dialog_checkin id selects the binding class.
        return (DialogCheckinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkin, root, attachToRoot, bindingComponent);
    }

    public static DialogCheckinBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_checkin, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the runtime builds the binding class that matches the layout id.
        return (DialogCheckinBinding)bind(bindingComponent, view, R.layout.dialog_checkin);
    }
}
