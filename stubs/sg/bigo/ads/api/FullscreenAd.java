// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): what interstitial
// and reward video ads share. show() reports opened, impression, (reward videos) rewarded, then
// closed, each on the main looper; the stand-in network never calls a network.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

abstract class FullscreenAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdBid bid = new AdBid();
    AdInteractionListener listener;
    private boolean shown;
    private boolean destroyed;

    /** Runs between impression and closed. */
    void onShown() {
    }

    public AdBid getBid() {
        return bid;
    }

    /** A shown or destroyed ad cannot be shown again. */
    public boolean isExpired() {
        return shown || destroyed;
    }

    public void show() {
        if (isExpired()) {
            return;
        }
        shown = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdImpression();
            }
        });
        mainHandler.post(this::onShown);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
