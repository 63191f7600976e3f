package com.jallatix.happymagic.logic.helper

import android.text.TextUtils
import android.view.View
import com.beltanex.lib.TYFLib
import com.beltanex.net.bean.LocalExchange
import com.beltanex.net.bean.UInfo
import java.util.Locale

/**
 * The app's view of the SDK: the user the server knows (whose `reward` flag picks the mode) under the names the
 * screens read it by.
 */
object TYFLibHelper {
    /** Set while the main screen is up. */
    @JvmField
    var mainPageActive = false

    val config: UInfo
        get() = TYFLib.getInstance().userInfo

    val rewardInfo: UInfo
        get() = config

    /** The percent sign goes first where text runs right to left. */
    val percentFirst: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    val isTextReversed: Boolean
        get() = percentFirst

    /** The balances: coins are balance type 0, diamonds type 8. */
    fun getCoins(): Double = TYFLib.getInstance().getBalance(0)

    fun getCoinBalance(): Double = getCoins()

    fun getDiamondBalance(): Double = TYFLib.getInstance().getBalance(8)

    fun reportDiamondReward(diamonds: Int) = TYFLib.getInstance().increase(8, diamonds.toDouble())

    /** The user's currency: its symbol and its rate to the withdraw amounts. */
    fun getRateConfig(): LocalExchange = TYFLib.getInstance().exchange

    fun init() {
        mainPageActive = true
    }
}
