/*
 * Listener with two callbacks, onFialed and onHide; TYFAppOpenListener inherits both.
 */
package com.beltanex.other.max;

public interface TYFInterstitialListener {
    void onFialed();
    void onHide();
}
