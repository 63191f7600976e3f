/*
 * Declares the abstract API the app calls for SDK setup, user and strategy data, redeem requests,
 * local balances, notifications, ads and event tracking, and hands out one shared implementation.
 * getInstance lazily builds a SdkFacade, stores it in that class's static instance field and
 * returns it as a TYFLib, so every call after the first gets the same object. Request-style calls
 * report back through an ActionCallback typed with their result. Getters such as getUserInfo,
 * getBalance and getExchange return their value directly.
 */
package com.beltanex.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.SdkFacade;

import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.DHData;
import com.beltanex.net.bean.LocalExchange;
import com.beltanex.net.bean.SettingInfo;
import com.beltanex.net.bean.UInfo;
import com.beltanex.net.bean.URecordInfo;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;
import com.beltanex.other.max.TYFAppOpenListener;
import com.beltanex.other.max.TYFInterstitialListener;
import com.beltanex.other.max.TYFNativeAd;
import com.beltanex.other.max.TYFNativeAdListener;
import com.beltanex.other.max.TYFRewardVideoListener;

import java.util.Map;

public abstract class TYFLib {
    /**
     * Double-checked creation: the first null test skips the lock once the instance exists. The
     * second test, inside the lock on SdkFacade.class, stops two threads that both saw null from
     * each creating an instance.
     */
    public static TYFLib getInstance() {
        if (SdkFacade.instance == null) {
            synchronized (SdkFacade.class) {
                if (SdkFacade.instance == null) {
                    SdkFacade.instance = new SdkFacade();
                }
            }
        }
        return SdkFacade.instance;
    }

    public abstract boolean isInitialized();

    public abstract String getGAID();

    public abstract String getChannel();

    public abstract String getStrategyId();

    public abstract long getRealServerTimestamp();

    public abstract String getInviteInfo();

    public abstract String generateInviteLink(String sourceCode);

    public abstract void fetchRemoteStrategy(String tag, ActionCallback<ABData[]> cb);

    public abstract void fetchRemoteConfig(String tag, ActionCallback<SettingInfo[]> cb);

    public abstract UInfo getUserInfo();

    public abstract void redeemRequest(String type, String account, String name, double amount, ActionCallback<BaseRsp> cb);

    public abstract void fetchRedeemLimit(ActionCallback<DHData[]> cb);

    public abstract void fetchRedeemRecord(ActionCallback<URecordInfo[]> cb);

    public abstract LocalExchange getExchange();

    public abstract void increase(int id, double amount);

    public abstract void increase(int id, int subId, double amount);

    public abstract double getBalance(int id);

    public abstract double getBalance(int id, int subId);

    public abstract boolean isToday();

    /**
     * Variant of redeemRequest that also takes a country and a tag; the BaseRsp result arrives
     * through cb.
     */
    public abstract void RedeemRequest(String type,String account,String name,double amount,String country, String tag,ActionCallback<BaseRsp> cb);

    /**
     * cb may be null, so a caller can add a notification without waiting for the result.
     */
    public abstract void addNotification(String title, float time, String body, String channel, String group, @Nullable ActionCallback<BaseRsp> cb);
    /**
     * channel must not be null, while cb may be.
     */
    public abstract void removeNotification(@NonNull String channel, @Nullable ActionCallback<BaseRsp> cb);

    /**
     * Takes an Activity rather than a plain Context, and reports the resulting UInfo through cb.
     */
    public abstract void init(Activity context, ActionCallback<UInfo> cb);

    public abstract void showInterstitial(String sceneType, TYFInterstitialListener listener);

    public abstract void showAppOpen(String sceneType, TYFAppOpenListener listener);

    public abstract void showVideo(String sceneType, TYFRewardVideoListener listener);

    /**
     * Unlike the other show methods, this one returns a TYFNativeAd and takes the FrameLayout that
     * holds the ad view.
     */
    public abstract TYFNativeAd showNativeAd(Context context, String sceneType, FrameLayout adView, TYFNativeAdListener listener);

    public abstract void onApplicationCreate(Application application);

    public abstract void onApplicationTerminate(Application application);

    /**
     * params is a varargs array and may be null.
     */
    public abstract void track(String name, @Nullable Object... params);

    public abstract void trackImmediately(String name, @Nullable Object... params);

    public abstract void moduleStart(String name, Object... params);

    public abstract void moduleSettle(String name, Object... params);

    /**
     * Params go as a Map here, while trackToFirebase takes a Bundle that may be null.
     */
    public abstract void trackToAF(String name, Map<String, Object> params);

    public abstract void trackToFirebase(String name, @Nullable Bundle params);

    /**
     * The caller chooses T, the type the RequestCompleted callback receives.
     */
    public abstract <T> void post(Object message, String key, RequestCompleted<T> completed);

    public abstract void tryRestartEva();
}
