/*
 * Bottom popup that shows the xpopup_video_tips layout with a close icon. The static show builds
 * its own PopupInfo, attaches it to a new instance and shows it, so callers need only a Context.
 * onCreate then binds the layout and wires the close icon to a VideoTipsCloseListener.
 */
package com.jallatix.happymagic.ui.dialog;

import android.content.Context;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.XpopupVideoTipsBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.dialog.VideoTipsCloseListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.SimpleCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTipsXPopup extends BottomPopupView {
    public static final void show(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupInfo info = new PopupInfo();
        PopupInfo config = info;
        // Sets the PopupInfo field b to TRUE and field d to a SimpleCallback whose onDismiss does
        // nothing.
        config.b = Boolean.TRUE;
        config.d = (SimpleCallback)new SimpleCallback() {
        @Override
        public void onDismiss(BasePopupView it) {
        }
        };
        BasePopupView popupView = new VideoTipsXPopup(context);
        // The config is assigned before show() so that the popup is shown with these settings.
        popupView.popupInfo = config;
        popupView.show();
    }

    public static final int DEFAULT_STATE = 0;
    public XpopupVideoTipsBinding binding;

    public VideoTipsXPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_video_tips;
    }

    @Override
    public void onCreate() {
        XpopupVideoTipsBinding bind = XpopupVideoTipsBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding =bind;

        this.binding.closeIv.setOnClickListener(new VideoTipsCloseListener(this));
    }
}
