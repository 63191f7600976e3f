/*
 * Shows one withdraw item as a full-screen dialog whose look depends on a progress state stored in
 * ConfigPreferences under stateKey. State 0 shows currency collected toward needAmount, 1 an
 * ad-watching task, 2 a queue with an instant-ad option, and 3 the completed withdrawal. initView
 * wires the listeners, fills in the amount and account text, then passes the stored state to
 * updateCountdown (states 1 and 2 only), updateTaskContent, updateNodeState and trackClick, in
 * that order. updateTaskContent(0) resets queueStep before updateNodeState reads it. A native ad
 * is requested on setup and released in onDestroy.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.dialog.BaseDialogFragment
import app.common.util.text.number.CurrencyFormat
import app.reward.callback.SelectionCallback
import app.reward.WithdrawIconResolver
import app.main.core.logic.helper.prefs.PrefStore
import app.ui.dialog.BackHomeClickListener
import app.ui.dialog.WithdrawAccountClickListener
import app.ui.dialog.WithdrawClickListener
import app.ui.dialog.WithdrawCloseListener
import app.ui.dialog.WithdrawDialogAdListener
import app.ui.dialog.WithdrawFocusChangeListener
import app.ui.dialog.WithdrawRefreshObserver
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogWithdrawBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.WithdrawItemData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import util.ConfigPreferences
import java.util.Locale
import kotlin.math.roundToInt
import com.base.common.viewmodel.BaseViewModel

class WithdrawDialogFragment : BaseDialogFragment<DialogWithdrawBinding, BaseViewModel>() {
    @JvmField
    var finished: Boolean = false

    /**
     * Read on first use; if the arguments or this entry are missing, the cast fails with an
     * exception.
     */
    val type: String by lazy { arguments?.getString("type") as String }
    /**
     * Bundle.getInt gives 0 for an absent key, but null arguments make the cast fail.
     */
    val position: Int by lazy { arguments?.getInt("position") as Int }
    /**
     * The arguments must hold a serialized WithdrawItemData under this key, or first access
     * throws.
     */
    val withdrawItemData: WithdrawItemData by lazy {
        arguments?.getSerializable("withdrawItemData") as WithdrawItemData
    }

    @JvmField
    var adReady = false
    @JvmField
    var pending = false

    @JvmField
    var helper: SelectionCallback? = null

    /**
     * Chooses the node layout in updateStateNodes (0, 1 or 2) and in updateNodeState(0) (zero or
     * not); updateTaskContent(0) resets it to 0.
     */
    @JvmField
    var queueStep: Int = 0

    /**
     * Base of every persisted key for this item. For example, type "Pix", amount 10.0 and
     * withDrawTypes 0 give "Pix-10.0-0". The bare key holds the state, and suffixes such as "-ad",
     * "-ad-countdown-time" and "-queue-time" hold its counters.
     */
    val stateKey by lazy { "$type-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}" }

    /**
     * Each of these flags makes its event tracked at most once per fragment instance.
     */
    var adsClickTracked = false
    var queueClickTracked = false

    /**
     * Kept so that onDestroy can destroy the ad.
     */
    var nativeAd: TYFNativeAd? = null
    var successTracked = false

    /**
     * The amount is used unconverted only when the currency code is in TYFLibHelper.currencies and
     * realType is not 0; otherwise it is multiplied by the configured exchange rate. forDisplay
     * picks the short format over the full one.
     */
    fun formatAmount(forDisplay: Boolean): String {
        val raw = withdrawItemData.amount
        val lib = TYFLibHelper.instance
        val originStr = if (lib.currencyCode() in TYFLibHelper.currencies) {
            val numStr = if (withdrawItemData.realType == 0) {
                CurrencyFormat.formatCurrency(raw * lib.getExchangeConfig().exchangeRate)
            } else {
                // Rounds to five decimals, for example 1.234567 → 123456.7 → 123457 → 1.23457.
                val rounded = (raw * 100000).roundToInt() / 100000f
                val str = rounded.toString()
                CurrencyFormat.subZeroAndDot(str)
            }
            if (forDisplay) CurrencyFormat.formatShort(numStr) else CurrencyFormat.formatFull(numStr)
        } else {
            val numStr = CurrencyFormat.formatCurrency(raw * lib.getExchangeConfig().exchangeRate)
            if (forDisplay) CurrencyFormat.formatShort(numStr) else CurrencyFormat.formatFull(numStr)
        }
        // The language is the first part of a tag such as "pt-BR", or the whole tag "pt".
        val lang = Locale.getDefault().toLanguageTag().lowercase().split("-").let {
            it[0]
        }
        // Every dot is swapped, so "1.5" becomes "1,5".
        return if (lang in arrayOf("pt", "id", "vi")) {
            originStr.replace(".", ",")
        } else {
            originStr
        }
    }

    /**
     * Uses the same five-decimal rounding as formatAmount but applies no exchange rate and no
     * locale comma; trackClick sends it as a tracking label.
     */
    fun getAmountString(): String =
        CurrencyFormat.subZeroAndDot(((withdrawItemData.amount * 100000).roundToInt() / 100000f).toString())

    /**
     * Progress counts the ads watched since a baseline. The global "CumulativeAds" total minus the
     * count stored under "$stateKey-ad" gives the number, so a total of 25 with a baseline of 20
     * shows "5/8" when adCountInstant is 8. The text is not clamped to the target.
     */
    @SuppressLint("SetTextI18n")
    fun showInstantAdProgress() {
        val totalCumulative = ConfigPreferences.getInt("CumulativeAds")
        val seen = ConfigPreferences.getInt("$stateKey-ad")
        val delta = totalCumulative - seen
        binding.adTaskContentTip.text = Html.fromHtml(
            getString(R.string.withdraw_ad_tip, withdrawItemData.adCountInstant)
        )
        binding.adTaskContentProgressBar.max = withdrawItemData.adCountInstant
        binding.adTaskContentProgressBar.progress = delta
        binding.adTaskContentProgressTip.text = "$delta/${withdrawItemData.adCountInstant}"
    }

    /**
     * Both dimensions match the parent, so the dialog fills the window.
     */
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Remaining time is the deadline stored under "$stateKey-ad-countdown-time" minus server time
     * in milliseconds, split into six digits "hhmmss".
     */
    fun updateCountdown() {
        val key = "$stateKey-ad-countdown-time"
        var countdownTime = ConfigPreferences.getPreferences("config")
            .getLong(key, 0L) - TYFLib.getInstance().realServerTimestamp
        // When no deadline is stored (0) or it has passed, a new one is stored 24h after server
        // time, and this call shows it.
        if (countdownTime <= 0) {
            ConfigPreferences.getPreferences("config").edit()
                .putLong(
                    "$stateKey-ad-countdown-time",
                    TYFLib.getInstance().realServerTimestamp + 24 * 60 * 60 * 1000
                )
                .apply()
            // Only the displayed value is reset to a full 24 hours, so the view reads "240000".
            countdownTime = 24 * 60 * 60 * 1000L
        }
        // For example, 3,723,000 ms gives 3723 s, which is 1 h, 2 min and 3 s, or "010203". A
        // deadline set here is at most 24 h away, so the hours fit two digits.
        val deltaTime = countdownTime / 1000
        val hours: Long = deltaTime / 60 / 60
        val minutes: Long = deltaTime / 60 % 60
        val seconds: Long = deltaTime % 60
        val strBuilder = StringBuilder()
        strBuilder.append(if (hours >= 10) hours else "0$hours")
        strBuilder.append(if (minutes >= 10) minutes else "0$minutes")
        strBuilder.append(if (seconds >= 10) seconds else "0$seconds")

        // One character of "hhmmss" per timer view
        val digits = strBuilder.toString().toCharArray()
        binding.timer0.text = digits[0].toString()
        binding.timer1.text = digits[1].toString()
        binding.timer2.text = digits[2].toString()
        binding.timer3.text = digits[3].toString()
        binding.timer4.text = digits[4].toString()
        binding.timer5.text = digits[5].toString()
    }

    @SuppressLint("SetTextI18n")
    fun updateTaskContent(state: Int) {
        when (state) {
            2, 1 -> {
                if (state == 2) binding.adTaskQueueTaskTip.visibility = View.VISIBLE
                binding.adTaskContent.visibility = View.VISIBLE
                // 广告任务
                if (state == 1) {
                    // Uses the same baseline as showInstantAdProgress but targets adCount.
                    val totalCumulative = ConfigPreferences.getInt("CumulativeAds")
                    val seen = ConfigPreferences.getInt("$stateKey-ad")
                    val delta = totalCumulative - seen
                    binding.adTaskContentTip.text = Html.fromHtml(
                        getString(R.string.withdraw_ad_task_tip, withdrawItemData.adCount)
                    )
                    binding.adTaskContentProgressBar.max = withdrawItemData.adCount
                    binding.adTaskContentProgressBar.progress = delta
                    binding.adTaskContentProgressTip.text = "$delta/${withdrawItemData.adCount}"
                    binding.adTipTv.text = getString(R.string.withdraw_ad_queue_tip)
                    binding.watchVideoTv.text =
                        getString(R.string.withdraw_ad_queue_tip_second)
                    binding.leftAdImg.setImageResource(R.mipmap.pic_ad_scarelet)

                    // The short form goes into the tip, and the full form into the large amount
                    // text.
                    val s = formatAmount(true)
                    binding.cashNum.text = formatAmount(false)
                    binding.redeemTip.text =
                        getString(R.string.withdraw_btn_tip, s, type)
                } else {
                    showInstantAdProgress()

                    binding.adTipTv.text = getString(R.string.withdraw_instant_ad_tip)
                    binding.watchVideoTv.text = getString(R.string.withdraw_btn)
                    binding.leftAdImg.setImageResource(R.mipmap.pic_ad_scarelet)
                    binding.peopleLayout.visibility = View.VISIBLE
                    binding.peopleTv.visibility = View.VISIBLE
                    binding.titleTv.visibility = View.GONE
                    binding.adTaskContentTip.visibility = View.GONE
                    binding.cashNum.text = formatAmount(false)
                    // The queue start is stored in seconds, so server milliseconds are divided by
                    // 1000 before subtracting. The people count from getRemainingPeople is then
                    // reduced by the "sub_queue" value in PrefStore and floored at 0. For example,
                    // 40 − 15 shows "25", while 40 − 50 gives 0, which is shown as empty text.
                    val rawQueueTime =
                        ConfigPreferences.getPreferences("config").getLong("$stateKey-queue-time", 0L)
                    val nowSeconds = TYFLib.getInstance().realServerTimestamp / 1000
                    val elapsed = nowSeconds - rawQueueTime
                    val currentValue = withdrawItemData.getRemainingPeople(elapsed.toInt())
                    val cacheValue =
                        PrefStore.shared.getInt("${stateKey}sub_queue", 0)
                    val peopleValue =
                        ((currentValue - cacheValue).takeIf { it >= 0 } ?: 0)
                    if (peopleValue == 0) {
                        binding.peopleCount.text = ""
                    } else {
                        binding.peopleCount.text = peopleValue.toString()
                    }
                }
            }

            // Completion hides the task and the redeem button. The success event is sent only once
            // per instance, with the amount truncated to an Int (10.9 → 10).
            3 -> {
                binding.adTaskContent.visibility = View.INVISIBLE
                binding.view0.visibility = View.VISIBLE
                binding.view1.visibility = View.GONE
                binding.backEmailBtn.visibility = View.INVISIBLE
                binding.withdrawCompleted.visibility = View.VISIBLE
                binding.redeemBtn.visibility = View.GONE

                val s = formatAmount(true)
                binding.cashNum.text = formatAmount(false)
                binding.secondAmount.text = getString(R.string.withdraw_sec_amount, s)
                binding.redeemTip.text = getString(R.string.withdraw_add_scard_success, s)

                if (!successTracked) {
                    successTracked = true
                    TYFLib.getInstance().track("show_withdralSuc", "level", withdrawItemData.amount.toInt())
                }
            }

            // The accumulated currency is truncated to an Int for the bar and the text, for
            // example "350/1000". queueStep is reset first so that updateStateNodes and a later
            // updateNodeState(0) both draw step 0.
            0 -> {
                queueStep = 0
                val current = TYFLibHelper.instance.getAccumulated(withdrawItemData.withDrawTypes).toInt()
                binding.currencyProgressBar.max = withdrawItemData.needAmount
                binding.currencyProgressBar.progress = current
                binding.currencyProgressTip.text = "$current/${withdrawItemData.needAmount}"
                updateStateNodes()
            }
        }
    }

    /**
     * Each of the three nodes (collecting, order check, transaction) has a pair of views, …0 and
     * …1. Every layout here shows exactly one of each pair and puts the …1 view on a single node:
     * collecting when queueStep is 0, order check otherwise, and transaction for state 3. States 1
     * and 2 hide the whole indicator.
     */
    fun updateNodeState(state: Int) {
        when (state) {
            0 -> {
                binding.nodeState.visibility = View.VISIBLE
                if (queueStep == 0) {
                    binding.nodeCollecting0.visibility = View.INVISIBLE
                    binding.nodeOrdercheck0.visibility = View.VISIBLE
                    binding.nodeOrdertransaction0.visibility = View.VISIBLE
                    binding.nodeCollecting1.visibility = View.VISIBLE
                    binding.nodeOrdercheck1.visibility = View.INVISIBLE
                    binding.nodeOrdertransaction1.visibility = View.INVISIBLE
                } else {
                    // 是否在排队状态
                    binding.nodeCollecting0.visibility = View.VISIBLE
                    binding.nodeOrdercheck0.visibility = View.INVISIBLE
                    binding.nodeOrdertransaction0.visibility = View.VISIBLE
                    binding.nodeCollecting1.visibility = View.INVISIBLE
                    binding.nodeOrdercheck1.visibility = View.VISIBLE
                    binding.nodeOrdertransaction1.visibility = View.INVISIBLE
                }
            }

            1, 2 -> {
                binding.nodeState.visibility = View.INVISIBLE
            }

            3 -> {
                finished = true
                binding.nodeState.visibility = View.VISIBLE
                binding.nodeCollecting0.visibility = View.VISIBLE
                binding.nodeOrdercheck0.visibility = View.VISIBLE
                binding.nodeOrdertransaction0.visibility = View.INVISIBLE

                binding.nodeCollecting1.visibility = View.INVISIBLE
                binding.nodeOrdercheck1.visibility = View.INVISIBLE
                binding.nodeOrdertransaction1.visibility = View.VISIBLE

                binding.state0Node01.visibility = View.INVISIBLE
                binding.state0Node2.visibility = View.VISIBLE
                binding.backEmailBtn.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * initView calls this with the stored state, so it fires when the dialog opens. State 1 needs
     * adCount > 0 and sends the amount string. State 2 needs adCountInstant > 0 and sends the ads
     * watched since the baseline.
     */
    fun trackClick(state: Int, pendingText: String) {
        when (state) {
            1 -> {
                if (!adsClickTracked && withdrawItemData.adCount > 0) {
                    adsClickTracked = true
                    TYFLib.getInstance().track("click_20adsCashOutBth", "level", pendingText)
                }
            }

            2 -> {
                if (!queueClickTracked && withdrawItemData.adCountInstant > 0) {
                    queueClickTracked = true
                    val totalCumulative = ConfigPreferences.getInt("CumulativeAds")
                    val seen = ConfigPreferences.getInt("$stateKey-ad")
                    val delta = totalCumulative - seen
                    TYFLib.getInstance().track("click_queueCashOutBth", "level", delta)
                }
            }
        }
    }

    /**
     * Compares the accumulated amount of this item's currency type with needAmount, so an equal
     * amount counts (1000 of 1000 → true).
     */
    fun canRedeem(): Boolean {
        val current = TYFLibHelper.instance.getAccumulated(withdrawItemData.withDrawTypes)
        return current >= withdrawItemData.needAmount
    }

    /**
     * Values other than 0, 1 and 2 leave the nodes unchanged. Step 2 swaps state0Node01 for
     * state0Node2, the same pair that updateNodeState(3) sets.
     */
    fun updateStateNodes() {
        when (queueStep) {
            0 -> {
                binding.state0Node01.visibility = View.VISIBLE
                binding.state0Node0.visibility = View.VISIBLE
                binding.state0Node1.visibility = View.INVISIBLE
            }

            1 -> {
                binding.state0Node01.visibility = View.VISIBLE
                binding.state0Node0.visibility = View.GONE
                binding.state0Node1.visibility = View.VISIBLE
                binding.state0Node2.visibility = View.INVISIBLE
            }

            2 -> {
                binding.state0Node01.visibility = View.INVISIBLE
                binding.state0Node2.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.adLayout.visibility = View.GONE
        nativeAd = TYFLib.getInstance()
            .showNativeAd(
                requireContext(),
                "withdrawDetailNativeads",
                binding.adLayout,
                WithdrawDialogAdListener(this@WithdrawDialogFragment)
            )

        binding.state0Node1.onFocusChangeListener =
            WithdrawFocusChangeListener(this@WithdrawDialogFragment)
        binding.adBtnLayout.setOnClickListener(BackHomeClickListener(this@WithdrawDialogFragment))
        binding.close.setOnClickListener(WithdrawCloseListener(this@WithdrawDialogFragment))
        binding.redeemBtn.setOnClickListener(WithdrawClickListener(this@WithdrawDialogFragment))
        binding.backEmailBtn.setOnClickListener(WithdrawAccountClickListener(this@WithdrawDialogFragment))

        // The account key uses only the amount, so items with equal amounts share one saved
        // account; for example, amount 10.0 reads "Account10.0".
        val accountKey = "Account${withdrawItemData.amount}"
        val email = ConfigPreferences.getPreferences("config").getString(accountKey, "")
        if (email.isNotEmpty()) {
            binding.secondAccount.text = getString(R.string.withdraw_success_account, email)
            // For realType 3 or the "Pix" type, the text is rebuilt with the info saved under
            // "PixSecondInfo<amount>" appended.
            if (withdrawItemData.realType == 3 || type == "Pix") {
                val pixKey = "PixSecondInfo${withdrawItemData.amount}"
                val pixInfo = ConfigPreferences.getPreferences("config").getString(pixKey, "")
                binding.secondAccount.text =
                    getString(R.string.withdraw_success_account, email) + " + CPF:$pixInfo"
            }
        }
        val s = formatAmount(false)
        binding.redeemBtn.text = getString(R.string.withdraw_redeem_btn)

        binding.secondAmount.text = getString(R.string.withdraw_sec_amount, formatAmount(true))

        binding.withdrawType.setImageResource(WithdrawIconResolver.resolveIcon(type))
        binding.cashNum.text = s
        // The tip depends on whether the accumulated currency has reached needAmount.
        if (canRedeem()) {
            binding.withdrawTipTv.text = getString(R.string.withdraw_task_completed_tip)
            binding.redeemTip.text = getString(R.string.withdraw_btn_tip, formatAmount(true), type)
        } else {
            binding.withdrawTipTv.text = getString(R.string.withdraw_task_incomplete_tip)
            binding.redeemTip.text = getString(R.string.withdraw_gb_btn_tip, formatAmount(true))
        }
        // Only currency type 0 replaces the icon; other types keep the layout's image.
        if (withdrawItemData.withDrawTypes == 0) {
            binding.currencyTypeIcon.setImageResource(R.mipmap.icon_money_tag)
        }
        // 最后展示
        val state = ConfigPreferences.getInt(stateKey)
        if (state == 1 || state == 2) updateCountdown()
        // 加载任务内容
        updateTaskContent(state)
        updateNodeState(state)
        trackClick(state, getAmountString())
    }

    /**
     * The observer is bound to this fragment's lifecycle, and each "WITHDRAW_DIALOG_UPDATE" event
     * goes to WithdrawRefreshObserver.
     */
    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        LiveEventBus.get<Any?>("WITHDRAW_DIALOG_UPDATE")
            .observe(this, WithdrawRefreshObserver(this@WithdrawDialogFragment))
    }

    override fun initData() {
        super.initData()
        // The amount label has any comma turned into a dot.
        TYFLib.getInstance().track(
            "accountEnterView_show",
            "type", type,
            "reason", withdrawItemData.amount.toString().replace(',', '.')
        )
    }

    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawBinding {
        // attachToRoot is false, so the inflated view is not added to the container here.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_withdraw,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed and its reference cleared when the fragment is destroyed.
        nativeAd?.destroy()
        nativeAd = null
    }

    companion object {
        const val POSITION = 0
    }
}
