// Stand-in for the H5 reward-ad loader (an ad SDK that is not served): with a loaded ad unit, an H5 reward "shows" for
// its time and then reports that the user earned it; with none loaded, the caller's fallback runs at once. It shows
// no page and calls no network.
package com.app.core.logic.ads.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.app.core.logic.ads.config.AdOrder
import com.app.core.logic.ads.config.AdUnit

class StatsModule {
    var tracker: AdTracker? = null
    var context: Context? = null
    var adUnits: List<AdUnit>? = null
    var extras: List<Any>? = null
    var language: String? = null
    var country: String? = null
    private val handler = Handler(Looper.getMainLooper())

    fun startReward(scene: String, coins: Int, timeMillis: Long, order: List<AdOrder>?, result: (Boolean) -> Unit, fallback: () -> Unit) {
        show(timeMillis, result, fallback)
    }

    fun loadAd(scene: String, coins: Int, timeMillis: Long, url: String?, result: (Boolean) -> Unit, fallback: () -> Unit) {
        show(timeMillis, result, fallback)
    }

    private fun show(timeMillis: Long, result: (Boolean) -> Unit, fallback: () -> Unit) {
        if (tracker?.readyUnits.isNullOrEmpty()) {
            fallback()
            return
        }
        handler.postDelayed({ result(true) }, timeMillis)
    }
}
