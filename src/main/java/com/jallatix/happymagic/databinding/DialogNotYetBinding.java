/*
 * Holds the views and the click listener variable of the not-yet dialog layout, and creates
 * bindings for it. inflate builds the view tree from R.layout.dialog_not_yet, and bind wraps an
 * existing one. Overloads that lack a component pass DataBindingUtil's default component on.
 * Storing the listener is left to a subclass through setClick.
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

import app.ui.dialog.NotYetDialog;
import com.jallatix.happymagic.R;

public abstract class DialogNotYetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitTv;

  /**
   * The last listener given to setClick, null until one is set; getClick returns it as stored.
   */
  @Bindable
  public NotYetDialog.ClickListener mClick;

  /**
   * The four views arrive in field order; the local field count is the number of observable fields
   * the subclass watches.
   */
  public DialogNotYetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView timeTv, TextView title, TextView waitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.timeTv = timeTv;
    this.title = title;
    this.waitTv = waitTv;
  }

  @Nullable
  public NotYetDialog.ClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable NotYetDialog.ClickListener click);

  @NonNull
  public static DialogNotYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotYetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the caller to attach the view.
    return ViewDataBinding.<DialogNotYetBinding>inflateInternal(inflater, R.layout.dialog_not_yet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotYetBinding>inflateInternal(inflater, R.layout.dialog_not_yet, root, attachToRoot, component);
  }

  public static DialogNotYetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotYetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_not_yet layout.
    return (DialogNotYetBinding)bind(component, view, R.layout.dialog_not_yet);
  }
}
