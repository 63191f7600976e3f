/*
 * Gson-mapped settings with four integer values, each read from the JSON key of the same name.
 */
package com.jallatix.happymagic.logic.model.treasure;

import com.google.gson.annotations.SerializedName;

public final class Treasure {

    /**
     * These defaults apply when a key is missing from the JSON: countDown 60, heartsAmount 5 and
     * treasureNumb 2.
     */
    @SerializedName("countDown")
    private int countDown = 60;

    @SerializedName("heartsAmount")
    private int heartsAmount = 5;

    /**
     * This is the only field without an initializer, so it is 0 unless the JSON or the setter
     * gives a value.
     */
    @SerializedName("rewardAds")
    private int rewardAds;

    @SerializedName("treasureNumb")
    private int treasureNumb = 2;

    public final int getCountDown() {
        return this.countDown;
    }

    public final void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public final int getHeartsAmount() {
        return this.heartsAmount;
    }

    public final void setHeartsAmount(int heartsAmount) {
        this.heartsAmount = heartsAmount;
    }

    public final int getRewardAds() {
        return this.rewardAds;
    }

    public final void setRewardAds(int rewardAds) {
        this.rewardAds = rewardAds;
    }

    public final int getTreasureNumb() {
        return this.treasureNumb;
    }

    public final void setTreasureNumb(int treasureNumb) {
        this.treasureNumb = treasureNumb;
    }
}
