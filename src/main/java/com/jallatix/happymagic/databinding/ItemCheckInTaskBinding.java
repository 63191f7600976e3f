/*
 * Gives typed access to the six views of the item_check_in_task row: title, time, coin image,
 * status frame with its text, and arrow. The overloads without a component call their deprecated
 * counterparts with the default component. Those counterparts inflate R.layout.item_check_in_task
 * through ViewDataBinding.inflateInternal, or bind to a view already inflated from it. The
 * concrete subclass finds the views and fills the final fields through the constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of item_check_in_task, filled in by the concrete binding from the inflated layout.
 */
public abstract class ItemCheckInTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkInTaskArrow;

    @NonNull
    public final ImageView checkInTaskCoins;

    @NonNull
    public final FrameLayout checkInTaskStatus;

    @NonNull
    public final TextView checkInTaskStatusContent;

    @NonNull
    public final TextView checkInTaskTime;

    @NonNull
    public final TextView checkInTaskTitle;

    /**
     * The view arguments arrive already cast by the subclass. _localFieldCount tells the base
     * class how many observable fields to track, and the subclass passes 0.
     */
    public ItemCheckInTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkInTaskArrow, ImageView checkInTaskCoins, FrameLayout checkInTaskStatus, TextView checkInTaskStatusContent, TextView checkInTaskTime, TextView checkInTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInTaskArrow = checkInTaskArrow;
        this.checkInTaskCoins = checkInTaskCoins;
        this.checkInTaskStatus = checkInTaskStatus;
        this.checkInTaskStatusContent = checkInTaskStatusContent;
        this.checkInTaskTime = checkInTaskTime;
        this.checkInTaskTitle = checkInTaskTitle;
    }

    @NonNull
    public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation: root is null and attachToRoot is false, so the caller attaches the
     * returned root and its layout parameters are not yet resolved.
     */
    @NonNull
    public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCheckInTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_task, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true, the row joins root during inflation. With false, root is used only
     * to build layout parameters.
     */
    @Deprecated
    @NonNull
    public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCheckInTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_in_task, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from item_check_in_task, using the default component.
     */
    public static ItemCheckInTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckInTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCheckInTaskBinding)bind(bindingComponent, view, R.layout.item_check_in_task);
    }
}
