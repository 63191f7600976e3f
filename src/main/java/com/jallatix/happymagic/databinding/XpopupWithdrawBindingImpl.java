/*
 * Binds the withdraw popup layout. The constructor maps 38 view slots, the root at 0 plus 37 ids
 * from the table, into fields of the base class and creates one ClickCallback with source id 1.
 * invalidateAll sets flag 0x1 and requests a rebind, and executeBindings then attaches that
 * callback to the close button. When a handler is set, a click walks up from the root to the
 * enclosing popup view and dismisses it; none of the handler's own methods is called. setClick
 * only stores the handler, so no rebind follows it.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatix.happymagic.R;

/**
 * Maps the withdraw popup's views; the close button dismisses the popup.
 */
public class XpopupWithdrawBindingImpl extends XpopupWithdrawBinding implements com.jallatix.happymagic.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers 1 to 37 are slots in the array that mapBindings fills. Slot 0, the root, is not
     * listed because it is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgLayout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.logoIv, 4);
        sViewsWithIds.put(R.id.cashNumTv, 5);
        sViewsWithIds.put(R.id.coinIv, 6);
        sViewsWithIds.put(R.id.countDownLayout, 7);
        sViewsWithIds.put(R.id.timer0, 8);
        sViewsWithIds.put(R.id.timer1, 9);
        sViewsWithIds.put(R.id.timer2, 10);
        sViewsWithIds.put(R.id.timer3, 11);
        sViewsWithIds.put(R.id.timer4, 12);
        sViewsWithIds.put(R.id.timer5, 13);
        sViewsWithIds.put(R.id.whiteLayout, 14);
        sViewsWithIds.put(R.id.day1Tv, 15);
        sViewsWithIds.put(R.id.day2Tv, 16);
        sViewsWithIds.put(R.id.day3Tv, 17);
        sViewsWithIds.put(R.id.platformIv1, 18);
        sViewsWithIds.put(R.id.platformIv2, 19);
        sViewsWithIds.put(R.id.platformIv3, 20);
        sViewsWithIds.put(R.id.progressTv1, 21);
        sViewsWithIds.put(R.id.progressTvTemp, 22);
        sViewsWithIds.put(R.id.progressTv2, 23);
        sViewsWithIds.put(R.id.firstIv, 24);
        sViewsWithIds.put(R.id.firstTv, 25);
        sViewsWithIds.put(R.id.secondIv, 26);
        sViewsWithIds.put(R.id.secondTv, 27);
        sViewsWithIds.put(R.id.thirdIv, 28);
        sViewsWithIds.put(R.id.thirdTv, 29);
        sViewsWithIds.put(R.id.tipTv, 30);
        sViewsWithIds.put(R.id.tip2Tv, 31);
        sViewsWithIds.put(R.id.tomorrowTv, 32);
        sViewsWithIds.put(R.id.accountTv, 33);
        sViewsWithIds.put(R.id.accountEd, 34);
        sViewsWithIds.put(R.id.editIv, 35);
        sViewsWithIds.put(R.id.homePageTv, 36);
        sViewsWithIds.put(R.id.adLayout, 37);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public XpopupWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 slots cover indices 0 to 37. adLayout at 37 is the highest, so a smaller count
        // would leave it out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private XpopupWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false. The casts follow the base class's parameter order, not
        // slot order, so each slot must land on the parameter of its own view type.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.noober.background.view.BLConstraintLayout) bindings[14]
            );
        // Only the root's tag is cleared; every other view here is reached through the id table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which never checks it.
        mCallback1 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass, which
        // attaches the callback.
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
            // This is true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false. A value that is not a WithdrawXPopup.ClickHandler
        // throws ClassCastException.
        if (com.jallatix.happymagic.BR.click == variableId) {
            setClick((com.jallatix.happymagic.ui.dialog.WithdrawXPopup.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.WithdrawXPopup.ClickHandler click) {
        // No dirty flag is set and no rebind is requested. The click callback reads mClick when
        // the button is pressed, so a new handler applies from the next click, and null makes
        // clicks do nothing.
        this.mClick = click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under one lock means an invalidateAll that arrives
            // during this pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.close.setOnClickListener(mCallback1);
        }
    }

    // The close button dismisses the popup that holds this layout, once a handler is set.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mClick is only tested for null; any non-null handler lets the dismiss go ahead.
        if (mClick == null) {
            return;
        }
        // Starts at the root's parent and climbs one parent at a time. It stops at the first
        // BasePopupView, or at null once the top of the view tree is passed.
        android.view.ViewParent parent = getRoot().getParent();
        while (parent != null && !(parent instanceof com.lxj.xpopup.core.BasePopupView)) {
            parent = parent.getParent();
        }
        // If the root sits inside no BasePopupView, for instance while it is detached, parent ends
        // as null and the click does nothing.
        if (parent != null) {
            ((com.lxj.xpopup.core.BasePopupView) parent).dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners, invalidateAll
    flag mapping end*/
}
