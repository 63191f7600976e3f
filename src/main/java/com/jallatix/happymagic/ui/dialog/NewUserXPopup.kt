/*
 * Full-screen popup version of the new-player welcome reward. onCreate binds the layout, reads the
 * reward amount from remote config, shows its currency equivalent after the exchange symbol,
 * tracks two show events and may load a native ad. The close action posts the amount on
 * UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM and dismisses the popup, and onDestroy releases the ad.
 */
package com.jallatix.happymagic.ui.dialog

import android.content.Context
import app.core.main.logic.stats.StatsModule
import app.ui.dialog.NewUserXPopupAdListener
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupNewUserBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import com.beltanex.other.max.TYFNativeAd

class NewUserXPopup(context: Context) : FullScreenPopupView(context) {
    var rewardNum: Int = 0
    lateinit var binding: XpopupNewUserBinding
    var nativeAd: TYFNativeAd? = null
    var adTracker = StatsModule()

    override fun onCreate() {
        binding = XpopupNewUserBinding.bind(popupImplView)
        binding.click = ProxyClick()
        TYFLib.getInstance().track("welcomeshow")
        rewardNum = TYFRemoteConfig.getInt("main", "newPlayerRewardNum")
        // The exchange rate is truncated to a whole number before multiplying, so a rate of 7.9
        // counts as 7. No currency formatting is applied beyond toString().
        val num = (rewardNum * TYFLibHelper.getExchangeConfig().exchangeRate.toInt() / ConfigDao.getWithdrawConfig().exchange).toString()
        binding.rewardTv.text = "${TYFLibHelper.getExchangeConfig().symbol}${num}"

        if (TYFRemoteConfig.getInt("main", "NativeADS") == 1) {
            nativeAd = TYFLib.getInstance().showNativeAd(context, "newUserNativeads", binding.adLayout, NewUserXPopupAdListener(this))
        }
        TYFLib.getInstance().track("newUserShow")

    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    inner class ProxyClick {
        @JvmField
        val popup = this@NewUserXPopup

        /**
         * Acts on the popup passed in, not on the outer instance.
         */
        fun close(popup: NewUserXPopup) {
            popup.getReward()
        }

    }

    /**
     * Called only from ProxyClick.close, and it posts the reward before dismissing.
     */
    private fun getReward() {
        LiveEventBus.get<Any?>("UPDATE_COIN_AND_WITHDRAW_AFTER_ANIM").post(rewardNum)
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.xpopup_new_user
}
