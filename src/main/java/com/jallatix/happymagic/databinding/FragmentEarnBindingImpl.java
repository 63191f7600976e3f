/*
 * Builds the fragment_earn binding from the views the library maps and routes the layout's seven
 * clickable views to one shared ClickCallback dispatcher. The constructor assigns slots to fields,
 * creates one callback per source id, and calls invalidateAll to schedule the first pass.
 * executeBindings then attaches the listeners once, when flag 0x4 is set. setVm and setClick store
 * references and request a rebind that changes no view. mDirtyFlags is written only while holding
 * the lock on this, and it is shared between the setters, invalidateAll and executeBindings.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.generated.callback.ClickCallback;
import com.jallatix.happymagic.ui.earn.EarnFragment;

import lib.app.module.page.earn.EarnViewModel;

/**
 * Binds fragment_earn. The four icon rewards (binding_1..4) call click.enterIconH5(1..4), the two games' buttons
 * (binding_5, binding_6) click.enterGame(1|2, view), and the scratch-card block (binding_7) vm.showScratch(context);
 * each reads the handler that is current at click time.
 */
public class FragmentEarnBindingImpl extends FragmentEarnBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 are the tagged views with click expressions; the id views take slots 8 to 27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coinIv, 8);
    sViewsWithIds.put(R.id.coinValueTv, 9);
    sViewsWithIds.put(R.id.addCoin, 10);
    sViewsWithIds.put(R.id.diamondIv, 11);
    sViewsWithIds.put(R.id.diamondValueTv, 12);
    sViewsWithIds.put(R.id.addDiamond, 13);
    sViewsWithIds.put(R.id.h5Text1, 14);
    sViewsWithIds.put(R.id.h5CoinTv1, 15);
    sViewsWithIds.put(R.id.h5DiamondTv1, 16);
    sViewsWithIds.put(R.id.h5Text2, 17);
    sViewsWithIds.put(R.id.h5CoinTv2, 18);
    sViewsWithIds.put(R.id.h5DiamondTv2, 19);
    sViewsWithIds.put(R.id.h5EndIv, 20);
    sViewsWithIds.put(R.id.h5GameProgress, 21);
    sViewsWithIds.put(R.id.boxCountTv, 22);
    sViewsWithIds.put(R.id.gameTv, 23);
    sViewsWithIds.put(R.id.scratchTv, 24);
    sViewsWithIds.put(R.id.adLayout, 25);
    sViewsWithIds.put(R.id.coinsAnim, 26);
    sViewsWithIds.put(R.id.diamondAnim, 27);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  // listeners
  @Nullable
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[8];

  /**
   * mapBindings fills 28 slots: 0 is the root, 1 to 7 are the tagged views, and 8 to 27 are the id
   * views.
   */
  public FragmentEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FragmentEarnBinding's parameter order, so the slot numbers jump around; for
    // example, adLayout comes first from slot 25, and scratchTitle comes from tagged slot 7.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.jallatix.happymagic.ui.view.AnimCoinsViewGroup) bindings[26]
        , (com.jallatix.happymagic.ui.view.AnimDiamondViewGroup) bindings[27]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        );
    // Slot 0 is the root, and slots 5 and 6 are the two game views; they are kept in private
    // fields because no public field names them.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag left on the view from mapping, so the view's tag is free afterwards.
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.earnIconTv1.setTag(null);
    this.earnIconTv2.setTag(null);
    this.earnIconTv3.setTag(null);
    this.earnIconTv4.setTag(null);
    this.scratchTitle.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    for (int i = 1; i < mCallbacks.length; i++) {
      // Index 0 stays null; indices 1 to 7 equal the source ids passed back to
      // _internalCallbackOnClick, so mCallbacks[5] reports 5.
      mCallbacks[i] = new ClickCallback(this, i);
    }
    // Runs after the callbacks exist, so the first executeBindings attaches non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x4 marks the full rebind that attaches the click listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, which tells the caller the variable was not taken.
    if (BR.vm == variableId) {
      setVm((EarnViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((EarnFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EarnViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 records the vm change, but executeBindings has no work tied to it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable EarnFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 likewise only forces a pass; the listeners already in place reach the new handler
      // on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so changes in observed objects never trigger a rebind.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // With no handler set, a click does nothing.
    EarnFragment.ProxyClick click = mClick;
    // Each field is read once into a local, so the null check and the call below use the same
    // reference.
    EarnViewModel vm = mVm;
    // Ids 1 to 4 are the icon rewards and pass through unchanged; for example, id 3 gives
    // enterIconH5(3).
    if (sourceId <= 4) {
      if (click != null) {
        click.enterIconH5(sourceId);
      }
    } else if (sourceId <= 6) {
      if (click != null) {
        // Id 5 becomes game 1 and id 6 becomes game 2, and the clicked view is passed along.
        click.enterGame(sourceId - 4, callbackArg_0);
      }
    } else if (vm != null) {
      vm.showScratch(getRoot().getContext());
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made while the views are being
      // updated sets bits again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit sets listeners, so a pass caused only by setVm or setClick changes
    // nothing.
    if ((dirtyFlags & 0x4L) != 0) {
      this.earnIconTv1.setOnClickListener(mCallbacks[1]);
      this.earnIconTv2.setOnClickListener(mCallbacks[2]);
      this.earnIconTv3.setOnClickListener(mCallbacks[3]);
      this.earnIconTv4.setOnClickListener(mCallbacks[4]);
      this.mboundView5.setOnClickListener(mCallbacks[5]);
      this.mboundView6.setOnClickListener(mCallbacks[6]);
      this.scratchTitle.setOnClickListener(mCallbacks[7]);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): click
      flag 2 (0x4L): null
  flag mapping end*/
}
