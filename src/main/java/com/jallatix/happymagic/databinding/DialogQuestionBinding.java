/*
 * Offers typed handles on the close, privacyPolicyBtn and serviceAgreementBtn text views of
 * dialog_question. It also provides the static calls that inflate that layout or attach to one
 * already shown. All overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_question and cast the result. The forms without a component take
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of dialog_question, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView privacyPolicyBtn;

    @NonNull
    public final TextView serviceAgreementBtn;

    /**
     * All three views are TextViews, so the subclass must pass them in this alphabetical order; a
     * swap would compile yet put, for example, the privacy button into close.
     */
    public DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView privacyPolicyBtn, TextView serviceAgreementBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.serviceAgreementBtn = serviceAgreementBtn;
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the tree to root only when attachToRoot is true; otherwise root just shapes the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached, ready to be given to a dialog as
        // its content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_question, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_question, root, attachToRoot, bindingComponent);
    }

    public static DialogQuestionBinding bind(@NonNull View view) {
        // For views already inflated from dialog_question; it avoids a second inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogQuestionBinding)bind(bindingComponent, view, R.layout.dialog_question);
    }
}
