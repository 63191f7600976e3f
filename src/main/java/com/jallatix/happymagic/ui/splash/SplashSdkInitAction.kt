/*
 * A function object whose invoke takes no arguments and does nothing.
 */
package com.jallatix.happymagic.ui.splash

internal object SplashSdkInitAction : () -> Unit {
    override fun invoke() {
    }
}
