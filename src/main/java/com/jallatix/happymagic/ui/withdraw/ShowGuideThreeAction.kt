/*
 * A function object whose call adds a new guide-three dialog through the given withdraw fragment.
 */
package com.jallatix.happymagic.ui.withdraw

import app.ui.dialog.WithdrawGuideThreeDialog

/**
 * Opens WithdrawGuideThreeDialog; it is used as the dismiss step of guide two.
 */
class ShowGuideThreeAction(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        fragment.addFragment(WithdrawGuideThreeDialog())
    }
}
