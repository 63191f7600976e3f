package lib.app.module.page.earn

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallatix.happymagic.ui.earn.EarnFragment

/**
 * A reward dialog posted its coins (an Int or a Double): they are credited and fly to the coin counter. With
 * toWithdraw (UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM) the main screen then turns to the withdraw tab (TOWITHDRAW).
 */
class CoinRewardObserver(private val fragment: EarnFragment, private val toWithdraw: Boolean) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val coins = (value as? Number)?.toInt() ?: return
        fragment.playRewardAnimation(fragment.mBinding.coinsAnim, coins, 0) {
            if (toWithdraw) LiveEventBus.get<Any?>("TOWITHDRAW").post(null)
        }
    }
}
