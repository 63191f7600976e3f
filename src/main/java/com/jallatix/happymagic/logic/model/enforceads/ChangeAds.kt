package com.jallatix.happymagic.logic.model.enforceads

/**
 * Tab-switch interstitial: on only when adSwitch is 1; the first ad at the blindCount-th switch,
 * then one every gapCount + 1 switches.
 */
data class ChangeAds(var adSwitch: Int = 0, var blindCount: Int = 0, var gapCount: Int = 0)
