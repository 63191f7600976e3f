/*
 * Centered popup that offers a blessing bag of coins. onCreate binds the layout, requests a native
 * ad into a hidden container and tracks a show event. When a blessing-bag config is loaded, it
 * also draws the coin reward and shows its converted currency value. Tapping open hands the reward
 * to MainActivity's adLoader together with a result callback and an ad action. A true result posts
 * the reward on the event bus and dismisses, while a false one only dismisses. The native ad is
 * destroyed together with the popup.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.BlessingBagAdListener
import app.ui.dialog.BlessingBagInterstitialListener
import app.ui.dialog.BlessingBagRewardVideoListener
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupBlessingBagBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.bag.BlessingBagConfig
import com.jallatix.happymagic.logic.viewmodel.PigViewModel
import com.jallatix.happymagic.ui.main.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import app.common.util.text.number.CurrencyFormat

class BlessingBagXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so the cast of context to MainActivity happens, and throws for any other context type,
     * only on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as MainActivity)[PigViewModel::class.java]
    }
    lateinit var binding: XpopupBlessingBagBinding
    var nativeAd: TYFNativeAd? = null
    /**
     * The default of 50 coins stays in place when no blessing-bag config is loaded.
     */
    private var reward = 50

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        binding = XpopupBlessingBagBinding.bind(popupImplView)
        binding.click = ProxyClick()

        // The ad container starts hidden before the native ad request; BlessingBagAdListener
        // receives this popup.
        binding.adLayout.visibility = View.GONE
        nativeAd = TYFLib.getInstance().showNativeAd(
            context,
            "blessingBagNativeads",
            binding.adLayout,
            BlessingBagAdListener(this)
        )

        TYFLib.getInstance().track("fud_show")
        ConfigDao.blessingBagVo.value?.blessingBagConfig?.let {
            // Reset to the default so that, without a reward range, no earlier draw carries over.
            reward = 50
            val rewardLimit = it.rewardAmount
            if (!rewardLimit.isNullOrEmpty()) {
                // One range entry is picked at random and its average plus difference becomes the
                // reward; for example, average 40 and difference 10 give 50.
                rewardLimit.random().run {
                    reward = average + difference
                }
            }
            // The reward is multiplied by the exchange rate truncated to Int, then divided by the
            // withdraw exchange; for example, 50 coins at rate 100 with exchange 1000 give 5000
            // divided by 1000, which is 5.
            val exchange = ConfigDao.getWithdrawConfig().exchange
            val amount = CurrencyFormat.divide(
                reward * TYFLibHelper.getExchangeConfig().exchangeRate.toInt(),
                exchange
            ).toString()
            binding.coinValueTv.text = context.getString(
                R.string.res_blessing_bag_h5_number_msg, CurrencyFormat.formatDisplay(amount)
            )
        }
    }


    override fun getImplLayoutId(): Int = R.layout.xpopup_blessing_bag
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    inner class ProxyClick {
        fun close() = dismiss()

        /** Opens the bag: the H5 reward page for the drawn coins, or the config's ad where no page loads. */
        fun open() {
            // Nothing happens without a loaded config or without an adLoader on MainActivity;
            // gameRewardTime is scaled by 1000 as a Long, so 30 becomes 30000.
            val config = ConfigDao.blessingBagConfig ?: return
            (context as MainActivity).adLoader?.startReward(
                "fud", reward, config.gameRewardTime * 1000L, config.fuDConfigOrder,
                OpenH5RewardCallback(this@BlessingBagXPopup, reward), OpenH5AdAction(config, this@BlessingBagXPopup, reward)
            )
        }
    }

    fun updateCoinAfterAnim(reward: Int) {
        // Posts the reward before dismiss() runs.
        LiveEventBus.get<Any?>("UPDATE_COIN_AFTER_ANIM").post(reward)
        dismiss()
    }


    /**
     * 按配置展示福袋插屏或激励视频广告
     */
    private class OpenH5AdAction(
        private val pigConfig: BlessingBagConfig,
        private val popup: BlessingBagXPopup,
        private val reward: Int
    ) : () -> Unit {
        override fun invoke() {
            // Only showAd 1 shows an ad; showAdType 0 picks the interstitial, 1 the rewarded
            // video, and any other type shows nothing.
            if (pigConfig.showAd == 1) {
                when (pigConfig.showAdType) {
                    0 -> {
                        TYFLib.getInstance().showInterstitial(
                            "blessing_bag_ins",
                            BlessingBagInterstitialListener(popup, reward)
                        )
                    }
                    1 -> {
                        TYFLib.getInstance().showVideo(
                            "blessing_bag_video",
                            BlessingBagRewardVideoListener(popup, reward)
                        )
                    }
                }
            }
        }
    }

    /**
     * The reward is captured when open is tapped, so the value posted is the one drawn in
     * onCreate.
     */
    private class OpenH5RewardCallback(
        private val popup: BlessingBagXPopup,
        private val reward: Int
    ) : (Boolean) -> Unit {
        override fun invoke(open: Boolean) {
            // Only the true path posts the reward; false just calls dismiss().
            if (open) {
                popup.updateCoinAfterAnim(reward)
            } else {
                popup.dismiss()
            }
        }
    }
}
