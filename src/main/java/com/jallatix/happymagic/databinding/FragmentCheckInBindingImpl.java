/*
 * Maps the fragment_check_in tree into its parent's seven view fields and tracks one dirty flag.
 * mapBindings fills an eight-slot array: slot 0 is the root NestedScrollView and slots 1 to 7
 * follow sViewsWithIds. The private constructor passes those slots up in the parent's parameter
 * order, tags the root and calls invalidateAll, which sets the flag and asks for a rebind.
 * executeBindings only clears the flag, since no view takes data from expressions, and
 * hasPendingBindings stays true until it runs.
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
public class FragmentCheckInBindingImpl extends FragmentCheckInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.todayMissionProgressDetail, 1);
        sViewsWithIds.put(R.id.checkInMissionRv, 2);
        sViewsWithIds.put(R.id.checkInMorningRv, 3);
        sViewsWithIds.put(R.id.checkInNoonRv, 4);
        sViewsWithIds.put(R.id.checkInAfternoonRv, 5);
        sViewsWithIds.put(R.id.checkInEveningRv, 6);
        sViewsWithIds.put(R.id.checkInBeforeSleepRv, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order: 5, 7, 6, 2, 3, 4, then 1 for the
        // TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root after mapBindings has read it; setRootTag then stores this
        // binding on the root so it can be found from the view.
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
        // Reports any variable id as set and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locked like invalidateAll and hasPendingBindings so a flag set on another thread is seen
        // and cleared consistently.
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
