// Stand-in for the third ad network (renamed packages, not served by any registry):
// MaxInterstitialAd. The network always fills and never calls a network: load() sets adHandle and
// reports loaded on the main looper; show() uses the handle up and reports shown, video start,
// video end, then closed, each on the main looper.
package mediation.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import common.ads.model.AdHandle;

public class MaxInterstitialAd {
    public AdHandle adHandle;
    public InterstitialAdListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MaxInterstitialAd(Activity activity, String unitId) {
    }

    public void load() {
        mainHandler.post(() -> {
            adHandle = new AdHandle();
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (adHandle == null || !adHandle.isReady()) {
            return;
        }
        adHandle = null;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow();
                listener.onInterstitialAdVideoStart();
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdVideoEnd();
                listener.onInterstitialAdClose();
            }
        });
    }
}
