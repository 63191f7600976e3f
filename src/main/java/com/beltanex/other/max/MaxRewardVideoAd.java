/*
 * Keeps one MAX rewarded video preloaded and shows it on demand, tracking rewards, clicks and
 * impressions against an AdClickLimiter. init must run first: it builds the limiter and adInfo
 * from the LimitConfig and starts the first requestAd unless the limiter blocks. load only shows
 * an ad that is already ready and otherwise reports failure. After a load failure the request is
 * retried with a growing delay. A close requests the next ad unless the limiter blocks, and a play
 * failure requests one directly. The reward reaches the listener only on close, once onReward has
 * set the rewarded flag.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.os.Handler;

import app.bridge.AppConfig;

import app.common.SdkFunctions;
import com.beltanex.events.TYFEvent;

import app.log.LogUtils;
import common.ads.model.AdHandle;

import network.NetworkUtils;

import mediation.ads.interstitial.MaxAdError;
import sdk.mediation.reward.MaxRewardedAd2;
import sdk.mediation.reward.RewardedAdListener;

import codec.StringDecoder;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * MAX 激励视频广告 (Reward Video Ad) 服务类。
 * 实现 AdProvider 通用接口，负责处理激励视频广告的加载、展示、回调和间隔限制。
 */
public class MaxRewardVideoAd implements RewardedAdListener, RewardVideoAdProvider {

    public AdClickLimiter limitManager;
    // 激励视频广告控制层
    public MaxRewardedAd2 rewardedAd;
    // 业务回调监听器 (TYFRewardVideoListener 类型) /  (TYFRewardVideoListener type business callback listener)
    public TYFRewardVideoListener listener;
    /**
     * True from requestAd until the load succeeds or fails, which keeps requests from overlapping.
     */
    public boolean loading;
    /**
     * Created in init; revenue and networkName are filled on load and cleared on close.
     */
    public TYFAdInfo adInfo;

    // 宿主 Activity
    public Activity activity;
    // 广告位 ID
    public String placementId = StringDecoder.decode("", "");
    // 请求 ID
    public String requestId = UUID.randomUUID().toString();
    // 场景 ID
    public String scene = StringDecoder.decode("", "");

    // 是否已获得奖励
    public boolean rewarded = false;
    // 广告是否已关闭
    public boolean closed = false;
    // 网络 Key
    public final String networkKey = StringDecoder.decode("", "");
    // 最后一次事件请求 ID (用于连续点击计数)
    public String lastRequestId = "";
    // 当前请求中的点击次数统计
    public int clickCount = 0;
    // 重试次数（用于指数退避）
    public int retryCount = 0;

    /**
     * 业务层加载激励广告的入口方法。
     *
     * @param placementId 业务层传入的广告位 ID
     * @param listener    业务层回调监听器
     */
    @Override
    public void load(String placementId, TYFRewardVideoListener listener) {
        // Placement and listener are stored even when the call then fails, so later callbacks use
        // them.
        this.placementId = placementId;
        this.listener = listener;

        // 检查网络连接
        if (!NetworkUtils.isConnected(AppConfig.context)) {
            // Offline: fail at once without touching the preloaded ad.
            AdEventLogger.logAdReward(scene, requestId, this.placementId, StringDecoder.decode("", ""));
            if (listener != null) {
                listener.onFialed();
            }
            return;
        }

        LogUtils.d(StringDecoder.decode("", "") + isReady());

        // Showing works only on a preloaded ad; this method never starts a load itself.
        if (isReady()) {
            if (limitManager.getConfig().showLoading > 0) {
                limitManager.matchesNetwork(adInfo.networkName);
            }
            AdEventLogger.logAdClick(scene, requestId, this.placementId);
            // 调用底层展示，但展示状态需通过 onRewardedVideoAdPlayStart() 回调记录
            rewardedAd.show(activity);
        } else {
            LogUtils.d(StringDecoder.decode("", ""));
            // When nothing is ready the caller is told to fail, and any pending load or scheduled
            // retry carries on by itself.
            if (listener != null) {
                listener.onFialed();
            }
            AdEventLogger.logAdReward(scene, requestId, this.placementId, StringDecoder.decode("", ""));
        }
    }

    /**
     * 广告数据加载成功时的回调。
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        LogUtils.d(StringDecoder.decode("", ""));
        // Clearing loading and retryCount lets the next request run and restarts the backoff at 2
        // seconds.
        loading = false;
        retryCount = 0;

        // Revenue is the bid score divided by 1000; for example, a score of 1500 gives 1.5. With
        // no session or no bid info it is 0.
        adInfo.revenue = (rewardedAd.session == null || rewardedAd.session.bidInfo == null) ? 0.0 : rewardedAd.session.bidInfo.score / 1000.0d;
        adInfo.networkName = getNetworkName();
        AdEventLogger.logAdShow(scene, requestId, placementId, getNetworkName());
    }

    /**
     * 广告数据加载失败时的回调。
     * 触发指数退避重试机制。
     */
    @Override
    public void onRewardedVideoAdFailed(MaxAdError error) {
        // Clearing loading first lets the delayed retry pass the guard in requestAd.
        loading = false;
        LogUtils.d(StringDecoder.decode("", "") + adInfo.unitID);
        LogUtils.d(StringDecoder.decode("", "") + adInfo.unitID);

        // 指数退避重试逻辑
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: 2 s after the first failure, then 4 s and 8
        // s, capped at 64 s from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, (double) Math.min(6, retryCount)));
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MaxRewardVideoAd.retryRequest(MaxRewardVideoAd.this);
            }
        }, delayMillis);

        AdEventLogger.logAdLoad(scene, requestId, placementId,
                StringDecoder.decode("", "") + error.code
                        + StringDecoder.decode("", "") + error.message);
    }

    /**
     * 广告播放失败时的回调。
     */
    @Override
    public void onRewardedVideoAdPlayFailed(MaxAdError error) {
        LogUtils.d(StringDecoder.decode("",
                "") + error.code
                + StringDecoder.decode("", "") + error.message);
        AdEventLogger.logAdEventWithPlacement(scene, requestId, placementId, error.message, getNetworkName());
        AdEventLogger.logAdReward(scene, requestId, placementId, error.message);
        // 触发下一次广告加载
        requestAd();

        // 通知页面恢复显示
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));

        // The listener is told only after the next load has been requested and the hide event
        // posted.
        if (listener != null) {
            listener.onFialed();
        }
    }

    /**
     * 重新请求指定实例的广告（用于延迟重试）。
     */
    public static void retryRequest(MaxRewardVideoAd ad) {
        // Static hop used by the delayed Runnable.
        ad.requestAd();
    }

    /**
     * 展示广告前的间隔检查方法。
     *
     * @param typeName 广告类型名称（用于限制）
     * @return 广告价格（revenue），如果被限制则返回 -1
     */
    @Override
    public double getRevenue(String typeName) {
        // 检查间隔限制
        if (limitManager.matchesNetwork(adInfo.networkName) && limitManager.shouldBlock(typeName)) {
            // Blocked only when the limiter matches the loaded ad's network and shouldBlock
            // agrees; -1 tells the caller not to show.
            return -1.0d;
        } else if (!isReady()) {
            // 准备展示的广告还未加载好
            LogUtils.d(StringDecoder.decode("", "") + limitManager.getConfig().videoID + StringDecoder.decode("", ""));
            // 被限制时返回 -1
            if (limitManager.shouldBlock(typeName)) {
                // With no ready ad, the block check runs without the network match.
                return -1.0d;
            }
            // 0 means not blocked, but nothing is ready to show.
            return 0d;
        } else {
            // The revenue computed in onRewardedVideoAdLoaded from the bid score.
            return adInfo.revenue;
        }
    }

    /**
     * 获取广告网络名称。
     *
     * @return 广告网络名称
     */
    @Override
    public String getNetworkName() {
        return StringDecoder.decode("", "");
    }

    /**
     * 请求广告数据（带状态检查）。
     */
    public final void requestAd() {
        // A call made while loading is dropped, not queued.
        if (loading) {
            return;
        }
        LogUtils.d(StringDecoder.decode("", "") + limitManager.getConfig().videoID + StringDecoder.decode("", ""));

        // 每次请求新的广告需重置 requestId
        requestId = UUID.randomUUID().toString();
        // Every request gets a fresh requestId, so click counting and event logs are grouped per
        // loaded ad.
        AdEventLogger.logAdEvent(scene, requestId, placementId);

        loading = true;
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        rewardedAd = new MaxRewardedAd2(activity, limitManager.getConfig().videoID);
        MaxRewardedAd2 videoAd = new MaxRewardedAd2(activity, limitManager.getConfig().videoID);
        rewardedAd = videoAd;
        videoAd.listener = this;
        // The result arrives through onRewardedVideoAdLoaded or onRewardedVideoAdFailed on this
        // object.
        videoAd.load();
    }

    /**
     * 检查广告是否准备好展示。
     *
     * @return 广告是否准备好
     */
    @Override
    public boolean isReady() {
        // Ready only when an ad object exists and its session reports ready; a null at either step
        // means not ready.
        AdHandle session = rewardedAd == null ? null : rewardedAd.session;
        return session != null && session.isReady();
    }

    /**
     * 初始化广告框架。
     */
    @Override
    public void init(LimitConfig config, Activity activity) {
        this.activity = activity;
        // The limiter is rebuilt on each init call, discarding any earlier counts.
        limitManager = new AdClickLimiter(config);
        this.adInfo = new TYFAdInfo();
        this.adInfo.unitID = config.videoID;

        // shouldBlock is called with null, so the check is made without an ad type.
        if (!limitManager.shouldBlock(null)) {
            requestAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limitManager.getConfig().videoID + StringDecoder.decode("", ""));
        }
    }

    /**
     * 获取当前广告的 ID。
     *
     * @return 当前广告的 ID
     */
    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * 业务层广告关闭时的回调。
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // The reward is granted only on close, and only if onReward fired for this ad.
        if (listener != null && this.rewarded) {
            listener.onReward();
        }
        // The flags are reset so the next ad starts unrewarded.
        this.rewarded = false;
        this.closed = false;
        AdEventLogger.logAdFail(scene, requestId, placementId, getNetworkName());
        // The click total for this request goes to the limiter and is reset before the next
        // requestAd changes requestId.
        limitManager.recordClickCount(getNetworkName(), clickCount);
        clickCount = 0;

        // 重新加载下一个激励视频广告
        this.adInfo.revenue = 0.0d;
        this.adInfo.networkName = "";
        // When the limiter blocks, no new ad is requested here.
        if (!limitManager.shouldBlock(null)) {
            requestAd();
        } else {
            LogUtils.d(StringDecoder.decode("", "") + limitManager.getConfig().videoID + StringDecoder.decode("", ""));
        }
        // Posted in both branches so the page can resume.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_HIDE));
    }

    /**
     * 广告开始播放时的回调。
     */
    @Override
    public void onRewardedVideoAdPlayStart() {
        LogUtils.d(StringDecoder.decode("",
                "") + this + StringDecoder.decode("", "") + placementId);
        AdEventLogger.logAdClickWithFormat(scene, requestId, placementId, getNetworkName());
        AdShowHelper.onAdShown();
        AdShowHelper.afterAdShown();

        // 记录广告展示次数
        if (limitManager.matchesNetwork(getNetworkName())) {
            // For this format impressions are counted at play start, whereas the native wrapper
            // counts them when revenue is paid.
            limitManager.recordImpression();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.AD_ON_SHOW));
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);

        // Revenue is reported at play start using the bid-based value stored at load.
        reportAdInfo();
    }

    /**
     * 上报广告收益信息。
     */
    public void reportAdInfo() {
        // Filled field by field from requestId and adInfo rather than from a MaxAd.
        AdInfoExtra adInfoExtra = new AdInfoExtra();
        adInfoExtra.requestCode = requestId;
        adInfoExtra.Revenue = this.adInfo.revenue;
        adInfoExtra.NetworkName = getNetworkName();
        adInfoExtra.AdFormat = StringDecoder.decode("", "");
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), adInfoExtra);
        RevenueTracker.reportAdRevenue(adInfoExtra);
        RevenueTracker.addRevenue(this.adInfo.revenue);
        RevenueTracker.accumulateRevenue(this.adInfo.revenue);
        RevenueTracker.doNothing(this.adInfo.revenue);
        RevenueTracker.reportAdImpression(adInfoExtra);
    }

    /**
     * 获取当前广告的信息。
     *
     * @return 当前广告信息对象
     */
    @Override
    public TYFAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * 广告播放点击回调。
     */
    @Override
    public void onRewardedVideoAdPlayClicked() {
        // Counts clicks per request the same way as the native wrapper, but here requestId changes
        // with each requestAd, so the first click on each new ad resets clickCount to 1.
        if (limitManager.matchesNetwork(getNetworkName())) {
            limitManager.recordClick();
            if (this.lastRequestId.equals(this.requestId)) {
                this.clickCount++;
            } else {
                this.lastRequestId = this.requestId;
                this.clickCount = 1;
            }
        }
        LogUtils.d(StringDecoder.decode("", ""));
        AdEventLogger.logAdEventWithFormat(scene, requestId, placementId, getNetworkName());
    }

    /**
     * 广告播放结束回调。
     */
    @Override
    public void onRewardedVideoAdPlayEnd() {
    }

    /**
     * 激励视频广告完成播放并获得奖励的回调。
     *
     * @apiNote 此方法仅用于记录奖励状态和打点统计，不直接触发业务层奖励回调。
     */
    @Override
    public void onReward() {
        LogUtils.d(StringDecoder.decode("", ""));
        // Only sets the flag; the listener's onReward is called later from
        // onRewardedVideoAdClosed.
        this.rewarded = true;
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), null);
    }
}
