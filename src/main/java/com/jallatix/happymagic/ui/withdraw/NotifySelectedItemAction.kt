/*
 * Redraws the fragment's row at selectedPosition when invoked as a plain function.
 */
package com.jallatix.happymagic.ui.withdraw

class NotifySelectedItemAction(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.notifyItemChanged(fragment.selectedPosition)
    }
}
