/*
 * Exposes the four id-bearing views of the dialog_withdraw_completed layout as final fields, so
 * callers reach them without lookups. Every static inflate and bind method ends in the base
 * class's inflateInternal or bind with this layout's resource id, and the returned binding is cast
 * to this type. The concrete subclass that comes back from those calls fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so only the
 * two deprecated overloads let a caller choose the component.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of the withdraw-completed dialog.
 */
public abstract class DialogWithdrawCompletedBinding extends ViewDataBinding {

    @NonNull
    public final TextView cashNum;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView googleInstall;

    @NonNull
    public final ImageView icon;

    /**
     * Views arrive already cast from the mapped bindings array, in parameter order rather than
     * slot order; in the subclass, cashNum comes from bindings[3] and close from bindings[1].
     * _localFieldCount counts observed fields, which is 0 for this layout.
     */
    public DialogWithdrawCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cashNum, ImageView close, TextView googleInstall, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashNum = cashNum;
        this.close = close;
        this.googleInstall = googleInstall;
        this.icon = icon;
    }

    @NonNull
    public static DialogWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogWithdrawCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_completed, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWithdrawCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_completed, root, attachToRoot, bindingComponent);
    }

    public static DialogWithdrawCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawCompletedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_withdraw_completed layout; the cast
        // depends on the base bind returning the binding registered for that layout id.
        return (DialogWithdrawCompletedBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_completed);
    }
}
