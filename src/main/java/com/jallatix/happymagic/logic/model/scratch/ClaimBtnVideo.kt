package com.jallatix.happymagic.logic.model.scratch

/**
 * Rewarded-video cadence of the scratch reward dialog's claim button.
 */
data class ClaimBtnVideo(var interval: Int = -1, var start: Int = 1)
