/*
 * Creates the binding for dialog_giftexchange from one walk of the inflated tree. mapBindings
 * fills a 23-slot array with the root LinearLayout at slot 0 and the twenty-two id-bearing views
 * at the slots set in sViewsWithIds. The private constructor then reorders them into the parent's
 * parameters. There are no variables or observed fields, so after construction the single dirty
 * flag only schedules one pass that clears it.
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
public class DialogGiftexchangeBindingImpl extends DialogGiftexchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 22 follow this list. Adding an id means a new slot here, a larger count for
        // mapBindings and a new argument below, all kept in step.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iconTitle, 3);
        sViewsWithIds.put(R.id.icon1, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.icon3, 6);
        sViewsWithIds.put(R.id.icon4, 7);
        // The six timers occupy consecutive slots 8 to 13.
        sViewsWithIds.put(R.id.timer0, 8);
        sViewsWithIds.put(R.id.timer1, 9);
        sViewsWithIds.put(R.id.timer2, 10);
        sViewsWithIds.put(R.id.timer3, 11);
        sViewsWithIds.put(R.id.timer4, 12);
        sViewsWithIds.put(R.id.timer5, 13);
        sViewsWithIds.put(R.id.taskContent, 14);
        sViewsWithIds.put(R.id.exchangeTaskTip, 15);
        sViewsWithIds.put(R.id.exchangeProgressBar, 16);
        sViewsWithIds.put(R.id.exchangeTaskProgressTip, 17);
        sViewsWithIds.put(R.id.exchangeNo, 18);
        sViewsWithIds.put(R.id.exchangeNoTip, 19);
        sViewsWithIds.put(R.id.exchangeBtn, 20);
        sViewsWithIds.put(R.id.exchangeYes, 21);
        sViewsWithIds.put(R.id.exchangeCompletedTip, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGiftexchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogGiftexchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, exchangeBtn, the parent's second parameter, takes slot 20, and title, the
        // last parameter, takes slot 2. A local field count of 0 leaves nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root, so a later bind
        // on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super, so this replaces the all-ones start value of
        // mDirtyFlags with 0x1.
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
            // Stays true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is discarded and the id unchecked; true is returned whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass consists only of clearing the flag under the lock.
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
