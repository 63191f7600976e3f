/*
 * Shows a full-screen reward dialog for a single, non-doubled amount taken from the "num"
 * argument. initView hides the three small double-reward views, labels the button as a plain
 * claim, shows "+num", and hands the button click to NormalRewardClickListener together with this
 * dialog.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.dialog.NormalRewardClickListener
import app.ui.dialog.YoutubeDialogBase
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogRewardNormalBinding
import com.base.common.viewmodel.BaseViewModel

class NormalRewardDialog : YoutubeDialogBase<DialogRewardNormalBinding, BaseViewModel>() {
    /**
     * Reads the "num" argument on first access. With no arguments bundle, the null is cast to Int
     * and throws; a bundle without the key yields 0.
     */
    val rewardNumLazy = lazy {
        arguments?.getInt("num") as Int
    }

    /**
     * Delegates to rewardNumLazy, so both share one cached value.
     */
    val rewardNum by rewardNumLazy

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initDataBinding(inf: LayoutInflater, container: ViewGroup): DialogRewardNormalBinding = DataBindingUtil.inflate(
        inf,
        R.layout.dialog_reward_normal,
        container,
        false
    )

    override fun initData() {
        super.initData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.doubleSmall2Txt.text = StringBuilder().append('+').append(rewardNum).toString()
        binding.doubleSmall1.visibility = View.GONE
        binding.doubleSmall2.visibility = View.GONE
        binding.doubleSmall3.visibility = View.GONE
        binding.claimDoubleBtnTxt.text = getString(R.string.claim)
        // For example, num 300 shows "+300".
        binding.rewardNum.text = StringBuilder().append('+').append(rewardNum).toString()
        binding.doubleSmall2Txt.text = StringBuilder().append('+').append(rewardNum).toString()
        binding.claimDoubleBtn.setOnClickListener(NormalRewardClickListener(this))
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
}
