package com.jallatix.happymagic.ui.dialog;

import android.content.Context;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.XpopupVideoTipsBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.dialog.VideoTipsCloseListener;
import lib.ui.popup.config.BigRewardConfig;
import lib.ui.popup.event.PopupEventListener;

import runtime.jvm.internal.KotlinIntrinsics;

public final class VideoTipsXPopup extends BottomPopupView {
    public static final void show(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        BigRewardConfig info = new BigRewardConfig();
        BigRewardConfig config = info;
        config.enabled = Boolean.TRUE;
        config.listener = (PopupEventListener)new PopupEventListener() {
        @Override
        public void onPopupEvent(BasePopupView it) {
        }
        };
        BasePopupView popupView = new VideoTipsXPopup(context);
        popupView.b = config;
        popupView.r();
    }

    public static final int DEFAULT_STATE = 0;
    public XpopupVideoTipsBinding binding;

    public VideoTipsXPopup(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_video_tips;
    }

    @Override
    public void m() {
        XpopupVideoTipsBinding bind = XpopupVideoTipsBinding.bind(getPopupImplView());
        KotlinIntrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding =bind;

        this.binding.closeIv.setOnClickListener(new VideoTipsCloseListener(this));
    }
}
