/*
 * Loads one MAX native ad into a FrameLayout supplied by the caller and reports its lifecycle.
 * show stores the limiter, container and listener, then creates a loader whose load, click,
 * failure and revenue callbacks all come back to this object, then starts the load. These fields
 * must be set before any callback arrives. Clicks and impressions go to the AdClickLimiter only
 * when the ad's network matches its config, and destroy hands the click total back to it. Each
 * instance keeps one requestId, so every event it logs shares that ID.
 */
package com.beltanex.other.max;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import app.common.SdkFunctions;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import app.log.LogUtils;

import codec.StringDecoder;

import java.util.UUID;

/**
 * MAX 原生广告服务类。
 * 实现 TYFNativeAd 接口，负责处理原生广告的加载、展示、销毁和回调。
 */
public class MaxNativeAdWrapper extends MaxNativeAdListener implements MaxAdRevenueListener, TYFNativeAd {

    // 间隔管理模块，用于处理点击和展示限制
    public AdClickLimiter limitManager;
    /**
     * Set by show and cleared by destroy; a null container means a loaded ad is not attached to
     * any view.
     */
    public FrameLayout adContainer;
    // 广告加载器
    public MaxNativeAdLoader nativeAdLoader;
    // 已加载的广告对象
    public MaxAd nativeAd;
    // 业务回调监听器
    public TYFNativeAdListener nativeListener;
    public String scene = "";
    // 当前请求 ID
    public String requestId = UUID.randomUUID().toString();
    // 广告格式常量
    public String adFormat = StringDecoder.decode("", "");
    public boolean destroyed;
    // 当前请求中的点击次数统计
    public int clickCount = 0;
    // 最后一次事件请求 ID (用于连续点击计数)
    public String lastRequestId = "";

    /**
     * 销毁广告及其相关资源。
     */
    @Override
    public void destroy() {
        MaxAd maxAd = this.nativeAd;
        if (maxAd != null) {
            // 记录本次请求的点击次数
            limitManager.recordClickCount(maxAd.getNetworkName(), this.clickCount);
            this.nativeAdLoader.destroy(this.nativeAd);
        }
        // Clearing the container detaches the ad view, and a later onNativeAdLoaded then takes its
        // no-container branch and only logs.
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
            this.adContainer = null;
        }
    }

    /**
     * 广告收益回传监听器。
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // 记录 impression
        if (limitManager.matchesNetwork(ad.getNetworkName())) {
            // Impressions are counted when revenue is paid, not when the view is attached.
            limitManager.recordImpression();
        }
        // 上报收益数据
        AdInfoExtra adInfoExtra = new AdInfoExtra(ad, this.requestId);
        // The same AdInfoExtra, built from the MaxAd and this wrapper's requestId, feeds both the
        // immediate track call and the revenue tracker.
        SdkFunctions.trackImmediately(StringDecoder.decode("", ""), adInfoExtra);
        RevenueTracker.reportAdRevenue(adInfoExtra);
        RevenueTracker.addRevenue(ad.getRevenue());
        RevenueTracker.accumulateRevenue(ad.getRevenue());
        RevenueTracker.doNothing(ad.getRevenue());
    }

    /**
     * 广告点击监听器。
     */
    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
        AdEventLogger.logAdEventWithFormat(this.adFormat, this.requestId, this.scene, ad.getNetworkName());
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId());

        // 增量更新点击次数，仅当广告类型与配置匹配时计数
        if (limitManager.matchesNetwork(ad.getNetworkName())) {
            // clickCount counts clicks within one request: the first click under a new requestId
            // resets it to 1, and later ones add to it. requestId is never reassigned in this
            // class, so only the first click resets.
            limitManager.recordClick();
            // 如果请求ID相等，继续累加；否则重置为1
            if (this.lastRequestId.equals(this.requestId)) {
                this.clickCount++;
            } else {
                this.clickCount = 1;
                this.lastRequestId = this.requestId;
            }
        }
    }

    /**
     * 广告加载失败回调。
     */
    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
        super.onNativeAdLoadFailed(str, maxError);
        AdEventLogger.logAdLoad(this.adFormat, this.requestId, this.scene,
                StringDecoder.decode("", "")
                        + maxError.getCode() + StringDecoder.decode("", "")
                        + maxError.getMessage());
        LogUtils.d(StringDecoder.decode("", "") + maxError.getMessage());
        TYFNativeAdListener listener = this.nativeListener;
        if (listener != null) {
            // Failure is only reported; no retry is scheduled here, unlike the rewarded video
            // class.
            listener.onFialed();
        }
    }

    /**
     * Forwards the loaded view and ad to CreativeInfoManager and catches any Throwable, so a
     * failure there cannot stop the superclass callback that follows.
     */
    private void safedk_maxnativeadlistener_m_maxNativeAdListenerOnNativeAdLoaded_70be9a0259e3521f7e43806000ff9ed5(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Logger.d("");
        try {
            Logger.d("", "" + maxNativeAdView + "" + maxAd);
            CreativeInfoManager.onMaxNativeAdLoaded(maxNativeAdView, maxAd);
        } catch (Throwable th) {
            Logger.d("", "", th);
        }
        super.onNativeAdLoaded(maxNativeAdView, maxAd);
    }

    /**
     * 广告加载成功回调。
     */
    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView view, MaxAd ad) {
        // Runs the creative-info hook and the superclass handling before this class reacts to the
        // new ad.
        safedk_maxnativeadlistener_m_maxNativeAdListenerOnNativeAdLoaded_70be9a0259e3521f7e43806000ff9ed5(view, ad);
        LogUtils.d(StringDecoder.decode("", "") + ad.getAdUnitId() + StringDecoder.decode("", "") + ad.getNetworkName());
        // An earlier ad from the same loader is destroyed before it is replaced, so only one MaxAd
        // is held at a time.
        if (this.nativeAd != null) {
            this.nativeAdLoader.destroy(this.nativeAd);
        }
        this.nativeAd = ad;

        if (this.adContainer != null) {
            this.adContainer.removeAllViews();  // 先清除容器内所有视图
            this.adContainer.addView(view);
            AdEventLogger.logAdClick(this.adFormat, this.requestId, this.scene);
            AdEventLogger.logAdClickWithFormat(this.adFormat, this.requestId, this.scene, ad.getNetworkName());
            TYFNativeAdListener listener = this.nativeListener;
            if (listener != null) {
                // onShow fires as soon as the view is in the container.
                listener.onShow();
            }
        } else {
            // With no container, the ad stays loaded in nativeAd but is not shown, and only an
            // event is logged.
            AdEventLogger.logAdEventWithPlacement(this.adFormat, this.requestId, this.scene, StringDecoder.decode("", ""), this.nativeAd.getNetworkName());
        }
        // Logged in both branches.
        AdEventLogger.logAdShow(this.adFormat, this.requestId, this.scene, ad.getNetworkName());
    }

    /**
     * 业务层加载广告并展示的入口方法。
     *
     * @param limitManager 间隔管理模块
     * @param context      宿主 Context
     * @param adViewId     广告单元 ID
     * @param scene        业务层传入的场景 ID
     * @param adContainer  UI 容器
     * @param listener     业务回调监听器
     */
    @Override
    public TYFNativeAd show(AdClickLimiter limitManager, Context context, String adViewId, String scene, FrameLayout adContainer, TYFNativeAdListener listener) {
        this.limitManager = limitManager;
        this.adContainer = adContainer;
        this.nativeListener = listener;

        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adViewId, context);
        this.nativeAdLoader = maxNativeAdLoader;
        // Both the ad listener and the revenue listener are this object, so all callbacks land in
        // the methods above.
        maxNativeAdLoader.setNativeAdListener(this);
        this.nativeAdLoader.setRevenueListener(this);

        // 统一 scene 参数
        this.scene = scene;

        // Loading is asynchronous: show returns at once, and the result arrives through
        // onNativeAdLoaded or onNativeAdLoadFailed.
        this.nativeAdLoader.loadAd();
        AdEventLogger.logAdEvent(adFormat, requestId, this.scene);

        // The returned handle is what the caller later passes to destroy.
        return this;
    }
}
