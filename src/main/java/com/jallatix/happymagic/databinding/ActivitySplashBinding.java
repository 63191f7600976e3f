/*
 * Exposes the splash layout's two views that have ids as typed fields, and provides the static
 * factories that produce a binding for R.layout.activity_splash. Each inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or bind with the activity_splash
 * layout id and casts the result to this type. The data binding runtime picks the concrete class
 * from that id.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the splash screen's loading tip and progress bar.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingTip;

    /**
     * The subclass finds the views; this constructor only stores them. _localFieldCount is how
     * many observable fields the subclass tracks, and it goes straight to ViewDataBinding.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingProgress, TextView loadingTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.loadingTip = loadingTip;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so no parent layout params apply and the caller must add the root
        // view itself.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the runtime maps the activity_splash layout id to its binding
        // class.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // The view must already be inflated from activity_splash. The default component is
        // supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
