/*
 * Revenue record of one shown ad, copying the request id, network name and revenue from a MaxAd.
 */
package com.beltanex.other.max;

import com.applovin.mediation.MaxAd;

/** 一次广告展示的收益信息，用于收益上报。 */
public class AdInfoExtra {
    public String requestCode;
    public String NetworkName;
    public String AdFormat;
    public double Revenue;

    public AdInfoExtra() {
    }

    /**
     * The MaxAd must be non-null; its values are read once, so later changes to the ad do not show
     * here.
     */
    public AdInfoExtra(MaxAd ad, String requestId) {
        this.requestCode = requestId;
        this.NetworkName = ad.getNetworkName();
        this.Revenue = ad.getRevenue();
    }
}
