/*
 * Declares the view fields and bindable variables of the new-player reward dialog layout, and
 * leaves the setters and binding logic to a subclass. Callers get an instance from inflate, which
 * inflates R.layout.dialog_new_player_reward, or from bind, which wraps a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the overloads that take one. The getters return whatever the subclass setters last stored.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jallatix.happymagic.ui.dialog.NewPlayerRewardDialogFragment;
import com.jallatix.happymagic.R;

/**
 * Each view field is final and set once from the constructor, so a reference stays valid for the
 * binding's lifetime.
 */
public abstract class DialogNewPlayerRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView cashIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dialogNewPlayerRewardConfim;

  @NonNull
  public final TextView dialogNewPlayerRewardDetail;

  @NonNull
  public final TextView equalTv;

  @NonNull
  public final TextView giveYouTv;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final LottieAnimationView startLight;

  /**
   * Cash text stored by setCash and returned by getCash; null until set.
   */
  @Bindable
  public String mCash;

  /**
   * Click target read when a dialog button is tapped; while it is null, taps do nothing.
   */
  @Bindable
  public NewPlayerRewardDialogFragment.ProxyClick mClick;

  /**
   * Content text that the subclass copies into contentTv on the next rebind after setContent.
   */
  @Bindable
  public String mContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * must arrive in field order, because swapping two of the same type would still compile but bind
   * the wrong view.
   */
  public DialogNewPlayerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ImageView cashIv, ImageView closeIv, TextView contentTv,
      TextView dialogNewPlayerRewardConfim, TextView dialogNewPlayerRewardDetail, TextView equalTv,
      TextView giveYouTv, ImageView goldIv, TextView moneyTv, LottieAnimationView startLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.cashIv = cashIv;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.dialogNewPlayerRewardConfim = dialogNewPlayerRewardConfim;
    this.dialogNewPlayerRewardDetail = dialogNewPlayerRewardDetail;
    this.equalTv = equalTv;
    this.giveYouTv = giveYouTv;
    this.goldIv = goldIv;
    this.moneyTv = moneyTv;
    this.startLight = startLight;
  }

  @Nullable
  public NewPlayerRewardDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass stores the target and schedules a rebind.
   */
  public abstract void setClick(@Nullable NewPlayerRewardDialogFragment.ProxyClick click);

  @Nullable
  public String getCash() {
    return mCash;
  }

  public abstract void setCash(@Nullable String cash);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static DialogNewPlayerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewPlayerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPlayerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the view to a container itself.
    return ViewDataBinding.<DialogNewPlayerRewardBinding>inflateInternal(inflater, R.layout.dialog_new_player_reward, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewPlayerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewPlayerRewardBinding>inflateInternal(inflater, R.layout.dialog_new_player_reward, root, attachToRoot, component);
  }

  public static DialogNewPlayerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPlayerRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a dialog_new_player_reward
    // layout.
    return (DialogNewPlayerRewardBinding)bind(component, view, R.layout.dialog_new_player_reward);
  }
}
