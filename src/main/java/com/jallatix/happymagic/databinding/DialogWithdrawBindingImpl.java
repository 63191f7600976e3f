/*
 * Builds the binding for the dialog_withdraw layout. The public constructor walks the inflated
 * tree and puts the root and 46 views with ids into a 47-slot array. The private constructor then
 * casts each slot into the superclass field at the matching argument position. With no variables,
 * the dirty flag only records whether the one empty binding pass has run.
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
public class DialogWithdrawBindingImpl extends DialogWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 46 view ids its own slot from 1 to 46. Slot 0 is the root FrameLayout.
     * Adding a view means a new slot here, a higher count below and a new argument in the matching
     * position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.withdrawType, 2);
        sViewsWithIds.put(R.id.cashNum, 3);
        sViewsWithIds.put(R.id.withdrawTipTv, 4);
        sViewsWithIds.put(R.id.secondAccount, 5);
        sViewsWithIds.put(R.id.secondAmount, 6);
        sViewsWithIds.put(R.id.nodeState, 7);
        sViewsWithIds.put(R.id.nodeCollecting0, 8);
        sViewsWithIds.put(R.id.nodeCollecting1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view0, 11);
        sViewsWithIds.put(R.id.nodeOrdercheck0, 12);
        sViewsWithIds.put(R.id.nodeOrdercheck1, 13);
        sViewsWithIds.put(R.id.nodeOrdertransaction0, 14);
        sViewsWithIds.put(R.id.nodeOrdertransaction1, 15);
        sViewsWithIds.put(R.id.state0Node01, 16);
        sViewsWithIds.put(R.id.state0Node0, 17);
        sViewsWithIds.put(R.id.currencyTypeIcon, 18);
        sViewsWithIds.put(R.id.currencyProgressBar, 19);
        sViewsWithIds.put(R.id.currencyProgressTip, 20);
        sViewsWithIds.put(R.id.state0Node1, 21);
        sViewsWithIds.put(R.id.state0Node2, 22);
        sViewsWithIds.put(R.id.adTaskContent, 23);
        sViewsWithIds.put(R.id.titleTv, 24);
        sViewsWithIds.put(R.id.peopleLayout, 25);
        sViewsWithIds.put(R.id.peopleCount, 26);
        sViewsWithIds.put(R.id.peopleTv, 27);
        sViewsWithIds.put(R.id.adTaskContentTip, 28);
        sViewsWithIds.put(R.id.adTaskContentProgressBar, 29);
        sViewsWithIds.put(R.id.adTaskContentProgressTip, 30);
        sViewsWithIds.put(R.id.adTaskQueueTaskTip, 31);
        sViewsWithIds.put(R.id.timer0, 32);
        sViewsWithIds.put(R.id.timer1, 33);
        sViewsWithIds.put(R.id.timer2, 34);
        sViewsWithIds.put(R.id.timer3, 35);
        sViewsWithIds.put(R.id.timer4, 36);
        sViewsWithIds.put(R.id.timer5, 37);
        sViewsWithIds.put(R.id.adBtnLayout, 38);
        sViewsWithIds.put(R.id.leftAdImg, 39);
        sViewsWithIds.put(R.id.watchVideoTv, 40);
        sViewsWithIds.put(R.id.adTipTv, 41);
        sViewsWithIds.put(R.id.withdrawCompleted, 42);
        sViewsWithIds.put(R.id.redeemBtn, 43);
        sViewsWithIds.put(R.id.redeemTip, 44);
        sViewsWithIds.put(R.id.backEmailBtn, 45);
        sViewsWithIds.put(R.id.adLayout, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root plus 46 views that have ids. The count must stay greater than the
        // highest slot, 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, and each is picked by
        // slot. For example, the first argument is bindings[38] because R.id.adBtnLayout maps to
        // 38. Likewise close is bindings[1] and is cast to ImageView. A mismatch between a slot's
        // view type and its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that binding used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Called last, once all fields and the root tag are in place, so the pass it schedules
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. The bit stays set, keeping
                // hasPendingBindings true, until executeBindings runs.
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
        // Reports success for every id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because none of the 46 views takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
