/*
 * Declares the binding for the item_scartch layout: one ImageView field and a bindable ScratchVo
 * held in mData. setData is abstract, so the subclass stores the value and schedules a rebind.
 * Only bind is offered, which wraps a view already inflated from item_scartch using the default
 * component.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.scratch.ScratchVo;

/**
 * Holds the views of item_scartch (one amount of the scratch card) and its ScratchVo variable.
 */
public abstract class ItemScartchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  /**
   * Read by getData and by the subclass when it rebinds; written only through setData.
   */
  @Bindable
  public ScratchVo mData;

  /**
   * icon1 arrives from the subclass as slot 2 of the mapped view array.
   */
  public ItemScartchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
  }

  public abstract void setData(@Nullable ScratchVo data);

  @Nullable
  public ScratchVo getData() {
    return mData;
  }

  public static ItemScartchBinding bind(@NonNull View view) {
    return (ItemScartchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scartch);
  }
}
