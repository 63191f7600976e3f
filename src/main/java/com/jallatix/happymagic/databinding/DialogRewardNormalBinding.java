/*
 * Gives typed access to the seven views of dialog_reward_normal, two FrameLayouts and five
 * TextViews. It also provides the static calls that inflate that layout or bind to an existing
 * copy. Every overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_reward_normal and casts the result. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of dialog_reward_normal, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogRewardNormalBinding extends ViewDataBinding {

    /**
     * claimDoubleBtn is a FrameLayout with no text of its own, so any text goes through the
     * separate claimDoubleBtnTxt field.
     */
    @NonNull
    public final FrameLayout claimDoubleBtn;

    @NonNull
    public final TextView claimDoubleBtnTxt;

    @NonNull
    public final TextView doubleSmall1;

    /**
     * The same split applies here: doubleSmall2 is a FrameLayout whose text lives in
     * doubleSmall2Txt, while doubleSmall1 and doubleSmall3 are TextViews themselves.
     */
    @NonNull
    public final FrameLayout doubleSmall2;

    @NonNull
    public final TextView doubleSmall2Txt;

    @NonNull
    public final TextView doubleSmall3;

    @NonNull
    public final TextView rewardNum;

    /**
     * Arguments run in alphabetical field order, and the five TextView slots share a type, so
     * passing two of them swapped would compile unnoticed.
     */
    public DialogRewardNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout claimDoubleBtn, TextView claimDoubleBtnTxt, TextView doubleSmall1, FrameLayout doubleSmall2, TextView doubleSmall2Txt, TextView doubleSmall3, TextView rewardNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimDoubleBtn = claimDoubleBtn;
        this.claimDoubleBtnTxt = claimDoubleBtnTxt;
        this.doubleSmall1 = doubleSmall1;
        this.doubleSmall2 = doubleSmall2;
        this.doubleSmall2Txt = doubleSmall2Txt;
        this.doubleSmall3 = doubleSmall3;
        this.rewardNum = rewardNum;
    }

    @NonNull
    public static DialogRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and not yet placed anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogRewardNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_normal, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogRewardNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_normal, root, attachToRoot, bindingComponent);
    }

    public static DialogRewardNormalBinding bind(@NonNull View view) {
        // Binds views already inflated from dialog_reward_normal instead of inflating them again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogRewardNormalBinding)bind(bindingComponent, view, R.layout.dialog_reward_normal);
    }
}
