/*
 * Inherits onFialed and onHide from TYFInterstitialListener and adds no methods of its own.
 */
package com.beltanex.other.max;

public interface TYFAppOpenListener extends TYFInterstitialListener {
}
