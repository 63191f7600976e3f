// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): MaxAppOpenAd, an
// app-open ad of the always-filling stand-in network (see FullscreenAd).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
