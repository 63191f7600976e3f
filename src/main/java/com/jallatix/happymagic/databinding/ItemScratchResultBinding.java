/*
 * Gives typed access to the single ivPic image of the item_scratch_result layout. The overloads
 * without a component call the deprecated forms with the default component. Those forms inflate
 * R.layout.item_scratch_result through ViewDataBinding.inflateInternal, or bind to a view inflated
 * from it. The concrete subclass finds ivPic and passes it to the constructor, where it is stored
 * once.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of item_scratch_result, filled in by the concrete binding from the inflated layout.
 */
public abstract class ItemScratchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPic;

    /**
     * ivPic comes from the subclass as slot 1 of the mapped array. The local field count passed is
     * 0.
     */
    public ItemScratchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    @NonNull
    public static ItemScratchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, returning a detached root that the
     * caller places itself.
     */
    @NonNull
    public static ItemScratchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScratchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemScratchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_scratch_result, null, false, bindingComponent);
    }

    /**
     * root supplies layout parameters. The view is added to it only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ItemScratchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScratchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_scratch_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from item_scratch_result, using the default
     * component.
     */
    public static ItemScratchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScratchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemScratchResultBinding)bind(bindingComponent, view, R.layout.item_scratch_result);
    }
}
