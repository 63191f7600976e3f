package com.jallatix.happymagic.logic.model.main

/**
 * A reward band: average and difference (e.g. 40 and 10).
 */
data class RandomReward(var average: Int = 0, var difference: Int = 0) {
    /**
     * The name EarnFragment reads average by.
     */
    val boxAverage: Int
        get() = average
}
