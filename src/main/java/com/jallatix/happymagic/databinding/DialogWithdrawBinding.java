/*
 * Declares the typed view fields of the dialog_withdraw layout and the static entry points that
 * inflate that layout or attach to an existing view. The concrete binding supplies all 46 views
 * through one constructor, after which the fields are fixed for the binding's lifetime. Every
 * entry point ends in a ViewDataBinding helper that returns the binding created for
 * R.layout.dialog_withdraw, cast to this type.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds the views of dialog_withdraw, filled in by the concrete binding from the inflated layout.
 */
public abstract class DialogWithdrawBinding extends ViewDataBinding {

    /**
     * Each field's type must match the cast in the concrete binding. If the layout changes a
     * view's class without changing the field type here, binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout adBtnLayout;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final LinearLayout adTaskContent;

    /**
     * One of two ProgressBar fields. currencyProgressBar is the other.
     */
    @NonNull
    public final ProgressBar adTaskContentProgressBar;

    @NonNull
    public final TextView adTaskContentProgressTip;

    @NonNull
    public final TextView adTaskContentTip;

    @NonNull
    public final TextView adTaskQueueTaskTip;

    @NonNull
    public final TextView adTipTv;

    @NonNull
    public final TextView backEmailBtn;

    @NonNull
    public final TextView cashNum;

    /**
     * close is an ImageView in this layout, unlike the TextView of the same name in
     * dialog_userrule.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final ProgressBar currencyProgressBar;

    @NonNull
    public final TextView currencyProgressTip;

    @NonNull
    public final ImageView currencyTypeIcon;

    @NonNull
    public final ImageView leftAdImg;

    /**
     * nodeCollecting0 to nodeOrdertransaction1 are typed only as View, so a widget-specific call
     * needs an explicit cast.
     */
    @NonNull
    public final View nodeCollecting0;

    @NonNull
    public final View nodeCollecting1;

    @NonNull
    public final View nodeOrdercheck0;

    @NonNull
    public final View nodeOrdercheck1;

    @NonNull
    public final View nodeOrdertransaction0;

    @NonNull
    public final View nodeOrdertransaction1;

    @NonNull
    public final LinearLayout nodeState;

    @NonNull
    public final TextView peopleCount;

    @NonNull
    public final LinearLayout peopleLayout;

    @NonNull
    public final TextView peopleTv;

    @NonNull
    public final TextView redeemBtn;

    @NonNull
    public final TextView redeemTip;

    @NonNull
    public final TextView secondAccount;

    @NonNull
    public final TextView secondAmount;

    @NonNull
    public final LinearLayout state0Node0;

    @NonNull
    public final FrameLayout state0Node01;

    /**
     * The only EditText among the fields. Nothing in the binding copies its text, so read it from
     * the view when it is needed.
     */
    @NonNull
    public final EditText state0Node1;

    @NonNull
    public final TextView state0Node2;

    /**
     * timer0 to timer5 are six independent TextViews, and nothing here links them or updates them.
     */
    @NonNull
    public final TextView timer0;

    @NonNull
    public final TextView timer1;

    @NonNull
    public final TextView timer2;

    @NonNull
    public final TextView timer3;

    @NonNull
    public final TextView timer4;

    @NonNull
    public final TextView timer5;

    @NonNull
    public final TextView titleTv;

    /**
     * view0 and view1 are plain Views, like the node fields.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final TextView watchVideoTv;

    @NonNull
    public final TextView withdrawCompleted;

    @NonNull
    public final TextView withdrawTipTv;

    @NonNull
    public final ImageView withdrawType;

    /**
     * The 46 views come in alphabetical field order, which differs from their slot order in the
     * layout. The concrete binding must pass each view at exactly its position. Many neighbouring
     * arguments share the TextView type, so a swap would still compile and put views in the wrong
     * fields.
     */
    public DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adBtnLayout, FrameLayout adLayout, LinearLayout adTaskContent, ProgressBar adTaskContentProgressBar, TextView adTaskContentProgressTip, TextView adTaskContentTip, TextView adTaskQueueTaskTip, TextView adTipTv, TextView backEmailBtn, TextView cashNum, ImageView close, ProgressBar currencyProgressBar, TextView currencyProgressTip, ImageView currencyTypeIcon, ImageView leftAdImg, View nodeCollecting0, View nodeCollecting1, View nodeOrdercheck0, View nodeOrdercheck1, View nodeOrdertransaction0, View nodeOrdertransaction1, LinearLayout nodeState, TextView peopleCount, LinearLayout peopleLayout, TextView peopleTv, TextView redeemBtn, TextView redeemTip, TextView secondAccount, TextView secondAmount, LinearLayout state0Node0, FrameLayout state0Node01, EditText state0Node1, TextView state0Node2, TextView timer0, TextView timer1, TextView timer2, TextView timer3, TextView timer4, TextView timer5, TextView titleTv, View view0, View view1, TextView watchVideoTv, TextView withdrawCompleted, TextView withdrawTipTv, ImageView withdrawType) {
        // The parent constructor runs before any field is set. The fields are final, so each one
        // holds the same view for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBtnLayout = adBtnLayout;
        this.adLayout = adLayout;
        this.adTaskContent = adTaskContent;
        this.adTaskContentProgressBar = adTaskContentProgressBar;
        this.adTaskContentProgressTip = adTaskContentProgressTip;
        this.adTaskContentTip = adTaskContentTip;
        this.adTaskQueueTaskTip = adTaskQueueTaskTip;
        this.adTipTv = adTipTv;
        this.backEmailBtn = backEmailBtn;
        this.cashNum = cashNum;
        this.close = close;
        this.currencyProgressBar = currencyProgressBar;
        this.currencyProgressTip = currencyProgressTip;
        this.currencyTypeIcon = currencyTypeIcon;
        this.leftAdImg = leftAdImg;
        this.nodeCollecting0 = nodeCollecting0;
        this.nodeCollecting1 = nodeCollecting1;
        this.nodeOrdercheck0 = nodeOrdercheck0;
        this.nodeOrdercheck1 = nodeOrdercheck1;
        this.nodeOrdertransaction0 = nodeOrdertransaction0;
        this.nodeOrdertransaction1 = nodeOrdertransaction1;
        this.nodeState = nodeState;
        this.peopleCount = peopleCount;
        this.peopleLayout = peopleLayout;
        this.peopleTv = peopleTv;
        this.redeemBtn = redeemBtn;
        this.redeemTip = redeemTip;
        this.secondAccount = secondAccount;
        this.secondAmount = secondAmount;
        this.state0Node0 = state0Node0;
        this.state0Node01 = state0Node01;
        this.state0Node1 = state0Node1;
        this.state0Node2 = state0Node2;
        this.timer0 = timer0;
        this.timer1 = timer1;
        this.timer2 = timer2;
        this.timer3 = timer3;
        this.timer4 = timer4;
        this.timer5 = timer5;
        this.titleTv = titleTv;
        this.view0 = view0;
        this.view1 = view1;
        this.watchVideoTv = watchVideoTv;
        this.withdrawCompleted = withdrawCompleted;
        this.withdrawTipTv = withdrawTipTv;
        this.withdrawType = withdrawType;
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (DialogWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, root must not be null, because the layout is added to it.
        return (DialogWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw, root, attachToRoot, bindingComponent);
    }

    public static DialogWithdrawBinding bind(@NonNull View view) {
        // Looks up a binding for a view that was already inflated from dialog_withdraw, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_withdraw layout, or no binding of this type will
        // be found.
        return (DialogWithdrawBinding)bind(bindingComponent, view, R.layout.dialog_withdraw);
    }
}
