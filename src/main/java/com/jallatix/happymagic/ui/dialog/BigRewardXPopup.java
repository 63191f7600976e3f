package com.jallatix.happymagic.ui.dialog;

import android.content.Context;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.XpopupBigRewardBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

import runtime.jvm.internal.KotlinIntrinsics;

public final class BigRewardXPopup extends FullScreenPopupView {
    public final class ClickHandler {
    }

    public XpopupBigRewardBinding binding;

    public BigRewardXPopup(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_big_reward;
    }

    @Override
    public void m() {
        XpopupBigRewardBinding bind = XpopupBigRewardBinding.bind(getPopupImplView());
        KotlinIntrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        if(this.binding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        binding.setClick(new ClickHandler());
    }

}
