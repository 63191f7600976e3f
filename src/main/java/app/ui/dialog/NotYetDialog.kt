/*
 * Starts a CountDownTimer from the "time" argument, in seconds, when the view is built, and pushes
 * the seconds left into waitTime on each tick. The timer is cancelled when the dialog is
 * destroyed. The click object set on the binding closes the dialog.
 */
package app.ui.dialog

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.base.common.viewmodel.BaseViewModel
import com.jallatix.happymagic.databinding.DialogNotYetBinding

/**
 * "Not yet": the seconds left (argument "time") count down to 0 (WaitTimeObserver shows them); the close icon
 * closes it.
 */
class NotYetDialog : YoutubeDialogBase<DialogNotYetBinding, BaseViewModel>() {
    val waitTime = MutableLiveData<Long>()
    private var timer: CountDownTimer? = null

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        DialogNotYetBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        binding.click = ClickListener()
        // requireArguments throws if the dialog was created without arguments. A missing "time"
        // reads as 0, so the timer finishes almost at once.
        timer = object : CountDownTimer(requireArguments().getLong("time") * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so 0 is not shown early: 4,200 ms left shows 5, and 4,000 ms shows 4.
                waitTime.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                waitTime.value = 0
            }
        }.start()
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        waitTime.observe(this, WaitTimeObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any later tick from setting waitTime after the dialog is gone.
        timer?.cancel()
    }

    inner class ClickListener {
        fun close() = removeFragment(this@NotYetDialog)
    }
}
