/*
 * Opens the popup with the fragment's selected card and withdraw type, and passes
 * NotifySelectedItemAction to run when it closes. With no selected card the event is ignored and
 * no popup opens.
 */
package app.magic.core.ui.withdraw

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.dialog.WithdrawXPopup
import com.jallatix.happymagic.ui.withdraw.NotifySelectedItemAction
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * "TO_WITHDRAW_300": the withdraw-in-parts popup opens for the card last tapped; the card is
 * redrawn when it closes.
 */
class ToWithdraw300Observer(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val item = fragment.selectedItem ?: return
        WithdrawXPopup.show(fragment.requireContext(), fragment.withdrawType, item, NotifySelectedItemAction(fragment))
    }
}
