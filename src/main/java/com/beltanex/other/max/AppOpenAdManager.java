/*
 * Wraps one MaxAppOpenAd: the constructor creates it, registers this object for ad and revenue
 * callbacks, and starts the first load. show() displays the ad only when the SDK is initialized
 * and an ad is ready; otherwise it reports failure to the caller's listener. The loading flag
 * keeps requestAd() from starting a second load while one is pending, and load callbacks clear it.
 * A load failure schedules a retry with growing delays, a hidden ad or a failed display triggers a
 * fresh load, and paid revenue is passed to RevenueTracker and posted as an event.
 */
package com.beltanex.other.max;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;
import com.beltanex.lib.TYFConfig;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.log.LogUtils;
import codec.StringDecoder;

public class AppOpenAdManager implements MaxAdListener, MaxAdRevenueListener {
    public final Context context;
    public MaxAppOpenAd appOpenAd;
    public TYFInterstitialListener listener;
    public boolean loading;
    public int retryCount;
    public boolean introShown;

    public String adTag = StringDecoder.decode("", ""); //广告标签
    public String requestId = UUID.randomUUID().toString(); //请求ID
    public String placement = StringDecoder.decode("", "");

    public AppOpenAdManager(Context context) {

        this.context = context;
        this.appOpenAd = new MaxAppOpenAd(TYFConfig.getOpenUnitId(), context);
        this.appOpenAd.setListener(this);
        this.appOpenAd.loadAd();
        this.appOpenAd.setRevenueListener(this);

        // Replaces the id from the field initializer so the first request event logged below
        // carries a fresh id.
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(adTag, requestId, placement);
    }

    public static void retry(AppOpenAdManager manager) {
        manager.requestAd();
    }

    public final void requestAd() {
        // Loads already in flight are ignored; onAdLoaded and onAdLoadFailed clear the flag.
        if (loading) {
            return;
        }
        loading = true;
        this.appOpenAd.loadAd();


        // Each load gets a new id, so later click, show and revenue events refer to the latest
        // request.
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(adTag, requestId, placement);
    }

    public void show(String placement, TYFAppOpenListener listener) {
        // An empty or null placement keeps the previously stored one.
        if(!TextUtils.isEmpty(placement)){
            this.placement = placement;
        }
        this.listener = listener;
        if (this.appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized()) {
            if (this.appOpenAd.isReady()) {
                this.appOpenAd.showAd();
                AdEventLogger.logAdClick(adTag, requestId, this.placement);
            } else {
                // Not ready: the caller is told right away and no load is started here; the
                // pending or retried load is relied on.
                if(listener!=null)
                    listener.onFialed();;
                AdEventLogger.logAdReward(adTag, requestId, this.placement, StringDecoder.decode("", ""));
            }

        } else {
            if(listener!=null)
                listener.onFialed();;
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        AdEventLogger.logAdEventWithFormat(adTag, requestId, placement, ad.getNetworkName());

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        LogUtils.d(StringDecoder.decode("", "") + error.getMessage());
        AdEventLogger.logAdEventWithPlacement(adTag, requestId, placement, error.toString(), ad.getNetworkName());
        // A failed display starts a new load before the listener is told, so the next show() has a
        // chance of succeeding.
        requestAd();
        if(listener!=null)
            listener.onFialed();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        AdEventLogger.logAdClickWithFormat(adTag, requestId, placement, ad.getNetworkName());
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The shown ad has been consumed, so loading starts again as soon as it closes.
        requestAd();
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        if(listener!=null)
            listener.onHide();
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
    }

    @Override
    public void onAdLoadFailed(String s, MaxError error) {
        // Clearing the flag first lets the scheduled retry's requestAd() pass the loading guard.
        loading = false;
        ++retryCount;

        // 指数退避重试，最长 64 秒
        long delay = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0F, (double)Math.min(6, retryCount)));
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                retry(AppOpenAdManager.this);
            }
        }, delay);
        LogUtils.d(StringDecoder.decode("", "") + error.getMessage());
        AdEventLogger.logAdLoad(adTag, requestId, placement, StringDecoder.decode("", "") +
                error.getCode()+StringDecoder.decode("", "")+ error.getMessage());
        if (this.listener != null) {
            this.listener.onFialed();
            // The listener is dropped after one failure, so a later failure of a retried load does
            // not notify this caller again.
            this.listener = null;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_OPEN_FAILED));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loading = false;
        // A successful load resets the backoff, so the next failure starts again at 2 s.
        retryCount = 0;
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());
        AdEventLogger.logAdShow(adTag, requestId, placement, ad.getNetworkName());
        // The ready event is posted only for the first successful load in this manager's lifetime.
        if(!introShown) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_OPEN_READY));
            introShown = true;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The revenue record is built with the current requestId and passed to every tracking call
        // below.
        AdInfoExtra adInfoExtra = new AdInfoExtra(ad,requestId);
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), adInfoExtra);
        RevenueTracker.reportAdRevenue(adInfoExtra);
        RevenueTracker.addRevenue( ad.getRevenue());
        RevenueTracker.accumulateRevenue(ad.getRevenue());
        RevenueTracker.doNothing(ad.getRevenue());
        TYFEvent.postAdRevenue(ad);
    }
}
