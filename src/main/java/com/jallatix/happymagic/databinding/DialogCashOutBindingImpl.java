/*
 * The public constructor has mapBindings fill a seven-slot array: the root, the four bound text
 * views in slots 1 to 4, and the image and recycler view with ids in slots 5 and 6. Each bindable
 * value owns one bit of mDirtyFlags: 0x2 for payTip, 0x4 for user and 0x8 for the listeners. A
 * setter ORs its bit in and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then writes only the views whose bits were set. Only invalidateAll sets 0x8, so the
 * click listeners are installed on the first pass, and setClick only swaps the handler they call.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.generated.callback.ClickCallback;
import com.jallatix.happymagic.ui.dialog.CashOutDialog;

/**
 * Binds dialog_cash_out: the tip (slot 1) and user (slot 2) texts, and the cancel (slot 3) and
 * cash-out (slot 4) buttons, which call the handler that is current at click time.
 */
public class DialogCashOutBindingImpl extends DialogCashOutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are the bound text views, which need no entries here. The views with ids
        // continue from 5.
        sViewsWithIds.put(R.id.payIv, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are created once. Each carries a source id so one callback method can tell
     * the buttons apart.
     */
    private final View.OnClickListener mCallback2;

    public DialogCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 7: the root, the four bound texts and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are payIv and then recyclerView, so slots 5 and 6 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.jallatix.happymagic.ui.view.AutoPollRecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first pass installs them on
        // the buttons.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets bits 0 to 3. executeBindings tests only 0x2, 0x4 and 0x8, so the first
                // pass writes both texts and installs both listeners.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including those set by the setters, until a pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (BR.click == variableId) {
            setClick((CashOutDialog.ProxyClick) variable);
        } else if (BR.payTip == variableId) {
            setPayTip((String) variable);
        } else if (BR.user == variableId) {
            setUser((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable CashOutDialog.ProxyClick click) {
        // Only the field changes. The listeners read mClick at click time, so there is no rebind
        // and no notification.
        this.mClick = click;
    }

    @Override
    public void setPayTip(@Nullable String payTip) {
        this.mPayTip = payTip;
        synchronized(this) {
            // OR keeps other pending bits. For example, 0x4 pending plus this gives 0x6, and the
            // next pass updates both texts.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the payTip property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.payTip);
        // Schedules a pass. Bits set by several setters before it runs are handled in that single
        // pass.
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable String user) {
        this.mUser = user;
        synchronized(this) {
            // The user value owns bit 0x4, so a pass updates the user text without rewriting the
            // tip.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are written
            // sets a new bit for the next pass, so the change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setUser the flags are 0x4, so only mboundView2 is written.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setText(mPayTip);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setText(mUser);
        }
        // Only invalidateAll sets 0x8, so text updates do not reinstall the listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    // 1 is the cancel button, 2 the cash-out button; with no handler set a click does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The local copy lets the null check and the call use the same handler, even if setClick
        // runs between them.
        CashOutDialog.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        // Only the source ids 1 and 2 are created in the constructor, so the else branch is always
        // the cash-out button.
        if (sourceId == 1) {
            click.cancel();
        } else {
            click.cashOutClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): payTip
        flag 2 (0x4L): user
        flag 3 (0x8L): listeners, invalidateAll
    flag mapping end*/
}
