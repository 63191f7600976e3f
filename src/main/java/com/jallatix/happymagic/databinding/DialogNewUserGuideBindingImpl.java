/*
 * Binds the new-user guide layout's views, and has no data variables. mapBindings fills a 12-slot
 * array from the root using sViewsWithIds. The private constructor passes the typed slots to the
 * parent, with slot 0, the root ConstraintLayout, stored as layoutBg. The only dirty bit marks a
 * requested rebind, and executeBindings just clears it.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jallatix.happymagic.R;

public class DialogNewUserGuideBindingImpl extends DialogNewUserGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 11; slot 0 is the root, so the size 12 below must stay one
     * above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarCoins, 1);
        sViewsWithIds.put(R.id.progressBarCoinsTip, 2);
        sViewsWithIds.put(R.id.exchangeBtn1, 3);
        sViewsWithIds.put(R.id.progressBarDiamons, 4);
        sViewsWithIds.put(R.id.progressBarDiamonsTip, 5);
        sViewsWithIds.put(R.id.exchangeBtn2, 6);
        sViewsWithIds.put(R.id.diamondLayout, 7);
        sViewsWithIds.put(R.id.limitHeartEntryBg, 8);
        sViewsWithIds.put(R.id.limitHeartEntry, 9);
        sViewsWithIds.put(R.id.limitHeartEntryTime, 10);
        sViewsWithIds.put(R.id.limitGuideLayout, 11);
    }

    public DialogNewUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's constructor order, so diamondLayout comes first from slot
        // 7 and layoutBg comes fourth from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // layoutBg is the root, so its layout tag is cleared before setRootTag attaches this
        // binding.
        this.layoutBg.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first rebind pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it just marks a pending rebind.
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
}
