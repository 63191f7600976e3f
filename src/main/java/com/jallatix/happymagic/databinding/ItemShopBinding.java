/*
 * Gives typed access to the logo image, parent LinearLayout and time text of the item_shop row.
 * The overloads without a component forward the default component to the deprecated forms. Those
 * forms inflate R.layout.item_shop through ViewDataBinding.inflateInternal, or bind to a view
 * already inflated from that layout. The concrete subclass finds the three views and passes them
 * to the constructor, so the fields are fixed once they are set.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of item_shop, filled in by the concrete binding from the inflated layout.
 */
public abstract class ItemShopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView timeTv;

    /**
     * The views arrive in parameter order, logo first, which differs from their slot order in the
     * subclass. _localFieldCount is passed as 0.
     */
    public ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoIv, LinearLayout parentLayout, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoIv = logoIv;
        this.parentLayout = parentLayout;
        this.timeTv = timeTv;
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is not yet in any
     * hierarchy.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false, root only shapes layout parameters. With true, the row is added to
     * root as it is inflated.
     */
    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from item_shop, with the default component.
     */
    public static ItemShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemShopBinding)bind(bindingComponent, view, R.layout.item_shop);
    }
}
