// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): RewardVideoAd, an ad
// of the always-filling stand-in network (see FullscreenAd) that rewards before it closes.
package sg.bigo.ads.api;

public class RewardVideoAd extends FullscreenAd {
    private RewardAdInteractionListener rewardListener;

    RewardVideoAd() {
    }

    public void setAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
        this.rewardListener = listener;
    }

    @Override
    void onShown() {
        if (rewardListener != null) {
            rewardListener.onAdRewarded();
        }
    }
}
