/*
 * Binds a slide video reward dialog whose text views follow string variables and whose guide
 * layout sends taps to a click handler. Setters store a value, set flag 0x1 and notify observers
 * through changed, while invalidateAll sets 0x2. executeBindings then takes and clears the flags,
 * attaches the click listener only when 0x2 was set, and rewrites all five texts for any nonzero
 * flag. A tap goes through mCallback1 to _internalCallbackOnClick, which uses whatever handler is
 * current at that moment.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.generated.callback.ClickCallback;
import com.noober.background.view.BLConstraintLayout;

import app.ui.dialog.SlideVideoRewardDialog;

/**
 * Binds dialog_slide_video_reward: titleValue, rewardValue and rewardStr on the payment card, tips and tipsValue on
 * the reward push; a tap on the push calls onRewardPushClick. hearValue is only kept.
 */
public class DialogSlideVideoRewardBindingImpl extends DialogSlideVideoRewardBinding implements ClickCallback.Listener {
    /**
     * Slots 2 to 9 hold views that have ids. Slot 1 is the text view bound to rewardStr, which is
     * found without an id, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.WithdrawalTv, 2);
        sViewsWithIds.put(R.id.cashTv, 3);
        sViewsWithIds.put(R.id.fingerLottie, 4);
        sViewsWithIds.put(R.id.guideLayout, 5);
        sViewsWithIds.put(R.id.headLayout, 6);
        sViewsWithIds.put(R.id.paymentLayout, 7);
        sViewsWithIds.put(R.id.tipsTv, 8);
        sViewsWithIds.put(R.id.tipsValueTv, 9);
    }
    @NonNull
    private final TextView mboundView1;
    private final View.OnClickListener mCallback1;

    public DialogSlideVideoRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, mboundView1 and the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogSlideVideoRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, and the root in slot 0 is also
        // handed over as a view. A change of view type in the layout makes the matching cast
        // throw.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (BLConstraintLayout) bindings[5]
            , (BLConstraintLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the locating tag on the root as well as on mboundView1.
        this.slideLayout.setTag(null);
        setRootTag(root);
        // Built once and reused on every rebind. ClickCallback gets this binding as its listener
        // and 1 as the source id.
        mCallback1 = new ClickCallback(this, 1);
        // Sets 0x2, so the first executeBindings both attaches the listener and writes the texts.
        // The texts are null until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which absorbs a pending 0x1. The texts are still
            // rewritten, because any nonzero value rewrites them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is cast to its setter's type, and a wrong type throws ClassCastException.
        // An unknown id returns false so the caller can tell it was not taken.
        if (BR.click == variableId) {
            setClick((SlideVideoRewardDialog.RewardClickHandler) variable);
        } else if (BR.hearValue == variableId) {
            setHearValue((String) variable);
        } else if (BR.rewardStr == variableId) {
            setRewardStr((String) variable);
        } else if (BR.rewardValue == variableId) {
            setRewardValue((String) variable);
        } else if (BR.tips == variableId) {
            setTips((String) variable);
        } else if (BR.tipsValue == variableId) {
            setTipsValue((String) variable);
        } else if (BR.titleValue == variableId) {
            setTitleValue((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable SlideVideoRewardDialog.RewardClickHandler Click) {
        // No text depends on the handler, yet changed still schedules a full text pass. The
        // listener reads mClick on every tap, so a new handler takes effect without a rebind.
        this.mClick = Click;
        changed(BR.click);
    }

    @Override
    public void setHearValue(@Nullable String HearValue) {
        // Calls no changed, so setting this value alone neither marks the binding dirty nor
        // notifies observers.
        this.mHearValue = HearValue;
    }

    @Override
    public void setRewardStr(@Nullable String RewardStr) {
        this.mRewardStr = RewardStr;
        changed(BR.rewardStr);
    }

    @Override
    public void setRewardValue(@Nullable String RewardValue) {
        this.mRewardValue = RewardValue;
        changed(BR.rewardValue);
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        changed(BR.tips);
    }

    @Override
    public void setTipsValue(@Nullable String TipsValue) {
        this.mTipsValue = TipsValue;
        changed(BR.tipsValue);
    }

    @Override
    public void setTitleValue(@Nullable String TitleValue) {
        this.mTitleValue = TitleValue;
        changed(BR.titleValue);
    }

    private void changed(int id) {
        synchronized(this) {
            // Set under the lock before scheduling, so the executeBindings that follows sees the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callbacks registered on this binding for the given BR id.
        notifyPropertyChanged(id);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass then
            // sets a fresh bit and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. For example, flags 0x1 from setTips skip this step and only
        // rewrite the texts, while flags 0x2 after construction do both.
        if ((dirtyFlags & 0x2L) != 0) {
            this.guideLayout.setOnClickListener(mCallback1);
        }
        if (dirtyFlags != 0) {
            // A single flag covers every variable, so changing any one of them rewrites all five
            // texts.
            TextViewBindingAdapter.setText(this.WithdrawalTv, mTitleValue);
            TextViewBindingAdapter.setText(this.cashTv, mRewardValue);
            TextViewBindingAdapter.setText(this.mboundView1, mRewardStr);
            TextViewBindingAdapter.setText(this.tipsTv, mTips);
            TextViewBindingAdapter.setText(this.tipsValueTv, mTipsValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call use the same handler even if setClick
        // runs in between. With no handler the tap is ignored. sourceId and the view are not used,
        // because only one callback exists.
        SlideVideoRewardDialog.RewardClickHandler click = mClick;
        if (click != null) {
            click.onRewardPushClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): a variable
        flag 1 (0x2L): null
    flag mapping end*/
}
