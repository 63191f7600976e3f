/*
 * Bound to one WithdrawXPopup for its whole life, it only ever sets that popup binding's adLayout
 * to VISIBLE. It never hides the layout, and onFialed has an empty body.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;
import com.beltanex.other.max.TYFNativeAdListener;

/**
 * Shows the withdraw popup's ad area once a native ad is shown. Nothing happens on failure.
 */
public final class NativeAdListener implements TYFNativeAdListener {

    public final WithdrawXPopup popup;

    public NativeAdListener(WithdrawXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFialed() {
    }

    @Override
    public void onShow() {
        popup.binding.adLayout.setVisibility(View.VISIBLE);
    }
}
