/*
 * Full-width, centred confirmation dialog that shows a gift delivery address read-only, with the
 * gift image. newInstance stores the address, the image URL and the closeAll flag in the arguments
 * Bundle, and initData later reads them back into the views. initView attaches a click handler and
 * records a "show_expreessing" event. The close callback is kept only as a field and is not in the
 * Bundle.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import com.bumptech.glide.Glide
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogAddressConfirmBinding
import com.jallatix.happymagic.logic.model.GiftAddress
import com.beltanex.lib.TYFLib
import com.base.common.viewmodel.BaseViewModel

class AddressConfirmDialog : BaseDialogFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Filled from the "close_all" argument in initData; it is false until then.
     */
    private var closeAll = false
    /**
     * Set only by newInstance, so any other way of creating the dialog leaves it unset, and
     * reading it then throws.
     */
    lateinit var whenClose: () -> Unit


    companion object {
        /**
         * The keys "data", "url" and "close_all" must match the ones initData reads.
         */
        fun newInstance(
            giftAddress: GiftAddress,
            gitImg: String,
            closeAll: Boolean,
            whenClose: () -> Unit
        ): AddressConfirmDialog {
            return AddressConfirmDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", giftAddress)
                    putString("url", gitImg)
                    putBoolean("close_all", closeAll)
                }
                this.whenClose = whenClose
            }
        }
    }

    override fun initView() {
        super.initView()
        (binding as DialogAddressConfirmBinding).setClick(ConfirmClickHandler())
        TYFLib.getInstance().track("show_expreessing")
    }

    /**
     * initView and initData both cast binding to DialogAddressConfirmBinding, which relies on this
     * layout being inflated here.
     */
    override fun initDataBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<DialogAddressConfirmBinding>(
        inflater, R.layout.dialog_address_confirm, container, false
    )

    override fun initData() {
        super.initData()
        closeAll = arguments?.getBoolean("close_all") ?: false
        // Precondition: the arguments must hold a GiftAddress under "data". A null result cannot
        // be cast to the non-null type and throws.
        val giftAddress = arguments?.getSerializable("data") as GiftAddress
        (binding as DialogAddressConfirmBinding).run {
            // The confirm_content string is formatted with the gift name; the other text fields
            // are copied from the address as they are.
            content.text = getString(R.string.confirm_content, giftAddress.giftName)
            userNameValue.text = giftAddress.userName
            phoneValue.text = giftAddress.phoneNum
            postCodeValue.text = giftAddress.postCode
            addressValue.text = giftAddress.address
            val url = arguments?.getString("url") ?: ""
            Glide.with(this@AddressConfirmDialog).load(url).into(image)
        }
    }

    inner class ConfirmClickHandler {
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isShowAnimation(): Boolean = false

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
    }

    /**
     * Returns false, unlike WithdrawGuideOneDialog, which returns true.
     */
    override fun isCancel(): Boolean = false
}
