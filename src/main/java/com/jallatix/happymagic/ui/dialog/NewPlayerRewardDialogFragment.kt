/*
 * Shows the full-screen welcome reward dialog for new players. initView reads the reward amount
 * from remote config and shows it with its currency equivalent and the welcome text, and it may
 * load a native ad into the ad container. Claiming through ProxyClick posts the amount on the
 * event bus and then replaces this dialog with either the slide-video reward dialog or the
 * new-user guide. closeDialog only removes the dialog and grants no reward. The native ad is
 * destroyed by whichever of finishAndShowNext or onDestroy runs first.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallatix.happymagic.logic.dao.ConfigDao
import app.core.main.logic.stats.StatsModule
import app.ui.dialog.NewPlayerRewardAdListener
import app.ui.dialog.NewUserGuideDialog
import app.ui.dialog.SlideVideoRewardDialog
import app.ui.dialog.YoutubeDialogBase
import app.common.util.text.number.CurrencyFormat
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogNewPlayerRewardBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.main.MainActivity
import com.jallatix.happymagic.ui.main.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import com.beltanex.other.max.TYFNativeAd
import com.base.common.viewmodel.BaseViewModel

class NewPlayerRewardDialogFragment : YoutubeDialogBase<DialogNewPlayerRewardBinding, BaseViewModel>() {
    /**
     * Coin amount from remote config, set in initView. It stays 0 until then, and it is the value
     * claimReward posts.
     */
    var rewardNum: Int = 0
    val mainViewModel by lazy {
        ViewModelProviders.of(this)[MainViewModel::class.java]
    }
    var nativeAd: TYFNativeAd? = null
    var adTracker = StatsModule()

    companion object {
        const val DEFAULT_INDEX = 0
        // Posts the amount on UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM first, then removes this dialog
        // and opens the next one.
        fun claimReward(fragment: NewPlayerRewardDialogFragment) {
            LiveEventBus.get<Any?>("UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM").post(fragment.rewardNum)
            fragment.finishAndShowNext()
        }
    }
    fun finishAndShowNext() {
        removeFragment(this)
        // Setting the ad to null after destroy means onDestroy finds nothing left to destroy a
        // second time.
        nativeAd?.destroy()
        nativeAd = null
        // The follow-up dialog depends on the slide-reward switch: the slide video reward dialog
        // when it is on, otherwise the new-user guide.
        if ( TYFLibHelper.isSlideRewardEnabled() ) {
            addFragment(SlideVideoRewardDialog())
        } else {
            addFragment(NewUserGuideDialog())
        }
    }

    override fun initDataBinding(inf: LayoutInflater, container: ViewGroup): DialogNewPlayerRewardBinding =
        DataBindingUtil.inflate(inf, R.layout.dialog_new_player_reward, container, false)

    override fun initData() {
        super.initData()
        TYFLib.getInstance().track("welcomeshow")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Binding expressions in the layout reach withdrawClick through this object.
        binding.click = ProxyClick()
        if (requireActivity() is MainActivity) {
            val activity = requireActivity() as MainActivity
        }
        rewardNum = TYFRemoteConfig.getInt("main", "newPlayerRewardNum")
        // Converts the reward to currency as rewardNum times the rate, divided by the withdraw
        // exchange value. For example, 5000 with rate 7 and exchange 1000 gives 35, and 5000 with
        // rate 1 and exchange 10000 gives 0.5.
        val num = CurrencyFormat.formatAmount(rewardNum.toDouble() * TYFLibHelper.getExchangeConfig().exchangeRate / ConfigDao.getWithdrawConfig().exchange)
        // Shown as "+amount≈(currency)". For the first example above that is "+5000≈(" followed by
        // the formatted 35 and ")".
        binding.moneyTv.text = StringBuilder().append('+').append(rewardNum).append("≈(").append(CurrencyFormat.format(num)).append(')').toString()
        // The native ad loads only when the remote-config value NativeADS is exactly 1; otherwise
        // nativeAd stays null.
        if (TYFRemoteConfig.getInt("main", "NativeADS") == 1) {
            nativeAd = TYFLib.getInstance().showNativeAd(requireContext(), "newUserNativeads", binding.adLayout, NewPlayerRewardAdListener(this))
        }

        binding.content = ConfigDao.getMainConfig().welcomeSpeech
    }

    inner class ProxyClick {
        /**
         * A plain public field, readable from binding expressions, that holds the outer fragment.
         */
        @JvmField
        val fragment = this@NewPlayerRewardDialogFragment

        fun withdrawClick(fragment: NewPlayerRewardDialogFragment) {
            claimReward(fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    /** The close button: no reward. */
    fun closeDialog() {
        removeFragment(this)
    }

    override fun isCancel() = false
    override fun isShowAnimation() = false
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
