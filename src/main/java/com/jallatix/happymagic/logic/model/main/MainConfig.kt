package com.jallatix.happymagic.logic.model.main

/**
 * Texts of the remote "main" module; the guides split them on "#".
 */
data class MainConfig(
    var welcomeSpeech: String = "",
    var rewardDistribution: String = "",
    var firstRewardPush: String = "",
    var slidingGuide: String = ""
)
