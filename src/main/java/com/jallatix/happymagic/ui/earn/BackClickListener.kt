/*
 * Every click dismisses the scratch popup the listener was built with.
 */
package com.jallatix.happymagic.ui.earn

import android.view.View

/** The scratch card's back button closes it. */
class BackClickListener(private val popup: ScratchXPopup) : View.OnClickListener {
    override fun onClick(v: View?) = popup.dismiss()
}
