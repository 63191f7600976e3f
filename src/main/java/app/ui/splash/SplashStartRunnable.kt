/*
 * Builds and starts the splash progress animator and attaches both listeners, which share one tip
 * index.
 */
package app.ui.splash

import android.animation.ValueAnimator
import com.jallatix.happymagic.ui.splash.SplashActivity
import com.jallatix.happymagic.ui.splash.SplashActivity.SplashProgressAnimatorListener
import kotlin.jvm.internal.Ref

class SplashStartRunnable(
    private val activity: SplashActivity
) : Runnable {
    override fun run() {
        // A new holder starts at 0, so each run begins with the first loading tip.
        val index: Ref.IntRef = Ref.IntRef()

        activity.progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(3000)
        // Ten repeats make eleven 3-second passes from 0 to 100, about 33 seconds in all unless
        // the animator is stopped earlier.
        activity.progressAnimator?.repeatCount = 10
        activity.progressAnimator?.addUpdateListener(SplashProgressListener(activity, index))
        activity.progressAnimator?.addListener(SplashProgressAnimatorListener(activity, index))
        activity.progressAnimator?.start()
    }
}
