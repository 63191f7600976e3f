/*
 * Ignores the posted value; each event just calls updateExchangeValues on the fragment.
 */
package lib.app.module.page.earn

import androidx.lifecycle.Observer
import com.jallatix.happymagic.ui.earn.EarnFragment

/** The balances changed: show them again. */
class UserInfoObserver(private val fragment: EarnFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) = fragment.updateExchangeValues()
}
