/*
 * Binds the new-player guide layout to its view fields, and has no data variables. The public
 * constructor has mapBindings walk the root and fill a 15-slot array, placing each view listed in
 * sViewsWithIds in its slot. The private constructor then hands those slots to the parent as typed
 * views, with slot 0 kept here as the root ConstraintLayout. With nothing to bind, the dirty flag
 * only records that a rebind was requested until executeBindings clears it.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;

public class DialogNewPlayerGuideBindingImpl extends DialogNewPlayerGuideBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so listed slots run 1
     * to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362717, 1);
        sViewsWithIds.put(2131362133, 2);
        sViewsWithIds.put(2131362710, 3);
        sViewsWithIds.put(2131362700, 4);
        sViewsWithIds.put(2131362701, 5);
        sViewsWithIds.put(2131362702, 6);
        sViewsWithIds.put(2131362703, 7);
        sViewsWithIds.put(2131362704, 8);
        sViewsWithIds.put(2131362705, 9);
        sViewsWithIds.put(2131362706, 10);
        sViewsWithIds.put(2131362707, 11);
        sViewsWithIds.put(2131362708, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(2131363431, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewPlayerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 must stay one above the highest slot in sViewsWithIds, since the private
        // constructor reads bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNewPlayerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched; the casts follow the parent's
        // constructor order, not slot order, so slot 2 is the first view argument and slot 1 is
        // the twelfth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[5]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[8]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[11]
            , (com.jallatix.happymagic.logic.JumpShowTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once its slot is filled, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means invalidate all.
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
