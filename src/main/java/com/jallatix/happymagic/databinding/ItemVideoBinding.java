/*
 * Gives typed access to the count text view and the image view of the item_video layout. Callers
 * get an instance from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. The short overloads add the default binding component and pass on
 * to the deprecated ones. Those hand R.layout.item_video to the ViewDataBinding helpers and cast
 * the result to this type. Both view fields are assigned once, in the constructor.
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
 * Holds the views of item_video, filled in by the concrete binding from the inflated layout.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView countTv;

    @NonNull
    public final ImageView img;

    /**
     * Receives views the subclass has already looked up, so each final field is set exactly once;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.img = img;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so a component installed there also
        // applies to bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root comes back detached and takes no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        // The view must be the root of an item_video layout, because bind is keyed by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video);
    }
}
