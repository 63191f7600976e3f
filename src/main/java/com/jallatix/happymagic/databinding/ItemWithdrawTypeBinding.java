/*
 * Binds a WithdrawType bean to a tile that has a text view and a selection image. The bean lives
 * in the @Bindable field mBean, which getBean reads back. setBean is left to the subclass, which
 * stores the bean and schedules a rebind. Instances come from the inflate overloads, which inflate
 * item_withdraw_type, or from bind, which wraps an existing root. The short overloads add the
 * default component and pass on to the deprecated forms.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * A payment type's tile: its label (bean.imageRes, a string) and the selection mark.
 */
public abstract class ItemWithdrawTypeBinding extends ViewDataBinding {

    /**
     * The subclass's setBean writes this field; assigning it directly skips the dirty flag and the
     * rebind, so the text does not refresh.
     */
    @Bindable
    public com.jallatix.happymagic.logic.model.WithdrawType mBean;

    @NonNull
    public final TextView withdrawTypeIv;

    @NonNull
    public final ImageView withdrawTypeSelectIv;

    /**
     * Only the two views are taken here; mBean starts null until setBean is called.
     */
    public ItemWithdrawTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView withdrawTypeIv, ImageView withdrawTypeSelectIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawTypeIv = withdrawTypeIv;
        this.withdrawTypeSelectIv = withdrawTypeSelectIv;
    }

    /**
     * The subclass stores the value, marks the binding dirty, notifies listeners of the bean
     * property and requests a rebind.
     */
    public abstract void setBean(@Nullable com.jallatix.happymagic.logic.model.WithdrawType bean);

    @Nullable
    public com.jallatix.happymagic.logic.model.WithdrawType getBean() {
        // Returns the last bean set, or null if none has been set.
        return mBean;
    }

    @NonNull
    public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tile is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the tile is never attached here.
        return (ItemWithdrawTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_type, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWithdrawTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_type, root, attachToRoot, bindingComponent);
    }

    public static ItemWithdrawTypeBinding bind(@NonNull View view) {
        // The view must be the root of an item_withdraw_type layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type.
        return (ItemWithdrawTypeBinding)bind(bindingComponent, view, R.layout.item_withdraw_type);
    }
}
