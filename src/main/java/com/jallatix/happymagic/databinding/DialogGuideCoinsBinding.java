/*
 * Exposes the two text views of dialog_guide_coins, guideTv and nextTv, with static factories that
 * inflate the layout or bind to an existing tree of it. All of them end in a ViewDataBinding call
 * that names this layout and casts the result back. The subclass sets both fields once in its
 * constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of dialog_guide_coins, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogGuideCoinsBinding extends ViewDataBinding {

    @NonNull
    public final TextView guideTv;

    @NonNull
    public final TextView nextTv;

    /**
     * guideTv comes before nextTv. Both are TextViews, so swapping the arguments would compile and
     * exchange the fields.
     */
    public DialogGuideCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView guideTv, TextView nextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideTv = guideTv;
        this.nextTv = nextTv;
    }

    @NonNull
    public static DialogGuideCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuideCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGuideCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogGuideCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide_coins, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogGuideCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated paths end here, passing root and attachToRoot through to inflateInternal
        // unchanged.
        return (DialogGuideCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide_coins, root, attachToRoot, bindingComponent);
    }

    public static DialogGuideCoinsBinding bind(@NonNull View view) {
        // Reuses a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuideCoinsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogGuideCoinsBinding)bind(bindingComponent, view, R.layout.dialog_guide_coins);
    }
}
