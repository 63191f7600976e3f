package com.jallatix.happymagic.logic.model

/**
 * Remote "countdown" module: the slides counted down to a slide reward on the home tab. Every slideCount-th slide
 * pays rewardNum coins.
 */
class CountDownConfig(var slideCount: Int = 0, var rewardNum: Int = 0)
