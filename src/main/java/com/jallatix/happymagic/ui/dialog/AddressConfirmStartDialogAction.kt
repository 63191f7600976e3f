/*
 * A singleton no-argument function whose invoke does nothing, usable wherever a () -> Unit is
 * required.
 */
package com.jallatix.happymagic.ui.dialog

// 默认的空回调
object AddressConfirmStartDialogAction : () -> Unit {
    override fun invoke() {
    }
}
