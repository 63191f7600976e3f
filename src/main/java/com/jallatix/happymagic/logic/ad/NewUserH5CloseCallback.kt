/*
 * Turns a no-argument close action into a Boolean callback that ignores its flag.
 */
package com.jallatix.happymagic.logic.ad

class NewUserH5CloseCallback(private val close: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isExit: Boolean) {
        close()
    }
}
