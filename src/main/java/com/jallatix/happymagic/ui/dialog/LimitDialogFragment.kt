/*
 * Shows a full-screen limited-reward exchange dialog in one of three states: already redeemed,
 * ready to redeem, or an ad-watching task with a progress bar. initView picks the state from a
 * remote-config target and stored counters. In the two unredeemed states it also fills a six-digit
 * countdown from a stored deadline minus the server time. The close button, the redeem button and
 * the LIMIT_TIME_UPDATE event are handed to listener objects that receive this fragment.
 * ExchangeCallback switches the open dialog to the redeemed state and stores that choice in the
 * "config" preferences.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.reward.callback.ConfirmCallback
import app.ui.dialog.LimitDialogCloseListener
import app.ui.dialog.LimitDialogObserver
import app.ui.dialog.LimitRedeemClickListener
import app.ui.dialog.YoutubeDialogBase
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogGiftexchangeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.lib.TYFRemoteConfig
import util.ConfigPreferences
import com.base.common.viewmodel.BaseViewModel

class LimitDialogFragment : YoutubeDialogBase<DialogGiftexchangeBinding, BaseViewModel>() {
    /**
     * Reward name from the arguments. With no arguments, toString() on null yields the text
     * "null", and that text then appears in the formatted tips.
     */
    val rewardName by lazy {
        arguments?.getString("rewardName").toString()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initDataBinding(inf: LayoutInflater, container: ViewGroup): DialogGiftexchangeBinding = DataBindingUtil.inflate(
                inf,
                R.layout.dialog_giftexchange,
                container,
                false
            )

    override fun initData() {
        super.initData()
        TYFLib.getInstance().track("limitRewardView_show")
        // Posts a null payload on YOUTUBEPAUSE each time the dialog's data is set up, so receivers
        // learn only that the event fired.
        LiveEventBus.get<Any?>("YOUTUBEPAUSE").post(null)
    }

    override fun initView() {
        super.initView()
        var isSpecial = false
        // One exact reward name gets its own title and four images and counts as special. A
        // special reward skips the ad task and goes straight to the redeemed layout below.
        if (rewardName == "SAMSUNG Galaxy Buds 2") {
            binding.title.text = getString(R.string.buds_special)
            binding.iconTitle.setImageResource(R.mipmap.ic_buds_2)
            binding.icon1.setImageResource(R.mipmap.buds_pic_01)
            binding.icon2.setImageResource(R.mipmap.buds_pic_02)
            binding.icon3.setImageResource(R.mipmap.buds_pic_03)
            binding.icon4.setImageResource(R.mipmap.buds_pic_04)
            isSpecial = true
        }
        binding.close.setOnClickListener(LimitDialogCloseListener(this))
        binding.exchangeBtn.setOnClickListener(LimitRedeemClickListener(this))
        // Number of ads the task requires, read from remote config each time the view is built.
        val needAd = TYFRemoteConfig.getInt("main", "limitAdTask")
        val isCompleted = ConfigPreferences.getInt("limit-completed", 0) == 1
        // Redeemed or special shows only the completed block, and no countdown is drawn in this
        // branch.
        if (isCompleted || isSpecial) {
            binding.taskContent.visibility = View.GONE
            binding.exchangeNo.visibility = View.GONE
            binding.exchangeYes.visibility = View.VISIBLE
            binding.exchangeCompletedTip.text = String.format(getString(R.string.exchange_completed_tip), rewardName)
        } else {
            val counter = ConfigPreferences.getInt("CumulativeAds", 0)
            val limited = ConfigPreferences.getInt("limit-ad", 0)
            // Ads counted toward this task are the total ad counter minus the stored "limit-ad"
            // baseline. For example, counter 12 and baseline 5 give 7, and with needAd 10 the bar
            // shows 7/10.
            val realCount = counter - limited
            // Reaching the target only unlocks the ready state. The completed flag itself is set
            // by ExchangeCallback.onCancel.
            val isComplete = realCount >= needAd
            if (isComplete) {
                binding.taskContent.visibility = View.GONE
                binding.exchangeNo.visibility = View.VISIBLE
                binding.exchangeYes.visibility = View.GONE
                binding.exchangeNoTip.text = String.format(getString(R.string.exchange_tip2), rewardName)
            } else {
                binding.taskContent.visibility = View.VISIBLE
                binding.exchangeNo.visibility = View.GONE
                binding.exchangeYes.visibility = View.GONE
                binding.exchangeProgressBar.max = needAd
                binding.exchangeProgressBar.progress = realCount
                binding.exchangeTaskProgressTip.text = "$realCount/$needAd"
                binding.exchangeTaskTip.text  = String.format(getString(R.string.exchange_task_tip2), needAd, rewardName)
            }
            val preferences = ConfigPreferences.getPreferences("config")
            // The default is -1 when no deadline is stored, and 0 means the deadline has already
            // expired and was cleared.
            val time = preferences.getLong("limit_time", -1L)
            if (time == 0L) {
                showCountdown(0)
            } else {
                // Remaining time is the stored deadline minus the server timestamp. A missing
                // deadline (-1) or a past one gives a value of 0 or less, which is clamped to 0
                // and written back, so later openings take the zero branch above.
                var timeout = time - TYFLib.getInstance().realServerTimestamp
                if (timeout <= 0) {
                    timeout = 0
                    preferences.edit().putLong("limit_time", 0).apply()
                }
                // The Long difference is narrowed to Int before formatting.
                showCountdown(timeout.toInt())
            }
        }
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        // Observed with this fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle.
        LiveEventBus.get<Any?>("LIMIT_TIME_UPDATE").observe(this, LimitDialogObserver(this))
    }

    /**
     * Splits a millisecond span into hours, minutes and seconds, pads each to two digits, and
     * writes the first six characters into the six timer views, one character each. For example,
     * 3,723,000 ms gives 3723 s, which is 1 h 2 min 3 s, shown as "010203".
     */
    fun showCountdown(millis: Int) {
        val second = millis / 1000
        val minute1 = second / 60
        val hour = minute1 / 60
        val minute = minute1 % 60
        val last = second % 60
        val builder = StringBuilder()
        if (hour >= 10) {
            builder.append(hour)
        } else {
            builder.append(0)
            builder.append(hour)
        }

        if (minute >= 10) {
            builder.append(minute)
        } else {
            builder.append(0)
            builder.append(minute)
        }
        if (last >= 10) {
            builder.append(last)
        } else {
            builder.append(0)
            builder.append(last)
        }

        val str = builder.toString().toCharArray()
        binding.timer0.text = str[0].toString()
        binding.timer1.text = str[1].toString()
        binding.timer2.text = str[2].toString()
        binding.timer3.text = str[3].toString()
        binding.timer4.text = str[4].toString()
        binding.timer5.text = str[5].toString()

    }

    /**
     * Confirm callback for the redeem flow. Cancel marks the limit reward as completed and
     * switches the open dialog to the redeemed layout, while confirm does nothing.
     */
    class ExchangeCallback(private val dialog: LimitDialogFragment) : ConfirmCallback {
        override fun onCancel() {
            // Stores 1 under "limit-completed" in the "config" preferences. initView treats a
            // value of 1 for this key as redeemed.
            ConfigPreferences.getPreferences("config").edit().putInt("limit-completed", 1).apply()
            with(dialog) {
                binding.taskContent.visibility = View.GONE
                binding.exchangeNo.visibility = View.GONE
                binding.exchangeYes.visibility = View.VISIBLE
                binding.exchangeCompletedTip.text = String.format(getString(R.string.exchange_completed_tip), rewardName)
            }
        }

        override fun onConfirm() {
        }
    }

    override fun isShowAnimation() = false
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
