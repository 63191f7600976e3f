/*
 * Holds typed references to the views of the new-user guide layout and has no bindable variables.
 * Instances come from inflate, which inflates R.layout.dialog_new_user_guide, or from bind on a
 * view that is already inflated. Overloads without a component use DataBindingUtil's default
 * component and forward to the ones that take it. A subclass fills the fields through the
 * constructor.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallatix.happymagic.R;

/**
 * Every field is final and set once in the constructor, so callers may keep the references for the
 * binding's lifetime.
 */
public abstract class DialogNewUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final TextView exchangeBtn1;

  @NonNull
  public final TextView exchangeBtn2;

  /**
   * The root view of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout limitGuideLayout;

  @NonNull
  public final ImageView limitHeartEntry;

  @NonNull
  public final ImageView limitHeartEntryBg;

  @NonNull
  public final TextView limitHeartEntryTime;

  @NonNull
  public final ProgressBar progressBarCoins;

  @NonNull
  public final TextView progressBarCoinsTip;

  @NonNull
  public final ProgressBar progressBarDiamons;

  @NonNull
  public final TextView progressBarDiamonsTip;

  /**
   * The view arguments must arrive in field order; swapping two of the same type, such as the two
   * progress bars, would compile but bind the wrong view.
   */
  public DialogNewUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diamondLayout, TextView exchangeBtn1, TextView exchangeBtn2,
      ConstraintLayout layoutBg, LinearLayout limitGuideLayout, ImageView limitHeartEntry,
      ImageView limitHeartEntryBg, TextView limitHeartEntryTime, ProgressBar progressBarCoins,
      TextView progressBarCoinsTip, ProgressBar progressBarDiamons,
      TextView progressBarDiamonsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondLayout = diamondLayout;
    this.exchangeBtn1 = exchangeBtn1;
    this.exchangeBtn2 = exchangeBtn2;
    this.layoutBg = layoutBg;
    this.limitGuideLayout = limitGuideLayout;
    this.limitHeartEntry = limitHeartEntry;
    this.limitHeartEntryBg = limitHeartEntryBg;
    this.limitHeartEntryTime = limitHeartEntryTime;
    this.progressBarCoins = progressBarCoins;
    this.progressBarCoinsTip = progressBarCoinsTip;
    this.progressBarDiamons = progressBarDiamons;
    this.progressBarDiamonsTip = progressBarDiamonsTip;
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the caller to add the view to a container.
    return ViewDataBinding.<DialogNewUserGuideBinding>inflateInternal(inflater, R.layout.dialog_new_user_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing the layout resource together with the caller's
    // parent, attach choice and component.
    return ViewDataBinding.<DialogNewUserGuideBinding>inflateInternal(inflater, R.layout.dialog_new_user_guide, root, attachToRoot, component);
  }

  public static DialogNewUserGuideBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_new_user_guide layout.
    return (DialogNewUserGuideBinding)bind(component, view, R.layout.dialog_new_user_guide);
  }
}
