package com.jallatix.happymagic.logic.model.main

/**
 * Welcome ad: shown only when showAd is 1; showAdType 1 = rewarded video, 0 = interstitial.
 */
data class WelcomeH5(var showAd: Int = 0, var showAdType: Int = 0)
