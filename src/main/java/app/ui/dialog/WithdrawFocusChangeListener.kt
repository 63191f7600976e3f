/*
 * Focus listener for the withdraw dialog that, when the watched view loses focus, notifies the
 * dialog and hides the soft keyboard. Gaining focus does nothing.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jallatix.happymagic.databinding.DialogWithdrawBinding
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment

class WithdrawFocusChangeListener(
    private val dialog: WithdrawDialogFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            dialog.onHideSoftInput()
            // The keyboard is closed through redeemBtn's window token instead of v's;
            // hideSoftInputFromWindow only needs a token from the same window.
            val redeemBtn = (dialog.binding as DialogWithdrawBinding).redeemBtn
            val imm =
                redeemBtn.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(redeemBtn.windowToken, 0)
        }
    }
}
