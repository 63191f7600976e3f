/*
 * Shows a full-screen reward dialog that takes all of its inputs from the fragment arguments, each
 * read lazily on first use. initView combines those arguments with a progress value stored in the
 * "config" preferences under the fragment's name. It uses them to fill the progress text, the
 * progress bar and the reward amount, and it picks two icons from the numeric id. The claim button
 * is wired to BlinkBoxClaimListener, which receives the fragment itself and so can reach its
 * public values.
 */
package com.jallatix.happymagic.ui.dialog

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.common.util.text.number.CurrencyFormat
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogBlinkboxRewardBinding
import app.ui.dialog.BlinkBoxClaimListener
import com.beltanex.other.max.TYFInterstitialListener
import util.ConfigPreferences
import kotlin.math.roundToInt
import com.base.common.viewmodel.BaseViewModel

class BlinkBoxRewardDialogFragment:BaseDialogFragment<ViewDataBinding, BaseViewModel>()  {

    /**
     * The name also serves as the preferences key for this reward's saved progress in initView.
     */
    private val fragmentName by lazy { arguments?.getString("name").toString() }
    val getFragmentName: String
        get() = fragmentName
    /**
     * Bundle.getInt returns 0 for a missing key, so an absent "id" selects the 0 branch in both
     * icon choices below.
     */
    private val fragmentId by lazy { arguments?.getInt("id") as Int }
    val rewardNum by lazy { arguments?.getFloat("num") as Float }

    /**
     * Sets the upper bound of the progress bar and the target that the remaining amount is
     * measured against.
     */
    private val maxNum by lazy { arguments?.getInt("max") as Int }
    val getMaxNum: Int
        get() = maxNum

    /**
     * These values, together with insInterval and adSwitch, are not read by initView; they are
     * only exposed as public members.
     */
    val insStart by lazy { arguments?.getInt("insStart") as Int }
    private val insInterval by lazy { arguments?.getInt("insInterval") as Int }
    val getInsInterval: Int
        get() = insInterval

    val adSwitch by lazy { arguments?.getInt("adSwitch") as Int }

    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Both dimensions match the parent, so the dialog fills the window.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Every binding cast in initView depends on this method having inflated a
        // DialogBlinkboxRewardBinding.
        return DialogBlinkboxRewardBinding.inflate(inflater, container, false)
    }
    @RequiresApi(Build.VERSION_CODES.R)
    override fun initView() {
        super.initView()
        (binding as DialogBlinkboxRewardBinding).claimBtn.setOnClickListener(BlinkBoxClaimListener(this))
        // Progress defaults to 0 when nothing is stored. Example: with max 100 and a stored
        // 33.333, the remainder is 66.667, which times 100 is 6666.7, rounds to 6667 and divides
        // back to 66.67 for the tip. The text then shows "33.333/100", and the bar, which takes an
        // Int, truncates the progress to 33.
        val currentNum = ConfigPreferences.getPrefs("config").getFloat(getFragmentName, 0f)
        // remaining amount, rounded to two decimals
        val remainNum = CurrencyFormat.format((((maxNum - currentNum) * 100).roundToInt() / 100f).toString())
        (binding as DialogBlinkboxRewardBinding).progressTip.text = String.format(getString(R.string.blinkbox_reward_progress), remainNum, getFragmentName)
        (binding as DialogBlinkboxRewardBinding).progressTxt.text = "$currentNum/$maxNum"
        (binding as DialogBlinkboxRewardBinding).progressBar.max = maxNum
        (binding as DialogBlinkboxRewardBinding).progressBar.progress = currentNum.toInt()
        (binding as DialogBlinkboxRewardBinding).rewardNum.text = "+${CurrencyFormat.format(rewardNum.toString())}"
        (binding as DialogBlinkboxRewardBinding).rewardIcon.setImageResource(
            when(fragmentId) {
                // Ids 0 through 9 each select a fixed large icon.
                1 -> {
                    R.drawable.carrot
                }
                2 -> {
                    R.drawable.chicken
                }
                3 -> {
                    R.drawable.coin
                }
                4 -> {
                    R.drawable.caoda
                }
                5 -> {
                    R.drawable.apple
                }
                6 -> {
                    R.drawable.bar
                }
                7 -> {
                    R.drawable.pea
                }
                8 -> {
                    R.drawable.banana
                }
                9 -> {
                    R.drawable.candy1
                }
                0 -> {
                    R.drawable.bag
                }
                else ->{
                    // Any other id falls back to the placeholder.
                    R.drawable.ic_placeholder
                }
            }
        )
        (binding as DialogBlinkboxRewardBinding).rewardIconSmall.setImageResource(
            when(fragmentId){
                // The same id selects the matching small icon, and unknown ids again get the
                // placeholder.
                1 -> {
                    R.drawable.icon_carrot
                }
                2 -> {
                    R.drawable.icon_chicken
                }
                3 -> {
                    R.drawable.icon_coin
                }
                4 -> {
                    R.drawable.icon_caoda
                }
                5 -> {
                    R.drawable.icon_apple
                }
                6 -> {
                    R.drawable.icon_book
                }
                7 -> {
                    R.drawable.icon_pea
                }
                8 -> {
                    R.drawable.icon_banana
                }
                9 -> {
                    R.drawable.icon_candy
                }
                0 -> {
                    R.drawable.icon_bag
                }
                else ->{
                    R.drawable.ic_placeholder
                }
            }
        )
    }

    class InterstitialAdListener:TYFInterstitialListener{
        override fun onHide() {

        }
        override fun onFialed() {

        }
    }
}
