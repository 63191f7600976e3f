/*
 * Routes an interstitial's outcome back to a BlessingBagXPopup: a failure dismisses the popup, and
 * hiding the ad updates coins for the stored position.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.BlessingBagXPopup;
import com.beltanex.other.max.TYFInterstitialListener;

public final class BlessingBagInterstitialListener implements TYFInterstitialListener {
    public final BlessingBagXPopup popup;
    /**
     * Passed unchanged to updateCoinAfterAnim once the ad is hidden.
     */
    public final int position;

    public BlessingBagInterstitialListener(BlessingBagXPopup blessingBagXPopup, int i) {
        this.popup = blessingBagXPopup;
        this.position = i;
    }

    @Override
    public void onFialed() {
        this.popup.dismiss();
    }

    @Override
    public void onHide() {
        this.popup.updateCoinAfterAnim(this.position);
    }
}
