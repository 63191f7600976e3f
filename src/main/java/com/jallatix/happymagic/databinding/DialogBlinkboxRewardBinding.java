/*
 * Gives typed access to the seven views with ids in the reward dialog layout: the two reward icons
 * and the count, a progress bar with its text and tip, and the claim button. Instances come only
 * from the static factories. inflate creates R.layout.dialog_blinkbox_reward, optionally under a
 * parent, and bind wraps an existing view of that layout. The overloads without a component pass
 * the default component to the deprecated overloads, which do the inflation or binding and cast
 * the result to this type.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Views of the blind-box fragment reward dialog.
 */
public abstract class DialogBlinkboxRewardBinding extends ViewDataBinding {

    /**
     * This is a TextView. The layout declares no variables, so any click handling has to be
     * attached to it by callers.
     */
    @NonNull
    public final TextView claimBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTip;

    @NonNull
    public final TextView progressTxt;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final ImageView rewardIconSmall;

    @NonNull
    public final TextView rewardNum;

    /**
     * The parameters follow the alphabetical order of the field names. The subclass maps its array
     * slots into this order.
     */
    public DialogBlinkboxRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimBtn, ProgressBar progressBar, TextView progressTip, TextView progressTxt, ImageView rewardIcon, ImageView rewardIconSmall, TextView rewardNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimBtn = claimBtn;
        this.progressBar = progressBar;
        this.progressTip = progressTip;
        this.progressTxt = progressTxt;
        this.rewardIcon = rewardIcon;
        this.rewardIconSmall = rewardIconSmall;
        this.rewardNum = rewardNum;
    }

    @NonNull
    public static DialogBlinkboxRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlinkboxRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBlinkboxRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so no parent layout params apply.
        return (DialogBlinkboxRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blinkbox_reward, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBlinkboxRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. The dialog_blinkbox_reward id tells the runtime which
        // binding class to build.
        return (DialogBlinkboxRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blinkbox_reward, root, attachToRoot, bindingComponent);
    }

    public static DialogBlinkboxRewardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_blinkbox_reward, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBlinkboxRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the runtime picks the binding class from the layout id passed
        // here.
        return (DialogBlinkboxRewardBinding)bind(bindingComponent, view, R.layout.dialog_blinkbox_reward);
    }
}
