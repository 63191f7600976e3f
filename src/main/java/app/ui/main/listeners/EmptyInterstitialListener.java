/*
 * Interstitial ad listener whose failure and hide callbacks both do nothing.
 */
package app.ui.main.listeners;

import com.beltanex.other.max.TYFInterstitialListener;

public final class EmptyInterstitialListener implements TYFInterstitialListener {
    @Override
    public void onFialed() {
    }

    @Override
    public void onHide() {
    }
}
