package com.jallatix.happymagic.logic.dao

import app.log.data.config.H5AdControl
import app.log.data.config.AuxConfig
import app.log.data.config.ExtraConfig
import app.log.data.config.H5AdConfig
import com.jallatix.happymagic.logic.model.BlinkBoxDataConfig
import com.jallatix.happymagic.logic.model.CountDownConfig
import com.jallatix.happymagic.logic.model.MarqueeConfig
import com.jallatix.happymagic.logic.model.PopConfig
import com.jallatix.happymagic.logic.model.TelegramConfigData
import com.jallatix.happymagic.logic.model.WithdrawDataConfig
import com.jallatix.happymagic.logic.model.bag.BlessingBagVo
import com.jallatix.happymagic.logic.model.enforceads.EnforceAdsConfig
import com.jallatix.happymagic.logic.model.game.GameVo
import com.jallatix.happymagic.logic.model.gift.GiftsListConfig
import com.jallatix.happymagic.logic.model.heart.HeartVo
import com.jallatix.happymagic.logic.model.heart.HeartsConfig
import com.jallatix.happymagic.logic.model.icon.IconVo
import com.jallatix.happymagic.logic.model.like.LikeCountConfig
import com.jallatix.happymagic.logic.model.main.AdControlVo
import com.jallatix.happymagic.logic.model.main.AddDiamondConfig
import com.jallatix.happymagic.logic.model.main.MainConfig
import com.jallatix.happymagic.logic.model.main.NativeSwitchConfig
import com.jallatix.happymagic.logic.model.main.RandomReward
import com.jallatix.happymagic.logic.model.main.TxtConfig
import com.jallatix.happymagic.logic.model.main.WelcomeH5Config
import com.jallatix.happymagic.logic.model.piggy.PiggyBankVo
import com.jallatix.happymagic.logic.model.scratch.ScratchsConfigVo
import com.jallatix.happymagic.logic.model.screenads.ScreenAdsConfig
import com.beltanex.lib.TYFRemoteConfig
import com.jallatix.happymagic.logic.model.WithdrawItemData
import app.withdraw.WithdrawTypes

/**
 * Holds configs read through TYFRemoteConfig.getExtra, each fetched on first use and then kept in
 * memory.
 */
object ConfigDao {

    /**
     * blinkBox闪烁
     */
    private var blinkBoxConfig: BlinkBoxDataConfig? = null

    /**
     * 提现
     */
    private var withdrawConfigCache: WithdrawDataConfig? = null

    /**
     * Property form of getWithdrawConfig() for Kotlin callers; it throws the same way.
     */
    @get:JvmName("withdrawConfig")
    val withdrawConfig: WithdrawDataConfig
        get() = getWithdrawConfig()

    /**
     * countDown倒计时
     */
    private var countDownConfig: CountDownConfig? = null

    /**
     * 跑马灯
     */
    private var marqueeConfig: MarqueeConfig? = null

    /**
     * 电报config
     */
    private var telegramConfig: TelegramConfigData? = null

    /**
     * 弹窗config
     */
    @JvmField
    var popConfig: PopConfig? = null

    /**
     * hearts
     */
    private var heartsConfig: HeartsConfig? = null

    /**
     * giftsList
     */
    private var giftsListConfig: GiftsListConfig? = null

    private var enforceAdsConfig: EnforceAdsConfig? = null

    var screenAdsConfig: ScreenAdsConfig? = null

    /**
     * NM控制
     */
    var h5AdControl: H5AdControl? = null

    private var likeCountConfig: LikeCountConfig? = null

    private var txtConfig: TxtConfig? = null

    private var addDiamondConfig: AddDiamondConfig? = null

    var nativeSwitchConfig: NativeSwitchConfig? = null

    /**
     * New User Welcome H5
     */
    var welcomeH5Config: WelcomeH5Config? = null
        /**
         * Callers can read this value but not replace it.
         */
        private set

    private var auxConfig: AuxConfig? = null

    var extraConfig: ExtraConfig? = null
        private set

    /**
     * lazy keeps the first result, null included, so a key missing at first read stays null for
     * the process.
     */
    val scratchConfig: ScratchsConfigVo? by lazy {
        TYFRemoteConfig.getExtra("scratch", ScratchsConfigVo::class.java)
    }

    /**
     * piggyBankVo, blessingBagVo, iconVo, gameVo and heartVo all parse the same "H5adNMsdkControl"
     * key, each into its own type. LikeAdManager also reads that key into H5AdControl.
     */
    val piggyBankVo: PiggyBankVo? by lazy {
        TYFRemoteConfig.getExtra(
            "H5adNMsdkControl",
            PiggyBankVo::class.java
        )
    }

    /**
     * blessingBagVo and gameVo are the Lazy itself: callers read `.value`.
     */
    val blessingBagVo: Lazy<BlessingBagVo?> = lazy {
        TYFRemoteConfig.getExtra(
            "H5adNMsdkControl",
            BlessingBagVo::class.java
        )
    }

    val iconVo: IconVo? by lazy {
        TYFRemoteConfig.getExtra("H5adNMsdkControl", IconVo::class.java)
    }

    val gameVo: Lazy<GameVo?> = lazy {
        TYFRemoteConfig.getExtra("H5adNMsdkControl", GameVo::class.java)
    }

    val heartVo: HeartVo? by lazy {
        TYFRemoteConfig.getExtra("H5adNMsdkControl", HeartVo::class.java)
    }

    private val adControlVo: AdControlVo? by lazy {
        TYFRemoteConfig.getExtra("H5adNMsdkControl", AdControlVo::class.java)
    }

    /** The parts of "H5adNMsdkControl" by name (callers also know this object as ConfigManager). */
    val adConfig get() = adControlVo?.adConfig

    @get:JvmName("gameConfig")
    val gameConfig get() = gameVo.value?.gameConfig

    fun getGameConfig() = gameConfig

    @get:JvmName("iconConfig")
    val iconConfig get() = iconVo?.iconConfig

    fun getIconConfig() = iconConfig

    val blessingBagConfig get() = blessingBagVo.value?.blessingBagConfig

    val piggyBankConfig get() = piggyBankVo?.piggyBankConfig

    val heartConfig get() = heartVo?.heartConfig

    /**
     * An amount of balance type [type] (0 coins, 8 diamonds) from one band of [rewards] taken at random: its
     * average give or take its difference (40 and 10 give 30 to 50); 0 when there is no band. Every caller passes
     * false for [flag], whose meaning the callers do not tell; it is passed on.
     */
    fun randomAmount(type: Int, rewards: List<RandomReward>, flag: Boolean): Int {
        val band = rewards.randomOrNull() ?: return 0
        return randomBetween(band.average - band.difference, band.average + band.difference, flag)
    }

    /** A random whole number from [from] to [to], both included ([flag]: see randomAmount). */
    fun randomBetween(from: Int, to: Int, flag: Boolean): Int = (from..to).random()

    @JvmStatic
    fun getBlinkBoxConfig(): BlinkBoxDataConfig {
        // Only a non-null result is cached, so while the key is missing every call reads remote
        // config again.
        if (blinkBoxConfig == null) {
            blinkBoxConfig = TYFRemoteConfig.getExtra(
                "blinkBox",
                BlinkBoxDataConfig::class.java
            )
        }
        // Casting null to the non-null type throws, so callers need the "blinkBox" value present.
        return blinkBoxConfig as BlinkBoxDataConfig
    }

    @JvmStatic
    fun getCountDownConfig(): CountDownConfig {
        if (countDownConfig == null) {
            countDownConfig = TYFRemoteConfig.getExtra(
                "countdown",
                CountDownConfig::class.java
            )
        }
        // Throws if getExtra returned null for "countdown".
        return countDownConfig as CountDownConfig
    }

    /**
     * Unlike the blinkBox, countdown and withdraw getters, this returns null when the value is
     * absent, and callers must handle it.
     */
    fun getEnforceAdsConfig(): EnforceAdsConfig? {
        if (enforceAdsConfig == null) {
            enforceAdsConfig = TYFRemoteConfig.getExtra(
                "enforcedAds",
                EnforceAdsConfig::class.java
            )
        }
        return enforceAdsConfig
    }

    /**
     * Returns null when "hearts" is absent. A later call retries the read.
     */
    fun getHeartsConfig(): HeartsConfig? {
        if (heartsConfig == null) {
            heartsConfig = TYFRemoteConfig.getExtra(
                "hearts",
                HeartsConfig::class.java
            )
        }
        return heartsConfig
    }

    @JvmStatic
    fun getWithdrawConfig(): WithdrawDataConfig {
        if (withdrawConfigCache == null) {
            withdrawConfigCache = TYFRemoteConfig.getExtra(
                "withdraw",
                WithdrawDataConfig::class.java
            )
        }
        // Throws if getExtra returned null for "withdraw".
        return withdrawConfigCache as WithdrawDataConfig
    }

    /** The cash-out item of the region's default payment type, if the config has one. */
    fun currentWithdrawItem(): WithdrawItemData? =
        getWithdrawConfig().realWithdrawList?.find { it.realType == WithdrawTypes.getDefaultTypeId() }

    /** The remote "main" module's texts. */
    fun getMainConfig(): MainConfig = TYFRemoteConfig.getExtra("main", MainConfig::class.java) ?: MainConfig()

    /** The "like" H5 ad of "H5adNMsdkControl", read once into h5AdControl. */
    fun getLikeH5(): H5AdConfig? {
        if (h5AdControl == null) {
            h5AdControl = TYFRemoteConfig.getExtra("H5adNMsdkControl", H5AdControl::class.java)
        }
        return h5AdControl?.likeH5
    }
}
