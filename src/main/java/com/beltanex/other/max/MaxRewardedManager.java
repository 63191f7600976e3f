/*
 * Wraps one AppLovin MAX rewarded ad unit behind RewardVideoAdProvider, following the interstitial
 * manager's flow with reward handling added. init obtains the MaxRewardedAd, builds the limiter
 * and adInfo and starts the first load. load only shows a ready ad or reports failure and never
 * starts a load itself. Loading comes from init, the reload after an ad is hidden or fails to
 * display, and the backoff timer. Callbacks share adInfo, retryCount, requestId and the
 * per-request click tally. onUserRewarded sets rewarded, and onAdHidden notifies the listener and
 * resets the state for the next ad.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;

import app.bridge.AppConfig;
import app.log.LogUtils;
import codec.StringDecoder;
import network.NetworkUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MaxRewardedManager implements MaxRewardedAdListener, RewardVideoAdProvider, MaxAdRevenueListener {
    public String placement = StringDecoder.decode("", "");

    public TYFRewardVideoListener listener;

    /**
     * Regenerated in loadAd, tying logs, clicks and revenue reports to one load cycle.
     */
    public String requestId = UUID.randomUUID().toString();
    public String scene = StringDecoder.decode("", "");
    public MaxRewardedAd rewardedAd;
    public AdClickLimiter limiter;
    public TYFAdInfo adInfo;
    public int retryCount;
    /**
     * Set by onUserRewarded and reset in onAdHidden, so it only covers the ad currently on screen.
     */
    public boolean rewarded = false;
    public boolean loading = false;

    @Override
    public void load(String placement, TYFRewardVideoListener listener) {
        this.placement = placement;
        this.listener = listener;

        // Offline callers fail immediately and no request is made.
        if (!NetworkUtils.isConnected(AppConfig.context)) {
            AdEventLogger.logAdReward(scene, requestId, this.placement, StringDecoder.decode("", ""));
            if (listener != null) {
                listener.onFialed();
            }
            return;
        }

        LogUtils.d(StringDecoder.decode("", "") + isReady());
        if (isReady()) {
            if (limiter.getConfig().showLoading > 0) {
                limiter.matchesNetwork(adInfo.networkName);
            }
            AdEventLogger.logAdClick(scene, requestId, this.placement);
            rewardedAd.showAd();
        } else {
            LogUtils.d(StringDecoder.decode("", ""));
            if (listener != null) {
                listener.onFialed();
            }
            AdEventLogger.logAdReward(scene, requestId, this.placement, StringDecoder.decode("", ""));
        }
    }

    /**
     * Yields -1 when the limiter blocks, 0 when no ad is ready, or the cached revenue. A blocked
     * placement on a matched network yields -1 even with an ad ready.
     */
    @Override
    public double getRevenue(String placement) {
        if (limiter.matchesNetwork(adInfo.networkName)) {
            if (limiter.shouldBlock(placement)) {
                return -1;
            }
        }
        if (isReady()) {
            return adInfo.revenue;
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().videoID + StringDecoder.decode("", ""));
            if (limiter.shouldBlock(placement)) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public TYFAdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void init(LimitConfig config, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(config.videoID, activity);
        rewardedAd.setListener(this);
        rewardedAd.setRevenueListener(this);
        limiter = new AdClickLimiter(config);
        adInfo = new TYFAdInfo();
        adInfo.unitID = config.videoID;
        // A null placement checks whether the whole unit is blocked before preloading.
        if (!limiter.shouldBlock(null)) {
            loadAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().videoID + StringDecoder.decode("", ""));
        }
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public final String unitTag = StringDecoder.decode("", "");

    public final void loadAd() {
        LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().videoID + StringDecoder.decode("", ""));
        // Each load gets a new id before it is logged or issued.
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(scene, requestId, placement);
        rewardedAd.loadAd();
    }

    @Override
    public String getNetworkName() {
        return adInfo.networkName;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        // A successful load restarts backoff from its shortest delay and caches revenue and
        // network for getRevenue.
        retryCount = 0;
        adInfo.revenue = ad.getRevenue();
        adInfo.networkName = ad.getNetworkName();
        AdEventLogger.logAdShow(scene, requestId, placement, ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Both ids are logged before the filter, so load failures from other units still show in
        // the log.
        LogUtils.d(StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", "") + adInfo.unitID);
        if (!adUnitId.equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + adInfo.unitID);
        // Consecutive failures drive the delay: 1 gives 2 s, 4 gives 16 s, and 6 or more give 64
        // s.
        retryCount++;
        // Retry with exponential backoff, capped at 64 seconds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                retryLoad(MaxRewardedManager.this);
            }
        }, delayMillis);
        AdEventLogger.logAdLoad(scene, requestId, placement, StringDecoder.decode("", "") + error.getCode() + StringDecoder.decode("", "") + error.getMessage());
    }

    /**
     * Static helper through which the delayed Runnable reloads the given manager.
     */
    public static void retryLoad(MaxRewardedManager manager) {
        manager.loadAd();
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        // Reloading first replaces requestId, so the failure logs below carry the new request's
        // id.
        loadAd();
        LogUtils.d(StringDecoder.decode("", "") + error.getCode() + StringDecoder.decode("", "") + error.getMessage());

        AdEventLogger.logAdEventWithPlacement(scene, requestId, placement, error.getMessage(), ad.getNetworkName());
        AdEventLogger.logAdReward(scene, requestId, placement, error.getMessage());
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
        if (listener != null) {
            listener.onFialed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        // Clicks count only for networks the limiter matches. A click on a new requestId restarts
        // the tally at 1, and later clicks on it add 1.
        if (limiter.matchesNetwork(ad.getNetworkName())) {
            limiter.recordClick();
            if (lastRequestId.equals(requestId)) {
                clickCount++;
            } else {
                clickCount = 1;
                lastRequestId = requestId;
            }
        }
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        AdEventLogger.logAdEventWithFormat(scene, requestId, placement, ad.getNetworkName());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }

        LogUtils.d(StringDecoder.decode("", "") + MaxRewardedManager.this + StringDecoder.decode("", "") + placement);
        AdEventLogger.logAdClickWithFormat(scene, requestId, placement, ad.getNetworkName());

        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();

        // Impressions are recorded only for networks the limiter tracks.
        if (limiter.matchesNetwork(ad.getNetworkName())) {
            limiter.recordImpression();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Required by the listener interface and left empty.
     */
    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    public String lastRequestId = "";
    public int clickCount = 0;

    @Override
    public void onAdHidden(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        // The listener hears onReward on hide, before rewarded and loading are cleared for the
        // next ad.
        if (listener != null) {
            listener.onReward();
        }
        rewarded = false;
        loading = false;
        AdEventLogger.logAdFail(scene, requestId, placement, ad.getNetworkName());
        // The tally goes to the limiter under the hidden ad's network before it is zeroed.
        limiter.recordClickCount(ad.getNetworkName(), clickCount);
        clickCount = 0;
        adInfo.revenue = 0;
        adInfo.networkName = "";
        if (!limiter.shouldBlock(null)) {
            loadAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().videoID + StringDecoder.decode("", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", ""));
        rewarded = true;
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdInfoExtra extra = new AdInfoExtra(ad, requestId);
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), extra);
        RevenueTracker.reportAdRevenue(extra);

        RevenueTracker.addRevenue(ad.getRevenue());
        RevenueTracker.accumulateRevenue(ad.getRevenue());
        RevenueTracker.doNothing(ad.getRevenue());

        TYFEvent.postAdRevenue(ad);
    }
}
