// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): what the
// app-open, interstitial and rewarded ads share. The stand-in network always fills and never calls
// a network: loadAd() reports loaded on the main looper; showAd() reports displayed and the
// revenue, then (rewarded ads) the reward, then hidden, each on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean loading;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs between displayed and hidden. */
    void onShown(MaxAd ad) {
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (loading || loadedAd != null) {
            return;
        }
        loading = true;
        // Loading always succeeds on the next main-looper turn, and onAdLoadFailed is never
        // called; MAX requests an ad over the network and calls onAdLoadFailed when none can be
        // had.
        mainHandler.post(() -> {
            loading = false;
            loadedAd = new MaxAd(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
        mainHandler.post(() -> onShown(ad));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }
}
