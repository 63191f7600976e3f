/*
 * Centered popup that shows today's piggy bank coins twice, once as they are and once doubled,
 * each with a converted currency amount, and hosts a native ad. onCreate binds the layout and
 * hides the ad container. It then requests the ad with a listener that holds this popup, and
 * launches a coroutine that reads the piggy bank from the activity's view model and fills both
 * texts. The ad handle is kept in a field so that onDestroy can release it.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.XpopupPigBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.viewmodel.PigViewModel
import com.jallatix.happymagic.ui.main.MainActivity
import com.lxj.xpopup.core.CenterPopupView
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import app.common.util.text.number.CurrencyFormat
import app.ui.dialog.PigXPopupAdListener
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class PigXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Resolved on first use. The cast needs the popup to be built with a MainActivity context, so
     * the view model is the one scoped to that activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(context as MainActivity).get(PigViewModel::class.java)
    }

    lateinit var binding: XpopupPigBinding
    private var nativeAd: TYFNativeAd? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_pig
    }

    override fun onCreate() {
        binding = XpopupPigBinding.bind(popupImplView).apply {
            click = ClickHandler()
            // The container starts hidden before the ad is requested into it.
            adLayout.visibility = View.GONE
        }
        nativeAd = TYFLib.getInstance().showNativeAd(
            context,
            "piggyBankNativeads",
            binding.adLayout,
            PigXPopupAdListener(this)
        )
        // Show today's piggy bank coins, plain and doubled, with their converted amounts
        lifecycleScope.launch {
            val piggyBank = viewModelLazy.value.getTodayPiggyBank()
            val coin = piggyBank.coin
            // This is the figure for the ad-backed claim; for example, 150 coins gives 300.
            val coinWithAD = coin * 2
            val local = ConfigDao.getWithdrawConfig().dmExchange
            // The exchange rate is cut to an Int, so 2.9 becomes 2, and a rate below 1 makes both
            // products 0.
            val rate = TYFLibHelper.getExchangeConfig().exchangeRate.toInt()
            // Example: 150 coins at rate 2 passes 300 to the conversion, together with the
            // withdraw config's dmExchange value.
            val amount = CurrencyFormat.convert(coin * rate, local).toString()
            val amountWithAD = CurrencyFormat.convert(coinWithAD * rate, local).toString()
            binding.coinValueTv.text =
                context.getString(R.string.piggykongcoin, coinWithAD.toString(), CurrencyFormat.format(amountWithAD).toString())
            binding.coinTv.text =
                context.getString(R.string.piggycoin, coin.toString(), CurrencyFormat.format(amount).toString())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad together with the popup, and nulling the field means a repeated call
        // does nothing.
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Gives the data-bound layout a public Java field that points to this popup.
     */
    inner class ClickHandler {
        @JvmField
        val popup = this@PigXPopup
    }
}
