/*
 * Rewarded video variant of AdProvider, adding load with a reward listener.
 */
package com.beltanex.other.max;

/**
 * 激励广告接口
 *
 * */

public interface RewardVideoAdProvider extends AdProvider {
    void load(String placementId, TYFRewardVideoListener listener);
}
