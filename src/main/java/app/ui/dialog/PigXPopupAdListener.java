/*
 * Native-ad listener for the pig popup that makes the popup's ad layout visible when the ad shows.
 * A failure leaves the layout untouched, and unlike the new-user listener no tracking event is
 * sent.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.XpopupPigBinding;
import com.jallatix.happymagic.ui.dialog.PigXPopup;
import com.beltanex.other.max.TYFNativeAdListener;

public final class PigXPopupAdListener implements TYFNativeAdListener {

    public final PigXPopup popup;

    public PigXPopupAdListener(PigXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFialed() {
    }

    @Override
    public void onShow() {
        XpopupPigBinding xpopupPigBinding = this.popup.binding;
        xpopupPigBinding.adLayout.setVisibility(View.VISIBLE);
    }
}
