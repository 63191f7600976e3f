/*
 * Drives one Bigo interstitial slot and feeds its events into an AdClickLimiter. init must run
 * first: it creates the limiter and adInfo that the other methods dereference, then starts the
 * first load unless the limiter blocks. reloadAd issues each request under a new requestId;
 * onAdLoaded stores the ad and its bid revenue, and load shows a ready ad or reports failure.
 * Impressions raise the limiter's impression counter and report revenue, clicks are tallied per
 * requestId, and closing the ad stores that tally and reloads unless the limiter now blocks. Load
 * errors retry after a growing delay.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.bridge.AppConfig;
import app.log.LogUtils;
import codec.StringDecoder;
import network.NetworkUtils;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public class InterstitialAdController implements AdLoadListener<InterstitialAd>, AdInteractionListener, InterstitialAdProvider {
    public boolean destroyed;
    public Activity activity;
    /**
     * Consecutive load failures; drives the retry delay in onError and is reset in onAdLoaded.
     */
    public int retryCount;
    public String keyPrefix;
    public TYFInterstitialListener listener;
    public InterstitialAd ad;
    public boolean reported = false;
    /**
     * Together with consecutiveClicks, counts clicks made under one requestId, i.e. on one loaded
     * ad.
     */
    public String lastClickRequestId = "";
    public int consecutiveClicks = 0;

    /**
     * True from reloadAd until a load callback; load checks it so a show attempt does not start a
     * second request.
     */
    public boolean loading;
    public String requestId;
    public AdClickLimiter limiter;
    public String placementId;
    public TYFAdInfo adInfo;

    public InterstitialAdController() {
        this.placementId = StringDecoder.decode("", "");
        // Placeholder id used until the first reloadAd replaces it.
        this.requestId = UUID.randomUUID().toString();
        this.keyPrefix = StringDecoder.decode("", "");
    }

    /**
     * Shows the stored ad when it is ready; otherwise it reports failure to the listener and, if
     * no request is in flight, starts one.
     */
    @Override
    public void load(String placementId, TYFInterstitialListener listener) {
        this.placementId = placementId;
        this.listener = listener;
        // With no network the listener gets onFialed and no load is started.
        if (!NetworkUtils.isAvailable(AppConfig.appContext)) {
            AdEventLogger.logAdReward(this.keyPrefix, this.requestId, this.placementId,
                    StringDecoder.decode("", ""));
            if (listener != null) {
                listener.onFialed();
                return;
            }
            return;
        }
        if (this.isReady()) {
            if (this.limiter.getConfig().showLoading > 0) {
                this.limiter.matchesNetwork(this.adInfo.networkName);
            }
            this.ad.show();
            AdEventLogger.logAdClick(this.keyPrefix, this.requestId, this.placementId);
        } else {
            if (!loading) {
                reloadAd();
            }
            if (listener != null) {
                listener.onFialed();
            }
            AdEventLogger.logAdReward(this.keyPrefix, this.requestId, this.placementId,
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Returns -1 when the limiter blocks, 0 when no ad is ready and nothing blocks, otherwise the
     * loaded bid revenue. The first test applies only when adInfo.networkName matches; after
     * onAdClosed clears it to "", matchesNetwork is false and the not-ready branch decides.
     */
    @Override
    public double getRevenue(String network) {
        if (limiter.matchesNetwork(adInfo.networkName) && limiter.shouldBlock(network)) {
            return -1;
        } else if (!isReady()) {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID
                    + StringDecoder.decode("", ""));
            if (limiter.shouldBlock(network)) {
                return -1;
            }
            return 0;
        }
        return adInfo.revenue;
    }

    @Override
    public TYFAdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override
    public void init(LimitConfig config, Activity activity) {
        limiter = new AdClickLimiter(config);
        adInfo = new TYFAdInfo();
        adInfo.unitID = config.insID;
        this.activity = activity;
        // Passing null skips the scene rule in shouldBlock.
        if (limiter.shouldBlock(null)) {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID
                    + StringDecoder.decode("", ""));
            return;
        }
        reloadAd();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdShow(this.keyPrefix, this.requestId, this.placementId, getNetworkName());
        this.ad = interstitialAd;
        this.ad.setAdInteractionListener(this);
        // The bid price is divided by 1000, so a price of 2.5 is stored as 0.0025; with no bid the
        // revenue is 0.
        this.adInfo.revenue = ad.getBid() != null ? (ad.getBid().getPrice() / 1000d) : 0;
        this.adInfo.networkName = getNetworkName();
        this.loading = false;
        // Resetting here makes the next load failure wait 2 seconds again rather than continuing a
        // longer delay.
        this.retryCount = 0;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean isReady() {
        return this.ad != null && !this.ad.isExpired();
    }

    /**
     * Each attempt gets a new requestId, so a click on the next ad starts a new tally instead of
     * continuing the previous one. Any held ad is destroyed before the new request is built.
     */
    public void reloadAd() {
        if (destroyed) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID
                + StringDecoder.decode("", ""));
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(this.keyPrefix, this.requestId, this.placementId);
        this.loading = true;
        if (this.ad != null) {
            this.ad.destroy();
            this.ad = null;
        }
        InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest.Builder().withSlotId(limiter.getConfig().insID).build();
        InterstitialAdLoader loader = new InterstitialAdLoader.Builder().withAdLoadListener(this).build();
        loader.loadAd(interstitialAdRequest);
    }

    /**
     * Runs on every impression, sending the same requestId, revenue and network name to
     * SdkFunctions and each RevenueTracker call.
     */
    public void reportAdInfo() {
        AdInfoExtra adInfoExtra = new AdInfoExtra();
        adInfoExtra.requestCode = this.requestId;
        adInfoExtra.Revenue = this.adInfo.revenue;
        adInfoExtra.NetworkName = getNetworkName();
        adInfoExtra.AdFormat = StringDecoder.decode("", "");
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), adInfoExtra);
        RevenueTracker.reportAdRevenue(adInfoExtra);
        RevenueTracker.addRevenue(adInfo.revenue);
        RevenueTracker.accumulateRevenue(adInfo.revenue);
        RevenueTracker.doNothing(adInfo.revenue);
        RevenueTracker.reportAdImpression(adInfoExtra);
    }

    @Override
    public String getNetworkName() {
        return StringDecoder.decode("", "");
    }

    /**
     * Counting happens only for matching networks: three clicks on one shown ad leave
     * consecutiveClicks at 3, and the first click under a new requestId resets it to 1.
     */
    @Override
    public void onAdClicked() {
        if (limiter.matchesNetwork(getNetworkName())) {
            limiter.recordClick();
            if (lastClickRequestId.equals(requestId)) {
                consecutiveClicks++;
            } else {
                lastClickRequestId = requestId;
                consecutiveClicks = 1;
            }
        }
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdEventWithFormat(this.keyPrefix, this.requestId, this.placementId, getNetworkName());
    }

    @Override
    public void onAdOpened() {
        // Not used
    }

    @Override
    public void onAdClosed() {
        LogUtils.d(StringDecoder.decode("", ""));

        if (this.listener != null) {
            listener.onHide();
        }

        // Revenue is cleared so getRevenue does not report the closed ad's value before a
        // replacement loads.
        adInfo.revenue = 0;
        adInfo.networkName = "";
        // Stores this display's tally (e.g. 3 clicks becomes an entry 3) before the counter is
        // reset, so the shouldBlock call below already sees it.
        limiter.recordClickCount(getNetworkName(), consecutiveClicks);
        consecutiveClicks = 0;
        if (limiter.shouldBlock(null)) {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID
                    + StringDecoder.decode("", ""));
        } else {
            reloadAd();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
    }

    /**
     * Handles a failure after loading, such as while showing: the listener and EventBus
     * subscribers hear of it and a replacement load begins.
     */
    @Override
    public void onAdError(@NonNull AdError adError) {
        LogUtils.d(StringDecoder.decode("", "") + adError.getMessage());
        AdEventLogger.logAdEventWithPlacement(this.keyPrefix, this.requestId, this.placementId, adError.getMessage(), getNetworkName());
        if (listener != null) {
            listener.onFialed();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
        reloadAd();
    }

    @Override
    public void onAdImpression() {
        LogUtils.d(StringDecoder.decode("", "") + this + StringDecoder.decode("", "") + placementId);
        AdEventLogger.logAdClickWithFormat(this.keyPrefix, this.requestId, this.placementId, getNetworkName());
        // Only matching networks raise the impression counter that the display cap and click-rate
        // rules divide by.
        if (limiter.matchesNetwork(getNetworkName())) {
            limiter.recordImpression();
        }

        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();

        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
        reportAdInfo();
    }

    /**
     * Load failure: clears loading and schedules the next attempt. With retryCount 1 the delay is
     * 2 s, with 3 it is 8 s, and from 6 on it stays 64 s.
     */
    @Override
    public void onError(@NonNull AdError adError) {
        LogUtils.d(StringDecoder.decode("", "") + adError.getCode()
                + StringDecoder.decode("", "") + adError.getMessage());
        AdEventLogger.logAdLoad(this.keyPrefix,
                this.requestId,
                this.placementId,
                StringDecoder.decode("", "") + adError.getCode()
                        + StringDecoder.decode("", "") + adError.getMessage());
        this.loading = false;
        retryCount++;

        // Exponential backoff: 2s, 4s, ... capped at 64s
        long retryDelaySeconds = (long) Math.pow(2, Math.min(6, retryCount));
        long millisecond = TimeUnit.SECONDS.toMillis(retryDelaySeconds);
        // new Handler() binds to the Looper of the thread running this callback, which must have
        // one; reloadAd runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadAd();
            }
        }, millisecond);
    }
}
