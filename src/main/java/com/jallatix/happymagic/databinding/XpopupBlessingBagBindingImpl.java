/*
 * Binds the blessing-bag popup layout. The constructor maps tagged views and id-listed views into
 * one array, hands them to the base class, and creates two ClickCallback listeners with source ids
 * 1 and 2. invalidateAll marks flag 0x2 and requests a rebind, and executeBindings then attaches
 * the callbacks to the close icon and the bottom text button. setClick stores the handler and
 * marks flag 0x1, and clicks come back through _internalCallbackOnClick, which reads mClick at
 * click time. Every read and write of the dirty flags happens under the binding's own lock.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.generated.callback.ClickCallback;
import com.noober.background.view.BLTextView;

/**
 * Wires the close icon (closes the popup) and the open button (opens the bag) to click callbacks that
 * forward to the handler in mClick.
 */
public class XpopupBlessingBagBindingImpl extends XpopupBlessingBagBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's number is its slot in the array that mapBindings fills; ad_layout at 9 is the
   * highest, so the count of 10 passed by the constructor must stay above it.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.tomorrow_tv, 4);
    sViewsWithIds.put(R.id.coin_value_tv, 5);
    sViewsWithIds.put(R.id.coin_tv, 6);
    sViewsWithIds.put(R.id.coin_iv, 7);
    sViewsWithIds.put(R.id.coin_tip_tv, 8);
    sViewsWithIds.put(R.id.ad_layout, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final BLTextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public XpopupBlessingBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots cover bound indices 0 to 9. Slots 0 to 2 are tagged views and slots 3 to 9 come
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast in the super call must match that view's class in the layout, or construction throws
   * ClassCastException.
   */
  private XpopupBlessingBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed fields, so the local field count is 0.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.base.common.view.roundview.StrokeTextView) bindings[5]
        , (com.noober.background.view.BLConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags used during mapping so these views keep no leftover binding tag.
    this.closeIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // This runs last because the first pass attaches the callbacks and needs them to exist. Until
    // this call, mDirtyFlags holds its all-ones initial value, which invalidateAll replaces with
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 0x2 triggers listener wiring. A new handler (0x1) needs no rewiring because the
      // callbacks read mClick at click time.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover flag counts as pending, including 0x1 from setClick, even though
      // executeBindings acts only on 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The click variable is the only one this layout takes. A value that is not a ProxyClick
    // throws ClassCastException. Any other id returns false, so the caller can tell the variable
    // was not taken.
    if (BR.click == variableId) {
      setClick((com.jallatix.happymagic.ui.dialog.BlessingBagXPopup.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.BlessingBagXPopup.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Marks the change under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.click are told of the new handler, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together, so a change made during binding is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a pass after invalidateAll. A pass set off by setClick alone
    // (flags 0x1) leaves them as they were.
    if ((dirtyFlags & 0x2L) != 0) {
      this.closeIv.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  // The close icon (1) closes the popup, the bottom text button (2) opens the bag
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A source id other than 1 or 2 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.jallatix.happymagic.ui.dialog.BlessingBagXPopup.ProxyClick click = mClick;
        // With no handler set, a click does nothing.
        if (click != null) {
          click.close();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.jallatix.happymagic.ui.dialog.BlessingBagXPopup.ProxyClick click = mClick;
        if (click != null) {
          click.open();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
