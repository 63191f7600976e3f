/*
 * Declares typed references to five views of the xpopup_new_user layout and the
 * NewUserXPopup.ProxyClick that its expressions use. A subclass hands the mapped views to the
 * constructor and implements setClick. The static inflate and bind methods end in inflateInternal
 * or bind with R.layout.xpopup_new_user, and the shorter overloads use DataBindingUtil's default
 * component.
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
import com.jallatix.happymagic.ui.dialog.NewUserXPopup;

public abstract class XpopupNewUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView newUserIv;

  @NonNull
  public final StrokeTextView rewardTv;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setClick stores a proxy; getClick returns the last value stored.
   */
  @Bindable
  public NewUserXPopup.ProxyClick mClick;

  /**
   * Views arrive in this fixed order. contentTv and title share a type, so swapping them in a
   * subclass call would compile but bind the wrong views.
   */
  public XpopupNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, TextView contentTv, ImageView newUserIv, StrokeTextView rewardTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.contentTv = contentTv;
    this.newUserIv = newUserIv;
    this.rewardTv = rewardTv;
    this.title = title;
  }

  public abstract void setClick(@Nullable NewUserXPopup.ProxyClick Click);

  @Nullable
  public NewUserXPopup.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static XpopupNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XpopupNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XpopupNewUserBinding bind(@NonNull View view) {
    // Relies on the view having been inflated from xpopup_new_user, because the two-argument bind
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XpopupNewUserBinding>inflateInternal(inflater, R.layout.xpopup_new_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XpopupNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<XpopupNewUserBinding>inflateInternal(inflater, R.layout.xpopup_new_user, null, false, component);
  }

  @Deprecated
  public static XpopupNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (XpopupNewUserBinding)bind(component, view, R.layout.xpopup_new_user);
  }
}
