/*
 * Wraps one AppLovin MAX interstitial ad unit behind InterstitialAdProvider. init builds the click
 * limiter, the ad info and the MaxInterstitialAd, registers this object as both listeners and
 * starts the first load unless the limiter blocks. load then either shows a ready ad or reports
 * failure and starts loading. The MAX callbacks update the shared adInfo, the loading flag,
 * retryCount and the per-request click tally, log each stage under the current requestId, and post
 * show and hide events on the default EventBus. init must run before any other method, because
 * every path reads limiter, adInfo or interstitialAd.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;

import app.bridge.AppConfig;
import app.log.LogUtils;
import codec.StringDecoder;
import network.NetworkUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MaxInterstitialManager implements MaxAdListener, InterstitialAdProvider, MaxAdRevenueListener {

    public TYFInterstitialListener listener;
    /**
     * Set true in loadAd and cleared by onAdLoaded or onAdLoadFailed, so load does not start a
     * second request while one is pending.
     */
    public boolean loading;
    public MaxInterstitialAd interstitialAd;
    public TYFAdInfo adInfo;
    public int retryCount;
    public String placement = StringDecoder.decode("", "");
    /**
     * Replaced with a fresh UUID on every loadAd, so the logs and revenue reports of one
     * load-and-show cycle share one id.
     */
    public String requestId = UUID.randomUUID().toString();
    public String scene = StringDecoder.decode("", "");
    public boolean showing = false;
    public AdClickLimiter limiter;

    @Override
    public void load(String placement, TYFInterstitialListener listener) {
        this.placement = placement;
        this.listener = listener;
        // When offline the caller fails at once and no load is attempted, since a request could
        // not succeed.
        if (!NetworkUtils.isConnected(AppConfig.context)) {
            AdEventLogger.logAdReward(scene, requestId, this.placement, StringDecoder.decode("", ""));
            if (listener != null) {
                listener.onFialed();
            }
            return;
        }
        if (isReady()) {
            if (limiter.getConfig().showLoading > 0) {
                limiter.matchesNetwork(adInfo.networkName);
            }
            interstitialAd.showAd();
            AdEventLogger.logAdClick(scene, requestId, this.placement);
        } else {
            if (!loading) {
                loadAd();
            }
            if (listener != null) {
                listener.onFialed();
            }
            AdEventLogger.logAdReward(scene, requestId, this.placement, StringDecoder.decode("", ""));
        }
    }

    /**
     * Yields -1 when the limiter blocks, 0 when nothing is loaded, or the loaded ad's revenue. For
     * example, a ready ad from a network the limiter matches and blocks for this placement still
     * gives -1. A ready ad from an unmatched network gives adInfo.revenue. An unready, unblocked
     * unit gives 0.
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
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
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
        limiter = new AdClickLimiter(config);
        adInfo = new TYFAdInfo();
        adInfo.unitID = config.insID;
        interstitialAd = new MaxInterstitialAd(adInfo.unitID, activity);
        // Both listeners are set before loadAd so that the first load's callbacks reach this
        // object.
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        // A null placement asks the limiter whether the whole unit is blocked rather than one
        // placement.
        if (!limiter.shouldBlock(null)) {
            loadAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        }
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        // The new id is created before the load is logged and issued, so every callback of this
        // request reports under it.
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(scene, requestId, placement);
        loading = true;
        interstitialAd.loadAd();
    }

    @Override
    public String getNetworkName() {
        return adInfo.networkName;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Callbacks for other ad units are ignored; each callback below applies the same filter.
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        AdEventLogger.logAdShow(scene, requestId, placement, ad.getNetworkName());
        // Revenue and network are cached here for getRevenue and getNetworkName until the ad is
        // hidden.
        adInfo.revenue = ad.getRevenue();
        adInfo.networkName = ad.getNetworkName();
        loading = false;
        // A success resets the backoff, so the next failure waits from the shortest delay again.
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (!adUnitId.equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + error.getCode() + StringDecoder.decode("", "") + error.getMessage());
        AdEventLogger.logAdLoad(scene, requestId, placement, StringDecoder.decode("", "") + error.getCode() + StringDecoder.decode("", "") + error.getMessage());
        loading = false;
        // retryCount counts consecutive failures. One failure waits 2 s, three wait 8 s, and six
        // or more wait 64 s.
        retryCount++;
        // Retry with exponential backoff, capped at 64 seconds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // Handler() with no Looper argument posts the retry to the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + error.toString());
        AdEventLogger.logAdEventWithPlacement(scene, requestId, placement, error.toString(), ad.getNetworkName());
        if (listener != null) {
            listener.onFialed();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
        // A failed show consumes the ad, so a replacement is requested at once.
        loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        // Only networks the limiter matches count toward clicks. clickCount tallies clicks per
        // requestId: the first click on a new request sets it to 1, and later clicks on that
        // request add 1.
        if (limiter.matchesNetwork(ad.getNetworkName())) {
            limiter.recordClick();
            if (lastRequestId.equals(requestId)) {
                clickCount++;
            } else {
                clickCount = 1;
                lastRequestId = requestId;
            }
        }
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdEventWithFormat(scene, requestId, placement, ad.getNetworkName());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + MaxInterstitialManager.this + StringDecoder.decode("", "") + placement);
        AdEventLogger.logAdClickWithFormat(scene, requestId, placement, ad.getNetworkName());
        if (limiter.matchesNetwork(ad.getNetworkName())) {
            limiter.recordImpression();
        }
        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
    }

    /**
     * Running click total for lastRequestId, handed to the limiter and reset in onAdHidden.
     */
    public int clickCount = 0;
    public String lastRequestId = "";
    @Override
    public void onAdHidden(MaxAd ad) {
        if (!ad.getAdUnitId().equals(adInfo.unitID)) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", ""));
        if (listener != null) {
            listener.onHide();
        }
        // Cleared so that getRevenue and getNetworkName do not describe the ad that was just
        // shown.
        adInfo.revenue = 0;
        adInfo.networkName = "";
        // The network comes from ad rather than adInfo, which was just cleared. clickCount is
        // recorded before it is reset.
        limiter.recordClickCount(ad.getNetworkName(), clickCount);
        clickCount = 0;
        if (!limiter.shouldBlock(null)) {
            loadAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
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
