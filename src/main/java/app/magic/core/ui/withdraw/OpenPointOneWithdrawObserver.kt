/*
 * Any value posted for this event, null included, only triggers selectSavedWithdrawType on the
 * fragment, and the payload is never read.
 */
package app.magic.core.ui.withdraw

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/** "OPEN_01_WITHDRAW_DIALOG": the 0.1 cash-out card of the saved payment type is marked. */
class OpenPointOneWithdrawObserver(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.selectSavedWithdrawType()
    }
}
