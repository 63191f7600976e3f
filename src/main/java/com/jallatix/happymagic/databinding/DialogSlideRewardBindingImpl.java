/*
 * Concrete binding for dialog_slide_reward: the constructor locates every view, wraps this binding
 * in a click callback and schedules a full bind. Setting the click handler marks a dirty flag and
 * requests a rebind. executeBindings then clears the flags under the object lock and installs the
 * callback on the image in slot 1, but only on the full bind. A click on that image arrives in
 * _internalCallbackOnClick, which reads the handler current at that moment, so a handler set after
 * the first bind still takes effect without reinstalling the listener.
 */
package com.jallatix.happymagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.generated.callback.ClickCallback;
import app.base.dialog.BaseDialogFragment;
import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.SlideRewardDialog;

public class DialogSlideRewardBindingImpl extends DialogSlideRewardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the seven-element array that mapBindings fills; slots 0 and
        // 1 are the root layout and the clickable image, which are found through binding tags
        // instead of an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 2);
        sViewsWithIds.put(R.id.coinIv, 3);
        sViewsWithIds.put(R.id.arrowIv, 4);
        sViewsWithIds.put(R.id.dollarIv, 5);
        sViewsWithIds.put(R.id.coinValue_tv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public DialogSlideRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSlideRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root layout and the image once mapBindings has found
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Must come after mCallback3 is created, since the scheduled bind attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-bind flag, the only one executeBindings
                // checks before attaching the listener.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.click returns false, telling the caller this layout has no such
        // variable.
        if (BR.click == variableId) {
            setClick((SlideRewardDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SlideRewardDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 only records the change; executeBindings does nothing for it because the
            // click path reads mClick when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SlideRewardDialog.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            // close the dialog that owns the click handler
            BaseDialogFragment dialog = Click.dialog;
            dialog.removeFragment(dialog);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running at the same time leaves its
            // flag for the next pass instead of losing it. Example: after construction the flags
            // are 0x2, this pass attaches the listener and the flags become 0; a later setClick
            // leaves 0x1, which the next pass clears without touching any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
