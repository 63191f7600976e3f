/*
 * Builds the withdraw dialog from the fragment's current card, type and position, and hands it to
 * the fragment to add.
 */
package app.magic.core.ui.withdraw

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment
import com.jallatix.happymagic.ui.withdraw.WithdrawItemChangeCallback

/**
 * "OPEN_WITHDRAW_DIALOG" (posted as the withdraw-in-parts popup closes): the withdraw dialog opens
 * for the card last tapped.
 */
class OpenWithdrawDialogObserver(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // With no card selected the event is dropped and no dialog opens.
        val item = fragment.selectedItem ?: return
        val dialog = WithdrawDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("type", fragment.withdrawType)
            putInt("position", fragment.selectedPosition)
            // The dialog receives its type, position and card under these argument keys, so
            // renaming a key here breaks the dialog's reading of it.
            putSerializable("withdrawItemData", item)
        }
        dialog.helper = WithdrawItemChangeCallback(fragment)
        fragment.addFragment(dialog)
    }
}
