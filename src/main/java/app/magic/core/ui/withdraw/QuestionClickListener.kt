/*
 * Each click adds a new QuestionDialog instance through the fragment's addFragment, and the
 * clicked view is not used.
 */
package app.magic.core.ui.withdraw

import android.view.View
import app.ui.dialog.QuestionDialog
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/** The question button opens the questions dialog. */
class QuestionClickListener(private val fragment: WithdrawFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.addFragment(QuestionDialog())
    }
}
