/*
 * Declares the typed view holder for the video-tips popup layout: a background frame, a close icon
 * and a content text view, with no data variables. Static inflate and bind factories return the
 * concrete binding for R.layout.xpopup_video_tips. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones with it.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.jallatix.happymagic.R;

public abstract class XpopupVideoTipsBinding extends ViewDataBinding {

    @NonNull
    public final BLFrameLayout bgLayout;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView contentTv;

    /**
     * Called only by the concrete subclass, which supplies views already located in the inflated
     * tree. The local field count it passes is 0, since the layout observes nothing.
     */
    public XpopupVideoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLFrameLayout bgLayout, ImageView closeIv, TextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.closeIv = closeIv;
        this.contentTv = contentTv;
    }

    @NonNull
    public static XpopupVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static XpopupVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XpopupVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (XpopupVideoTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xpopup_video_tips, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static XpopupVideoTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (XpopupVideoTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xpopup_video_tips, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from this layout. The cast assumes the view really
     * comes from xpopup_video_tips.
     */
    public static XpopupVideoTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XpopupVideoTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XpopupVideoTipsBinding)bind(bindingComponent, view, R.layout.xpopup_video_tips);
    }
}
