/*
 * Holds Gson-mapped settings for the blessing bag wrapped by BlessingBagVo: an open flag, two ad
 * display flags, an interval, a game reward time, an AdOrder list and a list of RandomReward
 * values. Every field has an initial value, so keys missing from the JSON keep 1, 12, 15 or empty
 * lists instead of zero or null.
 */
package com.jallatix.happymagic.logic.model.bag;

import com.jallatix.happymagic.logic.model.main.RandomReward;

import com.google.gson.annotations.SerializedName;
import com.app.core.logic.ads.config.AdOrder;

import java.util.ArrayList;

public final class BlessingBagConfig {
    /**
     * Read from the JSON key "FuDConfigOrder"; starts as an empty list.
     */
    @SerializedName("FuDConfigOrder")
    private ArrayList<AdOrder> fuDConfigOrder = new ArrayList();
    @SerializedName("gameRewardTime")
    private int gameRewardTime = 15;
    @SerializedName("interval")
    private int interval = 12;
    @SerializedName("isOpen")
    private int isOpen = 1;
    @SerializedName("rewardAmount")
    private ArrayList<RandomReward> rewardAmount = new ArrayList();
    /**
     * showAd and showAdType are plain ints defaulting to 1, returned unchanged by their getters.
     */
    @SerializedName("showAd")
    private int showAd = 1;
    @SerializedName("showAdType")
    private int showAdType = 1;

    public final ArrayList<AdOrder> getFuDConfigOrder() {
        return this.fuDConfigOrder;
    }

    public final int getGameRewardTime() {
        return this.gameRewardTime;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final ArrayList<RandomReward> getRewardAmount() {
        return this.rewardAmount;
    }

    public final int getShowAd() {
        return this.showAd;
    }

    public final int getShowAdType() {
        return this.showAdType;
    }

    /**
     * Returns the raw int flag, default 1, not a boolean; the matching setter is setOpen.
     */
    public final int isOpen() {
        return this.isOpen;
    }

    public final void setFuDConfigOrder(ArrayList<AdOrder> fuDConfigOrder) {
        this.fuDConfigOrder = fuDConfigOrder;
    }

    public final void setGameRewardTime(int gameRewardTime) {
        this.gameRewardTime = gameRewardTime;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final void setOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public final void setRewardAmount(ArrayList<RandomReward> rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public final void setShowAd(int showAd) {
        this.showAd = showAd;
    }

    public final void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
