/*
 * Maps 14 views of the scratch popup, wraps the included top layout as a child binding, and keeps
 * the child in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the child. A change reported by the child for local field 0 sets
 * a dirty bit. A dirty-flag long, guarded by synchronizing on the binding, decides what
 * executeBindings applies. The only view this binding changes itself is tvTip, once per full
 * invalidation.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.logic.model.scratch.ScratchConfig;

public class XpopupScratchBindingImpl extends XpopupScratchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are 14 slots, one per bindings array entry. The LinearLayout in slot 1 includes
    // view_scrarch_top, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"view_scrarch_top"},
            new int[] {3},
            new int[] {R.layout.view_scrarch_top});
  }
  /**
   * Slots 4 to 13 come from these ids. Slots 0 to 2 (root, the LinearLayout holding the include,
   * tvTip) are found through layout tags, and slot 3 through the include.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 4);
    sViewsWithIds.put(R.id.iv_title, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_num, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.bg_recycler_view, 9);
    sViewsWithIds.put(R.id.scratchView, 10);
    sViewsWithIds.put(R.id.iv_guide, 11);
    sViewsWithIds.put(R.id.ad_layout, 12);
    sViewsWithIds.put(R.id.coins_anim, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public XpopupScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private XpopupScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, which is the included top binding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.jallatix.happymagic.ui.view.AnimCoinsViewGroup) bindings[13]
        , (com.jallatix.happymagic.databinding.ViewScrarchTopBinding) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (com.base.common.view.roundview.StrokeTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.jallatix.happymagic.logic.widget.ScratchViewNew) bindings[10]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Makes includeTop a child of this binding, so its rebind requests are handled through this
    // one.
    setContainedBinding(this.includeTop);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment keeps only the full-invalidation bit 0x4. The child is invalidated separately
      // because its flags are not held here.
      mDirtyFlags = 0x4L;
    }
    includeTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding too.
    if (includeTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.data returns false and changes nothing.
    if (BR.data == variableId) {
      setData((com.jallatix.happymagic.logic.model.scratch.ScratchConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ScratchConfig Data) {
    // Only stores the reference: it sets no dirty bit, sends no notification and requests no
    // rebind, and executeBindings here never reads mData.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner.
    includeTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is includeTop; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTop((com.jallatix.happymagic.databinding.ViewScrarchTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTop(com.jallatix.happymagic.databinding.ViewScrarchTopBinding IncludeTop, int fieldId) {
    // fieldId 0 is data binding's whole-object id, so a change to the whole child marks bit 0x1.
    // Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs once per full invalidation, starting with the first pass after construction; bit 0x1
    // alone skips it.
    if ((dirtyFlags & 0x4L) != 0) {
      com.base.common.viewmodel.BindingAdapters.deleteLine(this.tvTip, 1);
    }
    // Always runs, whatever the bits were, so the included layout's pending bindings execute in
    // this same pass.
    executeBindingsOn(includeTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTop
      flag 2 (0x4L): null
    flag mapping end*/
}
