/*
 * A Runnable that can be posted to a view or handler; it calls updateBoxState on the fragment.
 */
package lib.app.module.page.earn

import com.jallatix.happymagic.ui.earn.EarnFragment

/** Redraws the game box after a reward has landed. */
class OpenBoxRunnable(private val fragment: EarnFragment) : Runnable {
    override fun run() = fragment.updateBoxState()
}
