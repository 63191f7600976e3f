/*
 * Gives typed access to the thirteen views of the item_withdraw layout, including two LinearLayout
 * containers named state0 and state1. The inflate overloads create the layout and bind wraps an
 * existing root. The short overloads add DataBindingUtil's default component and pass on to the
 * deprecated ones. Those hand R.layout.item_withdraw to ViewDataBinding and cast the result to
 * this type. Every field is final and is filled only by the constructor, with views the subclass
 * has already found.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of item_withdraw, filled in by the concrete binding from the inflated layout.
 */
public abstract class ItemWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final ImageView currencyTypeIcon;

    @NonNull
    public final ImageView fingerLottie;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTip;

    /**
     * Declared as a plain View, so callers need a cast to reach any subclass-specific methods.
     */
    @NonNull
    public final View queueLoading;

    @NonNull
    public final TextView redeemBtn;

    @NonNull
    public final ImageView selectIv;

    /**
     * Together with state1, one of two LinearLayout containers in the layout; code shown here does
     * not switch their visibility.
     */
    @NonNull
    public final LinearLayout state0;

    @NonNull
    public final LinearLayout state1;

    @NonNull
    public final TextView stateTip;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView withdrawNum;

    @NonNull
    public final ImageView withdrawType;

    /**
     * Parameters follow this class's field order, not the layout's slot numbers; the subclass maps
     * each slot to its parameter.
     */
    public ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView currencyTypeIcon, ImageView fingerLottie, ProgressBar progressBar, TextView progressTip, View queueLoading, TextView redeemBtn, ImageView selectIv, LinearLayout state0, LinearLayout state1, TextView stateTip, TextView time, TextView withdrawNum, ImageView withdrawType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyTypeIcon = currencyTypeIcon;
        this.fingerLottie = fingerLottie;
        this.progressBar = progressBar;
        this.progressTip = progressTip;
        this.queueLoading = queueLoading;
        this.redeemBtn = redeemBtn;
        this.selectIv = selectIv;
        this.state0 = state0;
        this.state1 = state1;
        this.stateTip = stateTip;
        this.time = time;
        this.withdrawNum = withdrawNum;
        this.withdrawType = withdrawType;
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attach, so only layout inflation happens.
        return (ItemWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All the other inflate overloads end up here.
        return (ItemWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ItemWithdrawBinding bind(@NonNull View view) {
        // Fails unless the view is the root of an item_withdraw layout, because lookup is by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type.
        return (ItemWithdrawBinding)bind(bindingComponent, view, R.layout.item_withdraw);
    }
}
