/*
 * Copies each animator frame onto the splash progress bar and onto a label that joins the current
 * loading tip with the percentage. The tip is chosen by a Ref index shared with the
 * SplashProgressAnimatorListener that SplashStartRunnable attaches to the same animator.
 */
package app.ui.splash

import android.animation.ValueAnimator
import com.jallatix.happymagic.databinding.ActivitySplashBinding
import com.jallatix.happymagic.logic.helper.TYFLibHelper
import com.jallatix.happymagic.ui.splash.SplashActivity
import kotlin.jvm.internal.Ref

class SplashProgressListener(
    private val activity: SplashActivity,
    private val index: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast holds because SplashStartRunnable builds the animator with ValueAnimator.ofInt.
        val value = valueAnimator.animatedValue as Int
        (activity.binding as ActivitySplashBinding).loadingProgress.progress = value
        // isTextReversed only moves the sign: 42 shows as "%42" or as "42%". index must stay inside
        // loadingTips.
        if (TYFLibHelper.isTextReversed) {
            (activity.binding as ActivitySplashBinding).loadingTip.text = activity.loadingTips[index.element] + "%" + value
        } else {
            (activity.binding as ActivitySplashBinding).loadingTip.text = activity.loadingTips[index.element] + value + "%"
        }
    }
}
