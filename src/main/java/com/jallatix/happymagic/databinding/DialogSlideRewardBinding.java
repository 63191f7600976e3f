/*
 * Gives typed access to the views of the dialog_slide_reward layout and holds one bindable click
 * handler. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when the
 * caller passes none. A subclass implements setClick and decides when the views are refreshed, so
 * instances should come from these factories rather than the constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.SlideRewardDialog;

public abstract class DialogSlideRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinValueTv;

  @NonNull
  public final ImageView dollarIv;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Handler read by the layout's click binding; it stays null until setClick runs, so getClick
   * returns null before then.
   */
  @Bindable
  public SlideRewardDialog.ClickHandler mClick;

  /**
   * Receives views the subclass has already located; each argument is stored unchanged in the
   * final field of the same name.
   */
  public DialogSlideRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ImageView coinIv, TextView coinValueTv, ImageView dollarIv,
      ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.coinIv = coinIv;
    this.coinValueTv = coinValueTv;
    this.dollarIv = dollarIv;
    this.parentLayout = parentLayout;
  }

  public abstract void setClick(@Nullable SlideRewardDialog.ClickHandler click);

  @Nullable
  public SlideRewardDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSlideRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSlideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSlideRewardBinding>inflateInternal(inflater, R.layout.dialog_slide_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSlideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller attaches it, for example as a dialog's content view.
    return ViewDataBinding.<DialogSlideRewardBinding>inflateInternal(inflater, R.layout.dialog_slide_reward, null, false, component);
  }

  public static DialogSlideRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlideRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_slide_reward hierarchy; the binding found
    // for it is cast to this type.
    return (DialogSlideRewardBinding)bind(component, view, R.layout.dialog_slide_reward);
  }
}
