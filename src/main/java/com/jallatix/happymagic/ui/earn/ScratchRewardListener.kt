/*
 * When the reward popup reports its dismissal, the scratch popup passed in is dismissed as well,
 * so both close together.
 */
package com.jallatix.happymagic.ui.earn

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/** The reward dialog closed (its coins are posted): the used scratch card closes too. */
class ScratchRewardListener(private val popup: ScratchXPopup) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) = popup.dismiss()
}
