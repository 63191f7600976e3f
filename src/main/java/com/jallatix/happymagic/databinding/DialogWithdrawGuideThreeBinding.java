/*
 * Declares the binding for dialog_withdraw_guide_three, which exposes no view fields and only a
 * bindable click-handler variable of type WithdrawGuideThreeDialog.ClickHandler. The static
 * inflate and bind methods route to the base inflateInternal or bind with this layout's id and
 * cast the result to this type. The subclass returned by those calls implements setClick. The
 * handler lives in mClick, so getClick returns the last value stored by setClick or setVariable,
 * or null before either call.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of dialog_withdraw_guide_three, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogWithdrawGuideThreeBinding extends ViewDataBinding {

    @Bindable
    public app.ui.dialog.WithdrawGuideThreeDialog.ClickHandler mClick;

    /**
     * Passes straight to the base class; no view is kept, because the layout has no views with
     * ids.
     */
    public DialogWithdrawGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented in the subclass, which stores the handler and requests no rebind.
     */
    public abstract void setClick(@Nullable app.ui.dialog.WithdrawGuideThreeDialog.ClickHandler click);

    @Nullable
    public app.ui.dialog.WithdrawGuideThreeDialog.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static DialogWithdrawGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters and receives the tree only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithdrawGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_three, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_three, root, attachToRoot, bindingComponent);
    }

    public static DialogWithdrawGuideThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawGuideThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_withdraw_guide_three; the cast relies on
        // the base bind returning the binding registered for that layout.
        return (DialogWithdrawGuideThreeBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_guide_three);
    }
}
