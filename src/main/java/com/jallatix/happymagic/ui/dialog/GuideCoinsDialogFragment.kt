/*
 * Shows the first guide page full-screen and not cancelable. The tip string takes the needNum
 * argument as its format value, and GuideCoinsClickListener, given this fragment, handles next.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.GuideCoinsClickListener
import app.ui.dialog.YoutubeDialogBase
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogGuideCoinsBinding
import com.jallatix.happymagic.ui.main.MainViewModel

/**
 * Guide step 1: the coins the first withdrawal needs (argument "needNum"); next goes on to the diamond guide.
 */
class GuideCoinsDialogFragment : YoutubeDialogBase<DialogGuideCoinsBinding, MainViewModel>() {
    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        DialogGuideCoinsBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // requireArguments() throws when no arguments are set; a missing needNum key formats as 0.
        binding.guideTv.text = getString(R.string.guide_coins_tip, requireArguments().getInt("needNum"))
        binding.nextTv.setOnClickListener(GuideCoinsClickListener(this))
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCancel() = false
}
