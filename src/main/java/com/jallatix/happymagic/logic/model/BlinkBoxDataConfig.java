/*
 * Holds the blind-box module's settings for reading: two lists, the video box-count reward text,
 * and int settings that stay 0 unless filled. The getters return the stored lists themselves, not
 * copies, so a caller that adds to or clears one changes this config for every other reader.
 * videoBoxCountReward starts as an empty string rather than null.
 */
package com.jallatix.happymagic.logic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote "blinkBox" module. The lists start empty rather than null.
 */
public final class BlinkBoxDataConfig {
    private List<BlinkBoxItemData> fragmentInfoConfig = new ArrayList<>();
    private String videoBoxCountReward = "";
    private List<BlinkBoxRewardData> fragmentRewardConfig = new ArrayList<>();
    private int insConfig;
    private int adSwitch;
    private int progress;
    private int defaultBoxCount;

    public final List<BlinkBoxItemData> getFragmentInfoConfig() {
        return this.fragmentInfoConfig;
    }

    public final String getVideoBoxCountReward() {
        return this.videoBoxCountReward;
    }

    public final List<BlinkBoxRewardData> getFragmentRewardConfig() {
        return this.fragmentRewardConfig;
    }

    public final int getInsConfig() {
        return this.insConfig;
    }

    public final int getAdSwitch() {
        return this.adSwitch;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getDefaultBoxCount() {
        return this.defaultBoxCount;
    }
}
