/*
 * The order matters: selectSavedWithdrawType runs before ShowWithDrawGuideAction is invoked, so
 * the guide starts with the saved type's card already selected.
 */
package app.magic.core.ui.withdraw

import com.jallatix.happymagic.ui.withdraw.ShowWithDrawGuideAction
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * The guide for a user sent here from the reward push: the saved type's first cash-out card is
 * marked (the 0.1 guide counts as shown), then guide two shows that card, and guide three follows.
 */
class ShowWithdrawGuideTask(private val fragment: WithdrawFragment) : Runnable {
    override fun run() {
        fragment.selectSavedWithdrawType()
        ShowWithDrawGuideAction(fragment).invoke()
    }
}
