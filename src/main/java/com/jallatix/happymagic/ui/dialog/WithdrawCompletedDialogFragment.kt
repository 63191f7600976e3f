/*
 * Full-screen dialog shown once a withdrawal completes. It logs a tracking event, loads an icon
 * and shows the amount converted by the current exchange rate. It also wires the close and install
 * buttons to listener objects. Values come lazily from the fragment arguments, so the arguments
 * must be set before initView runs.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.base.dialog.BaseDialogFragment
import app.ui.dialog.WithdrawCompletedClickListener
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogWithdrawCompletedBinding
import com.jallatix.happymagic.ui.main.MainViewModel
import com.beltanex.lib.TYFLib
import com.bumptech.glide.Glide
import java.util.Objects
import com.base.common.viewmodel.BaseViewModel

/**
 * DialogFragment
 */
class WithdrawCompletedDialogFragment : BaseDialogFragment<ViewDataBinding, BaseViewModel>() {

    companion object{
        const val defaultFlag=0
    }

    /**
     * If the arguments bundle is null, the cast of null to Float throws. A missing key yields 0f.
     */
    private val num by lazy { arguments?.getFloat("num") as Float }
    /**
     * A missing value becomes the text "null" through Kotlin's nullable toString.
     */
    private val iconUrl by lazy { arguments?.getString("iconUrl").toString() }
    val googleUrl by lazy { arguments?.getString("googleUrl").toString() }

    /**
     * Scoped to this fragment, so it is a different instance from any MainViewModel held by the
     * host activity.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<DialogWithdrawCompletedBinding>(
            inflater,
            R.layout.dialog_withdraw_completed,
            container,
            false
        )
    }

    override fun initView() {
        super.initView()
        TYFLib.getInstance().track("paypal_suc")
        // Fails fast with this message if the fragment is not attached, before Glide is given the
        // activity.
        Objects.requireNonNull(
            mActivity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // The cast matches the binding type created in initDataBinding.
        Glide.get(mActivity).requestManagerRetriever.get(mActivity).load(iconUrl).into((binding as DialogWithdrawCompletedBinding).icon)
        (binding as DialogWithdrawCompletedBinding).close.setOnClickListener(WithdrawCompletedClickListener(this))
        (binding as DialogWithdrawCompletedBinding).googleInstall.setOnClickListener(
            GoogleInstallClickListener(this)
        )
        (binding as DialogWithdrawCompletedBinding).cashNum.text = buildString {
            append('$')
            append(num.div(TYFLib.getInstance().getExchange().exchangeRate))
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isShowAnimation(): Boolean {
        return false
    }

}
