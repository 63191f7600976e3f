// Stand-in for the third ad network (renamed packages, not served by any registry): MaxRewardedAd2,
// a rewarded ad. The network always fills and never calls a network: load() sets session and
// reports loaded on the main looper; show() uses the session up and reports play start, play end,
// the reward, then closed, each on the main looper.
package sdk.mediation.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import common.ads.model.AdHandle;

public class MaxRewardedAd2 {
    public AdHandle session;
    public RewardedAdListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MaxRewardedAd2(Activity activity, String unitId) {
    }

    public void load() {
        mainHandler.post(() -> {
            session = new AdHandle();
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (session == null || !session.isReady()) {
            return;
        }
        session = null;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart();
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd();
                listener.onReward();
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
