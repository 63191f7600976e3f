/*
 * Full-screen popup that shows the xpopup_big_reward layout. The popup library inflates the layout
 * named by getImplLayoutId. onCreate then binds it and hands the binding a ClickHandler, whose
 * popup field points back at this popup so the layout's click bindings can reach it.
 */
package com.jallatix.happymagic.ui.dialog;

import android.content.Context;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.XpopupBigRewardBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class BigRewardXPopup extends FullScreenPopupView {
    public final class ClickHandler {
        public final BigRewardXPopup popup = BigRewardXPopup.this;
    }

    /**
     * Stays null until onCreate runs.
     */
    public XpopupBigRewardBinding binding;

    public BigRewardXPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_big_reward;
    }

    @Override
    public void onCreate() {
        XpopupBigRewardBinding bind = XpopupBigRewardBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        if(this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setClick(new ClickHandler());
    }

}
