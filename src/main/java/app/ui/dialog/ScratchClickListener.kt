/*
 * Counts scratch clicks in PrefStore and decides on each click whether to show an interstitial ad
 * or to pay out the dialog's reward and close it.
 */
package app.ui.dialog

import android.view.View
import app.main.core.logic.helper.prefs.PrefStore
import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import kotlin.jvm.internal.Ref

class ScratchClickListener(
    private val totalCount: Ref.IntRef,
    private val dialog: ScratchRewardDialog,
    private val hasClaimed: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The count is increased and saved before branching, so the clicks that lead to a payout
        // are kept too.
        totalCount.element += 1
        PrefStore.putInt("scratch_total_count", totalCount.element)
        // With start equal to 3 and nothing claimed yet, the third click marks the reward as
        // claimed, resets the count and shows the ad instead of paying out.
        if (totalCount.element == dialog.start && !hasClaimed) {
            // 首次达到起始次数：记录已领取并显示插屏
            PrefStore.putBoolean("SCRATCH_HAS_CLAIM", true)
            PrefStore.putInt("scratch_total_count", 0)
            TYFLib.getInstance().showInterstitial("scratch_ins", ScratchInterstitialListener(dialog))
        } else if (hasClaimed && dialog.interval != -1 && totalCount.element == dialog.interval + 1) {
            // 用户已领取，且刮卡次数等于 间隔 + 1
            PrefStore.putInt("scratch_total_count", 0)
            // After a claim, an interval of 4 triggers the ad on the fifth click. An interval of
            // -1 turns this branch off.
            TYFLib.getInstance().showInterstitial("scratch_ins", ScratchInterstitialListener(dialog))
        } else {
            // Only this branch pays out: it posts the reward as a Double and dismisses the dialog.
            // The ad branches leave the dialog to ScratchInterstitialListener.
            LiveEventBus.get<Any?>("INCREASE_COINS").post(dialog.rewardNum.toDouble())
            dialog.dismiss()
        }
    }
}
