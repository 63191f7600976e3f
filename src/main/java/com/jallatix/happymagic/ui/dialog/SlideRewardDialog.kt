/*
 * Centered, wrap-sized dialog fragment that shows a coin reward and an approximate value derived
 * from the current withdraw item. initData reads the Int "data" argument and initView reads the
 * Int "type" argument; either cast throws if its argument is missing. For type 1, a task is posted
 * to a main-looper handler, and onDestroy clears that handler so the task cannot run after
 * teardown.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallatix.happymagic.databinding.DialogSlideRewardBinding
import com.jallatix.happymagic.ui.main.MainViewModel
import ext.project.app.ui.dialog.SlideRewardDelayedTask
import app.ui.dialog.YoutubeDialogBase

class SlideRewardDialog : YoutubeDialogBase<ViewDataBinding, MainViewModel>() {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val handler = DelayHandler(Looper.getMainLooper())


    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        val coin = requireArguments()["data"] as Int
        val data = (viewModel as MainViewModel).getWithdrawItemData()
        // When there is no withdraw item data, the text is left as the layout sets it.
        data?.let {
            // The ratio of amount to needAmount is scaled by coin and truncated to an Int; for
            // example, amount 10, needAmount 5 and coin 3 show +3(≈6).
            val value = (it.amount / it.needAmount * coin).toInt()
            (binding as DialogSlideRewardBinding).coinValueTv.text = "+$coin(≈$value)"
        }

    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return DialogSlideRewardBinding.inflate(
            inflater, container, false
        )
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
    }

    override fun initView() {
        super.initView()
        (binding as DialogSlideRewardBinding).click = ClickHandler()
        val type = requireArguments()["type"] as Int
        if (type == 1) {
            // Only type 1 schedules this task; any other type shows the dialog without it.
            handler.postDelayed(SlideRewardDelayedTask(this), 5000)
        }
    }


    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun isShowAnimation(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including the delayed task.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A plain handler subclass used only to post and clear the delayed task.
     */
    class DelayHandler(looper: Looper) : Handler(looper) {
    }

    /**
     * Gives the data-bound layout a public Java field that points to this dialog.
     */
    inner class ClickHandler {
        @JvmField
        val dialog = this@SlideRewardDialog

    }
}
