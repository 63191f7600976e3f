/*
 * Gives typed access to the fragment_video pager, the layout's only id view. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.fragment_video and casts the result to
 * this type. Overloads without a component use DataBindingUtil's default, and those without a
 * parent inflate with a null root and attachToRoot false.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of fragment_video, filled in by the concrete binding from the inflated layout.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Receives the pager from the concrete binding, which finds it in the inflated layout.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the root is null, the returned view is not attached, and container layout params
        // are not applied to it.
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_video layout.
     */
    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVideoBinding)bind(bindingComponent, view, R.layout.fragment_video);
    }
}
