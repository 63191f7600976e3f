/*
 * Gives typed access to the fragment_earn views and carries the screen's view model and click
 * handler as bindable variables. Instances come from the inflate and bind overloads, which go
 * through ViewDataBinding with R.layout.fragment_earn and cast the result to this type. The
 * concrete binding hands every view to the constructor and implements setVm and setClick, which
 * write mVm and mClick; getVm and getClick read those fields back. The views are fixed at
 * construction, while either variable can be replaced or cleared at any time.
 */
package com.jallatix.happymagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.earn.EarnFragment;
import com.jallatix.happymagic.ui.view.AnimCoinsViewGroup;
import com.jallatix.happymagic.ui.view.AnimDiamondViewGroup;

import lib.app.module.page.earn.EarnViewModel;

/**
 * Holds the views of the fragment_earn layout and its two variables: the screen's view model (vm) and its click
 * handlers (click).
 */
public abstract class FragmentEarnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView addCoin;

  @NonNull
  public final TextView addDiamond;

  @NonNull
  public final TextView boxCountTv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinValueTv;

  @NonNull
  public final AnimCoinsViewGroup coinsAnim;

  @NonNull
  public final AnimDiamondViewGroup diamondAnim;

  @NonNull
  public final ImageView diamondIv;

  @NonNull
  public final TextView diamondValueTv;

  @NonNull
  public final TextView earnIconTv1;

  @NonNull
  public final TextView earnIconTv2;

  @NonNull
  public final TextView earnIconTv3;

  @NonNull
  public final TextView earnIconTv4;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final TextView h5CoinTv1;

  @NonNull
  public final TextView h5CoinTv2;

  @NonNull
  public final TextView h5DiamondTv1;

  @NonNull
  public final TextView h5DiamondTv2;

  @NonNull
  public final ImageView h5EndIv;

  @NonNull
  public final ProgressBar h5GameProgress;

  @NonNull
  public final TextView h5Text1;

  @NonNull
  public final TextView h5Text2;

  @NonNull
  public final TextView scratchTitle;

  @NonNull
  public final TextView scratchTv;

  /**
   * Written by setVm in the subclass and read back by getVm and by the scratch-card click.
   */
  @Bindable
  public EarnViewModel mVm;

  /**
   * Written by setClick in the subclass and read by its click dispatcher; while it is null the
   * icon and game views do nothing when clicked.
   */
  @Bindable
  public EarnFragment.ProxyClick mClick;

  /**
   * The concrete binding passes each view found in the inflated layout in this parameter order,
   * and passes 0 for _localFieldCount because no observable fields are bound.
   */
  public FragmentEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      TextView addCoin,
      TextView addDiamond,
      TextView boxCountTv,
      ImageView coinIv,
      TextView coinValueTv,
      AnimCoinsViewGroup coinsAnim,
      AnimDiamondViewGroup diamondAnim,
      ImageView diamondIv,
      TextView diamondValueTv,
      TextView earnIconTv1,
      TextView earnIconTv2,
      TextView earnIconTv3,
      TextView earnIconTv4,
      TextView gameTv,
      TextView h5CoinTv1,
      TextView h5CoinTv2,
      TextView h5DiamondTv1,
      TextView h5DiamondTv2,
      ImageView h5EndIv,
      ProgressBar h5GameProgress,
      TextView h5Text1,
      TextView h5Text2,
      TextView scratchTitle,
      TextView scratchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.addCoin = addCoin;
    this.addDiamond = addDiamond;
    this.boxCountTv = boxCountTv;
    this.coinIv = coinIv;
    this.coinValueTv = coinValueTv;
    this.coinsAnim = coinsAnim;
    this.diamondAnim = diamondAnim;
    this.diamondIv = diamondIv;
    this.diamondValueTv = diamondValueTv;
    this.earnIconTv1 = earnIconTv1;
    this.earnIconTv2 = earnIconTv2;
    this.earnIconTv3 = earnIconTv3;
    this.earnIconTv4 = earnIconTv4;
    this.gameTv = gameTv;
    this.h5CoinTv1 = h5CoinTv1;
    this.h5CoinTv2 = h5CoinTv2;
    this.h5DiamondTv1 = h5DiamondTv1;
    this.h5DiamondTv2 = h5DiamondTv2;
    this.h5EndIv = h5EndIv;
    this.h5GameProgress = h5GameProgress;
    this.h5Text1 = h5Text1;
    this.h5Text2 = h5Text2;
    this.scratchTitle = scratchTitle;
    this.scratchTv = scratchTv;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable EarnViewModel vm);

  @Nullable
  public EarnViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented like setVm, but with the click dirty bit and BR.click.
   */
  public abstract void setClick(@Nullable EarnFragment.ProxyClick click);

  @Nullable
  public EarnFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates R.layout.fragment_earn into root,
   * attaching it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; inflateInternal builds the binding for the layout id, and the
   * explicit type argument sets the return type.
   */
  @NonNull
  @Deprecated
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarnBinding>inflateInternal(inflater, R.layout.fragment_earn, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_earn layout for the cast in the overload
   * below to hold.
   */
  public static FragmentEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view under R.layout.fragment_earn and casts it to this type.
   */
  @Deprecated
  public static FragmentEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEarnBinding)bind(component, view, R.layout.fragment_earn);
  }
}
