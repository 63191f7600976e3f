/*
 * Declares the typed view fields of the dialog_telegram layout and the static entry points that
 * inflate that layout or attach to an existing view. Every path ends in a ViewDataBinding helper
 * that finds the concrete binding for R.layout.dialog_telegram and returns it cast to this type.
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
 * Views of the Telegram/WhatsApp join dialog.
 */
public abstract class DialogTelegramBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it always points at the view
     * found when the binding was built.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView go;

    @NonNull
    public final TextView rewardTip;

    @NonNull
    public final TextView title;

    /**
     * The concrete binding must pass the views in exactly this order. Swapping two TextView
     * arguments would still compile and put views in the wrong fields.
     */
    public DialogTelegramBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView content, TextView go, TextView rewardTip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.go = go;
        this.rewardTip = rewardTip;
        this.title = title;
    }

    @NonNull
    public static DialogTelegramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTelegramBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTelegramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (DialogTelegramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_telegram, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogTelegramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogTelegramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_telegram, root, attachToRoot, bindingComponent);
    }

    public static DialogTelegramBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_telegram layout for a binding of this
        // type to be found.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTelegramBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogTelegramBinding)bind(bindingComponent, view, R.layout.dialog_telegram);
    }
}
