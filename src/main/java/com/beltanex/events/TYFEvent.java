/*
 * Event value carrying one TYPE, plus a static hook that logs ad revenue instead of posting it.
 */
package com.beltanex.events;

import com.applovin.mediation.MaxAd;

import app.log.LogUtils;

/** An SDK event posted through TYFBus. */
public class TYFEvent {
    public enum TYPE {
        ON_SDK_INITIALIZED, AD_ON_SHOW, AD_ON_HIDE, AD_ON_OPEN_READY, AD_ON_OPEN_FAILED, APP_FRONT
    }

    public final TYPE type;

    public TYFEvent(TYPE type) {
        this.type = type;
    }

    /** No subscriber takes ad revenue as an event; RevenueTracker reports it, so it is only logged here. */
    public static void postAdRevenue(MaxAd ad) {
        // The logged line is the network name and the revenue joined by one space.
        LogUtils.d(ad.getNetworkName() + " " + ad.getRevenue());
    }
}
