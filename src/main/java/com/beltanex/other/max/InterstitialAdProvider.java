/*
 * Interstitial variant of AdProvider, adding a load call with a listener.
 */
package com.beltanex.other.max;

/**
 * 插页广告接口
 *
 * */

public interface InterstitialAdProvider extends AdProvider {
    void load(String placementId, TYFInterstitialListener listener);
}
