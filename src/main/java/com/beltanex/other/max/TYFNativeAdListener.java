/*
 * Two callbacks, onShow and onFialed, for the listener passed into TYFNativeAd.show.
 */
package com.beltanex.other.max;

public interface TYFNativeAdListener {
    void onShow();
    void onFialed();
}
