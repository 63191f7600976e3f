/*
 * Declares typed references to the eight views of the xpopup_day_2_pig layout, plus the
 * Day2PigClick handler that the layout expressions use. A concrete subclass passes the mapped
 * views up through the constructor and implements setClick. The static methods inflate or bind the
 * layout; the short overloads supply DataBindingUtil's default component, and the component
 * overloads call inflateInternal or bind with R.layout.xpopup_day_2_pig.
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

import com.base.common.view.roundview.StrokeTextView;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.Day2PigXPopup;
import com.noober.background.view.BLConstraintLayout;

/**
 * Typed view handles for the xpopup_day_2_pig layout. Views are fixed at construction; only the
 * click handler is reassigned later.
 */
public abstract class XpopupDay2PigBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinTipTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final StrokeTextView coinValueTv;

  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final TextView tomorrowTv;

  /**
   * Null until setClick runs; getClick returns whatever was last stored, including null.
   */
  @Bindable
  public Day2PigXPopup.Day2PigClick mClick;

  /**
   * Parameter order matters because the subclass passes casts of mapped slots in exactly this
   * order. Swapping two same-typed views, such as coinTipTv and coinTv, would still compile but
   * would bind the wrong views.
   */
  public XpopupDay2PigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ImageView closeIv, ImageView coinIv, TextView coinTipTv, TextView coinTv,
      StrokeTextView coinValueTv, BLConstraintLayout contentLayout, TextView tomorrowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.closeIv = closeIv;
    this.coinIv = coinIv;
    this.coinTipTv = coinTipTv;
    this.coinTv = coinTv;
    this.coinValueTv = coinValueTv;
    this.contentLayout = contentLayout;
    this.tomorrowTv = tomorrowTv;
  }

  public abstract void setClick(@Nullable Day2PigXPopup.Day2PigClick Click);

  @Nullable
  public Day2PigXPopup.Day2PigClick getClick() {
    return mClick;
  }

  @NonNull
  public static XpopupDay2PigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupDay2PigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from xpopup_day_2_pig.
   */
  public static XpopupDay2PigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupDay2PigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal either here or in the two-argument variant
    // below, always with R.layout.xpopup_day_2_pig.
    return ViewDataBinding.<XpopupDay2PigBinding>inflateInternal(inflater, R.layout.xpopup_day_2_pig, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XpopupDay2PigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<XpopupDay2PigBinding>inflateInternal(inflater, R.layout.xpopup_day_2_pig, null, false, component);
  }

  @Deprecated
  public static XpopupDay2PigBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this view and layout; the cast holds only for a view inflated
    // from xpopup_day_2_pig.
    return (XpopupDay2PigBinding)bind(component, view, R.layout.xpopup_day_2_pig);
  }
}
