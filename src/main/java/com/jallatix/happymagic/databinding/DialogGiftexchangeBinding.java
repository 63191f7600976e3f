/*
 * Exposes twenty-two views of dialog_giftexchange as final fields, with static factories that
 * inflate the layout or bind to a tree already built from it. Every overload reaches a
 * ViewDataBinding call with this layout, whose result is cast back to this type. The subclass
 * fills the fields once. Any text, visibility or progress on these views is set by callers, since
 * this class writes to none of them.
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
 * Views of the limited reward dialog: prize, countdown digits and the task, redeem and completed states.
 */
public abstract class DialogGiftexchangeBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView exchangeBtn;

    @NonNull
    public final TextView exchangeCompletedTip;

    @NonNull
    public final LinearLayout exchangeNo;

    @NonNull
    public final TextView exchangeNoTip;

    /**
     * Its range and progress are never set here, so they stay as the layout defines them until a
     * caller changes them.
     */
    @NonNull
    public final ProgressBar exchangeProgressBar;

    @NonNull
    public final TextView exchangeTaskProgressTip;

    @NonNull
    public final TextView exchangeTaskTip;

    @NonNull
    public final LinearLayout exchangeYes;

    /**
     * icon1 to icon4 are four separate ImageView fields, not an array, so code that walks them
     * must list each by name.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView iconTitle;

    @NonNull
    public final LinearLayout taskContent;

    /**
     * timer0 to timer5 are likewise six separate fields in index order.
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
    public final TextView title;

    /**
     * Twenty-two views arrive in alphabetical field order. Many share a type, so out-of-order
     * TextView or ImageView arguments would compile and silently mislabel fields.
     */
    public DialogGiftexchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView exchangeBtn, TextView exchangeCompletedTip, LinearLayout exchangeNo, TextView exchangeNoTip, ProgressBar exchangeProgressBar, TextView exchangeTaskProgressTip, TextView exchangeTaskTip, LinearLayout exchangeYes, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView iconTitle, LinearLayout taskContent, TextView timer0, TextView timer1, TextView timer2, TextView timer3, TextView timer4, TextView timer5, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.exchangeBtn = exchangeBtn;
        this.exchangeCompletedTip = exchangeCompletedTip;
        this.exchangeNo = exchangeNo;
        this.exchangeNoTip = exchangeNoTip;
        this.exchangeProgressBar = exchangeProgressBar;
        this.exchangeTaskProgressTip = exchangeTaskProgressTip;
        this.exchangeTaskTip = exchangeTaskTip;
        this.exchangeYes = exchangeYes;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.iconTitle = iconTitle;
        this.taskContent = taskContent;
        this.timer0 = timer0;
        this.timer1 = timer1;
        this.timer2 = timer2;
        this.timer3 = timer3;
        this.timer4 = timer4;
        this.timer5 = timer5;
        this.title = title;
    }

    @NonNull
    public static DialogGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot only has an effect with a non-null
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftexchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent and without attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogGiftexchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_giftexchange, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogGiftexchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument deprecated form, each naming
        // dialog_giftexchange for inflateInternal.
        return (DialogGiftexchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_giftexchange, root, attachToRoot, bindingComponent);
    }

    public static DialogGiftexchangeBinding bind(@NonNull View view) {
        // Binds to an existing tree; the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftexchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogGiftexchangeBinding)bind(bindingComponent, view, R.layout.dialog_giftexchange);
    }
}
