/*
 * Shows a full-screen cash-out dialog that cannot be cancelled, for the payment type passed in the
 * "type" argument. initView picks localized text from the withdraw config by device language,
 * shows an icon for the user's country and starts an auto-scrolling banner strip. Both actions in
 * ProxyClick end in closeDialog. Before that, cashOutClick looks up the configured withdraw item
 * whose realType matches the default withdraw type and has submitWithdraw record it in the
 * "config" preferences. closeDialog logs tracking events, removes the fragment and only then runs
 * closeCallback.
 */
package com.jallatix.happymagic.ui.dialog

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.BaseDialogFragment
import app.main.core.logic.helper.prefs.PrefStore
import app.withdraw.WithdrawTypes
import app.heart.adapter.BannerAdapter
import com.blankj.utilcode.util.ToastUtils
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogCashOutBinding
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.logic.model.WithdrawItemData
import com.jallatix.happymagic.logic.model.withdraw.Txt
import com.beltanex.lib.TYFLib
import util.ConfigPreferences
import java.util.Locale
import com.base.common.viewmodel.BaseViewModel

class CashOutDialog:BaseDialogFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Runs after the fragment has been removed, and stays null unless a caller sets it.
     */
    var closeCallback:(()->Unit)? = null

    var txt: Txt? = null
    /**
     * initView replaces this with the "type" argument, so "PayPal" applies only if submitWithdraw
     * runs before initView.
     */
    private var payType = "PayPal"
    private var country = TYFLibHelper.getUserInfo().local ?: "US"

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns the first entry in the configured real withdraw list whose realType equals the
     * default type id. It returns null when the list is null or nothing matches, and it reads the
     * config again on every call.
     */
    private fun findRealWithdrawItem(): WithdrawItemData? {
        val typeIndex = WithdrawTypes.getDefaultTypeId()
        val realWithdrawList = ConfigDao.getWithdrawConfig().realWithdrawList ?: return null
        realWithdrawList.forEach {
            if (typeIndex == it.realType) {
                return it
            }
        }

        return null
    }

    fun closeDialog(){
        // The logged amount is null when no withdraw item matches.
        TYFLib.getInstance().track("accounEnterView_close","level", findRealWithdrawItem()?.amount)
        TYFLib.getInstance().track("windowsclose")
        removeFragment(this)
        closeCallback?.invoke()
    }

    fun submitWithdraw(withdrawItemData: WithdrawItemData) {
        // Builds a status key from the payment type, amount and withdraw type. For example, Pix
        // with amount 10 and type 2 gives "Pix-10-2", and the when below also writes
        // "PagBank-10-2"; both keys get the value 3.
        val key = "${payType}-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}"
        // also mark the linked payment method for the same amount
        when (payType) {
            "Pix" -> ConfigPreferences.getPrefs("config").edit().putInt("PagBank-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}", 3).apply()
            "OVO" -> ConfigPreferences.getPrefs("config").edit().putInt("DANA-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}", 3).apply()
            "CashApp" -> ConfigPreferences.getPrefs("config").edit().putInt("PayPal-${withdrawItemData.amount}-${withdrawItemData.withDrawTypes}", 3).apply()
        }
        ConfigPreferences.getPrefs("config").edit().putInt(key, 3).apply()
        // Both this flag and RealWithdraw are written before the toast and the close, so they are
        // stored even when the toast is skipped.
        PrefStore.putBoolean("finish_withdraw_01", true)


        ConfigPreferences.getPrefs("config").edit().putInt("RealWithdraw", 1).apply()
        // The toast appears only when isSafe() is true, but the dialog closes either way.
        if (isSafe()) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(getString(R.string.withdraw_success))
        }
        closeDialog()

    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
    override fun isCancel(): Boolean {
        return false
    }

    override fun isShowAnimation(): Boolean {
        return false
    }
    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DialogCashOutBinding.inflate(inflater, container,false)
    }
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initView() {
        super.initView()

        // This event is logged before payType is read from the arguments.
        TYFLib.getInstance().track("accountEnterView_show","type", WithdrawTypes.getDefaultTypeName(),"reason", findRealWithdrawItem()?.amount)

        (binding as DialogCashOutBinding).click = ProxyClick()
        // A missing "type" argument makes this cast to String fail.
        payType = requireArguments().get("type") as String

        // A tag like "pt-BR" gives ["pt", "br"] and so "pt"; a bare tag like "pt" gives "pt" too.
        val lang = Locale.getDefault().toLanguageTag().lowercase().split("-")
        val langCode = lang[0]

        // While scanning, an "en" entry is kept as a fallback, and an entry whose code equals the
        // device language wins and stops the loop. For example, the list en, es, pt with "pt" ends
        // on pt. If neither exists, an empty Txt() is used.
        var targetTxt = Txt()
        for (item in ConfigDao.getWithdrawConfig().txtList) {
            if (item.code == "en") targetTxt = item
            if (item.code == langCode) {
                targetTxt = item
                break
            }
        }
        this.txt = targetTxt
        // The text must split on "#" into exactly two parts, the tip and the user line, and both
        // have their newlines removed. Any other part count leaves those two bindings unset.
        val split = targetTxt.withdrawTxt.split("#")
        if (split.size == 2){
            (binding as DialogCashOutBinding).payTip = split[0].replace("\n","")
            (binding as DialogCashOutBinding).user = split[1].replace("\n","")
        }
        (binding as DialogCashOutBinding).payIv.setImageResource(when(TYFLibHelper.getUserInfo().local ?: "US"){
            "CO"->R.drawable.icon_col
            "MX"->R.drawable.icon_mex
            "BR"->R.drawable.icon_brazil
            "NG"->R.drawable.icon_nig
            "JP"->R.drawable.icon_jp
            "PH"->R.drawable.icon_phi
            "ID"->R.drawable.icon_indonasa
            "KR"->R.drawable.icon_kr
            "SG"->R.drawable.icon_sin
            "BD"->R.drawable.icon_ban
            "AE"->R.drawable.icon_uni
            "VN"->R.drawable.icon_vn
            "ZA"->R.drawable.icon_south
            "PE"->R.drawable.icon_peru
            "TH"->R.drawable.icon_tl
            "RU"->R.drawable.icon_ru
            else->R.drawable.icon_mexi
        })

        val cashOutBinding = binding as DialogCashOutBinding

        // Eleven banner drawables are shown in this order in a horizontal list.
        val imgList = ArrayList<Int>()
        imgList.add(R.drawable.banner_1)
        imgList.add(R.drawable.banner_2)
        imgList.add(R.drawable.banner_3)
        imgList.add(R.drawable.banner_4)
        imgList.add(R.drawable.banner_5)
        imgList.add(R.drawable.banner_6)
        imgList.add(R.drawable.banner_7)
        imgList.add(R.drawable.banner_8)
        imgList.add(R.drawable.banner_9)
        imgList.add(R.drawable.banner_10)
        imgList.add(R.drawable.banner_11)


        val adapter = BannerAdapter(requireContext(),imgList)
        cashOutBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
        cashOutBinding.recyclerView.adapter = adapter

        // restart the auto scrolling
        if (cashOutBinding.recyclerView.running) {
            cashOutBinding.recyclerView.stopPoll()
        }
        // Both flags are set before autoPollTask is first posted, 16 ms later.
        cashOutBinding.recyclerView.canRun = true
        cashOutBinding.recyclerView.running = true
        cashOutBinding.recyclerView.postDelayed(cashOutBinding.recyclerView.autoPollTask, 16L)
    }

    override fun onDestroy() {
        // Stops the banner polling when the fragment is destroyed. The nullable cast and the ?.
        // calls skip this when binding or its list is null.
        super.onDestroy()
        (binding as DialogCashOutBinding?)?.recyclerView?.stopPoll()
    }

    /**
     * This is an inner class so its handlers can call the dialog's methods; initView assigns it to
     * the layout's click variable.
     */
    inner class ProxyClick{
        fun cancel(){
            closeDialog()
        }

        fun cashOutClick(){
            // Nothing happens when no matching withdraw item is configured.
            findRealWithdrawItem()?.let {
                submitWithdraw(it)
            }
        }
    }
}
