/*
 * Shows the shipping-details form for a reward in the same layout as the full-screen address
 * dialog, but wrapping its width and centered. initView takes rewardName and an image url from the
 * arguments and loads the image into the top icon with Glide. It sets the title and wires close,
 * confirm and background taps to listener objects built around this dialog. Callers can attach
 * onCloseCallback, which CloseCallbackAction invokes on demand.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.AddressDialogCloseListener
import app.ui.dialog.AddressPlayerInfoClickListener
import app.ui.dialog.AddressV2KeyboardClickListener
import app.ui.dialog.LoadingDialogFragment
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBinding
import com.jallatix.happymagic.logic.model.GiftAddress
import com.beltanex.lib.TYFLib
import app.base.dialog.BaseDialogFragment
import com.base.common.viewmodel.BaseViewModel

class AddressV2Dialog : BaseDialogFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Subclassing TypeToken keeps the ArrayList<GiftAddress> type argument available at runtime,
     * so Gson can deserialize a JSON array into GiftAddress objects instead of generic maps.
     */
    class GiftListType : TypeToken<ArrayList<GiftAddress>>()
    @JvmField
    val handler = UiHandler(Looper.getMainLooper())
    /**
     * A missing argument becomes the text "null" through interpolation, so the title shows "null"
     * rather than failing.
     */
    val rewardName: String by lazy {
        "${arguments?.getString("rewardName")}"
    }
    var onCloseCallback: (() -> Unit)? = null
    @JvmField
    var dataListener: LoadingDialogFragment? = null

    @JvmField
    var imageUrl: String = ""

    override fun initData() {
        super.initData()
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isShowAnimation(): Boolean = false
    override fun getGravity(): Int = Gravity.CENTER

    override fun initDataBinding(inf: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogExchangePlayerinfoBinding.inflate(inf, container, false)
    }

    override fun initView() {
        super.initView()
        TYFLib.getInstance().track("show_imformationINput");
        (binding as DialogExchangePlayerinfoBinding).run {
            exchangeTitle.text = getString(R.string.address_title).format(rewardName)
        }
        // A missing url argument falls back to an empty string, so imageUrl is never null.
        imageUrl = arguments?.getString("url") ?: ""
        Glide.with(this).load(imageUrl).into((binding as DialogExchangePlayerinfoBinding).topIcon)
        (binding as DialogExchangePlayerinfoBinding).exchangeTitle.text =
            getString(R.string.address_title, rewardName)
        (binding as DialogExchangePlayerinfoBinding).close.setOnClickListener(
            AddressDialogCloseListener(this)
        )
        (binding as DialogExchangePlayerinfoBinding).confirm.setOnClickListener(
            AddressPlayerInfoClickListener(
                this
            )
        )
        (binding as DialogExchangePlayerinfoBinding).addressBg.setOnClickListener(
            AddressV2KeyboardClickListener(
                this
            )
        )
    }

    override fun isCancel(): Boolean = false

    @SuppressLint("HandlerLeak")
    class UiHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * 触发关闭回调
     */
    class CloseCallbackAction(private val dialog: AddressV2Dialog) : () -> Unit {
        /**
         * Does nothing when no onCloseCallback has been set.
         */
        override fun invoke() {
            dialog.onCloseCallback?.invoke()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
