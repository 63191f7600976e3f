/*
 * Runs the limited-heart dialog. initView wires close and the video button and starts a native ad
 * whose handle is kept until onDestroy. initNotificationReceipt hands LIMIT_TIME_UPDATE events to
 * LimitHeartTimerObserver. The video button shows a loading dialog and posts
 * LimitHeartVideoRunnable a second later. LoadVideoAdListener closes the dialog when the reward
 * arrives.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.LimitHeartAdListener
import app.ui.dialog.LimitHeartTimerObserver
import app.ui.dialog.LimitHeartVideoRunnable
import app.ui.dialog.LoadingDialogFragment
import app.ui.dialog.YoutubeDialogBase
import com.base.common.viewmodel.BaseViewModel
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import com.beltanex.other.max.TYFRewardVideoListener
import com.jallatix.happymagic.databinding.DialogLimitHeartBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The limited heart: a countdown (to "limit_time", else to the end time given in the argument "endTime"), the
 * float heart, a native ad and the "chestHeart_video" rewarded video. No balance of hearts is known, so the reward
 * credits nothing; it closes the dialog.
 */
class LimitHeartDialogFragment : YoutubeDialogBase<DialogLimitHeartBinding, BaseViewModel>() {
    var nativeAd: TYFNativeAd? = null

    /**
     * Read from the arguments on every access; a missing key gives 0.
     */
    val endTime: Long
        get() = requireArguments().getLong("endTime")

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        DialogLimitHeartBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        binding.close.setOnClickListener { removeFragment(this) }
        binding.videoBtn.setOnClickListener { loadVideoAd() }
        // The returned ad is kept so that onDestroy can destroy it.
        nativeAd = TYFLib.getInstance().showNativeAd(context, "chestHeartNativeads", binding.adLayout, LimitHeartAdListener(this))
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        // The observer is bound to this fragment's lifecycle, so updates stop when the fragment is
        // destroyed.
        LiveEventBus.get<Any?>("LIMIT_TIME_UPDATE").observe(this, LimitHeartTimerObserver(this))
    }

    /** The time left as HH:mm:ss. */
    fun setRemainingTime(millis: Long) {
        // The time is cut to whole seconds first. For example, 3,725,000 ms is 3725 s and shows
        // 01:02:05. Hours are not capped, so 100 hours shows 100:00:00.
        val seconds = millis / 1000
        binding.timeTv.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A loading dialog shows for a second before the video. */
    fun loadVideoAd() {
        val loading = LoadingDialogFragment()
        addFragment(loading)
        binding.root.postDelayed(LimitHeartVideoRunnable(this, loading), 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ?. skips the destroy when showNativeAd returned null; clearing the field drops the
        // handle.
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCancel() = false

    class LoadVideoAdListener(private val fragment: LimitHeartDialogFragment) : TYFRewardVideoListener {
        /**
         * A reward only closes the dialog; a failed video leaves it open.
         */
        override fun onReward() = fragment.removeFragment(fragment)

        override fun onFialed() {
        }
    }
}
