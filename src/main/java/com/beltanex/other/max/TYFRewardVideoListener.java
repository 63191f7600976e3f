/*
 * Listener with exactly two callbacks, onReward and onFialed, and no other methods.
 */
package com.beltanex.other.max;

public interface TYFRewardVideoListener {
    void onReward();
    void onFialed();
}
