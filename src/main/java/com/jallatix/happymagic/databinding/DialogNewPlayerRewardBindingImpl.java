/*
 * Connects the reward dialog's views to its content text and click target, and runs the confirm
 * and close actions. setContent and setClick store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock, then updates only the
 * views whose bits were set. Both buttons route through ClickCallback with source ids 1 and 2 into
 * _internalCallbackOnClick, where taps are throttled by a shared timestamp, logged through TYFLib
 * and, for confirm, may be preceded by an ad chosen from remote config.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.ui.dialog.NewPlayerRewardDialogFragment;
import com.beltanex.lib.TYFLib;
import com.beltanex.lib.TYFRemoteConfig;

import com.jallatix.happymagic.generated.callback.ClickCallback;
import app.withdraw.WithdrawSyncState;
import kotlin.Unit;
import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;

public class DialogNewPlayerRewardBindingImpl extends DialogNewPlayerRewardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold contentTv, the confirm text and the close icon, which carry bindings and
     * are not listed here; only slots 4 to 11 are found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogNewPlayerRewardDetail, 4);
        sViewsWithIds.put(R.id.giveYouTv, 5);
        sViewsWithIds.put(R.id.goldIv, 6);
        sViewsWithIds.put(R.id.equalTv, 7);
        sViewsWithIds.put(R.id.cashIv, 8);
        sViewsWithIds.put(R.id.moneyTv, 9);
        sViewsWithIds.put(R.id.startLight, 10);
        sViewsWithIds.put(R.id.adLayout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 1, attached to the confirm text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to the close icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogNewPlayerRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus slots 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewPlayerRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            );
        // Tags on the three bound views and the root are cleared once their slots are filled.
        this.closeIv.setTag(null);
        this.contentTv.setTag(null);
        this.dialogNewPlayerRewardConfim.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once here, so every executeBindings pass attaches the same listener objects.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; executeBindings uses it to attach the listeners
                // and, together with 0x1, to set the content text.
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
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.cash == variableId) {
            setCash((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jallatix.happymagic.ui.dialog.NewPlayerRewardDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCash(@Nullable java.lang.String Cash) {
        this.mCash = Cash;
    }
    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.NewPlayerRewardDialogFragment.ProxyClick Click) {
        // The 0x4 bit makes hasPendingBindings true, but executeBindings has no step for it,
        // because the listeners read mClick at tap time and a new target works without
        // reattaching.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // Setting 0x1 makes the next executeBindings rewrite contentTv.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called while the views update sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        // Keeps the content bit 0x1 or the invalidate-all bit 0x8. The first pass after
        // construction has 0x8, so the listeners are attached and the text is set. setContent
        // alone gives 0x1, so only the text is rewritten. setClick alone gives 0x4, and 0x4 & 0x9
        // is 0, so no view changes.
        long dirtyFlagsAndAny = dirtyFlags & 0x9L;

        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIv.setOnClickListener(mCallback2);
            this.dialogNewPlayerRewardConfim.setOnClickListener(mCallback1);
        }
        if ((dirtyFlagsAndAny) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, content);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at tap time; if it is null the tap does nothing, and the timestamp is
        // left unchanged.
        NewPlayerRewardDialogFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // ignore taps that follow the previous one within 600 ms
                    long currentTimeMillis = System.currentTimeMillis();
                    // WithdrawSyncState.lastSyncTime is shared by both buttons, so a tap on either one
                    // also blocks the other within the window.
                    if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
                        // Stored before the action runs. For taps at 1000 ms and 1500 ms, 500 is
                        // not above 600, so the second tap is dropped; a third at 1700 ms is
                        // compared with 1000, and since 700 is above 600 it passes.
                        WithdrawSyncState.lastSyncTime = currentTimeMillis;
                        TYFLib.getInstance().track("welcomeclick");
                        // WelcomeADS under main picks the flow: 0 claims at once, 1 shows an
                        // interstitial first, and 2 shows a rewarded ad first, with the claim
                        // running in the ad callback. Any other value claims nothing, although the
                        // tap has been tracked and the timestamp updated.
                        int welcomeAds = TYFRemoteConfig.getInt("main", "WelcomeADS");
                        NewPlayerRewardDialogFragment fragment = click.fragment;
                        if (welcomeAds == 0) {
                            NewPlayerRewardDialogFragment.Companion.claimReward(fragment);
                        } else if (welcomeAds == 1) {
                            // The lambda returns Unit.INSTANCE because the callback is a Kotlin
                            // function type returning Unit.
                            fragment.getAdTracker().showInterstitialAd(() -> { NewPlayerRewardDialogFragment.Companion.claimReward(fragment); return Unit.INSTANCE; });
                        } else if (welcomeAds == 2) {
                            fragment.getAdTracker().showRewardedAd(() -> { NewPlayerRewardDialogFragment.Companion.claimReward(fragment); return Unit.INSTANCE; });
                        }
                    }
                    break;
                }
                case 2: {
                    // ignore taps that follow the previous one within 600 ms
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same 600 ms window, against the same timestamp as the confirm case.
                    if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
                        WithdrawSyncState.lastSyncTime = currentTimeMillis;
                        TYFLib.getInstance().track("welcomeclose");
                        NewPlayerRewardDialogFragment fragment = click.fragment;
                        fragment.closeDialog();
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x4L: click
        0x8L: invalidate all
    */
}
