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

    fun getUserInfo(): UInfo = config

    val userInfo: UInfo
        @JvmName("userInfo") get() = config

    fun getRegionInfo(): UInfo = config

    fun getLocationInfo(): UInfo = config

    fun getLocalInfo(): UInfo = config

    fun getLocaleInfo(): UInfo = config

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
    fun getRegionCode(): String = config.local ?: "US"

    val countryCode: String
        get() = getRegionCode()

    fun isTargetCountry(): Boolean = getRegionCode() in regionCodes

    /** Real withdrawals come with the reward mode. */
    fun isRealWithdrawEnabled(): Boolean = config.reward

    fun isAvailable(): Boolean = isRealWithdrawEnabled()

    /** The user's currency and its rate to the dollar. */
    @get:JvmName("exchangeConfig")
    val exchangeConfig: LocalExchange
        get() = TYFLib.getInstance().exchange

    fun getExchangeConfig(): LocalExchange = exchangeConfig

    fun getExchangeInfo(): LocalExchange = exchangeConfig

    fun config(): LocalExchange = exchangeConfig

    fun currencyCode(): String? = exchangeConfig.code

    val instance: TYFLibHelper
        get() = this

    /** The balance of a currency type: 0 coins, 8 diamonds. */
    fun getAccumulated(type: Int): Double = TYFLib.getInstance().getBalance(type)

    fun getBalanceCoins(): Double = getAccumulated(0)

    fun getBalanceCash(): Double = getAccumulated(8)

    fun getCurrencyInfo(): LocalExchange = exchangeConfig

    /** The new player's slide-reward guide leads to the withdraw guides, which the target countries have. */
    fun isSlideRewardEnabled(): Boolean = isTargetCountry()

    /** The balances the withdraw items' needAmount counts. */
    fun getCoinProgress(): Double = getCoins()

    fun getDiamondProgress(): Double = getDiamondBalance()
}
