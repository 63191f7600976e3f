/*
 * Declares the cash-out layout's three variables (the click handler, the pay tip text and the user
 * text) and its two views with ids: the pay image and an AutoPollRecyclerView. The setters are
 * abstract, so the concrete binding can set its dirty flags and schedule a rebind. The getters
 * just read the public fields that those setters write. Instances come from inflate for
 * R.layout.dialog_cash_out or from bind for a view already inflated from it. The overloads without
 * a component pass the default component on.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.jallatix.happymagic.ui.view.AutoPollRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * The cash-out confirmation: flag, tip and user texts, banner strip, cash-out and cancel buttons.
 */
public abstract class DialogCashOutBinding extends ViewDataBinding {

    /**
     * The concrete binding reads this when a click happens. A new handler takes effect on the next
     * click without a rebind.
     */
    @Bindable
    public com.jallatix.happymagic.ui.dialog.CashOutDialog.ProxyClick mClick;

    /**
     * Text for the tip view. It is written to the view on the binding pass after setPayTip.
     */
    @Bindable
    public String mPayTip;

    /**
     * Text for the user view. It is written on the binding pass after setUser.
     */
    @Bindable
    public String mUser;

    @NonNull
    public final ImageView payIv;

    @NonNull
    public final AutoPollRecyclerView recyclerView;

    /**
     * Only the views with ids arrive here. The bound text views are held privately by the
     * subclass.
     */
    public DialogCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView payIv, AutoPollRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payIv = payIv;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass only stores the handler. Clicks read it when they happen.
     */
    public abstract void setClick(@Nullable com.jallatix.happymagic.ui.dialog.CashOutDialog.ProxyClick click);

    @Nullable
    public com.jallatix.happymagic.ui.dialog.CashOutDialog.ProxyClick getClick() {
        // Returns the handler last set, or null if none has been set.
        return mClick;
    }

    /**
     * The subclass sets the tip's dirty bit and requests a rebind, so the text changes on the next
     * pass rather than at once.
     */
    public abstract void setPayTip(@Nullable String payTip);

    @Nullable
    public String getPayTip() {
        return mPayTip;
    }

    /**
     * Works like setPayTip but uses the user's own dirty bit.
     */
    public abstract void setUser(@Nullable String user);

    @Nullable
    public String getUser() {
        return mUser;
    }

    @NonNull
    public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the caller must add the root view itself.
        return (DialogCashOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cash_out, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here. The dialog_cash_out id selects the binding class.
        return (DialogCashOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cash_out, root, attachToRoot, bindingComponent);
    }

    public static DialogCashOutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_cash_out, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCashOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to create for the view.
        return (DialogCashOutBinding)bind(bindingComponent, view, R.layout.dialog_cash_out);
    }
}
