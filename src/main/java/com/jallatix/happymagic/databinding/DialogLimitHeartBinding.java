/*
 * Publishes the five views of dialog_limit_heart as final fields and offers the static calls that
 * create or attach the layout's binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_limit_heart, and the bind overloads reach
 * bind with that id. Each result is cast to this type, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.jallatix.happymagic.logic.widget.FloatHeartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of the limit heart dialog: the countdown, the float heart, the video button and the native ad container.
 */
public abstract class DialogLimitHeartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FloatHeartView floatHeartView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView videoBtn;

    /**
     * Parameters run in alphabetical order of field name (adLayout, close, floatHeartView, timeTv,
     * videoBtn), not in layout order, so a subclass must hand each view to the matching slot.
     */
    public DialogLimitHeartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout, ImageView close, FloatHeartView floatHeartView, TextView timeTv, TextView videoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.close = close;
        this.floatHeartView = floatHeartView;
        this.timeTv = timeTv;
        this.videoBtn = videoBtn;
    }

    @NonNull
    public static DialogLimitHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing true for attachToRoot adds the tree to root at once; passing false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLimitHeartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, leaving the caller to place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLimitHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogLimitHeartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limit_heart, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogLimitHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLimitHeartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limit_heart, root, attachToRoot, bindingComponent);
    }

    public static DialogLimitHeartBinding bind(@NonNull View view) {
        // Use this for a view already inflated from dialog_limit_heart; binding it here avoids
        // inflating the layout twice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLimitHeartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLimitHeartBinding)bind(bindingComponent, view, R.layout.dialog_limit_heart);
    }
}
