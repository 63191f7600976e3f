/*
 * Finds the two item_withdraw_type views, holds one dirty bit for the bean, and on each pass
 * copies the bean's getImageRes value into the text view. setVariable maps BR.bean to setBean, and
 * setBean sets the flag, notifies listeners and requests a rebind. executeBindings then clears the
 * flag and updates the text. The root FrameLayout sits in slot 0 of the array from mapBindings,
 * and the two views are in slots 1 and 2.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatix.happymagic.R;

/**
 * Shows the bound payment type's label.
 */
public class ItemWithdrawTypeBindingImpl extends ItemWithdrawTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds the text view and slot 2 the selection image; mapBindings is given 3 slots
        // including the root.
        sViewsWithIds.put(R.id.withdrawTypeIv, 1);
        sViewsWithIds.put(R.id.withdrawTypeSelectIv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWithdrawTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes withdrawTypeIv and slot 2 withdrawTypeSelectIv, so here slot order and
        // parameter order match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a tile bound before any bean is set still gets one pass, which changes
        // nothing while mBean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only the bean id is handled; any other id falls through to false.
        if (com.jallatix.happymagic.BR.bean == variableId) {
            // Throws ClassCastException if the value is not a WithdrawType.
            setBean((com.jallatix.happymagic.logic.model.WithdrawType) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.jallatix.happymagic.logic.model.WithdrawType bean) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new bean.
        this.mBean = bean;
        synchronized(this) {
            // ORs the flag in, keeping any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners registered on this binding react to the bean change.
        notifyPropertyChanged(com.jallatix.happymagic.BR.bean);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the views are touched.
            mDirtyFlags = 0;
        }
        // When the bean is null the text view keeps whatever it showed before; it is not cleared.
        if (mBean != null) {
            // Whatever getImageRes returns goes straight to setText.
            this.withdrawTypeIv.setText(mBean.getImageRes());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean, invalidateAll
    flag mapping end*/
}
