/*
 * Drives a three-card flip. Card 2 opens through its own listener, and cards 1 and 3 open through
 * a rewarded video whose onReward calls openCard. openCard marks the card in flags and posts a
 * flip runnable. When the first half-turn ends, FlipCardAnimationListener writes the reward on the
 * card, credits it through TYFLib, adds it to rewardNum, advances stepIndex and turns the card
 * back. flags, rewardNum and stepIndex are fragment state that the outside listeners read and
 * change.
 */
package com.jallatix.happymagic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.logic.CompletionListener
import app.reward.Rotate3dAnimation
import app.ui.dialog.CountdownSpecialCloseListener
import app.ui.dialog.CountdownSpecialVideoListener
import app.ui.dialog.FlipAnimationRunnable
import app.ui.dialog.YoutubeDialogBase
import com.base.common.viewmodel.BaseViewModel
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFRewardVideoListener
import com.jallatix.happymagic.databinding.DialogCountdownRewardSpecialBinding
import kotlin.jvm.internal.Ref

/**
 * Three face-down cards. Card 2 is the free pick; cards 1 and 3 then show an ad mark and open after a rewarded video.
 * A card turns over and pays the reward of its step (arguments "num", "second", "third"), credited at once; closing
 * refreshes the balances and tells completionListener.
 */
class CountdownSpecialDialogFragment : YoutubeDialogBase<DialogCountdownRewardSpecialBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The coins credited so far. */
    @JvmField
    var rewardNum = 0
    @JvmField
    var completionListener: CompletionListener? = null
    @JvmField
    var clicked = false
    /** Which cards are open. */
    @JvmField
    val flags = BooleanArray(3)
    /**
     * Counts the flips that have finished; each flip's onAnimationEnd raises it by one.
     */
    var stepIndex = 0
    /**
     * Each reward is a Lazy that reads the arguments on its first .value; a missing key gives
     * Bundle's default of 0.
     */
    val defaultReward = lazy { requireArguments().getInt("num") }
    val secondReward = lazy { requireArguments().getInt("second") }
    val thirdReward = lazy { requireArguments().getInt("third") }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        DialogCountdownRewardSpecialBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        binding.close.setOnClickListener(CountdownSpecialCloseListener(this))
        binding.card2.setOnClickListener(CountdownSpecialVideoListener(this))
        binding.card1.setOnClickListener { openByVideo(1) }
        binding.card3.setOnClickListener { openByVideo(3) }
    }

    private fun openByVideo(index: Int) {
        // A video card opens only after card 2 (flags[1]) is open and only while it is still
        // closed itself. For example, tapping card 3 before card 2 does nothing, and tapping it
        // after it has opened shows no second video.
        if (flags[1] && !flags[index - 1]) {
            // Only onReward opens the card, so a failed video leaves it closed.
            TYFLib.getInstance().showVideo("card_video", VideoCompleteListener(this, index))
        }
    }

    fun openCard(index: Int) {
        // index is 1-based, so card 1 sets flags[0]. Marking the card before the flip stops a
        // second video for the same card.
        flags[index - 1] = true
        // The Ref lets the runnable and the animation listener share one reference to the same
        // card view.
        val card = Ref.ObjectRef<ConstraintLayout>()
        card.element = when (index) {
            1 -> binding.card1
            2 -> binding.card2
            else -> binding.card3
        }
        // The flip runs from the card's message queue, after the current click has been handled.
        card.element.post(FlipAnimationRunnable(card, this, index))
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCancel() = false

    class VideoCompleteListener @JvmOverloads constructor(
        private val fragment: CountdownSpecialDialogFragment,
        private val index: Int = 2
    ) : TYFRewardVideoListener {
        override fun onReward() = fragment.openCard(index)

        override fun onFialed() {
        }
    }

    /** The card is edge-on: it shows and credits its reward, then turns back to face the user. */
    class FlipCardAnimationListener(
        private val dialog: CountdownSpecialDialogFragment,
        private val index: Int,
        private val reward: Ref.IntRef,
        private val centerX: Float,
        private val centerY: Float,
        private val card: Ref.ObjectRef<ConstraintLayout>
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        /**
         * The face is swapped while the card is edge-on. The 90-to-0 rotation of 500 ms then turns
         * it back into view.
         */
        override fun onAnimationEnd(animation: Animation) {
            val num = when (index) {
                1 -> dialog.binding.card1Num
                2 -> dialog.binding.card2Num
                else -> dialog.binding.card3Num
            }
            num.text = "+${reward.element}"
            // The coins are credited here, as a double, before the dialog closes.
            TYFLib.getInstance().increase(0, reward.element.toDouble())
            // rewardNum sums the cards; for example, 50 and then 100 gives 150.
            dialog.rewardNum += reward.element
            dialog.stepIndex++
            card.element.startAnimation(Rotate3dAnimation(90f, 0f, centerX, centerY, 0f, false).apply { duration = 500 })
        }
    }
}
