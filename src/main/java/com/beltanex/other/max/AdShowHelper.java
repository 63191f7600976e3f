/*
 * Static ad scheduler: loadAll turns each LimitConfig into one interstitial and one rewarded
 * provider kept in shared lists, picks a config for native ads and creates the app-open manager.
 * The show methods choose per scene from that state, so loadAll must run first; before it every
 * show reports failure.
 */
package com.beltanex.other.max;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.beltanex.lib.TYFConfig;
import com.beltanex.net.util.ActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告调度：按远程策略 (LimitConfig) 为每组广告单元建立其广告网络的插页与激励视频，
 * 展示时选收益最高（getRevenue &gt; 0）的一个；开屏与原生广告各用一个。
 */
public class AdShowHelper {
    public static final List<InterstitialAdProvider> interstitials = new ArrayList<>();
    public static final List<RewardVideoAdProvider> videos = new ArrayList<>();
    public static AppOpenAdManager appOpenAdManager;
    public static LimitConfig nativeConfig;

    /**
     * 初始化广告：广告网络就绪时回调一次，拉取到广告策略后再回调一次（InitCompletionCallback 数到 2 后 loadAll）。
     */
    public static void initAds(Activity activity, ActionCallback<Object> callback) {
        // The first callback fires at once with no data; the second only after the configs are
        // fetched, with their success flag.
        callback.OnCompleted(true, null);
        LimitConfigLoader.fetchConfigs(new ActionCallback<List<LimitConfig>>() {
            @Override
            public void OnCompleted(boolean success, List<LimitConfig> configs) {
                callback.OnCompleted(success, configs);
            }
        });
    }

    /** 按策略建立并加载全部广告。 */
    public static void loadAll(String placement, Activity activity) {
        // With no configs only the app-open manager is created, and both lists stay as they were.
        List<LimitConfig> configs = LimitConfigLoader.getConfigs();
        if (configs != null) {
            for (LimitConfig config : configs) {
                // Only the first network name decides the pair; "AppLovin" lowercases to
                // "applovin" and gets the Max managers.
                String network = config.networkNames == null || config.networkNames.length == 0 ? "" : config.networkNames[0].toLowerCase();
                InterstitialAdProvider interstitial;
                RewardVideoAdProvider video;
                // Substring tests run in this order, so a name matching the first never reaches
                // the second; a config with no names gets the last pair.
                if (network.contains("bigo")) {
                    interstitial = new InterstitialAdController();
                    video = new RewardVideoAdWrapper();
                } else if (network.contains("applovin") || network.contains("max")) {
                    interstitial = new MaxInterstitialManager();
                    video = new MaxRewardedManager();
                } else {
                    interstitial = new InterstitialAdManager();
                    video = new MaxRewardVideoAd();
                }
                interstitial.init(config, activity);
                video.init(config, activity);
                // Providers are appended and nothing here clears the lists, so each loadAll call
                // adds another set.
                interstitials.add(interstitial);
                videos.add(video);
                // The first config is taken, then replaced by each default one; for A, B default,
                // C default it ends as C.
                if (nativeConfig == null || config.isDefault) {
                    nativeConfig = config;
                }
            }
        }
        appOpenAdManager = new AppOpenAdManager(activity);
    }

    /** 收益最高且可展示（getRevenue &gt; 0）的广告，没有则为 null。 */
    private static <T extends AdProvider> T best(List<T> providers, String scene) {
        T best = null;
        // Starting at 0 with strict greater-than means revenue 0 or below is never picked and ties
        // keep the earlier provider; for 0.0, 0.5, 0.5, 0.2 the second wins.
        double bestRevenue = 0;
        for (T provider : providers) {
            double revenue = provider.getRevenue(scene);
            if (revenue > bestRevenue) {
                best = provider;
                bestRevenue = revenue;
            }
        }
        return best;
    }

    public static void showInterstitial(String scene, TYFInterstitialListener listener) {
        InterstitialAdProvider provider = best(interstitials, scene);
        if (provider == null) {
            listener.onFialed();
        } else {
            provider.load(scene, listener);
        }
    }

    public static void showVideo(String scene, TYFRewardVideoListener listener) {
        RewardVideoAdProvider provider = best(videos, scene);
        if (provider == null) {
            listener.onFialed();
        } else {
            provider.load(scene, listener);
        }
    }

    public static void showAppOpen(String scene, TYFAppOpenListener listener) {
        if (appOpenAdManager == null) {
            listener.onFialed();
        } else {
            appOpenAdManager.show(scene, listener);
        }
    }

    public static TYFNativeAd showNativeAd(Context context, String scene, FrameLayout adView, TYFNativeAdListener listener) {
        if (nativeConfig == null) {
            listener.onFialed();
            return null;
        }
        // Each call builds a new wrapper and click limiter from nativeConfig, with the unit id
        // from tyf_native_unit_id.
        return new MaxNativeAdWrapper().show(new AdClickLimiter(nativeConfig), context, TYFConfig.getNativeUnitId(), scene, adView, listener);
    }

    /** 全屏广告已展示。 */
    public static void onAdShown() {
    }

    public static void afterAdShown() {
    }
}
