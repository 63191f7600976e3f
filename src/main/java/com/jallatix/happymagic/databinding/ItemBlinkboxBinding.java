/*
 * Gives typed access to the six views of the item_blinkbox row and the ways to get a binding for
 * it. The inflate overloads that take no component pass the default component on to the
 * four-argument form. That form inflates R.layout.item_blinkbox through
 * ViewDataBinding.inflateInternal and returns the subclass instance built for it. bind wraps a
 * view that was already inflated from the same layout. The concrete subclass finds the views and
 * passes them to the constructor, so each field is set once and stays fixed for the life of the
 * binding.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of one blind-box fragment row.
 */
public abstract class ItemBlinkboxBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout blinkboxItem;

    @NonNull
    public final ProgressBar blinkboxItemBar;

    @NonNull
    public final ImageView blinkboxItemIcon;

    @NonNull
    public final TextView blinkboxItemProgress;

    @NonNull
    public final ImageView blinkboxItemPuzzle;

    @NonNull
    public final TextView blinkboxItemTitle;

    /**
     * Takes views already found in the inflated tree. _localFieldCount is the number of observable
     * fields the base class must track, and the subclass passes 0 for it.
     */
    public ItemBlinkboxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blinkboxItem, ProgressBar blinkboxItemBar, ImageView blinkboxItemIcon, TextView blinkboxItemProgress, ImageView blinkboxItemPuzzle, TextView blinkboxItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blinkboxItem = blinkboxItem;
        this.blinkboxItemBar = blinkboxItemBar;
        this.blinkboxItemIcon = blinkboxItemIcon;
        this.blinkboxItemProgress = blinkboxItemProgress;
        this.blinkboxItemPuzzle = blinkboxItemPuzzle;
        this.blinkboxItemTitle = blinkboxItemTitle;
    }

    @NonNull
    public static ItemBlinkboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row comes back detached and its root
     * layout parameters are not resolved against any parent.
     */
    @NonNull
    public static ItemBlinkboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlinkboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBlinkboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blinkbox, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself. When it is true, the row is added to root during inflation.
     */
    @Deprecated
    @NonNull
    public static ItemBlinkboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBlinkboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blinkbox, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view inflated elsewhere from item_blinkbox; the layout id is passed on so that the
     * binding for this layout is the one returned.
     */
    public static ItemBlinkboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlinkboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBlinkboxBinding)bind(bindingComponent, view, R.layout.item_blinkbox);
    }
}
