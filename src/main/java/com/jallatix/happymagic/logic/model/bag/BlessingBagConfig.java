package com.jallatix.happymagic.logic.model.bag;

import com.jallatix.happymagic.logic.model.main.RandomReward;

import e.o.e.p.c_2;
import e.p.a.c.h.a.b_2;

import java.util.ArrayList;

/**
 * Field initializers supply the values used until a setter replaces them. The lists start empty
 * rather than null.
 */
public final class BlessingBagConfig {
    @c_2("FuDConfigOrder")
    private ArrayList<b_2> fuDConfigOrder = new ArrayList();
    @c_2("gameRewardTime")
    private int gameRewardTime = 15;
    @c_2("interval")
    private int interval = 12;
    /**
     * The flag is stored as an int, not a boolean. It is read through isOpen() and written through
     * setOpen().
     */
    @c_2("isOpen")
    private int isOpen = 1;
    @c_2("rewardAmount")
    private ArrayList<RandomReward> rewardAmount = new ArrayList();
    @c_2("showAd")
    private int showAd = 1;
    @c_2("showAdType")
    private int showAdType = 1;

    public final ArrayList<b_2> getFuDConfigOrder() {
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

    public final int isOpen() {
        return this.isOpen;
    }

    public final void setFuDConfigOrder(ArrayList<b_2> fuDConfigOrder) {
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
