/*
 * Wraps one mediated interstitial ad unit. init builds the click limiter and ad info from a
 * LimitConfig, stores the activity and starts the first load unless the limiter blocks it. The ad
 * object calls back into this class, which updates adInfo, isLoading and retryCount, logs each
 * stage through AdEventLogger and reloads after failures or a close. load either shows a ready ad
 * or reports failure to the listener while a load runs in the background, and each shown ad hands
 * its revenue to RevenueTracker. init must run before load or any callback, because limiter and
 * adInfo are only created there.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.os.Handler;

import common.ads.model.AdHandle;
import common.ads.model.OfferItem;

import app.bridge.AppConfig;
import app.log.LogUtils;

import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;

import mediation.ads.interstitial.InterstitialAdListener;
import mediation.ads.interstitial.MaxAdError;
import mediation.ads.interstitial.MaxInterstitialAd;
import codec.StringDecoder;
import network.NetworkUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class InterstitialAdManager implements InterstitialAdListener, InterstitialAdProvider {

    public Activity activity;
    public String adPlacement = StringDecoder.decode("", ""); // 广告位标识
    /**
     * Starts as a random id and is replaced on every loadAd, so all events logged for one load
     * attempt share the same id.
     */
    public String requestId = UUID.randomUUID().toString(); // 请求ID，使用 UUID
    public String adTag = StringDecoder.decode("", ""); // 广告标签
    public AdClickLimiter limiter; // 点击限制器

    public MaxInterstitialAd adObject; // 广告对象
    public TYFInterstitialListener listener; // 插页广告监听器
    public boolean isLoading; // 标记广告是否正在加载
    public TYFAdInfo adInfo; // 存储广告信息
    public int retryCount; // 重试次数
    public boolean released; // 标记对象是否已释放
    public boolean flagUnused = false; // 标记变量未使用
    /**
     * Works with clickStreak to count clicks within one request: a click with the same requestId
     * extends the streak, and a new requestId restarts it at 1.
     */
    public String lastRequestId = ""; // 上次的请求ID
    public int clickStreak = 0; // 连续点击计数

    @Override
    public void load(String placement, TYFInterstitialListener ls) {
        this.adPlacement = placement;
        this.listener = ls;

        // Without a network the call fails at once and no load is started, but the listener still
        // receives onFialed.
        if (!NetworkUtils.isNetworkAvailable(AppConfig.context)) {
            AdEventLogger.logAdReward(adTag, requestId, adPlacement, StringDecoder.decode("", "")); // 记录加载失败事件
            if (ls != null) {
                ls.onFialed(); // 通知加载失败
            }
            return;
        }

        // A loaded ad is shown on the activity stored by init, not one from the caller. Otherwise
        // a load starts unless one is already running, and the caller is told it failed even
        // though an ad may become ready later.
        if (isReady()) {
            if (limiter.getConfig().showLoading > 0) {
                limiter.matchesNetwork(adInfo.networkName);
            }
            adObject.show(activity); // 显示广告
            AdEventLogger.logAdClick(adTag, requestId, adPlacement);
        } else {
            if (!isLoading) {
                loadAd(); // 加载广告
            }
            if (ls != null) {
                ls.onFialed(); // 通知加载失败
            }
            AdEventLogger.logAdReward(adTag, requestId, adPlacement, StringDecoder.decode("", ""));
        }
    }

    @Override
    public boolean isReady() {
        // Ready only when both the ad object and its handle exist and the handle reports ready; a
        // null at either level gives false.
        AdHandle handle = adObject == null ? null : adObject.adHandle;
        return handle != null && handle.isReady(); // 检查广告是否已加载
    }

    /**
     * 加载广告并添加监听器。
     */
    public void loadAd() {
        // After release no new ad object is created, which also ends any retry chain scheduled by
        // onInterstitialAdLoadFail, since each retry comes back here.
        if (released) {
            return; // 如果对象已释放，则不执行加载操作
        }
        LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        requestId = UUID.randomUUID().toString(); // 生成新的请求ID
        AdEventLogger.logAdEvent(adTag, requestId, adPlacement); // 记录加载事件
        // isLoading stays true until onInterstitialAdLoaded or onInterstitialAdLoadFail clears it,
        // which keeps load from starting overlapping requests.
        this.isLoading = true; // 标记正在加载

        if (adObject != null) {
            adObject = null; // 清空现有广告对象
        }

        // 创建新的广告对象
        adObject = new MaxInterstitialAd(activity, limiter.getConfig().insID);
        adObject = new MaxInterstitialAd(activity, limiter.getConfig().insID);
        // The listener has to be set before load so that the load callbacks reach this instance.
        adObject.listener = this; // 设置监听器
        adObject.load(); // 加载广告
    }

    @Override
    public void onInterstitialAdLoadFail(MaxAdError error) {
        LogUtils.d(StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message);
        AdEventLogger.logAdLoad(adTag, requestId, adPlacement, StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message);
        this.isLoading = false; // 标记未加载
        // retryCount grows with each consecutive failure and is reset only by a successful load.
        retryCount++;
        // Exponential backoff of 2^min(6, retryCount) seconds: retries wait 2 s, 4 s, 8 s and so
        // on, capped at 64 s from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount))); // 计算重试延迟
        // new Handler() binds to the calling thread's Looper, so this callback has to arrive on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd(); // 延迟后重新加载广告
            }
        }, delayMillis);
    }

    @Override
    public void onInterstitialAdLoaded() {
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdShow(adTag, requestId, adPlacement, getNetworkName()); // 记录广告加载事件
        AdHandle handle = adObject.adHandle;
        // Score stays 0 when the handle or offer is missing, and it is divided by 1000 below, so a
        // score of 2500 gives revenue 2.5.
        double score = 0.0;
        if (handle != null) {
            OfferItem offer = handle.offer;
            if (offer != null) {
                score = offer.score;
            }
        }
        adInfo.revenue = score / 1000.0;
        adInfo.networkName = getNetworkName();
        isLoading = false; // 标记不再加载
        retryCount = 0; // 重置重试次数
    }

    @Override
    public void onInterstitialAdVideoError(MaxAdError error) {
        LogUtils.d(StringDecoder.decode("", "") + error.message);
        AdEventLogger.logAdEventWithPlacement(adTag, requestId, adPlacement, error.message, getNetworkName());
        if (this.listener != null) {
            listener.onFialed();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE)); // 发布广告隐藏事件
        // A video error is treated as a hidden ad: the listener is told it failed, AD_ON_HIDE is
        // posted and a replacement load starts at once without backoff.
        loadAd(); // 加载新的广告
    }

    @Override
    public double getRevenue(String fromNetworkName) {
        // Returns -1 when this unit is blocked for the given network, 0 when nothing is loaded and
        // nothing is blocked, and otherwise the revenue stored at load time.
        if (limiter.matchesNetwork(adInfo.networkName) && limiter.shouldBlock(fromNetworkName)) {
            return -1.0; // 如果广告网络匹配且应该被限制，则返回-1
        }
        if (!isReady()) { // 如果广告未加载
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
            return limiter.shouldBlock(fromNetworkName) ? -1 : 0; // 根据是否应该被限制返回0或-1
        } else {
            return adInfo.revenue; // 返回广告收益
        }
    }

    @Override
    public TYFAdInfo getAdInfo() {
        return adInfo; // 返回广告信息
    }

    @Override
    public void init(LimitConfig config, Activity activity) {
        // limiter and adInfo are created only here, and the other methods use them without null
        // checks.
        this.limiter = new AdClickLimiter(config);
        this.adInfo = new TYFAdInfo();
        this.adInfo.unitID = config.insID;
        this.activity = activity;

        // If the limiter blocks, no load starts here, but a later load call can still start one.
        if (!limiter.shouldBlock(null)) { // 如果不应该被限制
            loadAd(); // 加载广告
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        }
    }

    @Override
    public String getRequestId() {
        return requestId; // 返回请求ID
    }

    /**
     * 上报广告收益。
     */
    public void reportRevenue() {
        // Builds one record from the current requestId and adInfo.revenue for every RevenueTracker
        // reporter, so it must run while adInfo still holds the shown ad's values, before
        // onInterstitialAdClose resets them.
        AdInfoExtra extra = new AdInfoExtra();
        extra.requestCode = requestId;
        extra.Revenue = adInfo.revenue;
        extra.NetworkName = getNetworkName();
        extra.AdFormat = StringDecoder.decode("", "");
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), extra);

        RevenueTracker.reportAdRevenue(extra);
        RevenueTracker.addRevenue(adInfo.revenue);
        RevenueTracker.accumulateRevenue(adInfo.revenue);
        RevenueTracker.doNothing(adInfo.revenue);
        RevenueTracker.reportAdImpression(extra);
    }

    @Override
    public String getNetworkName() {
        return StringDecoder.decode("", ""); // 返回广告网络名称
    }

    @Override
    public void onInterstitialAdClicked() {
        // Only clicks whose network matches the limiter are recorded there and counted in the
        // streak.
        if (limiter.matchesNetwork(getNetworkName())) {
            limiter.recordClick(); // 记录点击
            if (lastRequestId.equals(requestId)) {
                clickStreak++; // 增加连续点击计数
            } else {
                lastRequestId = requestId; // 更新上次的请求ID
                clickStreak = 1; // 重置连续点击计数
            }
        }
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdEventWithFormat(adTag, requestId, adPlacement, getNetworkName()); // 记录广告点击事件
    }

    @Override
    public void onInterstitialAdClose() {
        LogUtils.d(StringDecoder.decode("", ""));
        if (listener != null) {
            listener.onHide();
        }

        // Clears revenue and network so getRevenue and reportRevenue cannot reuse the closed ad's
        // values. The streak is handed to the limiter before it is reset to 0.
        adInfo.revenue = 0.0;
        adInfo.networkName = "";
        limiter.recordClickCount(getNetworkName(), clickStreak); // 记录点击次数

        clickStreak = 0; // 重置连续点击计数

        if (!limiter.shouldBlock(null)) { // 如果不应该被限制
            loadAd(); // 加载新的广告
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limiter.getConfig().insID + StringDecoder.decode("", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE)); // 发布广告隐藏事件
    }

    @Override
    public void onInterstitialAdShow() {
        LogUtils.d(StringDecoder.decode("", "") + this + StringDecoder.decode("", "") + adPlacement);
        AdEventLogger.logAdClickWithFormat(adTag, requestId, adPlacement, getNetworkName()); // 记录广告展示事件
        // Impressions reach the limiter only when the network matches, the same rule clicks
        // follow.
        if (limiter.matchesNetwork(getNetworkName())) {
            limiter.recordImpression(); // 记录广告展示
        }
        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();

        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW)); // 发布广告显示事件
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null); // 上报
        // Revenue is reported on show rather than on load, so each impression reports once with
        // the values set in onInterstitialAdLoaded.
        reportRevenue(); // 上报广告收益
    }

    @Override
    public void onInterstitialAdVideoStart() {
        // 插页广告视频开始事件
    }

    @Override
    public void onInterstitialAdVideoEnd() {
        // 插页广告视频结束事件
    }
}
