/*
 * Exposes the ten views of the dialog_countdown_reward_normal layout as final fields, with static
 * factories that either inflate that layout or attach to a tree already built from it. Every
 * inflate and bind overload ends in one ViewDataBinding call that names this layout. That call
 * returns the concrete subclass, whose constructor fills the fields, and callers then read them
 * directly. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * The countdown/chest reward dialog's views: the amount, the single and double amounts, the claim buttons and the native ad slot.
 */
public abstract class DialogCountdownRewardNormalBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView claimBtn;

    @NonNull
    public final FrameLayout claimDoubleBtn;

    @NonNull
    public final TextView claimDoubleBtnTxt;

    @NonNull
    public final FrameLayout doubleSmall1;

    @NonNull
    public final TextView doubleSmall1Txt;

    @NonNull
    public final FrameLayout doubleSmall2;

    @NonNull
    public final TextView doubleSmall2Txt;

    @NonNull
    public final TextView doubleSmall3;

    @NonNull
    public final TextView rewardNum;

    /**
     * Stores each view already found in the tree. Parameters run alphabetically by field name, not
     * by position in the layout, so a subclass that passes them in another order puts a view in
     * the wrong field or fails its cast. _localFieldCount tells ViewDataBinding how many observed
     * fields to track.
     */
    public DialogCountdownRewardNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout, TextView claimBtn, FrameLayout claimDoubleBtn, TextView claimDoubleBtnTxt, FrameLayout doubleSmall1, TextView doubleSmall1Txt, FrameLayout doubleSmall2, TextView doubleSmall2Txt, TextView doubleSmall3, TextView rewardNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.claimBtn = claimBtn;
        this.claimDoubleBtn = claimDoubleBtn;
        this.claimDoubleBtnTxt = claimDoubleBtnTxt;
        this.doubleSmall1 = doubleSmall1;
        this.doubleSmall1Txt = doubleSmall1Txt;
        this.doubleSmall2 = doubleSmall2;
        this.doubleSmall2Txt = doubleSmall2Txt;
        this.doubleSmall3 = doubleSmall3;
        this.rewardNum = rewardNum;
    }

    @NonNull
    public static DialogCountdownRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards. With attachToRoot true the inflated tree is
        // added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCountdownRewardNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout attributes are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCountdownRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCountdownRewardNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_countdown_reward_normal, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCountdownRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated overloads reach ViewDataBinding.inflateInternal with this layout, and
        // the cast relies on that layout's binding being this type.
        return (DialogCountdownRewardNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_countdown_reward_normal, root, attachToRoot, bindingComponent);
    }

    public static DialogCountdownRewardNormalBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating; the view is expected to be the root
        // of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCountdownRewardNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCountdownRewardNormalBinding)bind(bindingComponent, view, R.layout.dialog_countdown_reward_normal);
    }
}
