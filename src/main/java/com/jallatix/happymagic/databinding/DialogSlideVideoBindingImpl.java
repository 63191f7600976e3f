/*
 * Concrete binding for dialog_slide_video that copies the cash and cashReward strings into two
 * text views. Each string setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and updates only the views whose
 * bit, or the full-bind bit 0x8, is set. The click handler is stored but not read during binding.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.dialog.SlideVideoGuideDialog;
import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.noober.background.view.BLConstraintLayout;

public class DialogSlideVideoBindingImpl extends DialogSlideVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 6 of the seven-element array from mapBindings; slots 0 to 2
        // are the root, the cash text and the reward text, which are found through binding tags
        // rather than ids.
        sViewsWithIds.put(R.id.guide_layout, 3);
        sViewsWithIds.put(R.id.reward_tv, 4);
        sViewsWithIds.put(R.id.payment_layout, 5);
        sViewsWithIds.put(R.id.finger_lottie, 6);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    public DialogSlideVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSlideVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (BLConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the three views that were found by tag.
        this.cashTv.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.slideLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit; both masks in executeBindings include it, so the first
                // pass writes both texts even while they are still null.
                mDirtyFlags = 0x8L;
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
        // Recognises BR.cash, BR.cashReward and BR.click and returns false for any other id.
        if (BR.cash == variableId) {
            setCash((String) variable);
        }
        else if (BR.cashReward == variableId) {
            setCashReward((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((SlideVideoGuideDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCash(@Nullable String Cash) {
        this.mCash = Cash;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cash);
        super.requestRebind();
    }
    @Override
    public void setCashReward(@Nullable String CashReward) {
        this.mCashReward = CashReward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cashReward);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SlideVideoGuideDialog.ClickHandler Click) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mClick.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound, so none can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the snapshot, so a pass writes the newest strings even if a
        // setter ran between the rebind request and this pass.
        String cash = mCash;
        String cashReward = mCashReward;
        // 0x9 is cash (0x1) or full bind (0x8). Example: setCash alone leaves dirtyFlags at 0x1;
        // 0x1 & 0x9 is nonzero, so cashTv is updated, while 0x1 & 0xa is 0, so the reward text
        // keeps its old value.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.cashTv, cash);
        }
        // 0xa is cashReward (0x2) or full bind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, cashReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cash
        flag 1 (0x2L): cashReward
        flag 3 (0x8L): null
    flag mapping end*/
}
