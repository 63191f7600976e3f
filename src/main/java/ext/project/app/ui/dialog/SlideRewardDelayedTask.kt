/*
 * When run, asks the slide reward dialog it holds to remove itself.
 */
package ext.project.app.ui.dialog

import com.jallatix.happymagic.ui.dialog.SlideRewardDialog

/** The slide reward's notice closes itself once its time is up. */
class SlideRewardDelayedTask(private val dialog: SlideRewardDialog) : Runnable {
    override fun run() = dialog.removeFragment(dialog)
}
