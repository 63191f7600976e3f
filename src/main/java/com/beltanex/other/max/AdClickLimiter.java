/*
 * Keeps per-ad-unit counters in PrefsStore and uses them, with a LimitConfig, to decide whether an
 * ad unit should be suppressed. Every stored key joins keyPrefix, a decoded key segment and the
 * current AppConfig huoyueDays value. recordImpression and recordClick raise integer counters, and
 * recordClickCount appends one click tally per closed display to a JSON list. shouldBlock reads
 * all three back and returns true, after logging a reason, at the first rule that trips. Each
 * record method reads the current value and writes it back changed.
 */
package com.beltanex.other.max;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.bridge.AppConfig;
import app.device.DeviceUtils;
import app.log.LogUtils;
import codec.StringDecoder;
import util.PrefsStore;

public class AdClickLimiter {
    public final String impressionKey = StringDecoder.decode("", "");
    public final String clickCountKey = StringDecoder.decode("", "");
    /**
     * Set only in the constructor, as videoID followed directly by insID, so "a1"+"b" and "a"+"1b"
     * share one prefix.
     */
    public String keyPrefix;
    public final String clickRecordsKey = StringDecoder.decode("", "");
    public LimitConfig config;

    public AdClickLimiter(LimitConfig config) {
        this.keyPrefix = config.videoID + config.insID;
        this.config = config;
    }

    public void recordClick() {
        // Because huoyueDays is part of the key, a different huoyueDays value reads and raises a
        // separate counter that starts at zero.
        PrefsStore.putInt(this.keyPrefix + this.clickCountKey + AppConfig.getConfig().huoyueDays, getClickCount() + 1);
    }

    /**
     * Adds one entry per display, holding that display's click count, only for matching networks;
     * a display with zero clicks adds nothing.
     */
    public void recordClickCount(String adSource, int huoyue) {
        if (matchesNetwork(adSource)) {
            if (huoyue > 0) {
                List<Integer> list = getClickRecords();
                list.add(Integer.valueOf(huoyue));
                // getClickRecords returns a fresh list each call, so the appended entry persists
                // only through this write-back.
                PrefsStore.putList(this.keyPrefix + this.clickRecordsKey + AppConfig.getConfig().huoyueDays, list);
                LogUtils.d(StringDecoder.decode("", "") + huoyue + StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Case-insensitive substring test against each configured name, so "BigoNetwork" matches an
     * entry "bigo"; an empty entry would match any non-empty name. A null or empty input, or a
     * null networkNames, returns false.
     */
    public boolean matchesNetwork(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] strArr = this.config.networkNames;
        if (strArr == null) {
            return false;
        }
        for (int i = 0; i < strArr.length; i++) {
            if (str.toLowerCase().indexOf(strArr[i].toLowerCase()) >= 0) {
                return true;
            }
        }
        return false;
    }

    public void recordImpression() {
        PrefsStore.putInt(this.keyPrefix + this.impressionKey + AppConfig.getConfig().huoyueDays, getImpressionCount() + 1);
    }

    /**
     * Checks run in order: default config never blocks, then scene, display cap, channel, click
     * rate and multi-click rules; the first that trips logs its message and returns true.
     */
    public boolean shouldBlock(String scene) {
        String message;
        LimitConfig limitConfig = this.config;
        if (limitConfig.isDefault) {
            return false;
        }
        // The scene passes when adSceneStr is empty, scene is null or empty, or scene is a
        // substring of adSceneStr; callers passing null skip this check.
        if (TextUtils.isEmpty(limitConfig.adSceneStr) || TextUtils.isEmpty(scene) || this.config.adSceneStr.toLowerCase().indexOf(scene.toLowerCase()) >= 0) {
            // A negative maxDisplay means no cap; with maxDisplay 5 and 5 recorded impressions
            // control goes to the cap branch below and the unit is blocked.
            if (this.config.maxDisplay < 0 || getImpressionCount() < this.config.maxDisplay) {
                if (!TextUtils.isEmpty(this.config.invalidChannelStr) && this.config.invalidChannelStr.toLowerCase().indexOf(DeviceUtils.getGuiYinData().channel.toLowerCase()) >= 0) {
                    message = StringDecoder.decode("", "") + this.config.videoID + StringDecoder.decode("", "") + DeviceUtils.getGuiYinData().channel + StringDecoder.decode("", "");
                } else if (getImpressionCount() >= this.config.illegalClickRate_MinCount && (((getClickCount() * 1.0f) / getImpressionCount()) * 100.0f >= this.config.illegalClickRate_MaxRate)) {
                    message = StringDecoder.decode("", "") + this.config.videoID + StringDecoder.decode("", "") + getImpressionCount() + StringDecoder.decode("", "") + (((getClickCount() * 1.0f) / getImpressionCount()) * 100.0f) + StringDecoder.decode("", "");
                } else {
                    // Count displays whose click count reached the multi-click threshold
                    List<Integer> list = getClickRecords();
                    // With records [1, 3, 4] and MaxClickCount 3, c becomes 2, blocking when
                    // MinShowCount is 2 or less.
                    int c = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).intValue() >= this.config.illegalMultiClick_MaxClickCount) {
                            c++;
                        }
                    }
                    if (c >= this.config.illegalMultiClick_MinShowCount) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(this.config.videoID);
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(c);
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(this.config.illegalMultiClick_MaxClickCount);
                        message = sb.toString();
                    } else {
                        // Only return of false past the default check; passing every rule logs
                        // nothing.
                        return false;
                    }
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode("", ""));
                sb2.append(getImpressionCount());
                sb2.append(StringDecoder.decode("", ""));
                sb2.append(this.config.maxDisplay);
                message = sb2.toString();
            }
        } else {
            message = StringDecoder.decode("", "") + this.config.videoID + StringDecoder.decode("", "") + scene + StringDecoder.decode("", "");
        }
        LogUtils.d(message);
        return true;
    }

    public LimitConfig getConfig() {
        return this.config;
    }

    /**
     * A missing or empty stored string is replaced by a persisted empty list; otherwise Gson
     * parses the JSON into a new list that callers may modify.
     */
    public List<Integer> getClickRecords() {
        List<Integer> numberList;
        String cacheStr = PrefsStore.getString(this.keyPrefix + this.clickRecordsKey + AppConfig.getConfig().huoyueDays, null);
        if (TextUtils.isEmpty(cacheStr)) {
            numberList = new ArrayList<>();
            PrefsStore.putList(this.keyPrefix + this.clickRecordsKey + AppConfig.getConfig().huoyueDays, numberList);
        } else {
            numberList = (List) new Gson().fromJson(cacheStr, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return numberList;
    }

    public int getClickCount() {
        // Missing counters read as zero, so a new key starts counting from one.
        return PrefsStore.getInt(this.keyPrefix + this.clickCountKey + AppConfig.getConfig().huoyueDays, 0);
    }

    public int getImpressionCount() {
        return PrefsStore.getInt(this.keyPrefix + this.impressionKey + AppConfig.getConfig().huoyueDays, 0);
    }
}
