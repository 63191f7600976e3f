/*
 * Provides a rewarded video built on a sg.bigo.ads RewardVideoAd through the RewardVideoAdProvider
 * interface. init() must run first, because it creates the limiter and adInfo that load,
 * getRevenue, the click and close callbacks and requestAd all dereference. requestAd() destroys
 * any held ad, builds a request from the limiter's videoID and loads it with this object as
 * listener; onAdLoaded stores the ad and derives its revenue from the bid. The reward is passed on
 * only after both onAdRewarded and onAdClosed have arrived, in either order, using the
 * rewardEarned and adClosed flags. Closing the ad records the click count and reloads unless the
 * limiter blocks, and load errors retry with exponential backoff.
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
import network.NetworkUtils;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;
import codec.StringDecoder;

public class RewardVideoAdWrapper implements AdLoadListener<RewardVideoAd>, RewardAdInteractionListener, RewardVideoAdProvider{

    public RewardVideoAd rewardVideoAd;
    public boolean loading;
    public TYFRewardVideoListener listener;
    public int retryCount;

    public AdClickLimiter limiter;

    public String placement = StringDecoder.decode("", ""); //场景位置
    public String requestId = UUID.randomUUID().toString(); //请求ID
    public String adTag = StringDecoder.decode("", "");

    public boolean rewardEarned = false;
    public boolean adClosed = false;
    public Activity activity;

    public final String adFormat = StringDecoder.decode("", "");

    public TYFAdInfo adInfo;

    /**
     * Together with clickCount, this tracks how many clicks fall inside one request; it starts
     * empty, so the first click always opens a new count.
     */
    public String lastRequestId = "";
    public int clickCount = 0;




    @Override
    public void load(String placement, TYFRewardVideoListener listener) {
        this.placement = placement;
        this.listener = listener;

        // 检查网络连接状态
        if (!NetworkUtils.isNetworkAvailable(AppConfig.appContext) ) {
            // With no network the caller gets a failure at once and nothing is shown or loaded.
            AdEventLogger.logAdReward(adTag, requestId, this.placement, StringDecoder.decode("", ""));
            if(listener!=null) {
                listener.onFialed();
            }
            return;
        }

        LogUtils.d(StringDecoder.decode("", "")+isReady());
        if (isReady()) {
            if(limiter.getConfig().showLoading > 0) {
                limiter.matchesNetwork(adInfo.networkName);
            }
            AdEventLogger.logAdClick(adTag, requestId, this.placement);
            // Cleared before showing so a close flag left from an earlier show cannot pair with
            // this show's reward.
            adClosed = false;
            rewardVideoAd.show();


        } else {
            LogUtils.d(StringDecoder.decode("", ""));
            if(listener!=null)
                listener.onFialed();
            AdEventLogger.logAdReward(adTag, requestId, this.placement, StringDecoder.decode("", ""));
        }
    }

    @Override
    public double getRevenue(String network_name) {
        if(limiter.matchesNetwork(adInfo.networkName)) {
            if(limiter.shouldBlock(network_name)) {
                return -1;
            }
        }

        if(!isReady()) {
            LogUtils.d(StringDecoder.decode("", "")+limiter.getConfig().videoID+StringDecoder.decode("", ""));
            if(limiter.shouldBlock(network_name)) {
                return -1;
            }
            return 0;
        }
        return adInfo.revenue;
    }

    @Override
    public TYFAdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void init(LimitConfig config, Activity act) {
        activity = act;
        limiter = new AdClickLimiter(config);
        adInfo = new TYFAdInfo();
        adInfo.unitID = config.videoID;
        // Passing null asks the limiter whether loading is blocked at all; when blocked, no ad is
        // requested until a later requestAd call.
        if(!limiter.shouldBlock(null)) {
            requestAd();
        }else {
            LogUtils.d(StringDecoder.decode("", "")+limiter.getConfig().videoID+StringDecoder.decode("", ""));
        }
    }

    public final void requestAd() {
        // A pending load is not duplicated; onAdLoaded and onError clear the flag.
        if (loading) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "")+limiter.getConfig().videoID + StringDecoder.decode("", ""));

        // 记录请求
        requestId = UUID.randomUUID().toString();
        AdEventLogger.logAdEvent(adTag, requestId, placement);
        loading = true;
        // 销毁现有广告
        if(rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }

        // 构建广告请求
        RewardVideoAdRequest rewardVideoAdRequest = new RewardVideoAdRequest.Builder()
                .withSlotId(limiter.getConfig().videoID)
                .build();

        // 创建加载器
        RewardVideoAdLoader adLoader = new RewardVideoAdLoader.Builder()
                .withAdLoadListener(this)
                .build();

        // 加载广告
        adLoader.loadAd(rewardVideoAdRequest);

    }


    public void reportAdInfo() {
        // Called on each impression; revenue and network come from adInfo as filled in by
        // onAdLoaded.
        AdInfoExtra adInfoExtra = new AdInfoExtra();
        adInfoExtra.requestCode = requestId;
        adInfoExtra.Revenue = adInfo.revenue;
        adInfoExtra.NetworkName = getNetworkName();
        adInfoExtra.AdFormat = StringDecoder.decode("", "");
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), adInfoExtra);
        RevenueTracker.reportAdRevenue(adInfoExtra);
        RevenueTracker.addRevenue( adInfo.revenue);
        RevenueTracker.accumulateRevenue(adInfo.revenue);
        RevenueTracker.doNothing(adInfo.revenue);
        RevenueTracker.reportAdImpression(adInfoExtra);

    }

    @Override
    public String getNetworkName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public void onAdClicked() {

        // Clicks reach the limiter only when the limiter matches this wrapper's network name.
        if(limiter.matchesNetwork(getNetworkName())) {
            limiter.recordClick();

            // 统计同一次请求内的点击次数
            if(lastRequestId.equals(requestId)) {
                ++clickCount;
            }else {
                lastRequestId = requestId;
                clickCount = 1;
            }
        }
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdEventWithFormat(adTag, requestId, placement, getNetworkName());
    }

    @Override
    public void onAdClosed() {
        // If the reward callback came first, rewardEarned is already set and the reward is
        // delivered here; otherwise onAdRewarded delivers it when it sees adClosed.
        adClosed = true;
        // 奖励在关闭和奖励回调都到达后才发放
        if (rewardEarned) {

            rewardEarned = false;
            adClosed = false;
            if(listener!=null)
                listener.onReward();
            AdEventLogger.logAdFail(adTag, requestId, placement, getNetworkName());

        }

        // The click total for the finished show is handed to the limiter, then reset, and revenue
        // and network are cleared so the next load refills them.
        limiter.recordClickCount(getNetworkName(), clickCount);
        clickCount = 0;
        adInfo.revenue = 0;
        adInfo.networkName = "";

        if(!limiter.shouldBlock(null)) {
            requestAd();
        }else {
            LogUtils.d(StringDecoder.decode("", "")+limiter.getConfig().videoID+StringDecoder.decode("", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        LogUtils.d(StringDecoder.decode("", "")+adError.getCode()
                +StringDecoder.decode("", "")+ adError.getMessage());

        AdEventLogger.logAdEventWithPlacement(adTag, requestId, placement, adError.getMessage(), getNetworkName());
        AdEventLogger.logAdReward(adTag, requestId, placement, adError.getMessage());
        // A playback error starts a new load, and the hide event is posted so listeners treat the
        // ad as closed.
        requestAd();
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
        if(listener!=null)
            listener.onFialed();
    }


    @Override
    public void onAdImpression() {

        LogUtils.d(StringDecoder.decode("", "") + this + StringDecoder.decode("", "") + placement);
        AdEventLogger.logAdClickWithFormat(adTag, requestId, placement, getNetworkName());
        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();

        if(limiter.matchesNetwork(getNetworkName())) {
            limiter.recordImpression();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
        reportAdInfo();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdRewarded() {
        LogUtils.d(StringDecoder.decode("", ""));
        // Mirrors onAdClosed: whichever of the two callbacks arrives second sends onReward and
        // clears both flags.
        rewardEarned = true;
        if (adClosed) {
            rewardEarned = false;
            adClosed = false;
            if(listener!=null)
                listener.onReward();
            AdEventLogger.logAdFail(adTag, requestId, placement, getNetworkName());
        }
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
    }


    @Override
    public void onAdLoaded(@NonNull RewardVideoAd ad) {
        LogUtils.d(StringDecoder.decode("", ""));
        rewardVideoAd = ad;
        rewardVideoAd.setAdInteractionListener(this);
        loading = false;
        retryCount = 0;

        // The bid price is divided by 1000, so a price of 5.0 stores 0.005; with no bid the
        // revenue is 0.
        adInfo.revenue = rewardVideoAd.getBid()!=null?rewardVideoAd.getBid().getPrice()/1000.0 : 0;
        adInfo.networkName = getNetworkName();
        AdEventLogger.logAdShow(adTag, requestId, placement, getNetworkName());
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public boolean isReady() {
        // An ad that has expired counts as not ready, so load() reports failure and getRevenue
        // returns 0 or -1.
        return rewardVideoAd != null && !rewardVideoAd.isExpired();
    }

    @Override
    public void onError(@NonNull AdError adError) {
        // Clearing the flag first lets the delayed retry pass the loading guard in requestAd.
        loading = false;
        LogUtils.d(StringDecoder.decode("", "")+adInfo.unitID);
        LogUtils.d(StringDecoder.decode("", "")+adInfo.unitID);
        retryCount++;
        // 指数退避重试，最长 64 秒
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                retry(RewardVideoAdWrapper.this);
            }
        }, delay);
        AdEventLogger.logAdLoad(adTag, requestId, placement,
                StringDecoder.decode("", "")+adError.getCode()
                        +StringDecoder.decode("", "")+adError.getMessage());
    }
    public static void retry(RewardVideoAdWrapper wrapper) {
        wrapper.requestAd();
    }

}
