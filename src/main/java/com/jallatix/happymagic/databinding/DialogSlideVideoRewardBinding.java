/*
 * Gives typed access to the nine views of the dialog_slide_video_reward layout and holds seven
 * bindable values: a RewardClickHandler and six strings. Each string field pairs an abstract
 * setter with a getter that returns the field as last set, or null before any set; the subclass
 * decides how the setter refreshes the views. The static inflate and bind factories pass the
 * dialog_slide_video_reward layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and use DataBindingUtil's default component when the caller supplies none.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.dialog.SlideVideoRewardDialog;
import com.jallatix.happymagic.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class DialogSlideVideoRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView WithdrawalTv;

  @NonNull
  public final TextView cashTv;

  /**
   * Typed as LottieAnimationView here, unlike the ImageView field of the same name in
   * DialogSlideVideoBinding.
   */
  @NonNull
  public final LottieAnimationView fingerLottie;

  @NonNull
  public final BLConstraintLayout guideLayout;

  @NonNull
  public final BLConstraintLayout headLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ConstraintLayout slideLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsValueTv;

  /**
   * The bindable values stay null until their setters run, so their getters return null if read
   * before the dialog binds them.
   */
  @Bindable
  public SlideVideoRewardDialog.RewardClickHandler mClick;

  @Bindable
  public String mHearValue;

  @Bindable
  public String mRewardStr;

  @Bindable
  public String mRewardValue;

  @Bindable
  public String mTips;

  @Bindable
  public String mTipsValue;

  @Bindable
  public String mTitleValue;

  /**
   * Stores each view unchanged; a subclass must pass the views in this exact order, because
   * several share a type and the compiler would not catch a swap between them.
   */
  public DialogSlideVideoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView WithdrawalTv, TextView cashTv, LottieAnimationView fingerLottie,
      BLConstraintLayout guideLayout, BLConstraintLayout headLayout, LinearLayout paymentLayout,
      ConstraintLayout slideLayout, TextView tipsTv, TextView tipsValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WithdrawalTv = WithdrawalTv;
    this.cashTv = cashTv;
    this.fingerLottie = fingerLottie;
    this.guideLayout = guideLayout;
    this.headLayout = headLayout;
    this.paymentLayout = paymentLayout;
    this.slideLayout = slideLayout;
    this.tipsTv = tipsTv;
    this.tipsValueTv = tipsValueTv;
  }

  /**
   * Abstract, so the subclass decides whether a new handler triggers a rebind.
   */
  public abstract void setClick(@Nullable SlideVideoRewardDialog.RewardClickHandler click);

  @Nullable
  public SlideVideoRewardDialog.RewardClickHandler getClick() {
    return mClick;
  }

  public abstract void setHearValue(@Nullable String hearValue);

  @Nullable
  public String getHearValue() {
    return mHearValue;
  }

  public abstract void setRewardStr(@Nullable String rewardStr);

  @Nullable
  public String getRewardStr() {
    return mRewardStr;
  }

  public abstract void setRewardValue(@Nullable String rewardValue);

  @Nullable
  public String getRewardValue() {
    return mRewardValue;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  public abstract void setTipsValue(@Nullable String tipsValue);

  @Nullable
  public String getTipsValue() {
    return mTipsValue;
  }

  public abstract void setTitleValue(@Nullable String titleValue);

  @Nullable
  public String getTitleValue() {
    return mTitleValue;
  }

  @NonNull
  public static DialogSlideVideoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSlideVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlideVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSlideVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_slide_video_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSlideVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached for the
    // caller to place.
    return ViewDataBinding.<DialogSlideVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_slide_video_reward, null, false, component);
  }

  public static DialogSlideVideoRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlideVideoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_slide_video_reward hierarchy and casts the binding found for it
    // to this type.
    return (DialogSlideVideoRewardBinding)bind(component, view, R.layout.dialog_slide_video_reward);
  }
}
