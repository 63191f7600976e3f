/*
 * Loads the "like" H5 ad through adLoader with a random coin reward. When the first callback gets
 * true, it posts that amount on the "UPDATE_COIN_AFTER_ANIM" event. The second callback checks the
 * "H5adNMsdkControl" remote config, kept in ConfigDao.h5AdControl, and may show an interstitial or
 * a rewarded video that posts the same amount. adLoader must be set first, because while it is
 * null loadH5Ad does nothing.
 */
package com.jallatix.happymagic.logic.ad

import app.log.ad.OnRewardedListener
import app.log.ad.OnHiddenListener
import app.log.data.config.H5AdControl
import app.log.data.config.H5AdConfig
import com.app.core.logic.ads.loader.StatsModule
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig

class LikeAdManager {

    var adLoader: StatsModule? = null

    fun loadH5Ad(likeH5: H5AdConfig) {
        // Both ends are included, so a maxCoin of 50 gives 0 to 50.
        val random = ConfigDao.randomBetween(0, likeH5.maxCoin, false)
        // Seconds become milliseconds, so 30 gives 30000.
        adLoader?.loadAd("like", random, likeH5.durationSeconds * 1000L, ConfigDao.getLikeH5()?.url, { closeEvent ->
            if(closeEvent){
                LiveEventBus.get<Int?>("UPDATE_COIN_AFTER_ANIM").post(random)
            }
        }, {
            // Load the H5 ad control config once; a failed read leaves it unset
            if (ConfigDao.h5AdControl == null) {
                try {
                    ConfigDao.h5AdControl = TYFRemoteConfig.getExtra(
                        "H5adNMsdkControl",
                        H5AdControl::class.java
                    )
                } catch (e: Exception) {
                }
            }
            val nm = ConfigDao.h5AdControl?.likeH5
            if (nm != null && nm.showAd == 1) {  // NM单独控制开关
                // Type 0 shows an interstitial and type 1 a video; any other value shows nothing.
                if (nm.showAdType == 0) {
                    TYFLib.getInstance().showInterstitial("like_ins", OnHiddenListener {
                        LiveEventBus.get<Int?>("UPDATE_COIN_AFTER_ANIM").post(random)
                    })
                } else if (nm.showAdType == 1) {
                    TYFLib.getInstance().showVideo("like_video", OnRewardedListener {
                        LiveEventBus.get<Int?>("UPDATE_COIN_AFTER_ANIM").post(random)
                    })
                }
            }
        })
    }

}
