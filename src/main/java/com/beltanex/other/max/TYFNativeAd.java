/*
 * Contract whose show method takes an AdClickLimiter, context, unit id, source, FrameLayout and
 * listener and returns a TYFNativeAd; destroy takes no arguments.
 */
package com.beltanex.other.max;

import android.content.Context;
import android.widget.FrameLayout;

public interface TYFNativeAd {
    TYFNativeAd show(AdClickLimiter adClickLimiter, Context context, String unitId, String source, FrameLayout frameLayout, TYFNativeAdListener tyfNativeAdListener);
    void destroy();
}
