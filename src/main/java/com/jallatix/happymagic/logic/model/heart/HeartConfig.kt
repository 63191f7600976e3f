package com.jallatix.happymagic.logic.model.heart

/**
 * gameRewardTime is the H5 duration in seconds.
 */
data class HeartConfig(var gameRewardTime: Int = 0)
