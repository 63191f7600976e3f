/*
 * Decides, on each withdraw-screen click, whether to request a paid ad through the ad manager or
 * to show a plain reward video or interstitial. Ad settings are read from remote config the first
 * time they are needed and cached in ConfigDao, so later clicks reuse them. A per-source click
 * counter is kept in CountStore and saved after each handled click. handleAd runs the counter and
 * the request, and showAd picks the ad type by weight; both pass the computed amount to the close
 * callback.
 */
package com.jallatix.happymagic.logic.helper

import com.jallatix.happymagic.logic.dao.ConfigDao
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig

import app.shared.base.core.ad.model.AdConfig
import app.shared.base.core.ad.model.AdSlot
import app.shared.base.core.ad.model.QueueAccelerateControl
import app.shared.base.core.ad.model.QueueAdConfig
import app.shared.base.core.ad.model.WatchAdConfig
import app.shared.base.core.ad.model.WatchAdControl
import com.app.core.logic.ads.loader.StatsModule as AdManager
import app.main.core.logic.helper.prefs.PrefStore as CountStore
import app.reward.InterstitialHideListener as InterstitialCloseListener
import app.reward.RewardVideoListener as VideoRewardListener

import kotlin.random.Random

class WithdrawAdHelper {
    @JvmField
    var clickCount = 0
    @JvmField
    var adManager: AdManager? = null

    fun handleAd(
        from: String,
        rewardName: String, insName: String,
        close: (haveCoins: Int) -> Unit
    ) {
        val resultAd: AdConfig?
        var countKey = ""
        // Only "watchAd" selects the watch config; any other value falls back to the queue config.
        if ("watchAd" == from) {
            // Fetched only while the cache is null. A null fetch result is retried on the next
            // click.
            if (ConfigDao.watchAdConfig == null)
                ConfigDao.watchAdConfig =
                    TYFRemoteConfig.getExtra(
                        "withdrawAds",
                        WatchAdConfig::class.java
                    )
            resultAd = ConfigDao.watchAdConfig?.adConfig()
            countKey = "click_watch_ad_count"
        } else {
            if (ConfigDao.queueAdConfig == null)
                ConfigDao.queueAdConfig =
                    TYFRemoteConfig.getExtra(
                        "withdrawAds",
                        QueueAdConfig::class.java
                    )
            resultAd = ConfigDao.queueAdConfig?.adConfig()
            countKey = "click_queue_count"
        }
        clickCount = CountStore.getInt(countKey, 0)
        // With no config, nothing is counted or saved and close is never called.
        resultAd?.let {
            clickCount++
            if (it.interval() == 0 || clickCount >= it.interval() + 1) {
                clickCount = 0
                val coins = it.coins()
                var coinsToAdd = 0
                // "min|max" picks a random amount, otherwise a single fixed value
                val split = coins.split("|")
                if (split.size > 1) {
                    val axis1 = split[0].toInt()
                    val axis2 = split[1].toInt()
                    val random = Random(System.currentTimeMillis())
                    // "10|20" gives 10 plus nextInt(10), so the amount is 10..19 and the upper
                    // value is excluded.
                    coinsToAdd = axis1 + random.nextInt(axis2 - axis1)
                } else {
                    // Strips a float suffix, so "5.0" becomes 5.
                    coinsToAdd = split[0].replace(".0", "").toInt()
                }
                // The configured timeout is in seconds; the request takes milliseconds.
                val timeOut = it.timeout() * 1000L
                var resultList: ArrayList<AdSlot>? = null
                if (from == "watchAd") {
                    if (ConfigDao.watchAdControl == null)
                        ConfigDao.watchAdControl =
                            TYFRemoteConfig.getExtra(
                                "H5adNMsdkControl",
                                WatchAdControl::class.java
                            )
                    resultList = ConfigDao.watchAdControl?.slots()
                } else if (from == "queueAccelerate") {
                    if (ConfigDao.queueAccelerateControl == null)
                        ConfigDao.queueAccelerateControl =
                            TYFRemoteConfig.getExtra(
                                "H5adNMsdkControl",
                                QueueAccelerateControl::class.java
                            )
                    resultList = ConfigDao.queueAccelerateControl?.slots()
                } else {
                    // Sources other than the two named ones request with an empty slot list.
                    resultList = ArrayList()
                }
                // On success, close receives the coin amount. The second callback falls back to a
                // direct ad when compensate() returns 1.
                adManager?.requestAd(from, coinsToAdd, timeOut, resultList, {
                    close(coinsToAdd)
                }, {
                    // 补偿
                    if (it.compensate() == 1) {
                        showAd(it, rewardName, insName, close)
                    }
                })
            } else {
                showAd(it, rewardName, insName, close)
            }
            // The count is saved after both branches, so a reset to 0 persists too.
            CountStore.putInt(countKey, clickCount)
        }
    }

    fun showAd(it: AdConfig, rewardName: String, insName: String,
        close: (haveCoins: Int) -> Unit) {
        // The trigger time is parsed with the same "min|max" rule and handed to the listeners as
        // the amount.
        val triggerTime = it.triggerTime()
        var coinsToAdd = 0
        val split = triggerTime.split("|")
        if (split.size > 1) {
            val axis1 = split[0].toInt()
            val axis2 = split[1].toInt()
            val random = Random(System.currentTimeMillis())
            coinsToAdd = axis1 + random.nextInt(axis2 - axis1)
        } else {
            coinsToAdd = split[0].replace(".0", "").toInt()
        }
        // "videoWeight|interstitialWeight" decides which ad type is shown
        val weight = it.weight()
        val weightSplit = weight.split("|")
        // A single weight value shows no ad, and close is not called.
        if (weightSplit.size > 1) {
            val axis1 = weightSplit[0].toInt()
            val axis2 = weightSplit[1].toInt()
            val random = Random(System.currentTimeMillis())
            // ran lies in 1..axis1 + axis2; values up to axis1 pick the video, the rest the
            // interstitial.
            val ran = random.nextInt(1, axis1 + axis2 + 1)
            // With weight "3|1", ran is 1..4: values 1 to 3 show the video and 4 shows the
            // interstitial.
            if (ran in 1..axis1) {
                TYFLib.getInstance().showVideo(rewardName, VideoRewardListener(close, coinsToAdd))
            } else {
                TYFLib.getInstance().showInterstitial(insName, InterstitialCloseListener(close, coinsToAdd))
            }
        }
    }
}
