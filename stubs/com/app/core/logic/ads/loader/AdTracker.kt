// Stand-in for the H5 ad loader's preloader: an ad unit scheduled with a delay is loaded (ready) once the delay has
// passed. No network is used.
package com.app.core.logic.ads.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.app.core.logic.ads.config.AdUnit

class AdTracker(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    val readyUnits = LinkedHashSet<String>()

    fun schedule(context: Context, delayMillis: Long, adUnit: AdUnit) {
        handler.postDelayed({ readyUnits.add(adUnit.id) }, delayMillis)
    }
}
