/*
 * Wraps calls to the TYFLib singleton for user info, balances and exchange data, and holds the
 * main-page flag. Every getter asks the singleton afresh and caches nothing. The region check
 * matches the user's local code, or "US" when it is null, against the fixed regionCodes list, and
 * both target-country status and slide rewards follow that check.
 */
package com.jallatix.happymagic.logic.helper

import android.text.TextUtils
import android.view.View
import com.beltanex.lib.TYFLib
import com.beltanex.net.bean.LocalExchange
import com.beltanex.net.bean.UInfo
import java.util.Locale

/**
 * The app's view of the SDK: the user the server knows (whose `reward` flag picks the mode), the balances and the
 * user's currency.
 */
object TYFLibHelper {
    /** Set while the main screen is up. */
    @JvmField
    var mainPageActive = false

    /**
     * The singleton is read on each call, so the result reflects whatever the SDK holds at that
     * moment.
     */
    fun getUserInfo(): UInfo = TYFLib.getInstance().userInfo

    /** The percent sign goes first where text runs right to left. */
    val isTextReversed: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** The balances: coins are balance type 0, diamonds type 8. */
    fun getCoinBalance(): Double = TYFLib.getInstance().getBalance(0)

    fun getDiamondBalance(): Double = TYFLib.getInstance().getBalance(8)

    /**
     * Adds to balance type 8, the same type getDiamondBalance reads; the Int is widened to Double.
     */
    fun reportDiamondReward(diamonds: Int) = TYFLib.getInstance().increase(8, diamonds.toDouble())

    /**
     * init does nothing except set mainPageActive to true.
     */
    fun init() {
        mainPageActive = true
    }

    /** The withdraw regions: each has its own payment types and cash-out item (WithdrawTypes). */
    @JvmField
    val regionCodes = arrayOf(
        "AE", "BD", "BR", "CO", "ID", "IN", "JP", "KR", "MX", "MY", "NG",
        "PE", "PH", "PK", "RU", "SA", "SG", "TH", "TR", "VN", "ZA"
    )

    /** The currencies of those regions. */
    @JvmField
    val currencies = arrayOf(
        "AED", "BDT", "BRL", "COP", "IDR", "INR", "JPY", "KRW", "MXN", "MYR", "NGN",
        "PEN", "PHP", "PKR", "RUB", "SAR", "SGD", "THB", "TRY", "VND", "ZAR"
    )

    /** The user's country; "US" when the server gave none, as WithdrawTypes reads it. */
    fun getRegionCode(): String = getUserInfo().local ?: "US"

    /**
     * The match is exact and case-sensitive, and "US" is not in the list, so a user with no region
     * is never a target.
     */
    fun isTargetCountry(): Boolean = getRegionCode() in regionCodes

    /** Real withdrawals come with the reward mode. */
    fun isRealWithdrawEnabled(): Boolean = getUserInfo().reward

    /** The user's currency: its symbol and its rate to the dollar and to the withdraw amounts. */
    fun getExchangeConfig(): LocalExchange = TYFLib.getInstance().exchange

    fun currencyCode(): String? = getExchangeConfig().code

    /**
     * Returns the object itself, so callers can reach the helper through a property.
     */
    val instance: TYFLibHelper
        get() = this

    /** The balance of a currency type: 0 coins, 8 diamonds. */
    fun getAccumulated(type: Int): Double = TYFLib.getInstance().getBalance(type)

    /** The new player's slide-reward guide leads to the withdraw guides, which the target countries have. */
    fun isSlideRewardEnabled(): Boolean = isTargetCountry()
}
