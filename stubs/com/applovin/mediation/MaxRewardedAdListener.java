// Stand-in for AppLovin MAX (com.applovin.mediation, not served by Maven Central):
// MaxRewardedAdListener, with the video started/completed callbacks of older MAX versions.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
