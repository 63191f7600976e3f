package app.log.data.config

/**
 * An H5 ad: coins from 0 to maxCoin, shown for durationSeconds from url; the fallback ad is on when
 * showAd is 1 (showAdType 0 = interstitial, 1 = rewarded video).
 */
data class H5AdConfig(
    var showAd: Int = 0,
    var showAdType: Int = 0,
    var maxCoin: Int = 0,
    var durationSeconds: Int = 0,
    var url: String? = null
)
