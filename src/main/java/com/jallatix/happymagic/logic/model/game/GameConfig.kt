package com.jallatix.happymagic.logic.model.game

import com.jallatix.happymagic.logic.model.main.RandomReward

import com.app.core.logic.ads.config.AdOrder

/**
 * H5 game reward: coin and diamond amounts, the H5 duration in seconds, the H5 ad order, and the
 * fallback ad (showAd 1 = on; showAdType 0 = interstitial, 1 = rewarded video).
 */
data class GameConfig(
    var rewardAmount: ArrayList<RandomReward> = ArrayList(),
    var dmGameReward: ArrayList<RandomReward> = ArrayList(),
    var gameRewardTime: Int = 0,
    var gameConfigOrder: ArrayList<AdOrder> = ArrayList(),
    var showAd: Int = 0,
    var showAdType: Int = 0
)
