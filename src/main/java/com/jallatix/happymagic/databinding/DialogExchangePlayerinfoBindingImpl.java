/*
 * Creates the binding for dialog_exchange_playerinfo in one walk of the tree, mapping the root
 * FrameLayout and nine id-bearing views into a ten-slot array. It then passes the nine views to
 * the parent. With no variables or observed fields, the dirty flag only drives a single pass that
 * clears it.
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
public class DialogExchangePlayerinfoBindingImpl extends DialogExchangePlayerinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 are given in this order. Slot 0 is the root, so mapBindings is sized 10.
        sViewsWithIds.put(R.id.addressBg, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.topIcon, 3);
        sViewsWithIds.put(R.id.exchangeTitle, 4);
        sViewsWithIds.put(R.id.playerName, 5);
        sViewsWithIds.put(R.id.playerTelephone, 6);
        sViewsWithIds.put(R.id.playerPostCode, 7);
        sViewsWithIds.put(R.id.playerAddress, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogExchangePlayerinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogExchangePlayerinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addressBg from slot 1 opens the list and confirm from slot 9 is third, matching the
        // parent's alphabetical parameters. Each cast fails with ClassCastException if the
        // layout's view type changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Unlike the other dialogs, the root here is a FrameLayout, so this cast must change if
        // the layout's root does.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and asks for a rebind, so hasPendingBindings is true until the
        // scheduled pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from interleaving with the set in invalidateAll.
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
