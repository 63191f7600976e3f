/*
 * Handles taps on the check-in dialog's button, using shared Ref boxes for the running day count
 * and today's checked state. Before day three, a tap checks in once for each registration day. It
 * stores a flag under "check_in_<zhuceDays>", increments "check_in_day", shows the matching tick
 * view, and logs the level. From day three onward, a tap opens the reward address form instead.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.toast.ToastHelper
import util.ConfigPreferences
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogCheckinBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.dialog.AddressDialogFragment
import com.beltanex.lib.TYFLib
import kotlin.jvm.internal.Ref

/**
 * IntRef and BooleanRef are mutable boxes, so the values written here are seen by every holder of
 * the same refs.
 */
class CheckInClickListener(
    private val checkInDay: Ref.IntRef,
    private val checkInDialog: CheckinDialog,
    private val checkIn: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Once three days are reached, the button only opens the address form, with
        // LaterClaimCallback, and no check-in is recorded.
        if (checkInDay.element >= 3) {
            val bundle = Bundle().apply {
                putString("rewardName", "SAMSUNG Galaxy Buds 2")
            }
            val dialog = AddressDialogFragment().apply {
                arguments = bundle
                setCallBack(CheckinDialog.LaterClaimCallback(checkInDialog))
            }
            checkInDialog.addFragment(dialog)
        } else {
            // The flag is keyed by registration day. For example, zhuceDays 4 reads "check_in_4",
            // and a value of 1 means that day is already checked in.
            checkIn.element = ConfigPreferences.getInt("check_in_${TYFLibHelper.getUserInfo().zhuceDays}",0) == 1
            if (checkIn.element) {
                ToastHelper.getInstance(checkInDialog.context).show(checkInDialog.getString(R.string.checked), 1000)
            } else {
                ToastHelper.getInstance(checkInDialog.context)
                    .show(checkInDialog.getString(R.string.check_in_success), 1000)
                ConfigPreferences.getPrefs("config").edit()
                    .putInt("check_in_${TYFLibHelper.getUserInfo().zhuceDays}", 1).apply()
                // Example: a stored count of 2 becomes 3 here, which triggers the day-three branch
                // below.
                val day =
                    ConfigPreferences.getInt("check_in_day", 0) + 1
                ConfigPreferences.getPrefs("config").edit().putInt("check_in_day", day).apply()
                checkInDay.element = day
                TYFLib.getInstance()
                    .track("checkView_checkInBtn", "level", checkInDay.element)
                // The day count is 1-based and the list is 0-based: day 1 shows index 0. yesViews
                // must be non-null and have at least as many entries as the day count.
                checkInDialog.yesViews!![checkInDay.element - 1].visibility = View.VISIBLE
                // Reaching day three on this click relabels the button and opens the form with
                // ThirdDayClaimCallback.
                if (checkInDay.element >= 3) {
                    (checkInDialog.binding as DialogCheckinBinding).checkin.text =
                        checkInDialog.getString(R.string.unlock_reward)
                    val bundle = Bundle()
                    bundle.putString("rewardName", "SAMSUNG Galaxy Buds 2")
                    val dialog1 = AddressDialogFragment()
                    dialog1.arguments = bundle
                    dialog1.setCallBack(CheckinDialog.ThirdDayClaimCallback(checkInDialog))
                    checkInDialog.addFragment(dialog1)
                }
            }
        }
    }
}
