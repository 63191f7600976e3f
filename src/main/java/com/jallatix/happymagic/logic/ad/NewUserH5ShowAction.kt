/*
 * When invoked, shows the welcome H5's ad if showAd is 1: a video for showAdType 1 or an
 * interstitial for 0, calling close from the ad's callback.
 */
package com.jallatix.happymagic.logic.ad

import app.core.main.logic.stats.StatsModule as NewUserAdManager
import com.jallatix.happymagic.logic.model.main.WelcomeH5

class NewUserH5ShowAction(
    private val welcomeH5: WelcomeH5,
    private val adManager: NewUserAdManager,
    private val close: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Any other showAd or showAdType value shows nothing, and close is not called here.
        if (welcomeH5.showAd == 1) {
            if (welcomeH5.showAdType == 1) {
                adManager.showVideo {
                    close()
                }
            } else if (welcomeH5.showAdType == 0) {

                adManager.showInterstitial {
                    close()
                }
            }
        }
    }
}
