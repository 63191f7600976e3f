/*
 * Exposes the form views of dialog_exchange_playerinfo, with static factories that inflate the
 * layout or bind to a tree built from it; both end in a ViewDataBinding call that names the
 * layout. The subclass fills the fields once in its constructor. Afterwards callers read entered
 * text from the EditText fields, and any listeners on close and confirm must be set by callers,
 * since none are set here.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of the address form: the four player fields, title, icon, close and confirm.
 */
public abstract class DialogExchangePlayerinfoBinding extends ViewDataBinding {

    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View addressBg;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView exchangeTitle;

    /**
     * Nothing here reads, checks or clears the four EditText fields, and no validation of the
     * typed text happens in this class.
     */
    @NonNull
    public final EditText playerAddress;

    @NonNull
    public final EditText playerName;

    @NonNull
    public final EditText playerPostCode;

    @NonNull
    public final EditText playerTelephone;

    @NonNull
    public final ImageView topIcon;

    /**
     * Order is alphabetical, so the four EditTexts arrive as address, name, post code, telephone.
     * Swapping two same-typed arguments would compile and mislabel the fields.
     */
    public DialogExchangePlayerinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View addressBg, TextView close, TextView confirm, TextView exchangeTitle, EditText playerAddress, EditText playerName, EditText playerPostCode, EditText playerTelephone, ImageView topIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBg = addressBg;
        this.close = close;
        this.confirm = confirm;
        this.exchangeTitle = exchangeTitle;
        this.playerAddress = playerAddress;
        this.playerName = playerName;
        this.playerPostCode = playerPostCode;
        this.playerTelephone = playerTelephone;
        this.topIcon = topIcon;
    }

    @NonNull
    public static DialogExchangePlayerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. A null root means no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangePlayerinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExchangePlayerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogExchangePlayerinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_playerinfo, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogExchangePlayerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id passed here is the only thing tying this binding to
        // dialog_exchange_playerinfo; the cast depends on it.
        return (DialogExchangePlayerinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_playerinfo, root, attachToRoot, bindingComponent);
    }

    public static DialogExchangePlayerinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExchangePlayerinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from this layout instead of creating one.
        return (DialogExchangePlayerinfoBinding)bind(bindingComponent, view, R.layout.dialog_exchange_playerinfo);
    }
}
