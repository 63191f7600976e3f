/*
 * Shows a full-screen reward dialog and reports the user's choice through rewardDialogCallBack. A
 * serialized RewardDialogModel in the fragment arguments sets up the dialog. initView fills in the
 * texts and visibility from the model, then wires the cancel and next buttons. Each button either
 * closes the dialog at once or first shows a TYFLib interstitial or rewarded video, closing only
 * when that ad's hide or reward callback runs. Each exit path sends its own listener call, and
 * onDestroy then adds onPlay.
 */
package com.jallatix.happymagic.logic.model.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogRewardBinding
import com.jallatix.happymagic.ui.official.RewardDialogViewModel
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFInterstitialListener
import com.beltanex.other.max.TYFRewardVideoListener

import app.base.dialog.BaseDialogFragment
import app.ui.fragments.VideoPlayerListener

class RewardDialogFragment:BaseDialogFragment<DialogRewardBinding, RewardDialogViewModel>() {

    /**
     * Read on first access. The arguments must hold a RewardDialogModel under "rewardDialogModel",
     * or the non-null cast throws when initView first reads it.
     */
    private val rewardDialogModel:RewardDialogModel by lazy {
        arguments?.getSerializable("rewardDialogModel") as RewardDialogModel
    }

    /**
     * Set by the caller before showing. Every use is a null-safe call, so a missing listener only
     * drops the notifications.
     */
    var rewardDialogCallBack:VideoPlayerListener? = null

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun isShowAnimation(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.rewardNext.text = rewardDialogModel.nextBtnText
        // needShowAd only ever makes the ad badge visible and never hides it, so when it is false
        // the layout's own visibility applies.
        if (rewardDialogModel.needShowAd) binding.rewardAdImg.visibility = View.VISIBLE
        if (rewardDialogModel.canCancel) {
            binding.rewardCancel.visibility = View.VISIBLE
            binding.rewardCancel.setOnClickListener {
                // With canCancelAd the dialog stays open until the interstitial's onHide fires.
                // Its onFialed body is empty.
                if (rewardDialogModel.canCancelAd){
                    showInterstitial()
                }else{
                    rewardDialogCallBack?.onRelease()
                    removeFragment(this)
                }

            }
        } else {
            // INVISIBLE rather than GONE keeps the cancel button's space in the layout.
            binding.rewardCancel.visibility = View.INVISIBLE
        }
        // Type 8 uses the congratulate title with "!" appended and reward_text7. Any other type
        // uses reward_text2 and reward_text3. Both branches show the same coin icon and coin
        // count.
        if (rewardDialogModel.dialogType == 8){
            binding.rewardIcon.setImageResource(R.drawable.ic_daily_coin)
            binding.rewardTitle.text = getString(R.string.congratulate)+"!"
            binding.rewardCoins.text = rewardDialogModel.coins.toString()
            binding.rewardDetail.text = getString(R.string.reward_text7)
        }else{
            binding.rewardDetail.text = getString(R.string.reward_text3)
            binding.rewardTitle.text = getString(R.string.reward_text2)
            binding.rewardIcon.setImageResource(R.drawable.ic_daily_coin)
            binding.rewardCoins.text = rewardDialogModel.coins.toString()
        }
        binding.rewardNextLl.setOnClickListener {
            // Without an ad, next reports onPause and closes at once. With an ad, closing waits
            // for the video's onReward.
            if (rewardDialogModel.needShowAd){
                showVideo()
            }else{
                rewardDialogCallBack?.onPause()
                removeFragment(this)
            }
        }
    }

    private fun showInterstitial() {
        TYFLib.getInstance().showInterstitial("check_in_ins", object :
            TYFInterstitialListener {
            override fun onFialed() {}
            override fun onHide() {
                // The cancel-after-interstitial path reports onStop. The removal then leads to
                // onDestroy, which adds onPlay.
                rewardDialogCallBack?.onStop()
                removeFragment(this@RewardDialogFragment)
            }
        })

    }

    private fun showVideo() {
        TYFLib.getInstance().showVideo("check_in_video", object :
            TYFRewardVideoListener {
            override fun onFialed() {}
            override fun onReward() {
                // The reward path reports onResume before removal, so the listener sees onResume
                // and then onPlay.
                rewardDialogCallBack?.onResume()
                removeFragment(this@RewardDialogFragment)
            }
        })

    }

    /**
     * Runs after whichever exit notification was sent, and also when the dialog is destroyed
     * without any button being used.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardDialogCallBack?.onPlay()
    }

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogRewardBinding {
        // inflater is asserted non-null. Passing false leaves attaching the view to the caller.
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.dialog_reward,
            container,
            false
        )
    }
}
