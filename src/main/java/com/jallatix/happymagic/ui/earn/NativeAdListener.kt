/*
 * Takes the popup but keeps no reference to it; both ad callbacks return without doing anything.
 */
package com.jallatix.happymagic.ui.earn

import com.beltanex.other.max.TYFNativeAdListener

/** The scratch card's native ad; its slot shows whatever the ad draws, so nothing more is done. */
class NativeAdListener(popup: ScratchXPopup) : TYFNativeAdListener {
    override fun onShow() = Unit

    override fun onFialed() = Unit
}
