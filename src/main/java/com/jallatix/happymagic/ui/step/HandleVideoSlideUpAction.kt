/*
 * Holds a no-argument action whose invoke does nothing.
 */
package com.jallatix.happymagic.ui.step

object HandleVideoSlideUpAction : () -> Unit {
    override fun invoke() {
    }
}
