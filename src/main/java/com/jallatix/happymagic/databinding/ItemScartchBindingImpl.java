/*
 * Binds item_scartch by mapping its views and pushing the ScratchVo value into the text view at
 * slot 1. setData stores the object, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings takes the flags under the lock and updates the text when either
 * bit is set. The root FrameLayout sits in slot 0 and icon1 in slot 2. The text view in slot 1 has
 * no id entry here and is located by mapBindings on its own.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.scratch.ScratchVo;

/**
 * Binds item_scartch: the amount text (binding_1) shows data.value.
 */
public class ItemScartchBindingImpl extends ItemScartchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only icon1 needs an id entry. Slot 2 must match the cast in the private constructor.
    sViewsWithIds.put(R.id.icon1, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemScartchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the text view and icon1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemScartchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The text view is kept private because only executeBindings writes to it.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first rebind sets the text, even before any setData call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, which drops the all-ones start value and any earlier 0x1 bit. The 0x3 test in
      // executeBindings still passes.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false and leaves mData unchanged. A value
    // that is not a ScratchVo throws ClassCastException.
    if (BR.data == variableId) {
      setData((ScratchVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ScratchVo Data) {
    this.mData = Data;
    synchronized(this) {
      // An OR, so a pending 0x2 from invalidateAll is kept alongside the data bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that the data property changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setData that arrives during the update marks the
    // flags again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScratchVo data = mData;
    // Either bit counts: after setData the flags are 0x1, and 0x1 & 0x3 = 1, so the text is set.
    // With null data, the text becomes null and the view shows no text.
    if ((dirtyFlags & 0x3L) != 0) {
      // data.value, or no text without data
      this.mboundView1.setText(data != null ? data.getValue() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
