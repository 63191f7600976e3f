/*
 * Full-screen dialog shown after a scratch game that displays a reward, two claim buttons and a
 * native ad. onCreate first fills the texts as if a multiplier applies, then wires the plain claim
 * and the video claim listeners. If double is 1 or less, it then hides the multiplier views and
 * rewrites the texts; this override must stay after the first assignments. start and interval are
 * kept as properties but are not read in this class.
 */
package com.jallatix.happymagic.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogCountdownRewardNormalBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.beltanex.lib.TYFLib
import com.beltanex.other.max.TYFNativeAd
import app.main.core.logic.helper.prefs.PrefStore
import app.ui.dialog.ScratchClickListener
import app.ui.dialog.ScratchNativeAdListener
import app.ui.dialog.ScratchRewardVideoClickListener
import kotlin.jvm.internal.Ref

@SuppressLint("SetTextI18n")
class ScratchRewardDialog(
    context: Context,
    val rewardNum: Int,
    val double: Int,
    val start: Int,
    val interval: Int
) : FullScreenPopupView(context) {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var ad: TYFNativeAd? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_countdown_reward_normal
    }

    lateinit var binding: DialogCountdownRewardNormalBinding
    override fun onCreate() {
        binding = DialogCountdownRewardNormalBinding.bind(popupImplView)


        // With rewardNum 50 and double 3, the total shows 150 and the two small labels show +50
        // and +150.
        binding.rewardNum.text = (rewardNum * double).toString()
        binding.doubleSmall1Txt.text = "+$rewardNum"
        (rewardNum * double).let {
            binding.doubleSmall2Txt.text = "+$it"
        }

        val hasClaim = PrefStore.getBoolean("SCRATCH_HAS_CLAIM")
        // A mutable Int holder lets the claim listener read and change the stored scratch count;
        // it is 0 when nothing has been stored.
        val maxTime = Ref.IntRef()
        maxTime.element = PrefStore.getInt("scratch_total_count", DEFAULT_VALUE)
        binding.claimBtn.setOnClickListener(ScratchClickListener(maxTime, this, hasClaim))
        binding.claimDoubleBtn.setOnClickListener(ScratchRewardVideoClickListener(this))
        // With double 3, the button reads the claim text followed by X3.
        binding.claimDoubleBtnTxt.text = context.getString(R.string.lingqu) + "X$double"
        // Without a multiplier only the single claim is offered
        if (double <= 1) {
            binding.doubleSmall1.visibility = View.GONE
            binding.doubleSmall2.visibility = View.GONE
            binding.doubleSmall3.visibility = View.GONE
            // Hiding the plain claim button leaves only the video button, which is relabeled
            // without a multiplier.
            binding.claimBtn.visibility = View.GONE
            binding.claimDoubleBtnTxt.text = context.getString(R.string.lingqu)
            binding.rewardNum.text = "+$rewardNum"
            binding.doubleSmall2Txt.text = "+$rewardNum"
        }
        ad = TYFLib.getInstance().showNativeAd(
            context,
            "scratchNativeads",
            binding.adLayout, ScratchNativeAdListener(this)
        )

    }


    /**
     * Destroys the native ad with the dialog and clears the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        ad?.destroy()
        ad = null
    }
}
