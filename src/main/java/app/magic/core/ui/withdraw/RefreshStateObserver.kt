/*
 * Redraws the whole list rather than single cards, and ignores the posted value, so any payload,
 * null included, has the same effect.
 */
package app.magic.core.ui.withdraw

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/** "REFRESHWITHDRAWSTATE" (the tab is selected): every card is redrawn from its stored state. */
class RefreshStateObserver(private val fragment: WithdrawFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.adapter.notifyDataSetChanged()
    }
}
