/*
 * Holds no state. Each showScratch call builds a new ScratchXPopup on the given context and shows
 * it.
 */
package lib.app.module.page.earn

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jallatix.happymagic.ui.earn.ScratchXPopup

/** The earn screen's `vm`: its scratch-card block opens the scratch card (the context is the MainActivity). */
class EarnViewModel : ViewModel() {
    fun showScratch(context: Context) {
        ScratchXPopup(context).show()
    }
}
