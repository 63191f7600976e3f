/*
 * Shows a countdown coin reward dialog whose amount, type, doubling mode and ad settings come from
 * fragment arguments. initView fills the texts, wires the two claim buttons, and may then place a
 * native ad in adLayout if a remote switch cached in ConfigDao allows it. The nested listener
 * classes react to reward video or interstitial results by posting a coin amount on the
 * "UPDATE_COIN_AFTER_ANIM" event and then calling completeAndClose. That call notifies the
 * optional callback and removes the fragment, and onDestroy releases the native ad.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.logic.CompletionListener
import app.ui.dialog.CountdownClickListener
import app.ui.dialog.CountdownNormalClickListener
import app.core.base.ui.dialog.OfferItem
import app.ui.dialog.YoutubeDialogBase
import app.common.CommonUtils
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogCountdownRewardNormalBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.model.main.NativeSwitch
import com.jallatix.happymagic.logic.model.main.NativeSwitchConfig
import com.jallatix.happymagic.ui.main.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import com.beltanex.other.max.TYFInterstitialListener
import com.beltanex.other.max.TYFNativeAd
import com.beltanex.other.max.TYFRewardVideoListener
import com.base.common.viewmodel.BaseViewModel

class CountdownNormalDialogFragment : YoutubeDialogBase<ViewDataBinding, BaseViewModel>() {

    /**
     * The callback is optional: if setCallBack was never called, only the fragment removal
     * happens.
     */
    fun completeAndClose() {
        callBack?.completed()
        removeFragment(this)
    }

    /**
     * Set only when initView gets past the native switch checks; otherwise it stays null, and
     * onDestroy's safe call skips it.
     */
    var nativeAd: TYFNativeAd? = null
    private var callBack: CompletionListener? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be set before a listener calls completeAndClose, or completion reaches no one.
     */
    fun setCallBack(callBack: CompletionListener) {
        this.callBack = callBack
    }

    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_countdown_reward_normal,
            container,
            false
        )
    }

    /**
     * ViewModelProviders.of(this) scopes this MainViewModel to the fragment itself, not to its
     * activity.
     */
    val mainViewModel by lazy {
        ViewModelProviders.of(this).get(
            MainViewModel::class.java
        )
    }
    /**
     * A missing argument gives the text "null", which matches neither "countDownEntry" nor
     * "popChest".
     */
    val typeName by lazy { arguments?.getString("type").toString() }
    /**
     * These casts need arguments to be set before first access; if arguments is null, the cast of
     * null to Int or Boolean throws.
     */
    val rewardNum by lazy { arguments?.getInt("num") as Int }
    val isDouble by lazy { arguments?.getBoolean("double") as Boolean }
    val insStart by lazy { arguments?.getInt("insStart") as Int }
    val insInterval by lazy { arguments?.getInt("insInterval") as Int }

    override fun initData() {
        super.initData()
        TYFLib.getInstance().track("cdNormalView_show")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        (binding as DialogCountdownRewardNormalBinding).apply {
            // In double mode with num 50, the main amount reads "100", and the small texts read
            // "+50" and "+100".
            rewardNum.text = (this@CountdownNormalDialogFragment.rewardNum * 2).toString()
            doubleSmall1Txt.text = StringBuilder().append('+').append(this@CountdownNormalDialogFragment.rewardNum).toString()
            doubleSmall2Txt.text = "+${this@CountdownNormalDialogFragment.rewardNum * 2}"
            claimBtn.setOnClickListener(CountdownNormalClickListener(this@CountdownNormalDialogFragment))
            claimDoubleBtn.setOnClickListener(CountdownClickListener(this@CountdownNormalDialogFragment))
            // Single mode hides the small tiles and the plain claim button, so claimDoubleBtn is
            // the only button left; with num 50, both amounts read "+50".
            if (!isDouble) {
                doubleSmall1.visibility = View.GONE
                doubleSmall2.visibility = View.GONE
                doubleSmall3.visibility = View.GONE
                claimBtn.visibility = View.GONE
                claimDoubleBtnTxt.text = getString(R.string.coin_plus)
                rewardNum.text = StringBuilder().append('+').append(this@CountdownNormalDialogFragment.rewardNum).toString()
                doubleSmall2Txt.text = StringBuilder().append('+').append(this@CountdownNormalDialogFragment.rewardNum).toString()
            }
            // Only "countDownEntry" uses the claim slot; every other type, including a missing
            // one, uses the pop slot.
            val adType = if (typeName == "countDownEntry") {
                "claimNativeads"
            } else {
                "popNativeads"
            }
            // The native ad switches are loaded from remote config on first use
            if (adType == "claimNativeads") {
                // The remote config is fetched once and cached in ConfigDao; a thrown exception
                // leaves it null, so the next dialog tries again.
                if (ConfigDao.nativeSwitchConfig == null) {
                    try {
                        ConfigDao.nativeSwitchConfig = TYFRemoteConfig.getExtra("main", NativeSwitchConfig::class.java)
                    } catch (e: Exception) {
                    }
                }
                val nativeSwitch: NativeSwitch? = ConfigDao.nativeSwitchConfig?.nativeSwitch
                // The ad shows only when the switch is exactly 1. A null config, a null switch or
                // any other value returns from initView, skipping the ad, while the button
                // listeners are already set.
                if (nativeSwitch?.claimNativeAd != 1) {
                    return
                }
            }
            if (adType == "popNativeads") {
                if (ConfigDao.nativeSwitchConfig == null) {
                    try {
                        ConfigDao.nativeSwitchConfig = TYFRemoteConfig.getExtra("main", NativeSwitchConfig::class.java)
                    } catch (e: Exception) {
                    }
                }
                val nativeSwitch: NativeSwitch? = ConfigDao.nativeSwitchConfig?.nativeSwitch
                if (nativeSwitch?.popNativeAd != 1) {
                    return
                }
            }
            // The result is kept so that onDestroy can destroy it.
            nativeAd = TYFLib.getInstance().showNativeAd(
                requireContext(),
                adType,
                adLayout,
                OfferItem(this@CountdownNormalDialogFragment)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        TYFLib.getInstance().track("cdNormalView_exit")
        // Destroying the ad and clearing the field keeps the ad from outliving the dialog.
        nativeAd?.destroy()
        nativeAd = null

    }

    /**
     * A finished reward video pays the doubled amount and bumps a per-type counter; types other
     * than the two named ones only pay.
     */
    class RewardVideoCoinListener(val fragment: CountdownNormalDialogFragment) : TYFRewardVideoListener {
        override fun onReward() {
            if (fragment.typeName == "countDownEntry") {
                // The value from incrementConfigInt is written to the "config" store under the
                // same key name.
                CommonUtils.putConfigInt(
                    "config", "CountdownVideoCumulativeCount",
                    CommonUtils.incrementConfigInt("CountdownVideoCumulativeCount", "key", "CountdownVideoCumulativeCount", 0, 1)
                )
            } else if (fragment.typeName == "popChest") {
                CommonUtils.putConfigInt(
                    "config", "ChestCumulativeVideoCount",
                    CommonUtils.incrementConfigInt("ChestCumulativeVideoCount", "key", "ChestCumulativeVideoCount", 0, 1)
                )
            }
            // Doubled payout: with num 50, 100 is posted.
            LiveEventBus.get<Int>("UPDATE_COIN_AFTER_ANIM").post(fragment.rewardNum * 2)
            fragment.completeAndClose()
        }

        /**
         * A failed video posts nothing and leaves the dialog open.
         */
        override fun onFialed() {
        }
    }

    /**
     * Both outcomes pay the single amount and close, so a failed interstitial still grants the
     * base reward.
     */
    class InterstitialCoinListener(val fragment: CountdownNormalDialogFragment) :TYFInterstitialListener{
        override fun onHide() {
            LiveEventBus.get<Int>("UPDATE_COIN_AFTER_ANIM").post(fragment.rewardNum)
            fragment.completeAndClose()
        }

        override fun onFialed() {
            LiveEventBus.get<Int>("UPDATE_COIN_AFTER_ANIM").post(fragment.rewardNum)
            fragment.completeAndClose()
        }

    }

    /**
     * Behaves exactly like InterstitialCoinListener: a hidden or failed interstitial both post
     * rewardNum and close.
     */
    class InterstitialHideCoinListener(val fragment: CountdownNormalDialogFragment) :TYFInterstitialListener{
        override fun onHide() {
            LiveEventBus.get<Int>("UPDATE_COIN_AFTER_ANIM").post(fragment.rewardNum)
            fragment.completeAndClose()
        }

        override fun onFialed() {
            LiveEventBus.get<Int>("UPDATE_COIN_AFTER_ANIM").post(fragment.rewardNum)
            fragment.completeAndClose()
        }
    }

    /**
     * The dialog fills its parent in both directions.
     */
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
