/*
 * Binds a star-rating popup layout: it finds the close icon and five star icons in the inflated
 * view tree, gives each one click listener, and sends every click to the
 * StarXPopup.StarClickHandler held in mClick. Each ClickCallback carries a number that
 * _internalCallbackOnClick switches on: 1 dismisses the handler's popup, and 2 to 6 call
 * updateStars with 1 to 5. Listeners are attached only when executeBindings sees the
 * invalidate-all dirty bit. setClick only swaps the handler that later clicks read.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jallatix.happymagic.BR;
import com.jallatix.happymagic.R;

public class XpopupStarBindingImpl extends XpopupStarBinding implements com.jallatix.happymagic.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here, so mapBindings stores
     * bgLayout in slot 7 and contentTv in slot 8 of the bindings array. Slots 0 to 6 hold the root
     * and the six tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgLayout, 7);
        sViewsWithIds.put(R.id.contentTv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Walks the inflated tree once and gathers the views into a 9-slot array, one slot per view
     * the binding references, before the private constructor casts them.
     */
    public XpopupStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the slot layout set up by mapBindings. Index 1 is the close icon and 2 to
     * 6 are the star icons in order, so a layout change that moves views must keep these indexes
     * in step.
     */
    private XpopupStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that marked these views for binding lookup once they are captured. The
        // root keeps a tag through setRootTag so the binding can later be found from its view.
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starIv1.setTag(null);
        this.starIv2.setTag(null);
        this.starIv3.setTag(null);
        this.starIv4.setTag(null);
        this.starIv5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 6);
        mCallback9 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 5);
        mCallback7 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 3);
        mCallback8 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 4);
        mCallback5 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 1);
        mCallback6 = new com.jallatix.happymagic.generated.callback.ClickCallback(this, 2);
        // Runs after all fields are set, so the first rebind finds every callback non-null when it
        // attaches listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the click variable id. Any other id leaves the binding unchanged and returns
     * false, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * The layout observes no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClick or invalidateAll racing with
        // this pass sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation, such as the one in the constructor, attaches the six
        // listeners. A rebind caused only by setClick (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIv.setOnClickListener(mCallback5);
            this.starIv1.setOnClickListener(mCallback6);
            this.starIv2.setOnClickListener(mCallback7);
            this.starIv3.setOnClickListener(mCallback8);
            this.starIv4.setOnClickListener(mCallback9);
            this.starIv5.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                // A null handler makes every tap a no-op, including the close icon. The popup
                // stays open until a handler is set.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    // the close icon dismisses the enclosing popup
                    Click.popup.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    // Star positions are 1-based: tapping the first star icon reports a rating of
                    // 1, and the fifth reports 5.
                    Click.updateStars(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.updateStars(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.updateStars(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.updateStars(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.jallatix.happymagic.ui.dialog.StarXPopup.StarClickHandler Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.updateStars(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
