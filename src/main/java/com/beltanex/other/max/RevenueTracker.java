/*
 * Keeps ad revenue totals in PrefsStore and reports them to Firebase Analytics and through
 * SdkFunctions. Doubles are stored as their raw long bits and read back with longBitsToDouble, so
 * a missing key with default 0L reads as 0.0. addRevenue keeps a running total and a last-passed
 * threshold per huoyueDays value, firing one event for each threshold crossed. accumulateRevenue
 * keeps a separate sum that is reported and cleared once it reaches 0.01. The three Firebase
 * reporting methods return early when Google Play services are unavailable.
 */
package com.beltanex.other.max;

import android.os.Bundle;

import app.bridge.AppConfig;
import app.log.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.common.SdkFunctions;
import codec.StringDecoder;
import util.PrefsStore;

import java.math.BigDecimal;
import java.util.HashMap;

public class RevenueTracker {
    /**
     * Filled lazily from AppConfig.defaultSteps on first use; if they are null or empty,
     * addRevenue and reportAdRevenue do nothing.
     */
    public static double[] revenueSteps;

    public static final String adRevenueKey = StringDecoder.decode("", "");
    public static final String adRevenueDayKey = StringDecoder.decode("", "");
    public static final String accumulatedRevenueKey = StringDecoder.decode("", "");

    public static FirebaseAnalytics analytics;

    /**
     * 确保 FirebaseAnalytics 实例不为空。
     *
     * @return FirebaseAnalytics 实例。
     */
    public static FirebaseAnalytics getAnalytics() {
        // Cached after the first call so later reports reuse one instance.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(AppConfig.context);
        }
        return analytics;
    }
    /**
     * 添加广告收益，并在达到阈值时触发相应事件。
     *
     * @param revenue 广告收益
     */
    public static void addRevenue(double revenue) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppConfig.context) != ConnectionResult.SUCCESS) {
            return;
        }
        if (revenueSteps == null) {
            revenueSteps = AppConfig.defaultSteps;
        }
        if (revenueSteps == null || revenueSteps.length == 0) {
            return;
        }

        // The total is saved before thresholds are checked, so this call's revenue counts toward
        // any crossing.
        double rev = getTotalRevenue() + revenue;
        setTotalRevenueBits(Double.doubleToLongBits(rev));
        // 遍历 revenueSteps 数组，检查是否达到下一个阈值
        for (int i = 0; i < revenueSteps.length; i++) {
            // Fires for each step above the stored last-passed step and at or below the new total.
            // With steps {0.1, 0.5} and a total moving from 0.05 to 0.6, both fire in one call and
            // the stored marker ends at 0.5, so neither fires again.
            if (getDayRevenue() < revenueSteps[i] && getTotalRevenue() >= revenueSteps[i]) {
                setDayRevenueBits(Double.doubleToLongBits(revenueSteps[i]));
                Bundle bundle = new Bundle();
                bundle.putDouble(StringDecoder.decode("", ""), revenueSteps[i]);
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                // 记录事件
                StringDecoder.decode("", "");
                String key;
                String day;
                // The step index picks the event name, and indexes from 4 up share the default
                // name.
                switch (i) {
                    case 0:
                        key = "";
                        day = "";
                        break;
                    case 1:
                        key = "";
                        day = "";
                        break;
                    case 2:
                        key = "";
                        day = "";
                        break;
                    case 3:
                        key = "";
                        day = "";
                        break;
                    default:
                        key = "";
                        day = "";
                        break;
                }

                String eventName = StringDecoder.decode(key, day);
                getAnalytics().b.zzy(eventName, bundle);
                SdkFunctions.logAppsFlyerEvent(eventName, null);

                LogUtils.d(StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + revenueSteps[i]);
            }
        }
    }

    /**
     * 获取当前的总收益。
     *
     * @return 当前的总收益
     */
    public static double getTotalRevenue() {
        // The key carries huoyueDays, so each value of it keeps its own total and threshold
        // marker, both starting from 0.
        long bits = PrefsStore.getLong(adRevenueKey + AppConfig.getConfig().huoyueDays, 0L);
        return Double.longBitsToDouble(bits);
    }

    public static void setTotalRevenueBits(long bits) {
        PrefsStore.putLong(adRevenueKey + AppConfig.getConfig().huoyueDays, bits);
    }

    /**
     * 获取当前的天数据。
     *
     * @return 当前的天数据
     */
    public static double getDayRevenue() {
        long bits = PrefsStore.getLong(adRevenueDayKey + AppConfig.getConfig().huoyueDays, 0L);
        return Double.longBitsToDouble(bits);
    }

    public static void setDayRevenueBits(long bits) {
        PrefsStore.putLong(adRevenueDayKey + AppConfig.getConfig().huoyueDays, bits);
    }

    /**
     * Sent through SdkFunctions only, with no Play services check.
     */
    public static void reportAdImpression(AdInfoExtra adInfo) {
        // 上报广告曝光事件
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        eventData.put(StringDecoder.decode("", ""), adInfo.Revenue);
        SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("", ""), eventData);
    }

    /**
     * 上报广告收益到 Firebase。
     *
     * @param adInfo 广告信息
     */
    public static void reportAdRevenue(AdInfoExtra adInfo) {
        // Besides Play services, this also needs configured revenue steps before it reports,
        // although the steps are not used below.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppConfig.context) != ConnectionResult.SUCCESS) {
            return;
        }
        if (revenueSteps == null) {
            revenueSteps = AppConfig.defaultSteps;
        }
        if (revenueSteps == null || revenueSteps.length == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble(StringDecoder.decode("", ""), adInfo.Revenue);
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), adInfo.NetworkName);
        bundle.putString(StringDecoder.decode("", ""), adInfo.AdFormat);
        // 上报广告收益事件
        getAnalytics().b.zzy(StringDecoder.decode("", ""), bundle);
        LogUtils.d(StringDecoder.decode("", "") + adInfo.Revenue);
    }

    /**
     * 累计广告收益，并在达到阈值时触发相应事件。
     *
     * @param revenue 广告收益
     */
    public static void accumulateRevenue(double revenue) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppConfig.context) != ConnectionResult.SUCCESS) {
            return;
        }
        BigDecimal bd = new BigDecimal(revenue);
        double accumulatedRevenue = getAccumulatedRevenue() + bd.doubleValue();
        setAccumulatedBits(Double.doubleToLongBits(accumulatedRevenue));
        LogUtils.d(StringDecoder.decode("", "") + accumulatedRevenue);
        // Sums below 0.01 are kept for later calls, a sum above 1 is cleared without reporting,
        // and a sum from 0.01 to 1 is reported once and reset. For example, 0.004 + 0.007 = 0.011
        // is reported, while 1.2 is cleared.
        if (accumulatedRevenue >= 0.01) {
            if (accumulatedRevenue > 1) {
                setAccumulatedBits(0);
                LogUtils.d(StringDecoder.decode("", ""));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), accumulatedRevenue);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // 上报累计收益事件
            getAnalytics().b.zzy(StringDecoder.decode("", ""), bundle);
            SdkFunctions.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""), accumulatedRevenue);
            LogUtils.d(StringDecoder.decode("", "") + accumulatedRevenue);
            setAccumulatedBits(0);
        }
    }

    public static void setAccumulatedBits(long bits) {
        // Unlike the keys used by addRevenue, this key has no huoyueDays suffix, so one sum is
        // shared across all of its values.
        PrefsStore.putLong(accumulatedRevenueKey, bits);
    }

    /**
     * 获取当前的广告累积收益。
     *
     * @return 当前的广告累积收益
     */
    public static double getAccumulatedRevenue() {
        long bits = PrefsStore.getLong(accumulatedRevenueKey, 0L);
        return Double.longBitsToDouble(bits);
    }

    /**
     * 不执行任何操作的方法。
     *
     * @param revenue 广告收益
     */
    public static void doNothing(double revenue) {
        // 该方法不执行任何操作
    }
}
