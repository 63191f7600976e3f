/*
 * Maps the dialog_withdraw_guide_one tree into its parent's RecyclerView field and holds the click
 * handler. mapBindings fills a two-slot array, with slot 0 the root LinearLayout and slot 1 the
 * RecyclerView, and the private constructor passes slot 1 up. It then tags the root and calls
 * invalidateAll, which sets the single dirty flag and asks for a rebind. executeBindings only
 * clears that flag, and hasPendingBindings reports whether it is still set. Assigning the handler
 * through setClick or setVariable changes mClick but leaves the flag alone.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatix.happymagic.R;

/**
 * The click handler variable is only kept (no view binds to it), so binding maps views and nothing
 * is updated afterwards.
 */
public class DialogWithdrawGuideOneBindingImpl extends DialogWithdrawGuideOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 must match the bindings[1] cast below; mapBindings is told 2 slots, which is the
        // root plus this one.
        sViewsWithIds.put(R.id.withdrawTypeRv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWithdrawGuideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawGuideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.click is accepted; a handler of another type fails the cast with a
        // ClassCastException, and any other id returns false to say the variable does not belong
        // here.
        if (com.jallatix.happymagic.BR.click == variableId) {
            setClick((app.ui.dialog.WithdrawGuideOneDialog.GuideClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable app.ui.dialog.WithdrawGuideOneDialog.GuideClickHandler click) {
        // Stores the handler without touching mDirtyFlags or requesting a rebind, because no view
        // expression reads it.
        this.mClick = click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Locked like invalidateAll and hasPendingBindings so the flag is read and cleared
            // consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
