/*
 * Gson-mapped holder for three integer settings, read from the JSON keys freeCount, limitTime and
 * adSwitch.
 */
package com.jallatix.happymagic.logic.model.screenads;

import com.google.gson.annotations.SerializedName;

public final class OpenScreenAds {

    /**
     * Gson builds the object through its no-argument constructor, so these initializers stay in
     * place when a key is missing: freeCount keeps 1 and limitTime keeps 3.
     */
    @SerializedName("freeCount")
    private int freeCount = 1;

    @SerializedName("limitTime")
    private int limitTime = 3;

    /**
     * There is no initializer, so a missing adSwitch reads as 0.
     */
    @SerializedName("adSwitch")
    private int adSwitch;

    public final int getFreeCount() {
        return this.freeCount;
    }

    public final void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public final int getLimitTime() {
        return this.limitTime;
    }

    public final void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public final int getAdSwitch() {
        return this.adSwitch;
    }

    public final void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }
}
