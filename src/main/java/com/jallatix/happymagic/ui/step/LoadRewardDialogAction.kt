/*
 * Wraps one reward amount as a no-argument action that opens the controller's reward dialog.
 */
package com.jallatix.happymagic.ui.step

import core.app.base.ui.slide.SlideAdController

class LoadRewardDialogAction(
    private val controller: SlideAdController,
    private val reward: Int
) : () -> Unit {
    override fun invoke() {
        controller.rewardDialogs.showReward(reward)
    }
}
