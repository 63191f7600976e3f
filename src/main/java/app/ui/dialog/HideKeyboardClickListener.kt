/*
 * Click listener for the address form that hides the soft keyboard, using the clicked view's
 * window token with InputMethodManager.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jallatix.happymagic.ui.dialog.AddressDialogFragment

class HideKeyboardClickListener(
    private val dialog: AddressDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
