/*
 * Binds each withdrawal tier as a list row that shows its converted amount and runs a per-row
 * state machine kept in ConfigPrefs. The state is stored under a key built from the withdraw type,
 * the amount and the currency type. onBindViewHolder formats the amount, wires the redeem button
 * to the registered callback and then calls refreshState. refreshState walks four states: 0 shows
 * balance progress, 1 shows a countdown until enough ads are counted, 2 shows a queue until more
 * ads are counted or the queue empties, and 3 shows the final claim text. Each advance writes the
 * next state and recurses, so a single bind can show the new state, and leaving state 2 may send a
 * redeem request through withdraw. withdrawType is part of every key, so changing it makes all
 * rows read a different set of stored states.
 */
package com.jallatix.happymagic.ui.withdraw

import android.annotation.SuppressLint
import android.view.View
import com.base.common.view.adapter.ada.SingleRecyclerAdapter
import com.base.common.view.adapter.connector.BaseViewHolder
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.ItemWithdrawBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.WithdrawItemData
import kotlin.math.roundToInt
import com.beltanex.lib.TYFLib
import com.beltanex.net.bean.BaseRsp
import com.beltanex.net.util.ActionCallback
import app.reward.callback.WithdrawCallback
import app.main.core.logic.helper.prefs.PrefStore
import app.reward.ConfigPrefs
import app.reward.WithdrawIconResolver
import app.common.util.text.number.CurrencyFormat
import java.math.BigDecimal
import java.util.HashSet
import java.util.Locale
import util.ConfigPreferences

class WithdrawAdapter : SingleRecyclerAdapter<WithdrawItemData, ItemWithdrawBinding>() {
    /**
     * While this is null, a redeem tap only reports and tracks the event.
     */
    private var openWithdrawDialogCallBack: WithdrawCallback? = null
    var init=false
    /**
     * Used for the row icon and as the first part of every persisted key.
     */
    private var withdrawType = "PayPal"

    /**
     * Adapter positions, not items, of rows bound in state 1 or 2, kept free of duplicates by the
     * contains checks. Entries are removed only when a row leaves state 2.
     */
    var positionActiveOrQueue: ArrayList<Int> = arrayListOf()
    override fun onCreateViewHolder(
        binding: ItemWithdrawBinding,
        holder: BaseViewHolder
    ) {
        super.onCreateViewHolder(binding, holder)
    }

    fun setOpenViewCallBack(callBack: WithdrawCallback) {
        openWithdrawDialogCallBack = callBack
    }

    /**
     * Nothing is refreshed here, so rows already on screen keep their old icon and state until
     * they are bound again.
     */
    fun setWithdrawType(type: String) {
        withdrawType = type
    }


    /**
     * Builds the amount text, which also becomes the report value on redeem taps, and then lets
     * refreshState set the state-specific views and the button label.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: ItemWithdrawBinding,
        position: Int,
        holder: BaseViewHolder,
        item: WithdrawItemData
    ) {
        // The if expression sets fingerLottie as a side effect and returns the value for selectIv,
        // so both always follow item.select.
        binding.selectIv.visibility = if (item.select) {
            binding.fingerLottie.visibility = View.VISIBLE
            View.VISIBLE
        } else {
            binding.fingerLottie.visibility = View.GONE
            View.GONE
        }
        super.onBindViewHolder(binding, position, holder, item)
        binding.withdrawType.setImageResource(WithdrawIconResolver.resolveIcon(withdrawType))
        val amount = item.amount.let { it.toFloat() }
        var text=""
        // In the listed regions, realType 0 amounts are multiplied by the exchange rate while
        // other realTypes are shown in their own units. Outside those regions every amount is
        // converted.
        if (TYFLibHelper.regionCodes.contains(TYFLibHelper.getRegionCode())) {
            if (item.realType == 0) {
                text = CurrencyFormat.formatExchanged(
                    amount * TYFLibHelper.getExchangeConfig().exchangeRate
                )
                binding.withdrawNum.text = CurrencyFormat.parseAmount(text).toString()
            } else {
                // Rounds to five decimals, for example 0.1234567 * 100000 = 12345.67, which rounds
                // to 12346 and becomes 0.12346.
                val rounded = ((amount * 100000).roundToInt() / 100000f)
                text = CurrencyFormat.formatSimple(rounded.toString())!!
                binding.withdrawNum.text = CurrencyFormat.parseAmount(text).toString()
            }
        } else {
            text = CurrencyFormat.formatExchanged(
                amount * TYFLibHelper.getExchangeConfig().exchangeRate
            )
            binding.withdrawNum.text = CurrencyFormat.parseAmount(text).toString()
        }

        // Keeps only the primary language subtag, so "pt-BR" gives "pt".
        val localLanguage =
            Locale.getDefault().toLanguageTag().lowercase(Locale.ROOT).split("-").let { it ->
                it[0]
            }
        // Only the displayed number switches to a decimal comma ("1.5" becomes "1,5"). The
        // captured text used for reporting keeps its dot.
        if (arrayOf("pt", "id", "vi").contains(localLanguage)) {
            binding.withdrawNum.text = binding.withdrawNum.text.toString().replace(".", ",")

        }
        //点击去提现按钮时
        binding.redeemBtn.setOnClickListener {
            reportRedeem(text)
            TYFLib.getInstance().track("click_cashOutBtn")
            openWithdrawDialogCallBack?.onWithdraw(withdrawType, item, position)
        }

        refreshState(binding, item, position)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState(
        binding: ItemWithdrawBinding,
        item: WithdrawItemData,
        position: Int
    ) {
        // Prefix of every per-row key: the state itself, "-ad" (ad-count snapshot),
        // "-ad-countdown-time" (deadline in ms), "-queue-time" (seconds) and "sub_queue".
        val uniqueKey = "$withdrawType-${item.amount}-${item.withDrawTypes}"
        /*
        * 这个状态就一直在同一个金额下面的显示of the money state
        * */
        var state = ConfigPrefs.INSTANCE.getInt2(uniqueKey)
        //显示状态的
        binding.state0.visibility = View.INVISIBLE
        binding.state1.visibility = View.INVISIBLE
        binding.stateTip.visibility = View.INVISIBLE
        binding.queueLoading.visibility = View.INVISIBLE
        binding.redeemBtn.text = ConfigPreferences.getResString(R.string.redeem)


        when (state) {
            0 -> {//显示信息进度条
                // The progress text is shown only for realType 0, although the bar itself is
                // always set.
                val realVisibility = if (item.realType != 0) View.INVISIBLE else View.VISIBLE
                binding.progressTip.visibility = realVisibility
                binding.state0.visibility = View.VISIBLE

                // withDrawTypes 0 uses the coin balance and the gold icon, and any other value
                // uses the diamond balance.
                val balance = when (item.withDrawTypes) {
                    0 -> {
                        binding.currencyTypeIcon.setImageResource(R.drawable.ic_gold)
                        TYFLibHelper.getCoinBalance()
                    }
                    else -> {
                        binding.currencyTypeIcon.setImageResource(R.drawable.ic_cash_b)
                        TYFLibHelper.getDiamondBalance()
                    }
                }
                //出现进度条的,当金币大于等于需要提现的金额 进度条为100 小于等于需要提现的金额数量就为当前持有的 .
                if (item.needAmount == 0 || item.realType != 0) {
                    binding.progressBar.max = 100
                    binding.progressBar.progress = 100
                    binding.progressTip.text = "${balance}/${item.needAmount}"
                } else {
                    // The progress is capped at needAmount, for example needAmount 500 and balance
                    // 320 give "320/500", while balance 800 gives "500/500".
                    val realPos = if (balance >= item.needAmount) item.needAmount.toDouble() else balance
                    binding.progressBar.max = item.needAmount
                    binding.progressBar.progress = realPos.toInt()
                    binding.progressTip.text = "${realPos.toInt()}/${item.needAmount}"
                }
            }
            //状态1
            1 -> {
                if (!positionActiveOrQueue.contains(position)) {
                    positionActiveOrQueue.add(position)
                }
                // Stores an absolute server-time deadline in milliseconds. State 2 reuses the same
                // key.
                val countdownKey = "$uniqueKey-ad-countdown-time"

                //倒计时时间
                var diff = ConfigPrefs.INSTANCE.getLong2(countdownKey, 0L) -
                        TYFLib.getInstance().realServerTimestamp


                // A missing or passed deadline starts a new 24-hour one, so the countdown restarts
                // instead of stopping at zero. diff is then 86,400,000 ms.
                if (diff <= 0L) {
                    ConfigPrefs.INSTANCE.putLong2(
                        countdownKey,
                        TYFLib.getInstance().realServerTimestamp + 1000L * 60 * 60 * 24
                    )
                    diff = 1000L * 60 * 60 * 24
                }

                val time = binding.time
                // Worked example: diff 3,725,000 ms gives 3725 s, 62 min and 1 h, with minute 2
                // and second 5, so the text is "01:02:05". Hours are not wrapped, so 48 h prints
                // "48:00:00". The text is computed once per bind.
                val secondTime = diff / 1000L
                val minuteTime = secondTime / 60
                val hourTime = minuteTime / 60
                val second = secondTime % 60
                val minute = minuteTime % 60

                val timeTip = buildString {
                    if (hourTime >= 10) {
                        append(hourTime)
                    } else {
                        append(0)
                        append(hourTime)
                    }
                    append(":")
                    if (minute >= 10) {
                        append(minute)
                    } else {
                        append(0)
                        append(minute)
                    }
                    append(":")
                    if (second >= 10) {
                        append(second)
                    } else {
                        append(0)
                        append(second)
                    }
                }
                time.text = timeTip

                binding.state1.visibility = View.VISIBLE


                //状态1观看广告大于所需的广告时 就进入下一个状态2
                val cumulativeAds = ConfigPrefs.INSTANCE.getInt2("CumulativeAds")
                val totalAdCount = ConfigPrefs.INSTANCE.getInt2("$uniqueKey-ad")
                // For example, cumulative 12, snapshot 7 and adCount 5 give 5 >= 5, so the row
                // advances.
                if (cumulativeAds - totalAdCount >= item.adCount) {
                    // Moves to state 2, records the queue start in seconds, sets a 48-hour
                    // deadline and takes a new ad snapshot so that state 2 counts only later ads.
                    // The recursive call then resets the views and draws state 2 in this same
                    // bind.
                    ConfigPrefs.INSTANCE.putInt2(uniqueKey, state + 1)
                    //赶下一个状态的时间戳
                    ConfigPrefs.INSTANCE.putLong2(
                        "$uniqueKey-queue-time",
                        TYFLib.getInstance().realServerTimestamp / 1000
                    )

                    ConfigPrefs.INSTANCE.putLong2(
                        "$uniqueKey-ad-countdown-time",
                        TYFLib.getInstance().realServerTimestamp + 1000L * 60 * 60 * 24 * 2
                    )
                    ConfigPrefs.INSTANCE.putInt2("$uniqueKey-ad", cumulativeAds)
                    refreshState(binding, item, position)
                }

            }
            //状态2
            2 -> {
                if (!positionActiveOrQueue.contains(position)) {
                    positionActiveOrQueue.add(position)
                }

                // In state 2 the deadline is only renewed when it has passed. It is not shown.
                val time = ConfigPrefs.INSTANCE.getLong2("$uniqueKey-ad-countdown-time", 0L) -
                        TYFLib.getInstance().realServerTimestamp

                if (time <= 0L) {
                    ConfigPrefs.INSTANCE.putLong2(
                        "$uniqueKey-ad-countdown-time",
                        TYFLib.getInstance().realServerTimestamp + 1000L * 60 * 60 * 24
                    )
                }

                binding.stateTip.visibility = View.VISIBLE
                binding.queueLoading.visibility = View.VISIBLE
                //观侧广告数大于所需的广告数时就进入下一个状态3
                val cumulativeAds = ConfigPrefs.INSTANCE.getInt2("CumulativeAds")
                // Uses adCountInstant against the snapshot taken when state 1 ended.
                if (cumulativeAds - ConfigPrefs.INSTANCE.getInt2("$uniqueKey-ad") >= item.adCountInstant) {
                    // The state is saved before the recursive call so that the call draws state 3.
                    // The position is removed and RealWithdraw is set only after that.
                    ConfigPrefs.INSTANCE.putInt2(uniqueKey, state + 1)
                    refreshState(binding, item, position)

                    if (positionActiveOrQueue.contains(position)) {
                        positionActiveOrQueue.remove(position)
                    }
                    //当点击到下一个阶段 就是真正的提现， 那就标志着非赚钱金币，是实际要提现的
                    ConfigPrefs.INSTANCE.putInt2("RealWithdraw", 1)

                    // Only a non-zero realType sends a redeem request. realType 0 rows just change
                    // state.
                    if (item.realType != 0) {
                        withdraw(item)
                    }
                } else {


                    val timestamp = ConfigPrefs.INSTANCE.getLong2("$uniqueKey-queue-time", 0L)

                    // Elapsed seconds since the queue started go to getRemainingPeople.
                    val nowTime = TYFLib.getInstance().realServerTimestamp / 1000 - timestamp
                    val realNowTime = nowTime.toInt()
                    val value = item.getRemainingPeople(realNowTime)
                    // This offset is read from PrefStore, not from ConfigPrefs. The displayed
                    // count is clamped at 0.
                    val count = PrefStore.getInt("${uniqueKey}sub_queue", 0)
                    val remaining = value - count
                    val data = if (remaining >= 0) remaining else 0

                    // The advance decision uses value, not the offset-adjusted count. With value
                    // 30 and offset 35 the row shows "0" people and stays in state 2.
                    if (value <= 0) {


                        ConfigPrefs.INSTANCE.putInt2(uniqueKey, state + 1)
                        refreshState(binding, item, position)
                        if (positionActiveOrQueue.contains(position)) {
                            positionActiveOrQueue.remove(position)
                        }
                        //当点击到下一个阶段 就是真正的提现， 那就标志着非赚钱金币，是实际要提现的
                        ConfigPrefs.INSTANCE.putInt2(("RealWithdraw"), 1)
                        if (item.realType != 0) {
                            withdraw(item)
                        }
                    } else {
                        binding.stateTip.text =
                            "${data} ${ConfigPreferences.getResString(R.string.str_people)}..."
                    }
                }

            }
            //状态三
            3 -> {

                // 当前金额是否为列表中的第一个金额
                val firstAmount = ConfigDao.withdrawConfig.withdrawList?.let {
                    if (it.isEmpty()) null else it
                }

                if (firstAmount != null && firstAmount.first().amount == item.amount) {
                    PrefStore.put("withdraw_first_amount", true)
                }


                // Adds this amount to the stored set of amounts. Repeated binds of the same amount
                // leave one entry.
                val stringSet = PrefStore.getStringSet("withdraw_amount") ?: HashSet()
                stringSet.add(item.amount.toString())
                PrefStore.setStore.put("withdraw_amount" ,stringSet)

                binding.queueLoading.visibility = View.INVISIBLE
                binding.stateTip.visibility = View.VISIBLE

                var finishWithdraw = PrefStore.getBoolean("withdraw_success")

                // For a non-zero realType this is true when realType is negative or
                // withdraw_success is false. So realType 1 without success shows the claim text,
                // while realType 1 with success falls through.
                if (item.realType != 0 && (item.realType <= 0 || !finishWithdraw)) {
                    binding.redeemBtn.text = ConfigPreferences.getResString(R.string.claim)
                    binding.stateTip.text = ConfigPreferences.getResString(R.string.str_success)
                    return
                }

                // Holds a row key that is compared with uniqueKey. An empty value means no row has
                // claimed it yet.
                val hasWithdraw = PrefStore.getText("has_withdraw_3")

                // Redeem/collect is offered only when the user's country entry has cashSwitch 1,
                // the row is realType 0, finish_withdraw is false, and either no row is recorded
                // or this row is the recorded one.
                if (TYFLibHelper.isRealWithdrawEnabled()) {
                    val realItem = ConfigDao.withdrawConfig.realWithdrawList?.firstOrNull {
                        it.country?.uppercase() == TYFLibHelper.getUserInfo().local
                    }
                    if (realItem != null && realItem.cashSwitch == 1
                        && item.realType == 0 &&
                        !PrefStore.getBoolean("finish_withdraw") &&
                        (hasWithdraw.isEmpty() || uniqueKey == hasWithdraw)
                    ) {
                        binding.redeemBtn.text =
                            ConfigPreferences.getResString(R.string.redeem)
                        binding.stateTip.text =
                            ConfigPreferences.getResString(R.string.str_collect)
                        return
                    }
                }

                // The fallback for every case that neither branch above handles.
                binding.redeemBtn.text = ConfigPreferences.getResString(R.string.claimed)
                binding.stateTip.text =
                    ConfigPreferences.getResString(R.string.no_withdraw_amount_tip)
            }
        }

    }

    /**
     * money is the formatted amount from the bind, before any comma replacement.
     */
    private fun reportRedeem(money: String) {
        TYFLib.getInstance().track("click_CashOutBth", "level", money)
    }


    /**
     * Maps realType 1, 3, 4 and 6 to a type string, while any other value leaves it empty. Only
     * realType 3 reads a pix key from the "config" prefs and sets channelFlag "C".
     */
    private fun withdraw(item: WithdrawItemData) {
        val amount = item.amount.let { it.toFloat() }
        var type = ""
        var channelFlag = ""
        var pixKey = ""
        when (item.realType) {
            1 -> {
                type = "Paypal"
            }

            3 -> {
                type = "payerMax-PIX"
                pixKey =
                    ConfigPreferences.getPrefs("config").getString(
                        "PixSecondInfo" + item.amount,
                        ""
                    )
                channelFlag = "C"
            }

            4 -> {
                type = "payerMax-DANA"
            }

            6 -> {
                type = "payerMax-PagBank"
            }

        }

        // Tracked even when type is empty. The amount is sent with commas turned into dots and a
        // trailing ".0" removed, so "10.0" becomes "10".
        TYFLib.getInstance().track("paypal_ID", "type", type, "reason", item.amount.toString().replace(',','.').removeSuffix(".0"))

        // Rounds half up to two decimals, for example 0.125 becomes 0.13 and 2.5 stays 2.5.
        val baCash = BigDecimal(amount.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        // An empty type means no request is sent.
        if (type.isNotEmpty()) {
            // The account is stored per amount under "Account" plus the amount.
            val account = ConfigPreferences.getPrefs("config").getString(
                "Account" + item.amount,
                ""
            )
            // The pix path passes pixKey second and the account third. The other path passes the
            // account second and an empty string third, and both pass pixKey (empty when not
            // realType 3) sixth.
            if (type == "payerMax-PIX") {
                TYFLib.getInstance().RedeemRequest(
                    type,
                    pixKey,
                    account,
                    baCash,
                    channelFlag,
                    pixKey,
                    object : ActionCallback<BaseRsp<*>> {
                        override fun OnCompleted(
                            ReqType: Boolean,
                            Content: BaseRsp<*>?
                        ) {
                            val rsp = Content as BaseRsp<*>?
                        }
                    }
                )
            } else {
                //这里是只平常的提现结构
                TYFLib.getInstance().RedeemRequest(
                    type,
                    account,
                    "",
                    baCash,
                    channelFlag,
                    pixKey,
                    object : ActionCallback<BaseRsp<*>> {
                        override fun OnCompleted(
                            ReqType: Boolean,
                            Content: BaseRsp<*>?
                        ) {
                            val rsp = Content as BaseRsp<*>?
                        }
                    }
                )
            }
        }

    }


    /**
     * Payloads get no special handling here and go straight to the base class.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_withdraw
    }

    companion object {
        private const val TAG = "WithdrawAdapter"
    }
}
