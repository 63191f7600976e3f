/*
 * Shows the second withdraw guide dialog when invoked, and sets ShowGuideThreeAction to run when
 * that dialog is dismissed.
 */
package com.jallatix.happymagic.ui.withdraw

import app.ui.dialog.WithdrawGuideTwoDialog

class ShowWithDrawGuideAction(private val fragment: WithdrawFragment) : () -> Unit {
    override fun invoke() {
        val guideTwoDialog = WithdrawGuideTwoDialog()
        guideTwoDialog.dismissCallback = ShowGuideThreeAction(fragment)
        fragment.addFragment(guideTwoDialog)
    }
}
