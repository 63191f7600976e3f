/*
 * Declares the binding for dialog_withdraw_guide_two: one RecyclerView field plus a bindable
 * click-handler variable of type WithdrawGuideTwoDialog.ClickHandler. The static inflate and bind
 * methods route to the base inflateInternal or bind with this layout's id and cast the returned
 * binding to this type. The subclass fills recyclerView from its mapped slot and implements
 * setClick. The handler is held in mClick, so getClick returns the last value stored by setClick
 * or setVariable, or null before either is called.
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
 * Holds the views of dialog_withdraw_guide_two, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogWithdrawGuideTwoBinding extends ViewDataBinding {

    @Bindable
    public app.ui.dialog.WithdrawGuideTwoDialog.ClickHandler mClick;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is cast by the subclass from bindings[1]; _localFieldCount is 0 because nothing
     * in this layout is observed.
     */
    public DialogWithdrawGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented in the subclass, which stores the handler and requests no rebind.
     */
    public abstract void setClick(@Nullable app.ui.dialog.WithdrawGuideTwoDialog.ClickHandler click);

    @Nullable
    public app.ui.dialog.WithdrawGuideTwoDialog.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static DialogWithdrawGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters and receives the tree only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithdrawGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_two, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogWithdrawGuideTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_guide_two, root, attachToRoot, bindingComponent);
    }

    public static DialogWithdrawGuideTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawGuideTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_withdraw_guide_two; the cast relies on
        // the base bind returning the binding registered for that layout.
        return (DialogWithdrawGuideTwoBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_guide_two);
    }
}
