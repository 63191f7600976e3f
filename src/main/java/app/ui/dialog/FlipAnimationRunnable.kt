/*
 * Runs the first half of a card flip. It turns the clicked view from 0 to 90 degrees around its
 * centre over 500 ms. It then chooses the reward for the dialog's next step and passes that value,
 * the card index, the centre and the view to a FlipCardAnimationListener attached to the same
 * animation.
 */
package app.ui.dialog

import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.reward.Rotate3dAnimation
import com.jallatix.happymagic.ui.dialog.CountdownSpecialDialogFragment
import com.jallatix.happymagic.ui.dialog.CountdownSpecialDialogFragment.FlipCardAnimationListener
import kotlin.jvm.internal.Ref

class FlipAnimationRunnable(
    private val clickRoot: Ref.ObjectRef<ConstraintLayout>,
    private val dialog: CountdownSpecialDialogFragment,
    private val index: Int,
) : Runnable {
    override fun run() {

        val centerX = clickRoot.element.width / 2.0f
        val centerY = clickRoot.element.height / 2.0f
        val rotateAnim = Rotate3dAnimation(
            0f,
            90f,
            centerX,
            centerY,
            0f,
            false
        )
        rotateAnim.duration = 500
        // fillAfter keeps the card edge-on at 90 degrees once the rotation ends, instead of
        // snapping back.
        rotateAnim.fillAfter = true
        rotateAnim.interpolator = AccelerateInterpolator()
        clickRoot.element.startAnimation(rotateAnim)

        // The dialog's next step picks the reward: a stepIndex of 1 reads secondReward, 2 reads
        // thirdReward, and any other value reads defaultReward.
        val currentValue = when (dialog.stepIndex + 1) {
            2 -> dialog.secondReward.value.toInt()
            3 -> dialog.thirdReward.value.toInt()
            else -> dialog.defaultReward.value.toInt()
        }

        val currentReward = Ref.IntRef()
        currentReward.element = currentValue

        rotateAnim.setAnimationListener(
            FlipCardAnimationListener(
                dialog,
                index,
                currentReward,
                centerX,
                centerY,
                clickRoot
            )
        )
    }
}
