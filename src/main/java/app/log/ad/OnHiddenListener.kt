/*
 * Adapts a lambda to the interstitial listener: hiding the ad runs it, and onFialed runs nothing.
 */
package app.log.ad

import com.beltanex.other.max.TYFInterstitialListener

/** An interstitial listener that runs [onHidden] once the ad is hidden. */
class OnHiddenListener(private val onHidden: () -> Unit) : TYFInterstitialListener {
    override fun onHide() = onHidden()

    override fun onFialed() {}
}
