/*
 * Adapts a Kotlin lambda to AnimDoneCallback and calls it on every onDone.
 */
package lib.app.module.page.earn

import app.ui.anim.AnimDoneCallback

/** Runs onEnd when the diamonds have landed. */
class DiamondAnimEndListener(private val onEnd: () -> Unit) : AnimDoneCallback {
    override fun onDone() = onEnd()
}
