/*
 * Closes the reward dialog, then hands the claim to the host activity: it records the result,
 * registers a close callback that builds the result dialog and ad item, and passes on the ad
 * switch and progress limits.
 */
package com.jallatix.happymagic.ui.dialog

import com.jallatix.happymagic.ui.activity.HomeActivity

/**
 * Kept out of the build: the claim of BlinkBoxRewardDialogFragment as another version of the app wrote it, against a
 * HomeActivity whose members MainActivity does not have. In the build the claim button runs BlinkBoxClaimListener.
 */
internal fun BlinkBoxRewardDialogFragment.claimOnHome() {
    // Every step casts activity to HomeActivity, so any other host makes the cast throw.
    removeFragment(this)
    (activity as HomeActivity).addBlinkBoxResult(getFragmentName)
    (activity as HomeActivity).setCloseDialogCallback{
        (activity as HomeActivity).buildBlinkBoxResultDialog(adSwitch)
        (activity as HomeActivity).buildAdButtomItem(1)
    }
    (activity as HomeActivity).setAdSwitch(adSwitch)
    (activity as HomeActivity).setProgressStatus(getMaxNum, getInsInterval)
}
