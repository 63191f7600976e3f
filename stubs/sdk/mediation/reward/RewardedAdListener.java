// Stand-in for the third ad network (renamed packages, not served by any registry):
// RewardedAdListener. Its errors are the one MaxAdError class, mediation.ads.interstitial.MaxAdError.
package sdk.mediation.reward;

import mediation.ads.interstitial.MaxAdError;

public interface RewardedAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(MaxAdError error);

    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayFailed(MaxAdError error);

    void onRewardedVideoAdPlayClicked();

    void onRewardedVideoAdPlayEnd();

    void onReward();

    void onRewardedVideoAdClosed();
}
