/*
 * Holds typed references to the views of the pig popup layout and to the click handler variable it
 * binds, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. A concrete subclass such as XpopupPigBindingImpl fills the view fields through
 * the constructor and implements setClick. Callers get an instance from inflate or bind, then call
 * setClick so the layout's listeners have a handler to reach.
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
import com.jallatix.happymagic.ui.dialog.PigXPopup;
import com.noober.background.view.BLConstraintLayout;

public abstract class XpopupPigBinding extends ViewDataBinding {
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
   * The click listeners read this at the moment of a click, so it can stay null until setClick is
   * called; getClick returns it unchanged.
   */
  @Bindable
  public PigXPopup.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The subclass casts the
   * view arguments from its mapped view array before passing them in, and they are stored here
   * unchanged.
   */
  public XpopupPigBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setClick(@Nullable PigXPopup.ClickHandler click);

  @Nullable
  public PigXPopup.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Both short overloads pass the default binding component and end in the four-argument form, so
   * every inflation path uses R.layout.xpopup_pig.
   */
  @NonNull
  public static XpopupPigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupPigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XpopupPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with a null root the caller
    // attaches the binding's root view later.
    return ViewDataBinding.<XpopupPigBinding>inflateInternal(inflater, R.layout.xpopup_pig, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XpopupPigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<XpopupPigBinding>inflateInternal(inflater, R.layout.xpopup_pig, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.xpopup_pig instead of inflating a new one; the
   * view is expected to be that layout's root.
   */
  public static XpopupPigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpopupPigBinding bind(@NonNull View view, @Nullable Object component) {
    return (XpopupPigBinding)bind(component, view, R.layout.xpopup_pig);
  }
}
