/*
 * Gives typed access to the six views with ids in the address confirmation layout: the name,
 * phone, post code and address values, the content text and the image. It also holds the click
 * handler variable. Callers get an instance from inflate, which creates
 * R.layout.dialog_address_confirm, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component pass the default one on to the deprecated overloads
 * that do the work. The handler is written through the abstract setClick and read back through
 * getClick.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

import app.ui.dialog.AddressConfirmDialog;

/**
 * Views of the address confirmation dialog; click holds its handler.
 */
public abstract class DialogAddressConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressValue;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView phoneValue;

    @NonNull
    public final TextView postCodeValue;

    @NonNull
    public final TextView userNameValue;

    @Bindable
    public AddressConfirmDialog.ConfirmClickHandler mClick;

    /**
     * The view parameters follow the alphabetical order of the field names, not the slot order.
     * The subclass must pass each slot in the matching position.
     */
    public DialogAddressConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressValue, TextView content, ImageView image, TextView phoneValue, TextView postCodeValue, TextView userNameValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressValue = addressValue;
        this.content = content;
        this.image = image;
        this.phoneValue = phoneValue;
        this.postCodeValue = postCodeValue;
        this.userNameValue = userNameValue;
    }

    /**
     * Abstract, so the concrete binding decides what a new handler triggers beyond storing it.
     */
    public abstract void setClick(@Nullable AddressConfirmDialog.ConfirmClickHandler click);

    @Nullable
    public AddressConfirmDialog.ConfirmClickHandler getClick() {
        // Returns the handler last passed to setClick, or null before the first call.
        return mClick;
    }

    @NonNull
    public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice. The root is added to the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the dialog root is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the runtime maps the dialog_address_confirm id to its binding
        // class.
        return (DialogAddressConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_confirm, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All the other inflate overloads end here. The layout id is fixed, so only the parent,
        // the attach flag and the component vary.
        return (DialogAddressConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_confirm, root, attachToRoot, bindingComponent);
    }

    public static DialogAddressConfirmBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from dialog_address_confirm, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddressConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to build for the view.
        return (DialogAddressConfirmBinding)bind(bindingComponent, view, R.layout.dialog_address_confirm);
    }
}
