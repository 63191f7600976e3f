/*
 * Adapts a lambda to the rewarded-video listener: earning the reward runs it, and onFialed does
 * nothing.
 */
package app.log.ad

import com.beltanex.other.max.TYFRewardVideoListener

/** A rewarded-video listener that runs [onRewarded] once the reward is earned. */
class OnRewardedListener(private val onRewarded: () -> Unit) : TYFRewardVideoListener {
    override fun onReward() = onRewarded()

    override fun onFialed() {}
}
