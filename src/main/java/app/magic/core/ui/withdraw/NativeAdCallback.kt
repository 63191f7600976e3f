/*
 * Makes the withdraw tab's adLayout visible once the native ad reports it is shown. Nothing here
 * hides the layout again, and onFialed leaves its visibility as it was.
 */
package app.magic.core.ui.withdraw

import android.view.View
import com.beltanex.other.max.TYFNativeAdListener
import com.jallatix.happymagic.databinding.FragmentWithdrawBinding
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/** Shows the tab's ad area once the native ad is shown; a failed ad leaves it hidden. */
class NativeAdCallback(private val fragment: WithdrawFragment) : TYFNativeAdListener {
    override fun onShow() {
        (fragment.binding as FragmentWithdrawBinding).adLayout.visibility = View.VISIBLE
    }

    override fun onFialed() {
    }
}
