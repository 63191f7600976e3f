/*
 * Holds typed references to the star popup's views, namely a background layout, a close icon, a
 * text view and five separate star images, plus the StarXPopup.StarClickHandler variable named
 * click. It also supplies static factories that inflate R.layout.xpopup_star or wrap an existing
 * view of it. A concrete subclass fills the view fields through the constructor and implements
 * setClick. Callers obtain an instance from inflate or bind and then set the handler.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.StarXPopup;
import com.noober.background.view.BLLinearLayout;

public abstract class XpopupStarBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout bgLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  /**
   * starIv1 through starIv5 are five distinct fields, so code that loops over the stars has to
   * collect them first.
   */
  @NonNull
  public final ImageView starIv1;

  @NonNull
  public final ImageView starIv2;

  @NonNull
  public final ImageView starIv3;

  @NonNull
  public final ImageView starIv4;

  @NonNull
  public final ImageView starIv5;

  /**
   * Null until setClick is called; getClick returns it unchanged.
   */
  @Bindable
  public StarXPopup.StarClickHandler mClick;

  /**
   * The subclass casts the views before passing them in, and they are stored as given;
   * _localFieldCount is forwarded to the base class.
   */
  public XpopupStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout bgLayout, ImageView closeIv, TextView contentTv, ImageView starIv1,
      ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.starIv1 = starIv1;
    this.starIv2 = starIv2;
    this.starIv3 = starIv3;
    this.starIv4 = starIv4;
    this.starIv5 = starIv5;
  }

  public abstract void setClick(@Nullable StarXPopup.StarClickHandler click);

  @Nullable
  public StarXPopup.StarClickHandler getClick() {
    return mClick;
  }

  /**
   * Both short overloads pass the default binding component and end in the four-argument form, so
   * every path uses R.layout.xpopup_star.
   */
  @NonNull
  public static XpopupStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XpopupStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; pass false with a null
    // root to attach it later.
    return ViewDataBinding.<XpopupStarBinding>inflateInternal(inflater, R.layout.xpopup_star, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XpopupStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XpopupStarBinding>inflateInternal(inflater, R.layout.xpopup_star, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.xpopup_star; the view is expected to be that
   * layout's root.
   */
  public static XpopupStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpopupStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (XpopupStarBinding)bind(component, view, R.layout.xpopup_star);
  }
}
