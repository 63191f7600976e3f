/*
 * Shows a centered withdrawal dialog that splits a payout into three amounts and tracks the user's
 * progress through them with a persisted state number and a countdown. The three amounts are a
 * first amount from the view model, a fixed 30 and the rest of the item amount. Every persisted
 * value is keyed by stateKey, so each payout option keeps its own state, timeout flag and deadline
 * in PrefStore. onCreate binds the layout, stores the deadline once and advances the state from
 * the hours left, then registers a bus observer and calls updateCountdown. Both state-changing
 * paths redraw through updateViews, which reads the stored state. The flag finish_withdraw_01,
 * read once when the dialog is built, decides whether states advance at all or the dialog always
 * shows today's step as completed.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.main.core.logic.helper.prefs.PrefStore
import app.reward.WithdrawIconResolver
import app.withdraw.WithdrawTypes
import app.ui.dialog.NativeAdListener
import app.ui.dialog.WithdrawEditorActionListener
import app.ui.dialog.WithdrawPopupObserver
import app.common.util.text.number.CurrencyFormat
import com.blankj.utilcode.util.SpanUtils
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupWithdrawBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.WithdrawItemData
import com.jallatix.happymagic.ui.main.MainActivity
import com.jallatix.happymagic.ui.withdraw.WithdrawViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import java.util.Locale
import kotlin.math.roundToInt
import util.ConfigPreferences.getPrefs

/**
 * 提现弹窗
 */
class WithdrawXPopup(context: Context, var withdrawType: String, var withdrawItemData: WithdrawItemData) : CenterPopupView(context) {
    companion object {
        const val INITIAL_CODE = 0

        /**
         * Attaches a SimpleCallback whose onDismiss runs callback, so the caller is notified only
         * after the user closes this dialog.
         */
        @JvmStatic
        fun show(context: Context, withdrawType: String, data: WithdrawItemData, callback: () -> Unit) {
            PopupInfo().apply {
                a = false
                e = false
                d = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        callback.invoke()
                    }
                }
            }.let {
                // popupInfo is assigned before show() so the dismiss callback is already in place
                // when the popup appears.
                WithdrawXPopup(context, withdrawType, data).apply {
                    popupInfo = it
                    show()
                }
            }
        }
    }

    class UiHandler(looper: Looper) : Handler(looper)


    lateinit var binding: XpopupWithdrawBinding
    private var nativeAd:TYFNativeAd? = null
    /**
     * Scoped to the hosting MainActivity, so the dialog shares the activity's WithdrawViewModel;
     * the cast throws ClassCastException if the popup was opened with any other context.
     */
    private val viewModelHolder = lazy { ViewModelProvider(context as MainActivity).get(WithdrawViewModel::class.java) }
    private val viewModel by viewModelHolder
    private val uiHandler = UiHandler(Looper.getMainLooper())
    /**
     * Identifies one payout option by type, amount and item withdraw types; every per-option
     * PrefStore key below is built from it.
     */
    private val stateKeyHolder = lazy { "${withdrawType}-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}" }
    private val stateKey by stateKeyHolder

    /**
     * Evaluated at construction, which forces stateKey right away; the stored state reads as 0
     * when it was never written.
     */
    private val stateSpKey = stateKey + "state"
    /**
     * Set when a deadline expired or was forced; while the state is 1 it swaps the tip for the
     * timeout message.
     */
    private val timeOutSpKey = stateKey + "withdraw_time_out"
    /**
     * Read once, so a change to this preference takes effect only in the next dialog instance.
     */
    private val finishWithdrawEnabled: Boolean = PrefStore.getBoolean("finish_withdraw_01")

    inner class ClickHandler {

    }

    /**
     * Chooses between two formats. In the listed regions with realType 0, and in every other
     * region, the amount is multiplied by the configured exchange rate. In the listed regions with
     * a non-zero realType, the amount is only rounded to five decimals.
     */
    private fun getCashNum(): String {
        val mWithdrawItemData = withdrawItemData
        val realMoney = mWithdrawItemData.amount
        var cashNum = if (TYFLibHelper.regionCodes.contains(TYFLibHelper.getRegionCode())) {
            val amountText: String
            if (mWithdrawItemData.realType == 0) {
                amountText = CurrencyFormat.exchangeRateToString1(
                    realMoney.toDouble() * TYFLibHelper.getExchangeConfig().exchangeRate
                )
            } else {
                // Rounds to five decimals, e.g. 1.234567 becomes 123456.7, rounds to 123457 and
                // divides back to 1.23457.
                amountText = CurrencyFormat.formatNumber(
                    (((realMoney * 100000).roundToInt()) / 100_000f).toString()
                )
            }
            CurrencyFormat.formatCurrency(amountText).toString()

        } else {
            val amountText = CurrencyFormat.exchangeRateToString1(realMoney.toDouble() * TYFLibHelper.getExchangeConfig().exchangeRate)
            CurrencyFormat.formatCurrency(amountText).toString()
        }
        val splits = Locale.getDefault().toLanguageTag()
            .lowercase().split("-")
        // The language is the tag's first part, e.g. "pt-BR" and a bare "pt" both give "pt".
        val lang = splits[0]
        // For these languages every dot is replaced, e.g. "12.50" becomes "12,50".
        val commaDecimalLangs = arrayOf("pt", "id", "vi")
        cashNum = if (lang in commaDecimalLangs) {
            cashNum.replace(".", ",")
        } else {
            cashNum
        }
        return cashNum
    }


    private fun getItemData(): WithdrawItemData? {
        val withdrawId = getWithdrawId()
        return ConfigDao.withdrawConfig.realWithdrawList?.find {
            withdrawId == it.realType
        }
    }

    private fun getWithdrawId() = WithdrawTypes.getDefaultTypeId()

    /**
     * binding must be set before updateViews runs, because updateViews touches only binding views.
     */
    override fun onCreate() {

        binding = XpopupWithdrawBinding.bind(popupImplView).apply {
            click = ClickHandler()
        }

        TYFLib.getInstance().track("LgCash_show", "level", withdrawItemData.amount)
        // Global rather than per-option flag: only the key of the first withdraw popup ever opened
        // is recorded.
        if (!PrefStore.getBoolean("has_withdraw_3_bool")) {
            PrefStore.putBoolean("has_withdraw_3_bool", true)
            PrefStore.putString("has_withdraw_3", stateKey)
        }

        updateViews()
        // Hidden before the ad is requested, so the layout stays collapsed until the listener
        // handles the result.
        binding.adLayout.visibility = View.GONE
        nativeAd = TYFLib.getInstance().showNativeAd(context, "withdrawNativeads", binding.adLayout, NativeAdListener(this))

        // Zero means no deadline yet, so the 72-hour deadline (259200000 ms) is written only the
        // first time this option's dialog opens.
        if (PrefStore.getLong(stateKey + "-withdraw-countdown-time") == 0L) {
            PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 259200000L)
        }

        if (finishWithdrawEnabled) {
            // Milliseconds left; an expired deadline skips this block and is handled by
            // updateCountdown.
            val countDownTime =
                PrefStore.getLong(stateKey + "-withdraw-countdown-time") - System.currentTimeMillis()
            if (countDownTime > 0) {
                val second = countDownTime / 1000
                val minute = second / 60
                val hour = minute / 60
                val minute1 = (minute % 60)
                val second1 = (second % 60)
                // Builds HHMMSS as setTime does, e.g. 30 h 5 min 0 s gives "300500".
                val builder = StringBuilder()

                if (hour >= 10) {
                    builder.append(hour)
                } else {
                    builder.append(0)
                    builder.append(hour)
                }

                if (minute1 >= 10) {
                    builder.append(minute1)
                } else {
                    builder.append(0)
                    builder.append(minute1)
                }

                if (second1 >= 10) {
                    builder.append(second1)
                } else {
                    builder.append(0)
                    builder.append(second1)
                }
                val time = builder.toString()
                val value = PrefStore.getInt(stateSpKey, 0)
                val firstDigit = time[0].toString().toIntOrNull()
                val secondDigit = time[1].toString().toIntOrNull()
                if (firstDigit != null && secondDigit != null) {
                    // Reads the hours from the first two characters, e.g. "300500" gives 30 and
                    // "050000" gives 5.
                    val hoursLeft = if ("0" != time[0].toString()) {
                        "${time[0]}${time[1]}".toInt()
                    } else {
                        "${time[1]}".toInt()
                    }

                    // 根据剩余小时数推进提现状态
                    if (hoursLeft in 48..72) {

                    } else if (hoursLeft in 24..47) {
                        // Between 24 and 47 hours left, only a fresh state 0 moves to 1.
                        if (value == 0) {
                            PrefStore.putInt(stateSpKey, 1)
                            updateViews()
                        }
                    } else if (hoursLeft in 0..23) {
                        // Under 24 hours, state 0 or 1 becomes 1 with the timeout flag, and the
                        // deadline is pushed 48 hours (172800000 ms) from now.
                        if (value <= 1) {
                            PrefStore.putBoolean(timeOutSpKey, true)
                            PrefStore.putInt(stateSpKey, 1)
                            PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 172800000L)
                            updateViews()
                        } else if (value == 2) {
                            // force_show_withdraw_time_out is shared by all options, so only the
                            // first state-2 option to reach here is sent back to the timeout;
                            // later ones move on to state 3.
                            if (!PrefStore.getBoolean("force_show_withdraw_time_out")){
                                PrefStore.putBoolean("force_show_withdraw_time_out", true)
                                PrefStore.putBoolean(timeOutSpKey, true)
                                PrefStore.putInt(stateSpKey, 1)
                                PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 172800000L)
                                updateViews()
                            }else{
                                PrefStore.putInt(stateSpKey, 3)
                                updateViews()
                            }
                        }
                    }
                }

            }
        }

        // Observes with the activity as lifecycle owner; updateCountdown runs last so the timer
        // reflects any deadline rewritten above.
        LiveEventBus.get<Any?>("WITHDRAW_DIALOG_UPDATE").observe(context as MainActivity, WithdrawPopupObserver(this))
        updateCountdown()
    }

    /**
     * Pending handler messages are removed before the ad is released, so no queued work runs
     * against the destroyed dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler.removeCallbacksAndMessages(null)
        nativeAd?.destroy()
        nativeAd = null
    }


    @SuppressLint("SetTextI18n")
    fun updateViews() {

        binding.firstTv.text = CurrencyFormat.formatCurrency(viewModel.findItem(getWithdrawId()).first().amount.toString()).toString()
        // The second amount is always 30 before conversion, e.g. with exchange rate 2 it shows the
        // formatted 60.
        var secondTierAmount = 30
        var secondRealMoney = secondTierAmount.toString()
        val secondStr = CurrencyFormat.exchangeRateToString1(secondRealMoney.toDouble() * TYFLibHelper.getExchangeConfig().exchangeRate)
        val secondAmountText = CurrencyFormat.formatCurrency(secondStr).toString()
        binding.secondTv.text = secondAmountText

        // The third amount is the integer part of the item amount minus 30, e.g. 100 gives 70; an
        // amount below 30 gives a negative value.
        var thirdRealMoney = (withdrawItemData.amount.toInt() - secondTierAmount).toString()
        val thirdStr = CurrencyFormat.exchangeRateToString1(thirdRealMoney.toDouble() * TYFLibHelper.getExchangeConfig().exchangeRate)
        binding.thirdTv.text = CurrencyFormat.formatCurrency(thirdStr).toString()
        val key = "Account${withdrawItemData.amount}"
        // Restores the account last saved for this amount, or an empty field when none was stored.
        val account = getPrefs("config").getString(key, "")!!
        binding.accountEd.setText(account)
        binding.accountEd.setOnEditorActionListener(WithdrawEditorActionListener(this))


        binding.homePageTv.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        binding.logoIv.setImageResource(WithdrawIconResolver.resolveIcon(withdrawType))

        binding.cashNumTv.text = getCashNum()

        val title = context.getString(R.string.return_home_page, withdrawType)
        binding.titleTv.text = Html.fromHtml(title)
        val mode = context.getString(R.string.subscription_mode_c, withdrawType)
        binding.accountTv.text = mode
        // Any type not listed, PayPal included, gets the PayPal tip icon.
        val tintIcon = when (withdrawType) {
            "DANA" -> R.drawable.vec_dana_tip
            "OVO" -> R.drawable.vec_ovo_tip
            "PagBank" -> R.drawable.vec_pagbank_tip
            "CashApp" -> R.drawable.vec_cashapp_tip
            "Pix" -> R.drawable.vec_pix_tip
            else -> R.drawable.vec_paypal_tip
        }

        binding.platformIv1.setImageResource(tintIcon)
        binding.platformIv2.setImageResource(tintIcon)
        binding.platformIv3.setImageResource(tintIcon)

        // Must follow the three calls above, since for these types only the first icon is replaced
        // with another platform's icon.
        when(withdrawType){
            "CashApp" -> {
                binding.platformIv1.setImageResource(R.drawable.vec_paypal_tip)
            }
            "OVO" -> {
                binding.platformIv1.setImageResource(R.drawable.vec_dana_tip)
            }
            "Pix" -> {
                binding.platformIv1.setImageResource(R.drawable.vec_pagbank_tip)
            }
        }


        when {
            // With the flag off, the stored state is ignored and the dialog always shows today's
            // withdrawal as completed, with the first amount as the tip.
            !finishWithdrawEnabled -> {
                binding.progressTvTemp.visibility = View.GONE
                setPlatformSelected(false, false, false)
                binding.firstIv.visibility = View.GONE
                binding.secondIv.visibility = View.GONE
                binding.thirdIv.visibility = View.GONE
                setProgressBackgrounds(false, false)
                binding.tomorrowTv.apply {
                    text = context.getString(R.string.withdraw_today_completed)
                    isSelected = true
                }

                binding.firstTv.setTextColor(context.resources.getColor(R.color.color_292929))
                val mText = CurrencyFormat.formatCurrency(
                    viewModel.findItem(getWithdrawId()).first().amount.toString()
                ).toString()
                binding.tipTv.text = context.getString(R.string.today_left_amount, mText)
            }
            else -> {
                // State 0 marks only the first step and promises the second amount tomorrow.
                // States 1 and 3 show today's step as completed. State 2 marks the first two steps
                // with the day-7 limit tip. Any value from 4 up marks all three steps as done.
                val value = PrefStore.getInt(stateSpKey, 0)
                when (value) {
                    0 -> {
                        binding.progressTvTemp.visibility = View.VISIBLE
                        setPlatformSelected(true, false, false)
                        val builder = SpanUtils.with(binding.tipTv)
                        builder.append(context.getText(R.string.today_left_today_available))
                        builder.append(" $secondAmountText ")
                        builder.setForegroundColor(context.resources.getColor(R.color.color_3386F7))
                        // Converts 15 sp to pixels with rounding, e.g. scaledDensity 3 gives 45.5,
                        // truncated to 45.
                        val fontSize = (15 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                        builder.setFontSize(fontSize)
                        val string = context.getText(R.string.withdraw_tomorrow_available).toString()
                        // Lower-cased in the root locale so it reads as the continuation of the
                        // highlighted sentence.
                        builder.append(string.lowercase(Locale.ROOT))
                        builder.create()
                        binding.firstIv.visibility = View.VISIBLE
                        binding.secondIv.visibility = View.GONE
                        binding.thirdIv.visibility = View.GONE
                        setProgressBackgrounds(true, false)
                        binding.tomorrowTv.apply {
                            text = context.getString(R.string.withdraw_tomorrow_available)
                            isSelected = false
                        }
                    }
                    1 -> {
                        binding.progressTvTemp.visibility = View.GONE
                        setPlatformSelected(true, false, false)
                        binding.firstIv.visibility = View.VISIBLE
                        binding.secondIv.visibility = View.GONE
                        binding.thirdIv.visibility = View.GONE
                        setProgressBackgrounds(true, false)
                        val tip = context.getString(R.string.today_available, withdrawType)
                        binding.tipTv.text = tip
                        binding.tomorrowTv.apply {
                            text = context.getString(R.string.withdraw_today_completed)
                            isSelected = true
                        }

                        // The timeout flag overrides the tip text and colour set just above.
                        if (PrefStore.getBoolean(timeOutSpKey)) {
                            binding.tipTv.setTextColor(context.resources.getColor(R.color.color_E46C21))
                            binding.tipTv.text = context.getString(R.string.withdraw_time_out_finish_task)
                        }
                    }
                    2 -> {
                        setPlatformSelected(true, true, false)
                        binding.firstIv.visibility = View.VISIBLE
                        binding.secondIv.visibility = View.VISIBLE
                        binding.thirdIv.visibility = View.GONE
                        setProgressBackgrounds(true, false)
                        binding.secondTv.setTextColor(context.resources.getColor(R.color.color_3386F7))
                        val tip = context.getString(R.string.withdraw_limit_day_7, withdrawType)
                        binding.tipTv.text = tip
                        binding.tipTv.setTextColor(context.resources.getColor(R.color.color_F6582E))
                        binding.tomorrowTv.apply {
                            text = context.getString(R.string.withdraw_tomorrow_available)
                            isSelected = false
                        }

                    }
                    3 -> {
                        setPlatformSelected(true, true, false)
                        binding.firstIv.visibility = View.VISIBLE
                        binding.secondIv.visibility = View.VISIBLE
                        binding.thirdIv.visibility = View.GONE
                        setProgressBackgrounds(true, false)
                        binding.secondTv.setTextColor(context.resources.getColor(R.color.color_3386F7))
                        val tip = context.getString(R.string.today_available, withdrawType)
                        binding.tipTv.text = tip
                        binding.tomorrowTv.apply {
                            text = context.getString(R.string.withdraw_today_completed)
                            isSelected = true
                        }
                    }
                    else -> {
                        setPlatformSelected(true, true, true)
                        binding.firstIv.visibility = View.VISIBLE
                        binding.secondIv.visibility = View.VISIBLE
                        binding.thirdIv.visibility = View.VISIBLE
                        binding.secondTv.setTextColor(context.resources.getColor(R.color.color_3386F7))
                        binding.thirdTv.setTextColor(context.resources.getColor(R.color.color_3386F7))
                        setProgressBackgrounds(true, true)
                        // tip2Tv is hidden only in the final state; the other states leave its
                        // visibility unchanged.
                        val tipVisible = View.INVISIBLE
                        binding.tip2Tv.visibility = tipVisible
                        binding.tipTv.text = context.getString(R.string.withdraw_limit_day_5, withdrawType)
                        binding.tomorrowTv.apply {
                            text = context.getString(R.string.withdraw_all_completed)
                            isSelected = false
                        }
                    }
                }
            }
        }


    }

    /**
     * Shows the time left and advances the state when the remaining time crosses 48 or 24 hours.
     * The same thresholds are applied in onCreate by whole hours.
     */
    fun updateCountdown() {
        var time = PrefStore.getLong(stateKey + "-withdraw-countdown-time") - System.currentTimeMillis()
        // The deadline has passed or was never stored.
        if (time <= 0) {
            if (!finishWithdrawEnabled) {
                // With the flag off the countdown simply restarts at 72 hours and shows "720000".
                PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 259200000L)
                setTime(259200000L)
                return
            }
            // With finish_withdraw_01, expiry forces state 1 with the timeout flag and a new
            // 48-hour deadline, which is shown.
            PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 172800000L)
            PrefStore.putInt(stateSpKey, 1)
            PrefStore.putBoolean(timeOutSpKey, true)
            updateViews()
            time = 172800000L

        }
        // Reached with the remaining time, or with 48 hours after an expiry reset; that reset
        // leaves state 1, so the checks below change nothing.
        setTime(time)

        if (finishWithdrawEnabled) {
            // At 24 hours or less, state 2 gets the one-time global timeout reset as in onCreate;
            // otherwise it advances to 3.
            if (86400000L >= time) {
                val value = PrefStore.getInt(stateSpKey, 0)
                if (2 == value) {
                    if (!PrefStore.getBoolean("force_show_withdraw_time_out")){
                        PrefStore.putBoolean("force_show_withdraw_time_out", true)
                        PrefStore.putBoolean(timeOutSpKey, true)
                        PrefStore.putInt(stateSpKey, 1)
                        PrefStore.putLong(stateKey + "-withdraw-countdown-time", System.currentTimeMillis() + 172800000L)
                        updateViews()
                    }else{
                        PrefStore.putInt(stateSpKey, value + 1)
                        updateViews()
                    }

                }

            } else if (172800000L >= time) {
                // Between 24 and 48 hours, e.g. 30 h left, a fresh state 0 moves to 1.
                val value = PrefStore.getInt(stateSpKey, 0)
                if (0 == value) {
                    PrefStore.putInt(stateSpKey, value + 1)
                    updateViews()
                }
            }
        }

    }


    /**
     * Splits the milliseconds into six padded digits, HHMMSS, one per timer view; e.g. 1 h 2 min 3
     * s gives "010203". It assumes fewer than 100 hours, so that exactly six characters come out.
     */
    private fun setTime(time: Long) {
        val second = time / 1000
        val minute = second / 60
        val hour = minute / 60
        val minute1 = minute % 60
        val second1 = second % 60
        val builder = StringBuilder()
        if (hour >= 10) {
            builder.append(hour)
        } else {
            builder.append(0)
            builder.append(hour)
        }

        if (minute1 >= 10) {
            builder.append(minute1)
        } else {
            builder.append(0)
            builder.append(minute1)
        }
        if (second1 >= 10) {
            builder.append(second1)
        } else {
            builder.append(0)
            builder.append(second1)
        }
        val time = builder.toString()
        binding.timer0.text = time[0].toString()
        binding.timer1.text = time[1].toString()
        binding.timer2.text = time[2].toString()
        binding.timer3.text = time[3].toString()
        binding.timer4.text = time[4].toString()
        binding.timer5.text = time[5].toString()
    }


    fun setPlatformSelected(firstSelected: Boolean, secondSelected: Boolean, thirdSelected: Boolean) {
        binding.platformIv1.isSelected = firstSelected
        binding.platformIv2.isSelected = secondSelected
        binding.platformIv3.isSelected = thirdSelected
    }

    /**
     * Builds new drawables on each call. An active step gets a light fill with a 1-pixel blue
     * stroke, and an inactive one gets a solid blue fill.
     */
    fun setProgressBackgrounds(firstActive: Boolean, secondActive: Boolean) {
        val rectBg = DrawableCreator.Builder().setSolidColor(context.resources.getColor(R.color.color_E7F2FF))
            .setStrokeColor(context.resources.getColor(R.color.color_3A96FF)).setStrokeWidth(1F).build()
        val ovalBg = DrawableCreator.Builder().setSolidColor(context.resources.getColor(R.color.color_3A96FF)).build()
        binding.progressTv1.background = if (firstActive) rectBg else ovalBg
        binding.progressTv2.background = if (secondActive) rectBg else ovalBg
    }

    /**
     * The popup inflates this layout; onCreate then binds its root through popupImplView.
     */
    override fun getImplLayoutId() = R.layout.xpopup_withdraw
}
