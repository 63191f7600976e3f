/*
 * Builds the binding for dialog_countdown_reward_special by letting mapBindings collect the root
 * and nine id-bearing views into a ten-slot array. It then passes those nine to the parent in the
 * parent's own order. The class declares no variables and tracks no fields, so its one dirty flag
 * exists only to schedule a pass that clears it.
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
public class DialogCountdownRewardSpecialBindingImpl extends DialogCountdownRewardSpecialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // close takes slot 1 and the card views take slots 2 to 9. With the root in slot 0 the
        // array needs 10 entries, the count passed below.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.card1, 2);
        sViewsWithIds.put(R.id.card1Num, 3);
        sViewsWithIds.put(R.id.card1Ad, 4);
        sViewsWithIds.put(R.id.card2, 5);
        sViewsWithIds.put(R.id.card2Num, 6);
        sViewsWithIds.put(R.id.card3, 7);
        sViewsWithIds.put(R.id.card3Num, 8);
        sViewsWithIds.put(R.id.card3Ad, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCountdownRewardSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCountdownRewardSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: card1 from slot 2 is first, close from slot 1 is last, and
        // card1Num from slot 3 comes after card1Ad from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a bind on the same view finds it instead of mapping
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and any non-zero value means a pass is due.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
