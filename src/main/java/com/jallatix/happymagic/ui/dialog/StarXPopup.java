/*
 * Centered rating popup with five stars. onCreate binds the xpopup_star layout, gives the layout a
 * StarClickHandler, wires the close icon and logs a show event; dismissing the popup logs a close
 * event. A star click lights the stars up to the chosen count, then after 200 ms hands the count
 * and the popup to a StarStepRunnable on the popup's handler. onDestroy clears that handler so no
 * pending step runs after the popup is gone.
 */
package com.jallatix.happymagic.ui.dialog;

import android.content.Context;
import android.os.Handler;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.XpopupStarBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.beltanex.lib.TYFLib;

import app.withdraw.WithdrawSyncState;
import app.ui.dialog.StarCloseListener;
import app.ui.dialog.StarStepRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class StarXPopup extends CenterPopupView {

    public final class StarClickHandler {
        public final StarXPopup popup = StarXPopup.this;

        /**
         * Clicks are rate-limited through the static WithdrawSyncState.lastSyncTime, so the 600 ms
         * window runs from the last write to that shared field, not from the last click on this
         * popup.
         */
        public final void updateStars(int stars) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore clicks that come within 600 ms of the last accepted one
            if (currentTimeMillis - WithdrawSyncState.lastSyncTime <= 600L) {
                return;
            }
            WithdrawSyncState.lastSyncTime = currentTimeMillis;
            // A count of n turns stars 1 to n to star_select, so 3 lights the first three; a count
            // outside 1 to 5 changes no image but still posts the step below.
            switch (stars) {
                case 1:
                    binding.starIv1.setImageResource(R.mipmap.star_select);
                    break;
                case 2:
                    binding.starIv1.setImageResource(R.mipmap.star_select);
                    binding.starIv2.setImageResource(R.mipmap.star_select);
                    break;
                case 3:
                    binding.starIv1.setImageResource(R.mipmap.star_select);
                    binding.starIv2.setImageResource(R.mipmap.star_select);
                    binding.starIv3.setImageResource(R.mipmap.star_select);
                    break;
                case 4:
                    binding.starIv1.setImageResource(R.mipmap.star_select);
                    binding.starIv2.setImageResource(R.mipmap.star_select);
                    binding.starIv3.setImageResource(R.mipmap.star_select);
                    binding.starIv4.setImageResource(R.mipmap.star_select);
                    break;
                case 5:
                    binding.starIv1.setImageResource(R.mipmap.star_select);
                    binding.starIv2.setImageResource(R.mipmap.star_select);
                    binding.starIv3.setImageResource(R.mipmap.star_select);
                    binding.starIv4.setImageResource(R.mipmap.star_select);
                    binding.starIv5.setImageResource(R.mipmap.star_select);
                    break;
            }
            int defaultState = StarXPopup.DEFAULT_STATE;
            Handler handler = StarXPopup.this.handler;
            // The handler comes from the popup base class; when it is null, the step is not
            // scheduled.
            if (handler != null) {
                handler.postDelayed(new StarStepRunnable(stars,StarXPopup.this), 200L);
            }
        }
    }

    public static final int DEFAULT_STATE = 0;
    public XpopupStarBinding binding;

    public StarXPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_star;
    }

    @Override
    public void onCreate() {
        XpopupStarBinding bind = XpopupStarBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        binding = bind;
        binding.setClick(new StarClickHandler());
        binding.closeIv.setOnClickListener(new StarCloseListener(this));
        TYFLib.getInstance().track("scoreShow");
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        TYFLib.getInstance().track("scoreClose");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on the handler, including a
        // StarStepRunnable posted less than 200 ms earlier.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
