/*
 * Adapts a Kotlin lambda to AnimDoneCallback by calling it from onDone.
 */
package lib.app.module.page.earn

import app.ui.anim.AnimDoneCallback

/** Runs onEnd when the coins have landed. */
class CoinAnimEndListener(private val onEnd: () -> Unit) : AnimDoneCallback {
    override fun onDone() = onEnd()
}
