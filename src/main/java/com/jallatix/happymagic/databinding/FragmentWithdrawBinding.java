/*
 * Gives typed access to the fragment_withdraw views and holds a click handler variable, mClick.
 * The concrete binding supplies the six views to the constructor and implements setClick, and
 * getClick returns whatever was last stored. Instances come from the inflate and bind overloads,
 * which go through ViewDataBinding with R.layout.fragment_withdraw and cast the result. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.marquee.view.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of fragment_withdraw, filled in by the concrete binding from the inflated layout.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setClick, and it may be null.
     */
    @Bindable
    public com.jallatix.happymagic.ui.withdraw.WithdrawFragment.ClickHandler mClick;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView fingerLottie;

    @NonNull
    public final ImageView questionBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MarqueeView redeemMarquee;

    @NonNull
    public final RecyclerView withdrawTypeRv;

    /**
     * The views arrive in parameter order; their slots in the layout are 4, 6, 2, 5, 1 and 3
     * respectively.
     */
    public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout, ImageView fingerLottie, ImageView questionBtn, RecyclerView recyclerView, MarqueeView redeemMarquee, RecyclerView withdrawTypeRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.fingerLottie = fingerLottie;
        this.questionBtn = questionBtn;
        this.recyclerView = recyclerView;
        this.redeemMarquee = redeemMarquee;
        this.withdrawTypeRv = withdrawTypeRv;
    }

    /**
     * In the concrete binding this only stores the handler, and no view is updated.
     */
    public abstract void setClick(@Nullable com.jallatix.happymagic.ui.withdraw.WithdrawFragment.ClickHandler click);

    /**
     * Returns null until setClick, or setVariable with BR.click, has run.
     */
    @Nullable
    public com.jallatix.happymagic.ui.withdraw.WithdrawFragment.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the root is null, container layout params are not applied to the inflated view.
        return (FragmentWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_withdraw layout.
     */
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWithdrawBinding)bind(bindingComponent, view, R.layout.fragment_withdraw);
    }
}
