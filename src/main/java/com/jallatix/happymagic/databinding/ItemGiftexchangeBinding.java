/*
 * Provides inflation and binding entry points for the item_giftexchange row, which exposes no
 * views as fields. The overloads without a component pass the default component to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal with R.layout.item_giftexchange, or bind
 * to an already inflated view. The concrete subclass supplies the behaviour behind the returned
 * binding.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * The gift exchange row (no views looked up).
 */
public abstract class ItemGiftexchangeBinding extends ViewDataBinding {

    /**
     * Passes only the root and the local field count to the base class, because there are no view
     * fields to set.
     */
    public ItemGiftexchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, so the caller must attach the root view.
     */
    @NonNull
    public static ItemGiftexchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGiftexchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_giftexchange, null, false, bindingComponent);
    }

    /**
     * If attachToRoot is false, root only shapes layout parameters; if it is true, the row is
     * added to root.
     */
    @Deprecated
    @NonNull
    public static ItemGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGiftexchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_giftexchange, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from item_giftexchange, with the default component.
     */
    public static ItemGiftexchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftexchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGiftexchangeBinding)bind(bindingComponent, view, R.layout.item_giftexchange);
    }
}
