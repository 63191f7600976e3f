/*
 * Shows the second guide page full-height and not cancelable. The needNum argument fills the
 * diamond tip string, and GuideDiamondClickListener, built with this fragment, takes the next tap.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.GuideDiamondClickListener
import app.ui.dialog.YoutubeDialogBase
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogGuideDiamondBinding
import com.jallatix.happymagic.ui.main.MainViewModel

/**
 * Guide step 2: the diamonds the smallest diamond withdrawal needs (argument "needNum"); next ends the guide.
 */
class GuideDiamondDialogFragment : YoutubeDialogBase<DialogGuideDiamondBinding, MainViewModel>() {
    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        DialogGuideDiamondBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // requireArguments() throws if the dialog has no arguments, and a missing needNum is shown
        // as 0.
        binding.guideTv.text = getString(R.string.guide_diamond_tip, requireArguments().getInt("needNum"))
        binding.nextTv.setOnClickListener(GuideDiamondClickListener(this))
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCancel() = false
}
