/*
 * Wraps the welcome screens' two ad placements, "welcome_ins" and "welcome_video", so callers pass
 * one callback instead of a listener.
 */
package app.core.main.logic.stats

import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFInterstitialListener
import com.beltanex.other.max.TYFRewardVideoListener

// The welcome screens' ads: an interstitial or a rewarded video, then the given callback runs
// (also when the ad fails, so the screen goes on).
class StatsModule {

    fun showInterstitialAd(done: () -> Unit) {
        TYFLib.getInstance().showInterstitial("welcome_ins", object : TYFInterstitialListener {
            // Closing the interstitial continues the screen.
            override fun onHide() = done()
            override fun onFialed() = done()
        })
    }

    fun showRewardedAd(done: () -> Unit) {
        TYFLib.getInstance().showVideo("welcome_video", object : TYFRewardVideoListener {
            // For the video, done runs on the reward rather than on closing.
            override fun onReward() = done()
            override fun onFialed() = done()
        })
    }
}
