/*
 * A full-screen dialog that shows three days of check-in progress and wires the check-in and close
 * buttons. initView reads the stored day count and a per-day completion flag from
 * ConfigPreferences, then shows or hides the marker views and picks the button label. It wraps
 * both values in Ref holders, which are passed to CheckInClickListener. The two nested callbacks
 * do the same thing on cancel: replace this dialog with a LimitDialogFragment and store a
 * completion flag.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.reward.callback.ConfirmCallback
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogCheckinBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.dialog.LimitDialogFragment
import com.beltanex.lib.TYFLib
import kotlin.jvm.internal.Ref
import util.ConfigPreferences
import com.base.common.viewmodel.BaseViewModel

class CheckinDialog : YoutubeDialogBase<ViewDataBinding, BaseViewModel>() {

    /**
     * Both lists are null until initView fills them, and index 0 holds the first day's view.
     */
    var yesViews: ArrayList<ConstraintLayout>? = null
    var noViews: ArrayList<ConstraintLayout>? = null

    override fun isShowAnimation(): Boolean = false

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<DialogCheckinBinding>(
            inflater,
            R.layout.dialog_checkin,
            container,
            false
        )
        return binding
    }

    override fun getWidth(): Int {
        return ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    override fun initData() {
        super.initData()
        TYFLib.getInstance().track("checkView_show")
    }

    override fun initView() {
        super.initView()
        yesViews = ArrayList<ConstraintLayout>()
        yesViews?.add((binding as DialogCheckinBinding).day1CheckinYes)
        yesViews?.add((binding as DialogCheckinBinding).day2CheckinYes)
        yesViews?.add((binding as DialogCheckinBinding).day3CheckinYes)

        noViews = ArrayList<ConstraintLayout>()
        noViews?.add((binding as DialogCheckinBinding).day1CheckinNo)
        noViews?.add((binding as DialogCheckinBinding).day2CheckinNo)
        noViews?.add((binding as DialogCheckinBinding).day3CheckinNo)

        // Ref holders let CheckInClickListener read and change the same values after initView
        // returns.
        val checkInDay = Ref.IntRef()
        checkInDay.element = ConfigPreferences.getInt("check_in_day", 0)
        if (checkInDay.element > 0) {
            // Show the "checked" marker for every day already checked in
            for (i in 1..checkInDay.element) {
                // The stored value is a 1-based count: a count of 2 makes the markers at indices 0
                // and 1 visible.
                yesViews!![i - 1].visibility = View.VISIBLE
            }
        }

        // A count of 3 or more selects the alternate button label instead of the check-in label.
        if (checkInDay.element >= 3) {
            (binding as DialogCheckinBinding).checkin.text = getString(R.string.cash_withdrawal_tip_6)
        } else {
            (binding as DialogCheckinBinding).checkin.text = getString(R.string.checkin)
        }

        val isComplete = Ref.BooleanRef()
        // The key is built from zhuceDays, so 5 gives "check_in_5", and a stored 1 means that day
        // is already done.
        isComplete.element = ConfigPreferences.getInt("check_in_${TYFLibHelper.getUserInfo().zhuceDays}", 0) == 1

        // This bound stops the lookup past the three views: a count of 3 is skipped, while a count
        // of 1 hides noViews[1], the second day's marker.
        if (!isComplete.element && checkInDay.element < noViews!!.size) {
            noViews!![checkInDay.element].visibility = View.INVISIBLE
        }

        (binding as DialogCheckinBinding).close.setOnClickListener(DismissClickListener(this))
        (binding as DialogCheckinBinding).checkin.setOnClickListener(CheckInClickListener(checkInDay, this, isComplete))
    }

    /**
     * onConfirm does nothing. On cancel, the dialog is removed before the new fragment is added,
     * and the flag goes to the "config" preferences under "checkin-completed", a different key
     * from the ones initView reads.
     */
    class LaterClaimCallback(private val dialog: CheckinDialog) : ConfirmCallback {

        override fun onConfirm() {}

        override fun onCancel() {
            dialog.removeFragment(dialog)
            ConfigPreferences.getPrefs("config").edit().putInt("checkin-completed", 1).apply()
            val bundle = Bundle()
            bundle.putString("rewardName", "SAMSUNG Galaxy Buds 2")
            val countdownFragment = LimitDialogFragment()
            countdownFragment.arguments = bundle
            dialog.addFragment(countdownFragment)
        }
    }

    /**
     * Behaves the same as LaterClaimCallback.
     */
    class ThirdDayClaimCallback(private val dialog: CheckinDialog) : ConfirmCallback {

        override fun onConfirm() {}

        override fun onCancel() {
            dialog.removeFragment(dialog)
            ConfigPreferences.getPrefs("config").edit().putInt("checkin-completed", 1).apply()
            val bundle = Bundle()
            bundle.putString("rewardName", "SAMSUNG Galaxy Buds 2")
            val countdownFragment = LimitDialogFragment()
            countdownFragment.arguments = bundle
            dialog.addFragment(countdownFragment)
        }
    }
}
