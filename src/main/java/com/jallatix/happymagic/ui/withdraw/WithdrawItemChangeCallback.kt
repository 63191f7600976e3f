/*
 * On selection, redraws the chosen row and posts USERINFO_UPDATE, like the inline callback in
 * WithdrawFragment.initData but without its full-list refresh.
 */
package com.jallatix.happymagic.ui.withdraw

import com.jeremyliao.liveeventbus.LiveEventBus
import app.reward.callback.SelectionCallback

class WithdrawItemChangeCallback(private val fragment: WithdrawFragment) :
    SelectionCallback {
    override fun onSelected(position: Int) {
        fragment.adapter.notifyItemChanged(position)
        LiveEventBus.get<Any?>("USERINFO_UPDATE").post(null)
    }
}
