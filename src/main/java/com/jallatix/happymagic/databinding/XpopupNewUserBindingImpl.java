/*
 * Binds the xpopup_new_user layout so that a tap on its root ConstraintLayout runs the welcome
 * action of the current ProxyClick. The tap is first throttled through the static
 * WithdrawSyncState.lastSyncTime, the same stamp the Day2Pig reward button uses, and then tracked.
 * The remote config value main/WelcomeADS then decides whether the popup closes at once, after an
 * interstitial ad or after a rewarded ad. executeBindings attaches the listener once after
 * invalidateAll, and setClick only swaps the handler the listener reads.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.ui.dialog.NewUserXPopup;
import com.beltanex.lib.TYFLib;
import com.beltanex.lib.TYFRemoteConfig;

import com.jallatix.happymagic.generated.callback.ClickCallback;
import app.withdraw.WithdrawSyncState;
import kotlin.Unit;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;

public class XpopupNewUserBindingImpl extends XpopupNewUserBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 map the views that have ids but no listeners; slot 0 is the root and needs
        // no entry.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.jallatix.happymagic.R.id.rewardTv, 2);
        sViewsWithIds.put(com.jallatix.happymagic.R.id.newUserIv, 3);
        sViewsWithIds.put(com.jallatix.happymagic.R.id.contentTv, 4);
        sViewsWithIds.put(com.jallatix.happymagic.R.id.adLayout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public XpopupNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private XpopupNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: adLayout, contentTv, newUserIv, rewardTv,
        // title.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.base.common.view.roundview.StrokeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // There is a single source id, so _internalCallbackOnClick does not check sourceId.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        NewUserXPopup.ProxyClick click = this.mClick;
        if (click != null) {
            // ignore clicks within 600 ms of the previous one
            long currentTimeMillis = System.currentTimeMillis();
            boolean allowed;
            // Only a gap above 600 ms passes. With a last stamp of 5000, a tap at 5600 is ignored,
            // while a tap at 5601 is accepted and becomes the new stamp; an ignored tap leaves the
            // stamp unchanged.
            if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
                WithdrawSyncState.lastSyncTime = currentTimeMillis;
                allowed = true;
            } else {
                allowed = false;
            }
            if (allowed) {
                TYFLib.getInstance().track("welcomeclick");
                // 0 closes at once, while 1 and 2 close from the ad's completion callback. Any
                // other value records the tap and the throttle stamp but leaves the popup open.
                int welcomeAds = TYFRemoteConfig.getInt("main", "WelcomeADS");
                if (welcomeAds == 0) {
                    click.close(click.popup);
                } else if (welcomeAds == 1) {
                    NewUserXPopup popup = click.popup;
                    // The lambda returns Unit.INSTANCE to satisfy a Kotlin function type that
                    // returns Unit. The popup is captured in a local at tap time, so close
                    // receives that same popup even if the handler's field changes before the ad
                    // finishes.
                    popup.getAdTracker().showInterstitialAd(() -> { click.close(popup); return Unit.INSTANCE; });
                } else if (welcomeAds == 2) {
                    NewUserXPopup popup = click.popup;
                    popup.getAdTracker().showRewardedAd(() -> { click.close(popup); return Unit.INSTANCE; });
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just bit 0x2, which makes the next executeBindings attach the root listener.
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
            setClick((com.jallatix.happymagic.ui.dialog.NewUserXPopup.ProxyClick) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.NewUserXPopup.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so the rebind only clears the flags; the listener
            // reads mClick on every tap anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing outside setClick and invalidateAll ever
        // dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a concurrent setClick schedules a fresh
            // pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
