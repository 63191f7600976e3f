/*
 * Gives typed access to the three TextViews of the view_scrarch_top layout: btMaxPrice, btMaximum
 * and tvNum. The inflate overloads create the layout and bind wraps an existing root. The short
 * overloads add DataBindingUtil's default component and pass on to the deprecated forms. Those
 * hand R.layout.view_scrarch_top to ViewDataBinding and cast the result to this type. Each field
 * is final and set once.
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
 * Holds the views of view_scrarch_top, filled in by the concrete binding from the inflated layout.
 */
public abstract class ViewScrarchTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView btMaxPrice;

    @NonNull
    public final TextView btMaximum;

    @NonNull
    public final TextView tvNum;

    /**
     * Takes the views in field order; the subclass reverses its slot order to fit.
     */
    public ViewScrarchTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btMaxPrice, TextView btMaximum, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMaxPrice = btMaxPrice;
        this.btMaximum = btMaximum;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ViewScrarchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot decides whether the tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScrarchTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScrarchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false to the inflate helper.
        return (ViewScrarchTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scrarch_top, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewScrarchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All the other inflate overloads end up here.
        return (ViewScrarchTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scrarch_top, root, attachToRoot, bindingComponent);
    }

    public static ViewScrarchTopBinding bind(@NonNull View view) {
        // The view must be the root of a view_scrarch_top layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScrarchTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type.
        return (ViewScrarchTopBinding)bind(bindingComponent, view, R.layout.view_scrarch_top);
    }
}
