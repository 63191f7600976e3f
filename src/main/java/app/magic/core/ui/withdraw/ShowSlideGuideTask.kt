/*
 * Changes view visibility, so it has to run on the main thread: it shows fingerLottie, then calls
 * selectSavedWithdrawType. Nothing here hides the finger again.
 */
package app.magic.core.ui.withdraw

import android.view.View
import com.jallatix.happymagic.databinding.FragmentWithdrawBinding
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * The guide for a user who saw the slide reward but came here by the tab: the finger shows and the
 * first cash-out card of the saved type is marked (the 0.1 guide counts as shown).
 */
class ShowSlideGuideTask(private val fragment: WithdrawFragment) : Runnable {
    override fun run() {
        (fragment.binding as FragmentWithdrawBinding).fingerLottie.visibility = View.VISIBLE
        fragment.selectSavedWithdrawType()
    }
}
