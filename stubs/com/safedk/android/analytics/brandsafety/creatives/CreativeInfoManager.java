// Stand-in for SafeDK (com.safedk, injected by AppLovin's build plugin; not served by any
// registry): CreativeInfoManager. The stand-in collects no creative information.
package com.safedk.android.analytics.brandsafety.creatives;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onMaxNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
