/*
 * Drives an earn screen where clicks on icon and game entries grant coin and diamond rewards,
 * either through a timed task started by the activity's ad loader or after an interstitial or
 * reward video. Reward amounts for the two game slots are rolled from remote config into fields
 * when the view is built and after each box opening, so the amounts on screen are the ones later
 * granted. Granting credits the balance, flies coin and diamond images from the clicked view to
 * the balance icons and, for game entries, raises a persisted box-open counter drawn against a
 * goal of 8. Balances and their money value are refreshed on every resume, and LiveEventBus
 * observers bound to the fragment react to ad, user and coin events.
 */
package com.jallatix.happymagic.ui.earn

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.FragmentEarnBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.scratch.ScratchConfig
import com.jallatix.happymagic.ui.main.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFInterstitialListener
import com.beltanex.other.max.TYFNativeAd
import com.beltanex.other.max.TYFRewardVideoListener
import app.common.CommonUtils
import app.core.common.ui.base.BaseBindingFragment
import app.common.util.text.number.CurrencyFormat
import com.app.core.logic.ads.loader.StatsModule as AdLoader
import app.main.core.logic.helper.prefs.PrefStore
import lib.app.module.page.earn.CoinAnimEndListener
import lib.app.module.page.earn.CoinRewardObserver
import lib.app.module.page.earn.DiamondAnimEndListener
import lib.app.module.page.earn.EarnViewModel
import lib.app.module.page.earn.NativeAdObserver
import lib.app.module.page.earn.OpenBoxRunnable
import com.jallatix.happymagic.ui.earn.ScratchViewModel
import lib.app.module.page.earn.UserInfoObserver
import app.withdraw.WithdrawSyncState
import com.base.common.viewmodel.BaseViewModel

class EarnFragment() : BaseBindingFragment<FragmentEarnBinding, BaseViewModel>() {

    private val scratchViewModel: ScratchViewModel by viewModels()
    private val earnViewModel: EarnViewModel by viewModels()
    var nativeAd: TYFNativeAd? = null
    /**
     * Pre-rolled amounts for game slots 1 and 2, written by updateRewardTexts and read by
     * enterGame; they stay 0 until a game config is present.
     */
    private var coinReward1 = 0
    private var coinReward2 = 0
    private var diamondReward1 = 0
    private var diamondReward2 = 0
    /**
     * Main-looper handler that queues the delayed OpenBoxRunnable; onDestroy clears it so nothing
     * queued runs after the fragment is gone.
     */
    private val uiHandler = MainHandler(Looper.getMainLooper())

    private class MainHandler(looper: Looper) : Handler(looper)

    /**
     * Credits coins to balance slot 0 and reports any diamonds at once, before the animations run.
     * Both flights start at the horizontal middle of the target's top edge, e.g. x 100 and width
     * 60 give x 130. onComplete is invoked right after the animations are started, not when they
     * end, so callers such as onBoxOpened run while the images are still flying.
     */
    @SuppressLint("SetTextI18n")
    fun playRewardAnimation(target: View, coins: Int, diamonds: Int, onComplete: (() -> Unit)?) {
        if (diamonds > 0) {
            TYFLibHelper.reportDiamondReward(diamonds)
        }
        TYFLib.getInstance().increase(0, coins.toDouble())
        val startX = target.x.toInt() + target.width / 2
        val startY = target.y.toInt()
        mBinding.coinsAnim.setResource(R.mipmap.coins)
        // When the coin flight ends, the gained amount is shown and OpenBoxRunnable is posted 1.5
        // s later on uiHandler.
        mBinding.coinsAnim.setAnimViewEndListener(CoinAnimEndListener {
            mBinding.addCoin.visibility = View.VISIBLE
            mBinding.addCoin.text = "+$coins"
            uiHandler.postDelayed(OpenBoxRunnable(this), 1500L)
        })
        mBinding.coinsAnim.startAnim(startX, startY, mBinding.coinIv.x.toInt(), mBinding.coinIv.y.toInt())
        // The diamond flight and its label only happen for a positive amount, so icon rewards,
        // which pass 0, animate coins alone.
        if (diamonds > 0) {
            val dmStartX = target.x.toInt() + target.width / 2
            val dmStartY = target.y.toInt()
            mBinding.diamondAnim.setResource(R.mipmap.diamond)
            mBinding.diamondAnim.setAnimViewEndListener(DiamondAnimEndListener {
                mBinding.addDiamond.visibility = View.VISIBLE
                mBinding.addDiamond.text = "+$diamonds"
            })
            mBinding.diamondAnim.startAnim(dmStartX, dmStartY, mBinding.diamondIv.x.toInt(), mBinding.diamondIv.y.toInt())
        }
        onComplete?.invoke()
    }

    /**
     * Rewards only once the interstitial is hidden; a failed show grants nothing and never calls
     * onComplete.
     */
    fun showInterstitialAd(target: View, adUnit: String, coins: Int, diamonds: Int, onComplete: (() -> Unit)?) {
        TYFLib.getInstance().showInterstitial(adUnit, object : TYFInterstitialListener {
            override fun onHide() {
                playRewardAnimation(target, coins, diamonds, onComplete)
            }

            override fun onFialed() = Unit
        })
    }

    /**
     * Grants only from the onReward callback; without it the balance and box counter stay
     * untouched.
     */
    fun showRewardVideo(target: View, adUnit: String, coins: Int, diamonds: Int, onComplete: (() -> Unit)?) {
        TYFLib.getInstance().showVideo(adUnit, object : TYFRewardVideoListener {
            override fun onReward() {
                playRewardAnimation(target, coins, diamonds, onComplete)
            }

            override fun onFialed() = Unit
        })
    }

    /**
     * Shows each balance as a whole count followed by its money value, balance divided by that
     * currency's exchange times the shared rate; for example 5000 coins with exchange 10000 and
     * rate 1.0 give 0.5. Called from onResume so values follow changes made while the screen was
     * away.
     */
    @SuppressLint("SetTextI18n")
    fun updateExchangeValues() {
        val coinExchange = ConfigDao.withdrawConfig.exchange
        val diamondExchange = ConfigDao.withdrawConfig.dmExchange
        val coinCount = TYFLibHelper.getCoinBalance()
        val diamondCount = TYFLibHelper.getDiamondBalance()
        val exchangeRate = TYFLibHelper.getExchangeConfig().exchangeRate
        mBinding.coinValueTv.text =
            "${coinCount.toInt()}" + "≈" + CurrencyFormat.formatSymbol(
                CurrencyFormat.formatPrice(coinCount / coinExchange * exchangeRate)
            )
        mBinding.diamondValueTv.text =
            "${diamondCount.toInt()}" + "≈" + CurrencyFormat.formatSymbol(
                CurrencyFormat.formatPrice(diamondCount / diamondExchange * exchangeRate)
            )
    }

    /**
     * Draws the persisted open count against a fixed goal of 8: at 8 or more the end image spins,
     * below it the start image stays still.
     */
    @SuppressLint("SetTextI18n")
    fun updateBoxState() {
        val openCount = PrefStore.getInt("box_open_count", ZERO)
        val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        // Clearing first makes each call start from no animation, so only the end image carries
        // the rotation.
        mBinding.h5EndIv.clearAnimation()
        mBinding.h5EndIv.animation = null
        mBinding.h5EndIv.setImageResource(
            if (openCount >= 8) {
                // The rotation is attached inside the argument expression, before the end image is
                // set.
                mBinding.h5EndIv.animation = rotateAnim
                R.mipmap.box_end
            } else {
                R.mipmap.box_start
            }
        )
        // Counts past 8 are shown as they are, e.g. 9/8, since onBoxOpened never resets the
        // counter.
        mBinding.boxCountTv.text = "$openCount/8"
        mBinding.h5GameProgress.setProgress(openCount)
    }

    /**
     * Rolls new amounts for both game slots and writes them to the labels; enterGame reads the
     * same fields, so a click grants what is on screen. With no game config the previous amounts
     * stay. The box view is redrawn either way.
     */
    @SuppressLint("SetTextI18n")
    private fun updateRewardTexts() {
        val gameConfig = ConfigDao.getGameConfig()
        if (gameConfig != null) {
            coinReward1 = ConfigDao.randomAmount(0, gameConfig.rewardAmount, false)
            coinReward2 = ConfigDao.randomAmount(0, gameConfig.rewardAmount, false)
            diamondReward1 = ConfigDao.randomAmount(8, gameConfig.dmGameReward, false)
            diamondReward2 = ConfigDao.randomAmount(8, gameConfig.dmGameReward, false)
            mBinding.h5CoinTv1.text = CommonUtils.signBuilder('+').append(coinReward1).toString()
            mBinding.h5CoinTv2.text = CommonUtils.signBuilder('+').append(coinReward2).toString()
            mBinding.h5DiamondTv1.text = CommonUtils.signBuilder('+').append(diamondReward1).toString()
            mBinding.h5DiamondTv2.text = CommonUtils.signBuilder('+').append(diamondReward2).toString()
        }
        updateBoxState()
    }

    /**
     * The cast relies on fragment_earn producing a FragmentEarnBinding.
     */
    override fun initDataBinding(inflater: LayoutInflater?, parent: ViewGroup?): FragmentEarnBinding {
        return CommonUtils.inflateBinding(
            inflater, inflater, R.layout.fragment_earn, parent, false,
            "inflate(\n            inf\u2026          false\n        )"
        ) as FragmentEarnBinding
    }

    /**
     * Observers are bound to this fragment's lifecycle and receive the fragment itself to act on.
     */
    override fun initNotificationReceipt() {
        LiveEventBus.get<Any?>("UPDATE_EARN_NATIVE_AD").observe(this, NativeAdObserver(this))
        LiveEventBus.get<Any?>("USERINFO_UPDATE").observe(this, UserInfoObserver(this))
        // Coins that the reward dialogs post are credited here, with the fly animation.
        LiveEventBus.get<Any?>("UPDATE_COIN_AFTER_ANIM").observe(this, CoinRewardObserver(this, false))
        LiveEventBus.get<Any?>("INCREASE_COINS").observe(this, CoinRewardObserver(this, false))
        // Only this event passes true, unlike the two coin events above it.
        LiveEventBus.get<Any?>("UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM").observe(this, CoinRewardObserver(this, true))
    }

    /**
     * Binds the view model and click proxy, sets the box progress max to 8 to match
     * updateBoxState, then fills the game and scratch teaser texts from config.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mBinding.setVm(earnViewModel)
        mBinding.setClick(ProxyClick())
        mBinding.h5GameProgress.setMax(8)
        val gameConfig = ConfigDao.gameVo.value?.gameConfig
        if (gameConfig != null) {
            val rewardAmounts = gameConfig.rewardAmount
            // Falls back to 50 coins when the config has no amounts; otherwise one random entry's
            // boxAverage plus difference, e.g. 40 and 10 give 50.
            var coins = 50
            if (!rewardAmounts.isNullOrEmpty()) {
                val item = rewardAmounts.random()
                coins = item.boxAverage + item.difference
            }
            val coinExchange = ConfigDao.withdrawConfig.exchange
            val exchangeRate = TYFLibHelper.getExchangeConfig().exchangeRate
            // The coin count is converted as a fraction of the exchange, e.g. 50 / 10000 * 1.0.
            mBinding.gameTv.text = getString(R.string.earn_can_get_money, CurrencyFormat.formatSymbol(CurrencyFormat.formatAmount(coins.toDouble() / coinExchange * exchangeRate)))
        }
        // Rolls the slot amounts and draws the box state before any click can read them.
        updateRewardTexts()
        // A scratch text is written only when the scratch config has a non-empty reward list.
        val scratchRewards = scratchViewModel.scratchsConfig?.scratchReward
        var scratchReward: ScratchConfig? = null
        if (!scratchRewards.isNullOrEmpty()) {
            scratchReward = scratchRewards.random()
        }
        if (scratchReward != null) {
            val coinExchange = ConfigDao.withdrawConfig.exchange
            // first() throws on an empty amountAreaList, so each scratch reward must carry at
            // least one amount.
            val maxAmount = scratchReward.amountAreaList.first()
            val exchangeRate = TYFLibHelper.getExchangeConfig().exchangeRate
            mBinding.scratchTv.text = getString(R.string.earn_can_get_money, CurrencyFormat.formatSymbol(CurrencyFormat.formatAmount(maxAmount.toDouble() / coinExchange * exchangeRate)))
        }
        mBinding.h5Text1.setSelected(true)
        mBinding.h5Text2.setSelected(true)
    }

    /**
     * Releases the native ad and drops every pending handler message, including a queued
     * OpenBoxRunnable.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        updateExchangeValues()
    }

    companion object {
        private const val ZERO = 0

        /**
         * Persists one more opened box, then rerolls both slots and redraws the box state; passed
         * as onComplete of game rewards, so the next click uses fresh amounts.
         */
        private fun onBoxOpened(fragment: EarnFragment) {
            PrefStore.putInt("box_open_count", PrefStore.getInt("box_open_count", ZERO) + 1)
            fragment.updateRewardTexts()
        }
    }

    /**
     * Click targets handed to the binding in initView.
     */
    inner class ProxyClick {

        /**
         * Icon clicks are debounced, counted per icon, then rewarded with a random coin amount and
         * no diamonds, flying from the tapped icon's view.
         */
        fun enterIconH5(id: Int) {
            // Ignore clicks within 600 ms of the previous one
            val currentTime = System.currentTimeMillis()
            // lastSyncTime is one shared timestamp, so an icon click and a game click within 600
            // ms of each other also block one another.
            if (currentTime - WithdrawSyncState.lastSyncTime > 600L) {
                WithdrawSyncState.lastSyncTime = currentTime
            } else {
                return
            }
            // Ids other than 1 to 4 are neither counted nor tracked and animate from the second
            // icon.
            val target =
                when (id) {
                    1 -> {
                        val clickCount = PrefStore.getInt("click_earnIcon1_count", ZERO) + 1
                        TYFLib.getInstance().track("click_earnIcon1", "level", clickCount)
                        PrefStore.putInt("click_earnIcon1_count", clickCount)
                        mBinding.earnIconTv1
                    }

                    2 -> {
                        val clickCount = PrefStore.getInt("click_earnIcon2_count", ZERO) + 1
                        TYFLib.getInstance().track("click_earnIcon2", "level", clickCount)
                        PrefStore.putInt("click_earnIcon2_count", clickCount)
                        mBinding.earnIconTv2
                    }

                    3 -> {
                        val clickCount = PrefStore.getInt("click_earnIcon3_count", ZERO) + 1
                        TYFLib.getInstance().track("click_earnIcon3", "level", clickCount)
                        PrefStore.putInt("click_earnIcon3_count", clickCount)
                        mBinding.earnIconTv3
                    }

                    4 -> {
                        val clickCount = PrefStore.getInt("click_earnIcon4_count", ZERO) + 1
                        TYFLib.getInstance().track("click_earnIcon4", "level", clickCount)
                        PrefStore.putInt("click_earnIcon4_count", clickCount)
                        mBinding.earnIconTv4
                    }

                    else -> mBinding.earnIconTv2
                }
            // Without icon config or an ad loader the click is dropped, after its counter was
            // already saved.
            val iconConfig = ConfigDao.getIconConfig() ?: return
            val adLoader: AdLoader = (requireActivity() as MainActivity).adLoader ?: return
            val coins = ConfigDao.randomAmount(0, iconConfig.rewardAmount, false)
            // Duration is passed in milliseconds, e.g. a gameRewardTime of 30 becomes 30000. The
            // first lambda plays the coin flight only when given true; the trailing one shows an
            // ad by showAdType, 0 for interstitial and 1 for video, and nothing for other types or
            // when showAd is not 1.
            adLoader.startReward(
                "icon",
                coins,
                iconConfig.gameRewardTime.toLong() * 1000L,
                iconConfig.iconConfigOrder,
                { if (it) playRewardAnimation(target, coins, 0, null) }
            ) {
                if (iconConfig.showAd == 1) {
                    if (iconConfig.showAdType == 0) {
                        showInterstitialAd(target, "icon_ins", coins, 0, null)
                    } else if (iconConfig.showAdType == 1) {
                        showRewardVideo(target, "icon_video", coins, 0, null)
                    }
                }
            }
        }

        fun enterGame(id: Int, target: View) {
            // The show event is tracked before the debounce, so even ignored clicks are counted.
            TYFLib.getInstance().track("earn_gameShow")
            // Ignore clicks within 600 ms of the previous one
            val currentTime = System.currentTimeMillis()
            if (currentTime - WithdrawSyncState.lastSyncTime > 600L) {
                WithdrawSyncState.lastSyncTime = currentTime
            } else {
                return
            }
            val coins: Int
            val diamonds: Int
            // Id 1 uses slot 1 and its counter; any other id uses slot 2.
            if (id == 1) {
                val goCount = PrefStore.getInt("earn_go1_count", ZERO) + 1
                TYFLib.getInstance().track("earn_GO1", "level", goCount)
                PrefStore.putInt("earn_go1_count", goCount)
                coins = coinReward1
                diamonds = diamondReward1
            } else {
                val goCount = PrefStore.getInt("earn_go2_count", ZERO) + 1
                TYFLib.getInstance().track("earn_GO2", "level", goCount)
                PrefStore.putInt("earn_go2_count", goCount)
                coins = coinReward2
                diamonds = diamondReward2
            }
            val config = ConfigDao.gameVo.value?.gameConfig ?: return
            val activity = requireActivity()
            val adLoader = (activity as MainActivity).adLoader ?: return
            // The loader gets coins plus diamonds as one amount, e.g. 30 and 8 give 38, while the
            // animation still credits each separately.
            val totalCoins = coins + diamonds
            // Every granting path ends in onBoxOpened, which rerolls both slots once this reward
            // has started playing.
            adLoader.startReward(
                "game",
                totalCoins,
                config.gameRewardTime.toLong() * 1000L,
                config.gameConfigOrder,
                { done ->
                    if (done) {
                        if (id == 1) {
                            playRewardAnimation(target, coins, diamonds) {
                                onBoxOpened(this@EarnFragment)
                            }
                        } else {
                            playRewardAnimation(target, coins, diamonds) {
                                onBoxOpened(this@EarnFragment)
                            }
                        }
                    }
                }
            ) {
                // Same ad rules as icon clicks, with game ad units, and diamonds passed through to
                // the animation.
                if (config.showAd == 1) {
                    if (config.showAdType == 0) {
                        if (id == 1) {
                            showInterstitialAd(target, "game_ins", coins, diamonds) { onBoxOpened(this@EarnFragment) }
                        } else {
                            showInterstitialAd(target, "game_ins", coins, diamonds) { onBoxOpened(this@EarnFragment) }
                        }
                    } else if (config.showAdType == 1) {
                        if (id == 1) {
                            showRewardVideo(target, "game_video", coins, diamonds) { onBoxOpened(this@EarnFragment) }
                        } else {
                            showRewardVideo(target, "game_video", coins, diamonds) { onBoxOpened(this@EarnFragment) }
                        }
                    }
                }
            }
        }
    }
}
