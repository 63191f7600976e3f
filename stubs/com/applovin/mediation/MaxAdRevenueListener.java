// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central): MaxAdRevenueListener.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
