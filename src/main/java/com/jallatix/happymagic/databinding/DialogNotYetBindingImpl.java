/*
 * Binds the dialog_not_yet views and routes a tap on closeIv to the close method of the current
 * NotYetDialog.ClickListener. Two dirty bits drive it: setClick sets 0x1 whenever it stores a
 * listener, and invalidateAll sets 0x2. executeBindings attaches the single ClickCallback to
 * closeIv only when 0x2 is set. The listener is read from mClick at tap time, so replacing it
 * needs no new listener on the view, and a null listener makes the tap do nothing.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.generated.callback.ClickCallback;

import app.ui.dialog.NotYetDialog;

/**
 * Binds dialog_not_yet: views by id; closeIv calls the click listener's close.
 */
public class DialogNotYetBindingImpl extends DialogNotYetBinding implements ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.timeTv, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.waitTv, 4);
    }
    private final View.OnClickListener mCallback1;

    public DialogNotYetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogNotYetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the callback exists when the first executeBindings
        // attaches it; it is given id 1, though the handler below does not look at sourceId.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a BR.click value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((NotYetDialog.ClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable NotYetDialog.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Read and cleared under the lock, so a bit set by setClick during the pass is either
            // handled now or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copying mClick to a local first means the null check and the call use the same listener
        // even if setClick runs in between.
        NotYetDialog.ClickListener click = mClick;
        if (click != null) {
            click.close();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
