/*
 * Full-screen dialog that collects a player's shipping details for a reward. It reads the reward
 * name from the fragment arguments and records a view event. It sets the title, plus a fixed
 * gallery icon for one specific reward. It then prefills the name, telephone, post code and
 * address fields from the "config" preferences. Close, confirm and background taps go to listener
 * objects built around this fragment, and callBack holds a ConfirmCallback supplied by the caller.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.reward.callback.ConfirmCallback
import app.ui.dialog.AddressCancelClickListener
import app.ui.dialog.AddressConfirmClickListener
import app.ui.dialog.HideKeyboardClickListener
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBinding
import com.beltanex.lib.TYFLib
import app.base.dialog.BaseDialogFragment
import util.ConfigPreferences
import com.base.common.viewmodel.BaseViewModel

class AddressDialogFragment : BaseDialogFragment<ViewDataBinding, BaseViewModel>() {

    @JvmField
    var callBack: ConfirmCallback? = null

    /**
     *  回调
     */
    fun setCallBack(callBack: ConfirmCallback) {
        this.callBack = callBack
    }

    /**
     * String interpolation turns a missing argument or missing arguments bundle into the text
     * "null", so rewardName is never null and such a case falls into the non-Buds branches below.
     */
    private val rewardName: String by lazy {
        "${arguments?.getString("rewardName")}"
    }

    override fun initData() {
        super.initData()
        // An exact, case-sensitive match on the reward name picks the tracked event; any other
        // name, including "null", uses the limit-reward event.
        if (rewardName.equals("SAMSUNG Galaxy Buds 2"))
            TYFLib.getInstance().track("checkView_informationViewShow");
        else
            TYFLib.getInstance().track("limitRewardView_informationViewShow");
    }

    /**
     * Both dimensions fill the parent, so the dialog covers the whole window.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isShowAnimation(): Boolean = false

    override fun initDataBinding(inf: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogExchangePlayerinfoBinding.inflate(inf, container, false)
    }

    override fun initView() {
        super.initView()
        StringBuilder("当前奖励名字：").append(rewardName).toString()
        val isBuds = rewardName.equals("SAMSUNG Galaxy Buds 2")
        // Only the exact Buds reward gets the fixed gallery icon; other rewards keep the top icon
        // the layout defines.
        if (isBuds) {
            TYFLib.getInstance().track("checkView_inormationViewConfirm");
            (binding as DialogExchangePlayerinfoBinding).run {
                topIcon.setImageResource(R.mipmap.gallery_icon)
            }
            (binding as DialogExchangePlayerinfoBinding).run {
                // address_title is used as a format string with rewardName as its single argument.
                exchangeTitle.text = getString(R.string.address_title).format(rewardName)
            }
        } else {
            TYFLib.getInstance().track("limitRewardView_informationViewConfirm");
            (binding as DialogExchangePlayerinfoBinding).run {
                exchangeTitle.text = getString(R.string.address_title).format(rewardName)
            }
        }
        (binding as DialogExchangePlayerinfoBinding).run {
            close.setOnClickListener(
                AddressCancelClickListener(
                    this@AddressDialogFragment
                )
            )
        }

        (binding as DialogExchangePlayerinfoBinding).run {
            confirm.setOnClickListener(
                AddressConfirmClickListener(
                    this@AddressDialogFragment
                )
            )
            addressBg.setOnClickListener(HideKeyboardClickListener(this@AddressDialogFragment))
        }

        // Each saved field is read from the "config" preferences with an empty default and written
        // only when non-empty, so an unsaved field keeps the layout's own text or hint.
        val name = ConfigPreferences.getPreferences("config")
            .getString("PlayerName", "")
        if (!name.isNullOrEmpty()) {
            (binding as DialogExchangePlayerinfoBinding).run {
                playerName.setText(name)
            }
        }
        val phone = ConfigPreferences.getPreferences("config")
            .getString("PlayerTelephone", "")
        if (!phone.isNullOrEmpty()) {
            (binding as DialogExchangePlayerinfoBinding).run {
                playerTelephone.setText(phone)
            }
        }
        val postCode = ConfigPreferences.getPreferences("config")
            .getString("PlayerPostCode", "")
        if (!postCode.isNullOrEmpty()) {
            (binding as DialogExchangePlayerinfoBinding).run {
                playerPostCode.setText(postCode)
            }
        }
        val address = ConfigPreferences.getPreferences("config")
            .getString("PlayerAddress", "")
        if (!address.isNullOrEmpty()) {
            (binding as DialogExchangePlayerinfoBinding).run {
                playerAddress.setText(address)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
