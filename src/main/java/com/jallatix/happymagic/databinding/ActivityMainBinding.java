/*
 * Abstract binding of activity_main that exposes nine views as final fields; every inflate and
 * bind factory passes R.layout.activity_main to the data binding library and casts the result,
 * using the default component unless one is given. ActivityMainBindingImpl supplies the views
 * through the constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.jallatix.happymagic.ui.view.MainTabLayout;
import com.marquee.view.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the main screen's pager, bottom tab bar, redeem marquee and the video-upload panel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout coverLL;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutMarqueeView;

    @NonNull
    public final MainTabLayout mainTabLayout;

    @NonNull
    public final ViewPager pageSlide;

    @NonNull
    public final MarqueeView redeemMarquee;

    @NonNull
    public final View statusBar;

    @NonNull
    public final LinearLayout uploadLL;

    @NonNull
    public final TextView uploadTv;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; each view is stored
     * as given, so argument order must match the subclass's call.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout coverLL, ImageView image, LinearLayout layoutMarqueeView, MainTabLayout mainTabLayout, ViewPager pageSlide, MarqueeView redeemMarquee, View statusBar, LinearLayout uploadLL, TextView uploadTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverLL = coverLL;
        this.image = image;
        this.layoutMarqueeView = layoutMarqueeView;
        this.mainTabLayout = mainTabLayout;
        this.pageSlide = pageSlide;
        this.redeemMarquee = redeemMarquee;
        this.statusBar = statusBar;
        this.uploadLL = uploadLL;
        this.uploadTv = uploadTv;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent's layout params apply to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The route all inflation takes; attachToRoot true needs a non-null root.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library for a binding of the given view as an activity_main layout.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
