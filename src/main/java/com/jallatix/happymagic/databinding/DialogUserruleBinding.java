/*
 * Declares the typed view fields of the dialog_userrule layout and the static entry points that
 * inflate that layout or attach to an existing view. Every path goes through a ViewDataBinding
 * helper that creates or finds the binding for R.layout.dialog_userrule and casts it to this type.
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
 * Holds the views of dialog_userrule, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogUserruleBinding extends ViewDataBinding {

    /**
     * close is a TextView here, so the concrete binding must cast that view to TextView.
     */
    @NonNull
    public final TextView close;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView userAgreement;

    /**
     * The views must arrive in this parameter order. All three share the TextView type, so a swap
     * would compile and misassign them.
     */
    public DialogUserruleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView privacyPolicy, TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
    }

    @NonNull
    public static DialogUserruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserruleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (DialogUserruleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_userrule, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogUserruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogUserruleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_userrule, root, attachToRoot, bindingComponent);
    }

    public static DialogUserruleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_userrule layout for the lookup to return
        // this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserruleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogUserruleBinding)bind(bindingComponent, view, R.layout.dialog_userrule);
    }
}
