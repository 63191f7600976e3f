/*
 * Treats any non-empty record list from a successful fetch as proof of a withdrawal, while a
 * failure, a null list or an empty list changes nothing. The store write and the redraw are posted
 * together to the fragment's handler, so the adapter already reads the new flag when it rebinds.
 */
package app.magic.core.ui.withdraw

import app.main.core.logic.helper.prefs.PrefStore
import com.beltanex.net.bean.URecordInfo
import com.beltanex.net.util.ActionCallback
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment

/**
 * The user's redeem records (fetched on each resume). Once the server has one, a withdrawal has
 * gone through: "withdraw_success" is stored and the cards are redrawn on the main thread (a paid
 * cash-out card then shows as claimed).
 */
class FetchRedeemCallback(private val fragment: WithdrawFragment) : ActionCallback<Array<URecordInfo>> {
    override fun OnCompleted(success: Boolean, records: Array<URecordInfo>?) {
        if (success && !records.isNullOrEmpty()) {
            fragment.handler.post {
                PrefStore.putBoolean("withdraw_success", true)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
