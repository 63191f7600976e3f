/*
 * Exposes the eight views of dialog_reward as final public fields: two images, five texts and a
 * LinearLayout. It also provides the static calls that inflate the layout or bind to an existing
 * copy. Each overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_reward
 * and casts to this type. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of dialog_reward, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rewardAdImg;

    @NonNull
    public final TextView rewardCancel;

    @NonNull
    public final TextView rewardCoins;

    @NonNull
    public final TextView rewardDetail;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView rewardNext;

    @NonNull
    public final LinearLayout rewardNextLl;

    @NonNull
    public final TextView rewardTitle;

    /**
     * Parameters follow alphabetical field order, which differs from layout order. With five
     * TextViews and two ImageViews, a subclass that mixes up two slots of the same type still
     * compiles but fills the wrong fields.
     */
    public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rewardAdImg, TextView rewardCancel, TextView rewardCoins, TextView rewardDetail, ImageView rewardIcon, TextView rewardNext, LinearLayout rewardNextLl, TextView rewardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardAdImg = rewardAdImg;
        this.rewardCancel = rewardCancel;
        this.rewardCoins = rewardCoins;
        this.rewardDetail = rewardDetail;
        this.rewardIcon = rewardIcon;
        this.rewardNext = rewardNext;
        this.rewardNextLl = rewardNextLl;
        this.rewardTitle = rewardTitle;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // True for attachToRoot adds the tree to root immediately; false keeps it separate and
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, bindingComponent);
    }

    public static DialogRewardBinding bind(@NonNull View view) {
        // For a dialog_reward tree that is already inflated; it binds without a second inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogRewardBinding)bind(bindingComponent, view, R.layout.dialog_reward);
    }
}
