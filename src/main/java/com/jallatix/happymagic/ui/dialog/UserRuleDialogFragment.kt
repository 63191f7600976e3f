/*
 * Full-screen dialog fragment that shows one of two sections from a single layout, either the user
 * agreement or the privacy policy, chosen by the type argument. Its close button gets a listener
 * that holds this fragment. The type is read lazily, the first time initView uses it.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallatix.happymagic.databinding.DialogUserruleBinding
import app.base.dialog.BaseDialogFragment
import ext.project.app.ui.dialog.UserRuleCloseClickListener
import com.base.common.viewmodel.BaseViewModel

class UserRuleDialogFragment : BaseDialogFragment<ViewDataBinding, BaseViewModel>(){

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    private val typeLazy = lazy{
        // Throws when arguments is null; a missing type key reads as 0, which selects the privacy
        // policy.
        arguments?.getInt("type") as Int
    }
    private val type:Int
    get() = typeLazy.value

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogUserruleBinding.inflate(inflater, container, false)
    }

    /**
     * After this step exactly one section is visible; for example, type 2 shows the agreement, and
     * type 0 or a negative value shows the policy.
     */
    override fun initView() {
        super.initView()
        // Type 1 and above shows the user agreement, otherwise the privacy policy
        if (type >= 1) {
            (binding as DialogUserruleBinding).privacyPolicy.visibility = View.GONE
            (binding as DialogUserruleBinding).userAgreement.visibility = View.VISIBLE

        } else {
            (binding as DialogUserruleBinding).privacyPolicy.visibility = View.VISIBLE
            (binding as DialogUserruleBinding).userAgreement.visibility = View.GONE
        }
        (binding as DialogUserruleBinding).close.setOnClickListener(UserRuleCloseClickListener(this))
    }


}
