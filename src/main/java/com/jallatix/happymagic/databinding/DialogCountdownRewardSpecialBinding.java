/*
 * Gives typed access to the close view and the three cards of dialog_countdown_reward_special,
 * each card with its number text, plus static factories that inflate the layout or bind to an
 * existing tree of it. Every overload funnels into a ViewDataBinding call that names this layout
 * and casts the result back. The subclass it returns fills the final fields once, and nothing
 * reassigns them.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of dialog_countdown_reward_special, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogCountdownRewardSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout card1;

    /**
     * Only cards 1 and 3 have an ImageView field like this one; card 2 exposes none.
     */
    @NonNull
    public final ImageView card1Ad;

    @NonNull
    public final TextView card1Num;

    @NonNull
    public final ConstraintLayout card2;

    @NonNull
    public final TextView card2Num;

    @NonNull
    public final ConstraintLayout card3;

    @NonNull
    public final ImageView card3Ad;

    @NonNull
    public final TextView card3Num;

    @NonNull
    public final ImageView close;

    /**
     * Parameters come in field-name order, card1 through close. A subclass must match that order,
     * since same-typed views such as the three ConstraintLayouts would silently swap if passed out
     * of order.
     */
    public DialogCountdownRewardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout card1, ImageView card1Ad, TextView card1Num, ConstraintLayout card2, TextView card2Num, ConstraintLayout card3, ImageView card3Ad, TextView card3Num, ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card1Ad = card1Ad;
        this.card1Num = card1Num;
        this.card2 = card2;
        this.card2Num = card2Num;
        this.card3 = card3;
        this.card3Ad = card3Ad;
        this.card3Num = card3Num;
        this.close = close;
    }

    @NonNull
    public static DialogCountdownRewardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Root is nullable, and with null the tree is built
        // without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCountdownRewardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCountdownRewardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false, so the returned
        // root is not added anywhere.
        return (DialogCountdownRewardSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_countdown_reward_special, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCountdownRewardSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCountdownRewardSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_countdown_reward_special, root, attachToRoot, bindingComponent);
    }

    public static DialogCountdownRewardSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCountdownRewardSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout on a view built from it, without inflating; pass
        // the layout's root view.
        return (DialogCountdownRewardSpecialBinding)bind(bindingComponent, view, R.layout.dialog_countdown_reward_special);
    }
}
