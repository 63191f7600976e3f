/*
 * Counts slides and runs the reward-dialog action with rewardNum on every slideCount-th one, and
 * the plain slide action otherwise; the count never resets.
 */
package core.app.base.ui.slide

import com.jallatix.happymagic.logic.model.CountDownConfig
import com.jallatix.happymagic.ui.step.HandleVideoSlideUpAction
import com.jallatix.happymagic.ui.step.LoadRewardDialogAction
import com.jallatix.happymagic.ui.step.YoutubeFragment

/**
 * Counts the shorts slid past on the home tab: every countDown.slideCount-th slide pays countDown.rewardNum coins
 * through the reward dialog that [rewardDialogs] shows; the other slides need nothing.
 */
class SlideAdController(val rewardDialogs: YoutubeFragment, private val countDown: CountDownConfig) {
    private var slides = 0

    fun onSlideUp() {
        slides++
        val action = if (slides % countDown.slideCount == 0) LoadRewardDialogAction(this, countDown.rewardNum) else HandleVideoSlideUpAction
        action()
    }
}
