/*
 * Calls notifyItemChanged only for the positions listed in positionActiveOrQueue, so an empty list
 * redraws nothing and every other card stays untouched.
 */
package app.magic.core.ui.withdraw

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/** The 1-second tick ("WITHDRAW_UPDATE"): the cards in the ad task or the queue are redrawn. */
class WithdrawUpdateObserver(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        for (position in fragment.adapter.positionActiveOrQueue) {
            fragment.adapter.notifyItemChanged(position)
        }
    }
}
