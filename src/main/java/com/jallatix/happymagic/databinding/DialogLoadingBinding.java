/*
 * Gives typed access to the loadImg image and loadTv text of dialog_loading, plus the static calls
 * that inflate that layout or bind to an existing copy. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_loading and casts the result to
 * this type. Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Views of the loading dialog: the turning image and its text.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadImg;

    @NonNull
    public final TextView loadTv;

    /**
     * loadImg and loadTv arrive already looked up by the subclass; they are set once here and stay
     * fixed for the binding's life.
     */
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadImg, TextView loadTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadImg = loadImg;
        this.loadTv = loadTv;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }

    public static DialogLoadingBinding bind(@NonNull View view) {
        // Use this when the dialog_loading views already exist, so the layout is not inflated
        // twice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
    }
}
