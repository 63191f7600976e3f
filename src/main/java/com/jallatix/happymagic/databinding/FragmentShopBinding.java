/*
 * Gives typed access to the fragment_shop count text, exchange text and list, each set once by the
 * constructor. Every inflate and bind overload ends in ViewDataBinding, through inflateInternal
 * with R.layout.fragment_shop or through bind on an existing root, and casts the result to this
 * type. Overloads without a component use DataBindingUtil's default.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of fragment_shop, filled in by the concrete binding from the inflated layout.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView exchangeTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes the views in this order, which differs from their slot order in
     * the layout.
     */
    public FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, TextView exchangeTv, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.exchangeTv = exchangeTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the root is null, layout params that a container would supply are not applied to
        // the inflated view.
        return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root view of an inflated fragment_shop layout.
     */
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentShopBinding)bind(bindingComponent, view, R.layout.fragment_shop);
    }
}
