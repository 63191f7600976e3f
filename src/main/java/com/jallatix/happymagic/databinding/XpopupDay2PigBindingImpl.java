/*
 * Binds the xpopup_day_2_pig layout. It maps ten views, keeps the root and the action text view
 * privately, and wires two click callbacks: id 1 on closeIv dismisses the popup and id 2 on
 * actionTv claims the piggy reward. Both callbacks read mClick at click time, so setClick never
 * reattaches listeners; executeBindings attaches them once after invalidateAll sets dirty bit 0x2.
 * The reward path is throttled through the static WithdrawSyncState.lastSyncTime, which the
 * new-user binding also reads and writes. A tap on either popup can therefore block a tap on the
 * other within 600 ms.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.Day2PigXPopup;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLTextView;
import com.beltanex.lib.TYFLib;

import com.jallatix.happymagic.generated.callback.ClickCallback;
import app.withdraw.WithdrawSyncState;

public class XpopupDay2PigBindingImpl extends XpopupDay2PigBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have no listeners to fixed slots 3 to 9. Slots 0, 1 and 2 (root,
        // closeIv and actionTv) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.tomorrowTv, 4);
        sViewsWithIds.put(R.id.coinValueTv, 5);
        sViewsWithIds.put(R.id.coinTv, 6);
        sViewsWithIds.put(R.id.coinIv, 7);
        sViewsWithIds.put(R.id.coinTipTv, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BLTextView actionTv;
    // listeners
    @Nullable
    private final View.OnClickListener rewardClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    public XpopupDay2PigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private XpopupDay2PigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one superclass field in that field's parameter position;
        // for example, slot 1 is closeIv and slot 7 is coinIv, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.base.common.view.roundview.StrokeTextView) bindings[5]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the root and of the views that get listeners; setRootTag below then
        // ties this binding to the root.
        this.closeIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionTv = (BLTextView) bindings[2];
        this.actionTv.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values dispatched on below: 2 for actionTv and 1 for closeIv.
        this.rewardClickListener = new ClickCallback(this, 2);
        this.closeClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Close path: dismisses with no throttle and no tracking. A null handler makes the tap a
        // no-op.
        if (sourceId == 1) {
            Day2PigXPopup.Day2PigClick click = this.mClick;
            if (click != null) {
                click.this$0.dismiss();
            }
        } else if (sourceId == 2) {
            Day2PigXPopup.Day2PigClick click = this.mClick;
            if (click != null) {
                // ignore clicks within 600 ms of the previous one
                long currentTimeMillis = System.currentTimeMillis();
                boolean allowed;
                // The gap must be strictly greater than 600. With lastSyncTime at 1000, a tap at
                // 1600 is dropped and leaves the stamp at 1000; a tap at 1601 passes and moves the
                // stamp to 1601.
                if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
                    WithdrawSyncState.lastSyncTime = currentTimeMillis;
                    allowed = true;
                } else {
                    allowed = false;
                }
                if (allowed) {
                    // Tracks the event, then posts getYesterdayCoin() from the handler's popup on
                    // the UPDATE_PIGGY_BANK_ANIM channel before dismissing that same popup.
                    TYFLib.getInstance().track("click_piggyReward");
                    LiveEventBus.get("UPDATE_PIGGY_BANK_ANIM").post(click.this$0.getYesterdayCoin());
                    click.this$0.dismiss();
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, so the next executeBindings attaches both listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((com.jallatix.happymagic.ui.dialog.Day2PigXPopup.Day2PigClick) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.Day2PigXPopup.Day2PigClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not check bit 0x1, so this rebind only clears the flags. The
            // new handler is used because both callbacks read mClick on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setClick during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(closeClickListener);
            this.actionTv.setOnClickListener(rewardClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
