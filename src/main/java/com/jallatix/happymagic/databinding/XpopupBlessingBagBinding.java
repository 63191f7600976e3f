/*
 * Holds typed, non-null references to the eight views of the xpopup_blessing_bag layout and to the
 * click proxy that its layout expressions read. A concrete subclass fills the view fields through
 * the constructor from the mapped views and implements setClick. Every static factory ends in
 * inflateInternal or bind with R.layout.xpopup_blessing_bag. The overloads that take no component
 * pass DataBindingUtil's default component.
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
import com.jallatix.happymagic.ui.dialog.BlessingBagXPopup;
import com.noober.background.view.BLConstraintLayout;

public abstract class XpopupBlessingBagBinding extends ViewDataBinding {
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
   * Bindable field that stays null until a proxy is stored; getClick returns whatever was stored
   * last, including null.
   */
  @Bindable
  public BlessingBagXPopup.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The eight views
   * arrive already cast from the mapped layout in this exact parameter order, so swapping
   * same-typed ones such as coinTipTv and coinTv would compile but bind the wrong views.
   */
  public XpopupBlessingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setClick(@Nullable BlessingBagXPopup.ProxyClick Click);

  @Nullable
  public BlessingBagXPopup.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static XpopupBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupBlessingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XpopupBlessingBagBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from xpopup_blessing_bag, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads do the actual work; inflateInternal inflates the layout and returns
    // the binding created for it.
    return ViewDataBinding.<XpopupBlessingBagBinding>inflateInternal(inflater, R.layout.xpopup_blessing_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XpopupBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<XpopupBlessingBagBinding>inflateInternal(inflater, R.layout.xpopup_blessing_bag, null, false, component);
  }

  @Deprecated
  public static XpopupBlessingBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from xpopup_blessing_bag.
    return (XpopupBlessingBagBinding)bind(component, view, R.layout.xpopup_blessing_bag);
  }
}
