/*
 * Shows yesterday's saved coins in a centred popup. onCreate binds the layout, sets the click
 * holder and hides the ad slot. It then starts a coroutine that reads yesterday's row through the
 * host's PigViewModel, stores the coin count and fills two labels: one with the count, and one
 * with the count and its currency value.
 */
package com.jallatix.happymagic.ui.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.util.text.number.CurrencyFormat
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupDay2PigBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.viewmodel.PigViewModel
import com.jallatix.happymagic.ui.main.MainActivity
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

/**
 * The piggy bank on the next day: yesterday's coins, which the action claims (its binding posts them as
 * UPDATE_PIGGY_BANK_ANIM). Built from a MainActivity, whose PigViewModel reads coin.db.
 */
class Day2PigXPopup(context: Context) : CenterPopupView(context) {

    lateinit var binding: XpopupDay2PigBinding

    /** Yesterday's coins, 0 until they are read. */
    var yesterdayCoin = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_day_2_pig

    override fun onCreate() {
        binding = XpopupDay2PigBinding.bind(popupImplView).apply {
            click = Day2PigClick(this@Day2PigXPopup)
            adLayout.visibility = View.GONE
        }
        lifecycleScope.launch {
            // The context must be a MainActivity or the cast throws. The ViewModel is scoped to
            // that activity, so it is shared with it.
            val coin = ViewModelProvider(context as MainActivity).get(PigViewModel::class.java).getYesterdayPiggyBank().coin
            yesterdayCoin = coin
            // the same conversion as PigXPopup's
            val rate = TYFLibHelper.getExchangeConfig().exchangeRate.toInt()
            // The coins are multiplied by the exchange rate, truncated to Int, then converted with
            // dmExchange; for example, 200 coins at rate 10 passes 2000 to convert.
            val value = CurrencyFormat.convert(coin * rate, ConfigDao.getWithdrawConfig().dmExchange)
            binding.coinValueTv.text = coin.toString()
            binding.coinTv.text = context.getString(R.string.piggycoin, coin.toString(), CurrencyFormat.format(value))
        }
    }

    /** The click variable; its binding reaches the popup through `this$0`. */
    class Day2PigClick(@JvmField val `this$0`: Day2PigXPopup)
}
