/*
 * Binds the big-reward popup layout, where only the root ConstraintLayout is mapped, so that a tap
 * anywhere on it dismisses the popup held by the current click handler. The constructor maps the
 * root, creates one click callback and marks the bindings dirty. executeBindings then attaches
 * that callback to the root once. setClick only swaps the handler that the callback reads at click
 * time, so the listener never needs to be attached again.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.ui.dialog.BigRewardXPopup;

import com.jallatix.happymagic.generated.callback.ClickCallback;
import com.jallatix.happymagic.BR;

public class XpopupBigRewardBindingImpl extends XpopupBigRewardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Asks mapBindings for a one-slot array, with the root at index 0, because there are no
     * included layouts and no extra id-mapped views.
     */
    public XpopupBigRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private XpopupBigRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is mapped, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only source, so _internalCallbackOnClick does not look at sourceId.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The handler is read at click time, so a tap before setClick, or after a null is set,
        // does nothing.
        BigRewardXPopup.ClickHandler click = this.mClick;
        if (click != null) {
            click.popup.dismiss();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0x2 instead of ORing it in; that is the only bit
            // executeBindings acts on, so the next pass attaches the root listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((com.jallatix.happymagic.ui.dialog.BigRewardXPopup.ClickHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.BigRewardXPopup.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this rebind only clears the flags. The new
            // handler still takes effect because the callback reads mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setClick that races this pass
            // queues another pass instead of being lost. Example: after construction the flags are
            // 2, so this pass attaches the listener and leaves them at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
