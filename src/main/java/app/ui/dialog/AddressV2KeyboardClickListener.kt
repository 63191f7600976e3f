/*
 * Click listener that closes the soft keyboard for the clicked view's window, passing that view's
 * window token to InputMethodManager with no flags.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jallatix.happymagic.ui.dialog.AddressV2Dialog

class AddressV2KeyboardClickListener(
    private val dialog: AddressV2Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
