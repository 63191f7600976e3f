/*
 * Declares the binding type for the big-reward popup: it keeps the click handler in the bindable
 * mClick field, leaves setClick to a subclass, and offers bind for attaching to a view that is
 * already inflated.
 */
package com.jallatix.happymagic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.ui.dialog.BigRewardXPopup;

/**
 * The big-reward popup's binding: no views by id, one click variable.
 */
public abstract class XpopupBigRewardBinding extends ViewDataBinding {
    @Bindable
    public BigRewardXPopup.ClickHandler mClick;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; it is passed straight
     * to the base class.
     */
    public XpopupBigRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable BigRewardXPopup.ClickHandler click);

    public static XpopupBigRewardBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which is null when none was ever
        // set.
        return (XpopupBigRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xpopup_big_reward);
    }
}
