/*
 * Gives typed access to the two views of layout_video_info: backIv, a TextView, and
 * videoItemPlayer, a SampleCoverVideo. The inflate overloads create the layout and bind wraps an
 * existing root. The short overloads add DataBindingUtil's default component and pass on to the
 * deprecated forms. Those hand R.layout.layout_video_info to ViewDataBinding and cast the result.
 * Both fields are final and set once by the constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jallatix.happymagic.ui.view.SampleCoverVideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

/**
 * Holds the views of layout_video_info, filled in by the concrete binding from the inflated layout.
 */
public abstract class LayoutVideoInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView backIv;

    /**
     * Declared with the project's SampleCoverVideo type, so the subclass casts its slot to that
     * class.
     */
    @NonNull
    public final SampleCoverVideo videoItemPlayer;

    /**
     * The subclass passes views it has already looked up; the base only stores them.
     */
    public LayoutVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backIv, SampleCoverVideo videoItemPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.videoItemPlayer = videoItemPlayer;
    }

    @NonNull
    public static LayoutVideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot decides whether the tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false to the inflate helper.
        return (LayoutVideoInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutVideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutVideoInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_info, root, attachToRoot, bindingComponent);
    }

    public static LayoutVideoInfoBinding bind(@NonNull View view) {
        // The view must be the root of a layout_video_info layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVideoInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutVideoInfoBinding)bind(bindingComponent, view, R.layout.layout_video_info);
    }
}
