/*
 * Click handler that records a "backhome_click" event, dismisses the withdraw dialog, and switches
 * its MainActivity host to the home tab.
 */
package app.ui.dialog

import android.view.View
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment
import com.jallatix.happymagic.ui.main.MainActivity
import com.beltanex.lib.TYFLib

class BackHomeClickListener(private val dialog: WithdrawDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The host is fetched before dismissing, because requireActivity throws once the fragment
        // is detached.
        val host = dialog.requireActivity() as MainActivity
        TYFLib.getInstance().track("backhome_click")
        dialog.dismissAllowingStateLoss()
        host.selectHomeTab()
    }
}
