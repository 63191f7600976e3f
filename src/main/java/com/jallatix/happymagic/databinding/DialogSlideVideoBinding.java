/*
 * Gives typed access to the views of the dialog_slide_video layout together with three bindable
 * values: a click handler and two strings. The static inflate and bind factories pass the
 * dialog_slide_video layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * substituting DataBindingUtil's default component when none is given. Subclasses implement the
 * three setters and decide which changes reach the views.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.SlideVideoGuideDialog;
import com.jallatix.happymagic.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class DialogSlideVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashTv;

  /**
   * Declared as an ImageView; the subclass fills it from slot 6 of the mapped views.
   */
  @NonNull
  public final ImageView fingerLottie;

  @NonNull
  public final BLConstraintLayout guideLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ConstraintLayout slideLayout;

  /**
   * Each bindable field holds the last value given to its setter and is null until then; its
   * getter returns the field directly.
   */
  @Bindable
  public SlideVideoGuideDialog.ClickHandler mClick;

  @Bindable
  public String mCash;

  @Bindable
  public String mCashReward;

  /**
   * Stores each located view unchanged; the subclass must supply the views in this parameter
   * order.
   */
  public DialogSlideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashTv, ImageView fingerLottie, BLConstraintLayout guideLayout,
      LinearLayout paymentLayout, TextView rewardTv, ConstraintLayout slideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTv = cashTv;
    this.fingerLottie = fingerLottie;
    this.guideLayout = guideLayout;
    this.paymentLayout = paymentLayout;
    this.rewardTv = rewardTv;
    this.slideLayout = slideLayout;
  }

  public abstract void setClick(@Nullable SlideVideoGuideDialog.ClickHandler click);

  @Nullable
  public SlideVideoGuideDialog.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setCash(@Nullable String cash);

  @Nullable
  public String getCash() {
    return mCash;
  }

  public abstract void setCashReward(@Nullable String cashReward);

  @Nullable
  public String getCashReward() {
    return mCashReward;
  }

  @NonNull
  public static DialogSlideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSlideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSlideVideoBinding>inflateInternal(inflater, R.layout.dialog_slide_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSlideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached for the
    // caller to attach.
    return ViewDataBinding.<DialogSlideVideoBinding>inflateInternal(inflater, R.layout.dialog_slide_video, null, false, component);
  }

  public static DialogSlideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlideVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_slide_video hierarchy and casts the binding found for it to
    // this type.
    return (DialogSlideVideoBinding)bind(component, view, R.layout.dialog_slide_video);
  }
}
