/*
 * A full-screen, non-cancellable dialog with no show animation. When its view is built, it tracks
 * "sliderewardshow", marks the slide guide as shown, fills its texts from two "#"-separated
 * main-config strings, and sets the payment background by the user's region. Its one action, the
 * reward-push click, stores "to_withdraw_01", closes the dialog, switches MainActivity to the
 * withdraw tab and posts "NEW_USER_GUIDE".
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallatix.happymagic.logic.dao.ConfigDao as ConfigManager
import app.main.core.logic.helper.prefs.PrefStore
import app.withdraw.WithdrawTypes
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogSlideVideoRewardBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.main.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.base.common.viewmodel.BaseViewModel

/**
 * The binding is typed as ViewDataBinding, so each use casts it to DialogSlideVideoRewardBinding,
 * which is what initDataBinding inflates.
 */
class SlideVideoRewardDialog : YoutubeDialogBase<ViewDataBinding, BaseViewModel>() {

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // This runs on every build of the view, so a recreated dialog reports the show again.
        TYFLib.getInstance().track("sliderewardshow")
        (binding as DialogSlideVideoRewardBinding).setClick(RewardClickHandler())
        // The guide flag is stored as soon as the view is built, before any click.
        PrefStore.putBoolean("show_slide_guide", true)

        // The config must split on "#" into exactly three parts: title, reward value, reward text.
        // For example, "A#B#C" gives A, B and C. Any other count leaves the binding unset.
        ConfigManager.getMainConfig().rewardDistribution.split("#").apply {
            if (size == 3) {
                (binding as DialogSlideVideoRewardBinding).run {
                    // Newlines are stripped from each part, so "A\nB" shows as "AB".
                    titleValue = get(0).replace("\n", "")
                    rewardValue = get(1).replace("\n", "")
                    rewardStr = get(2).replace("\n", "")
                }
            }
        }

        // Two parts map straight to tips and tipsValue. With three, the first part is skipped. Any
        // other count sets nothing.
        ConfigManager.getMainConfig().firstRewardPush.split("#").apply {
            if (size == 2) {
                val slideVideoRewardBinding = binding as DialogSlideVideoRewardBinding
                slideVideoRewardBinding.tips = get(0).replace("\n", "")
                slideVideoRewardBinding.tipsValue = get(1).replace("\n", "")
            } else if (size == 3) {
                val slideVideoRewardBinding = binding as DialogSlideVideoRewardBinding
                // For example, "x#Tip#5" sets tips to "Tip" and tipsValue to "5".
                slideVideoRewardBinding.tips = get(1).replace("\n", "")
                slideVideoRewardBinding.tipsValue = get(2).replace("\n", "")
            }

        }

        // Payment background picked by the user's region
        val local = TYFLibHelper.getUserInfo().local ?: "US"
        // Regions that share a background are grouped, and any code not listed gets the default
        // resource.
        val paymentRes = when (local) {
            "BR", "KR" -> R.mipmap.pay_reward_br
            "ID" -> R.mipmap.pay_reward_id
            "JP", "MX", "VN", "ZA" -> R.mipmap.pay_reward_jp
            "RU" -> R.mipmap.pay_reward_ru
            "TH" -> R.mipmap.pay_reward_th
            else -> R.mipmap.pay_reward_default
        }

        (binding as DialogSlideVideoRewardBinding).run {
            // A null region falls back to "US", which no branch lists, so it also gets the default
            // background; "KR", for example, shares the "BR" image.
            paymentLayout.setBackgroundResource(paymentRes)
            headLayout.setBackgroundResource(WithdrawTypes.getRegionLabelRes())
        }
    }

    /**
     * Inflates the layout by resource id through DataBindingUtil without attaching it to the
     * container.
     */
    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<DialogSlideVideoRewardBinding>(
        inflater, R.layout.dialog_slide_video_reward, container, false
    )

    inner class RewardClickHandler {

        // Order: flag stored, dialog removed, withdraw tab selected, then the guide event posted
        // with no payload.
        fun onRewardPushClick() {
            TYFLib.getInstance().track("rewardpushclick")
            // The flag is stored before the dialog is removed and the tab switched, so anything
            // reacting to the tab change already reads it.
            PrefStore.putBoolean("to_withdraw_01", true)
            removeFragment(this@SlideVideoRewardDialog)
            (requireActivity() as MainActivity).selectWithdrawTab()
            // The payload is null, and an observer such as NewUserGuideObserver does not read it.
            LiveEventBus.get<Any?>("NEW_USER_GUIDE").post(null)
        }

    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isShowAnimation(): Boolean = false

    override fun isCancel(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
    }

}
