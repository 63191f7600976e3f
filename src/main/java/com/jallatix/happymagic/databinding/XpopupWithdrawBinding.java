/*
 * Declares the typed view holder for the withdraw popup layout: it keeps a final reference to each
 * view in R.layout.xpopup_withdraw that has an id, plus one bindable click handler variable,
 * WithdrawXPopup.ClickHandler. The static inflate and bind factories create or wrap the view tree
 * and return the concrete binding. The subclass fills in the views through the constructor and
 * implements setClick. Overloads without a component argument delegate to the matching ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.jallatix.happymagic.R;

public abstract class XpopupWithdrawBinding extends ViewDataBinding {

    /**
     * Holds the handler that layout expressions read. It is written through the subclass's
     * setClick rather than directly, so changes are flagged for rebinding, and it stays null until
     * a handler is set.
     */
    @Bindable
    public WithdrawXPopup.ClickHandler mClick;

    @NonNull
    public final BLEditText accountEd;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final TextView cashNumTv;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final ImageView coinIv;

    @NonNull
    public final LinearLayout countDownLayout;

    @NonNull
    public final TextView day1Tv;

    @NonNull
    public final TextView day2Tv;

    @NonNull
    public final TextView day3Tv;

    @NonNull
    public final ImageView editIv;

    @NonNull
    public final ImageView firstIv;

    @NonNull
    public final TextView firstTv;

    @NonNull
    public final TextView homePageTv;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ImageView platformIv1;

    @NonNull
    public final ImageView platformIv2;

    @NonNull
    public final ImageView platformIv3;

    @NonNull
    public final BLTextView progressTv1;

    @NonNull
    public final BLTextView progressTv2;

    @NonNull
    public final BLTextView progressTvTemp;

    @NonNull
    public final ImageView secondIv;

    @NonNull
    public final TextView secondTv;

    @NonNull
    public final ImageView thirdIv;

    @NonNull
    public final TextView thirdTv;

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
    public final TextView tip2Tv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tomorrowTv;

    @NonNull
    public final BLConstraintLayout whiteLayout;

    /**
     * Takes the views in the same order as the fields are declared, sorted alphabetically by id.
     * The subclass must pass them in exactly this order because most parameters share types and a
     * swap would still compile.
     */
    public XpopupWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLEditText accountEd, TextView accountTv, FrameLayout adLayout, ConstraintLayout bgLayout,
        TextView cashNumTv, ImageButton close, ImageView coinIv, LinearLayout countDownLayout,
        TextView day1Tv, TextView day2Tv, TextView day3Tv, ImageView editIv, ImageView firstIv,
        TextView firstTv, TextView homePageTv, ImageView logoIv, ImageView platformIv1,
        ImageView platformIv2, ImageView platformIv3, BLTextView progressTv1,
        BLTextView progressTv2, BLTextView progressTvTemp, ImageView secondIv, TextView secondTv,
        ImageView thirdIv, TextView thirdTv, TextView timer0, TextView timer1, TextView timer2,
        TextView timer3, TextView timer4, TextView timer5, TextView tip2Tv, TextView tipTv,
        TextView titleTv, TextView tomorrowTv, BLConstraintLayout whiteLayout) {
        // Hands the root and the count of observed local fields to ViewDataBinding before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEd = accountEd;
        this.accountTv = accountTv;
        this.adLayout = adLayout;
        this.bgLayout = bgLayout;
        this.cashNumTv = cashNumTv;
        this.close = close;
        this.coinIv = coinIv;
        this.countDownLayout = countDownLayout;
        this.day1Tv = day1Tv;
        this.day2Tv = day2Tv;
        this.day3Tv = day3Tv;
        this.editIv = editIv;
        this.firstIv = firstIv;
        this.firstTv = firstTv;
        this.homePageTv = homePageTv;
        this.logoIv = logoIv;
        this.platformIv1 = platformIv1;
        this.platformIv2 = platformIv2;
        this.platformIv3 = platformIv3;
        this.progressTv1 = progressTv1;
        this.progressTv2 = progressTv2;
        this.progressTvTemp = progressTvTemp;
        this.secondIv = secondIv;
        this.secondTv = secondTv;
        this.thirdIv = thirdIv;
        this.thirdTv = thirdTv;
        this.timer0 = timer0;
        this.timer1 = timer1;
        this.timer2 = timer2;
        this.timer3 = timer3;
        this.timer4 = timer4;
        this.timer5 = timer5;
        this.tip2Tv = tip2Tv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
        this.tomorrowTv = tomorrowTv;
        this.whiteLayout = whiteLayout;
    }

    /**
     * Each concrete binding implements this to store the handler, mark it dirty and request a
     * rebind.
     */
    public abstract void setClick(@Nullable com.jallatix.happymagic.ui.dialog.WithdrawXPopup.ClickHandler Click);

    @Nullable
    public com.jallatix.happymagic.ui.dialog.WithdrawXPopup.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static XpopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static XpopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XpopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (XpopupWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xpopup_withdraw, null, false, bindingComponent);
    }

    /**
     * Base factory that the non-deprecated inflate overloads reach. inflateInternal creates the
     * view tree from xpopup_withdraw and casts the binding it builds for that layout.
     */
    @Deprecated
    @NonNull
    public static XpopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (XpopupWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xpopup_withdraw, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already-inflated view using the default component. The view must come from
     * xpopup_withdraw for the cast to hold.
     */
    public static XpopupWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XpopupWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XpopupWithdrawBinding)bind(bindingComponent, view, R.layout.xpopup_withdraw);
    }
}
