/*
 * Gives typed access to the fragment_youtube views, the ObservableWebView and the like button,
 * each set once by the constructor. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_youtube and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default, and those without a parent inflate with a null root and attachToRoot
 * false.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jallatix.happymagic.logic.widget.ObservableWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * The home tab's views: the shorts web view and the like button.
 */
public abstract class FragmentYoutubeBinding extends ViewDataBinding {

    @NonNull
    public final TextView likeBtn;

    @NonNull
    public final ObservableWebView webView;

    /**
     * The concrete binding passes likeBtn from slot 2 and webView from slot 1.
     */
    public FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView likeBtn, ObservableWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeBtn = likeBtn;
        this.webView = webView;
    }

    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the root is null, container layout params are not applied to the inflated view.
        return (FragmentYoutubeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_youtube, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentYoutubeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_youtube, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_youtube layout.
     */
    public static FragmentYoutubeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYoutubeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentYoutubeBinding)bind(bindingComponent, view, R.layout.fragment_youtube);
    }
}
