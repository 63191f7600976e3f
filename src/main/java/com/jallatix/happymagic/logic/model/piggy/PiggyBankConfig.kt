package com.jallatix.happymagic.logic.model.piggy

/**
 * gameRewardTime is the H5 duration in seconds.
 */
data class PiggyBankConfig(var gameRewardTime: Int = 0)
