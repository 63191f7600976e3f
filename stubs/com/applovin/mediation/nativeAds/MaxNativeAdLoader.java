// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central):
// MaxNativeAdLoader. The stand-in network always fills and never calls a network: loadAd() hands
// a new MaxNativeAdView and ad to the listener on the main looper, then reports the revenue.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        // Loading always fills on the next main-looper turn, and onNativeAdLoadFailed never fires;
        // MAX calls it when no ad can be had.
        mainHandler.post(() -> {
            MaxAd ad = new MaxAd(adUnitId);
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /** A stand-in ad holds nothing to free. */
    public void destroy(MaxAd ad) {
    }
}
