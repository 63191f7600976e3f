/*
 * Declares typed view references for the scratch popup layout, a nested binding for its included
 * top section, and a ScratchConfig variable named data. It also supplies static factories that
 * inflate R.layout.xpopup_scratch or wrap an existing view of it. A concrete subclass such as
 * XpopupScratchBindingImpl fills the fields through the constructor and implements setData.
 * Callers get an instance from inflate or bind and then hand it the config.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.view.roundview.StrokeTextView;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.scratch.ScratchConfig;
import com.jallatix.happymagic.logic.widget.ScratchViewNew;
import com.jallatix.happymagic.ui.view.AnimCoinsViewGroup;

public abstract class XpopupScratchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final AnimCoinsViewGroup coinsAnim;

  /**
   * This is a child binding rather than a view. Its views are reached through it, and the subclass
   * runs its pending bindings in the same pass as its own.
   */
  @NonNull
  public final ViewScrarchTopBinding includeTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final StrokeTextView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScratchViewNew scratchView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  /**
   * The shown subclass only stores this; setting it schedules no rebind.
   */
  @Bindable
  public ScratchConfig mData;

  /**
   * The subclass passes 1 for _localFieldCount, the watched includeTop binding; the other
   * arguments are stored unchanged.
   */
  public XpopupScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, RecyclerView bgRecyclerView, AnimCoinsViewGroup coinsAnim,
      ViewScrarchTopBinding includeTop, ImageView ivBack, ImageView ivGuide,
      StrokeTextView ivTitle, RecyclerView recyclerView, ScratchViewNew scratchView,
      View statusBar, TextView tvNum, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bgRecyclerView = bgRecyclerView;
    this.coinsAnim = coinsAnim;
    this.includeTop = includeTop;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.scratchView = scratchView;
    this.statusBar = statusBar;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  public abstract void setData(@Nullable ScratchConfig data);

  @Nullable
  public ScratchConfig getData() {
    return mData;
  }

  /**
   * Both short overloads pass DataBindingUtil's default component and end in the four-argument
   * form, so every path inflates R.layout.xpopup_scratch.
   */
  @NonNull
  public static XpopupScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XpopupScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null when the
    // caller attaches the view later.
    return ViewDataBinding.<XpopupScratchBinding>inflateInternal(inflater, R.layout.xpopup_scratch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XpopupScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XpopupScratchBinding>inflateInternal(inflater, R.layout.xpopup_scratch, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.xpopup_scratch; the view is expected to be that
   * layout's root.
   */
  public static XpopupScratchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpopupScratchBinding bind(@NonNull View view, @Nullable Object component) {
    return (XpopupScratchBinding)bind(component, view, R.layout.xpopup_scratch);
  }
}
