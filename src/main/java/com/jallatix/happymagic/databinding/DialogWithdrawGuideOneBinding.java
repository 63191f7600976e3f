/*
 * Declares the binding for dialog_withdraw_guide_one: one RecyclerView field plus a bindable
 * click-handler variable of type WithdrawGuideOneDialog.GuideClickHandler. Callers create it
 * through the static methods, which route to the base inflateInternal or bind with this layout's
 * id and cast the result. The subclass supplies the RecyclerView and implements setClick. The
 * handler lives in mClick, so getClick returns whatever setClick or setVariable last stored, or
 * null before either is called.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of dialog_withdraw_guide_one, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogWithdrawGuideOneBinding extends ViewDataBinding {

    @Bindable
    public app.ui.dialog.WithdrawGuideOneDialog.GuideClickHandler mClick;

    @NonNull
    public final RecyclerView withdrawTypeRv;

    /**
     * withdrawTypeRv is cast by the subclass from bindings[1]; _localFieldCount is 0 because
     * nothing in this layout is observed.
     */
    public DialogWithdrawGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView withdrawTypeRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawTypeRv = withdrawTypeRv;
    }

    /**
     * Abstract so the subclass owns storage; the shown subclass stores the handler and triggers no
     * rebind.
     */
    public abstract void setClick(@Nullable app.ui.dialog.WithdrawGuideOneDialog.GuideClickHandler click);

    @Nullable
    public app.ui.dialog.WithdrawGuideOneDialog.GuideClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static DialogWithdrawGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters and receives the tree only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithdrawGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_one, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_one, root, attachToRoot, bindingComponent);
    }

    public static DialogWithdrawGuideOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawGuideOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_withdraw_guide_one; the cast relies on
        // the base bind returning the binding registered for that layout.
        return (DialogWithdrawGuideOneBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_guide_one);
    }
}
