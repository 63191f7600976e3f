/*
 * Finds the thirteen item_withdraw views with one tree walk and keeps a single dirty bit.
 * mapBindings fills 14 slots: slot 0 is the root FrameLayout and slots 1 to 13 follow
 * sViewsWithIds. The private constructor reorders those slots into the parent's field order. The
 * layout has no variables, so executeBindings only resets the flag. invalidateAll, which the
 * constructor calls, is what sets it again.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatix.happymagic.R;

/**
 * This layout has no variables or observed fields, so binding only maps views and nothing is
 * updated afterwards.
 */
public class ItemWithdrawBindingImpl extends ItemWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 13 with no gaps; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.withdrawType, 1);
        sViewsWithIds.put(R.id.withdrawNum, 2);
        sViewsWithIds.put(R.id.state0, 3);
        sViewsWithIds.put(R.id.currencyTypeIcon, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.progressTip, 6);
        sViewsWithIds.put(R.id.state1, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.queueLoading, 9);
        sViewsWithIds.put(R.id.stateTip, 10);
        sViewsWithIds.put(R.id.redeemBtn, 11);
        sViewsWithIds.put(R.id.selectIv, 12);
        sViewsWithIds.put(R.id.fingerLottie, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids; if an id is added without raising this count, the
        // array is one slot too short for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here: for example bindings[4] becomes currencyTypeIcon,
        // bindings[13] fingerLottie and bindings[1] withdrawType.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is a FrameLayout; this cast throws if the layout's root type changes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one flag dirty and asks for a rebind, so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with the single flag instead of OR-ing it in.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so the value is dropped and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
