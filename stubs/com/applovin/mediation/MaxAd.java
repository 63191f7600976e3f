// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): MaxAd, a filled
// ad of the stand-in network. Its revenue is a small fixed amount (USD for one impression).
package com.applovin.mediation;

public class MaxAd {
    private static final String NETWORK_NAME = "AppLovin";
    private static final double REVENUE = 0.002;

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    /**
     * A fixed value, while MAX reports each impression's own revenue.
     */
    public double getRevenue() {
        return REVENUE;
    }
}
