/*
 * Ignores the posted value, so every event, whatever its payload, only calls the fragment's
 * selectSavedWithdrawType, the same step the guide tasks take.
 */
package app.magic.core.ui.withdraw

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * "NEW_USER_GUIDE" (the new user was sent here from the reward push): the saved payment type is
 * selected and its first cash-out card marked (the 0.1 guide counts as shown).
 */
class NewUserGuideObserver(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.selectSavedWithdrawType()
    }
}
