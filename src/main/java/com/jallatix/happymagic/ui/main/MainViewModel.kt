/*
 * Holds the main screen's tab-change fields and builds the marquee list once, on the first use of
 * redeemList. It also picks, for each withdraw type, the item with the smallest needAmount from
 * the config, which repository reads again on every access.
 */
package com.jallatix.happymagic.ui.main

import android.app.Application
import com.base.common.viewmodel.BaseViewModel
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.model.MarqueeData
import com.jallatix.happymagic.logic.model.WithdrawDataConfig
import com.jallatix.happymagic.logic.model.WithdrawItemData
import kotlin.random.Random

/** The main screen's state: the tab-switch ad counters and the redeem marquee rows. */
class MainViewModel(application: Application) : BaseViewModel(application) {
    var lastTabName = ""
    var isFirstChangeTab = false
    var changeTabCount = 0

    val redeemList: List<MarqueeData> by lazy { getMarqueeList() }

    /** Rows of "user <id> got <amount>", one for each withdraw amount offered, with masked user ids. */
    fun getMarqueeList(): List<MarqueeData> {
        // A null withdrawList counts as empty.
        val amounts = ConfigDao.getWithdrawConfig().withdrawList.orEmpty().map { it.amount }
        // There are always MARQUEE_ROWS (20) rows, whatever the number of amounts.
        return List(MARQUEE_ROWS) {
            // Each row draws an amount at random, with repeats, so the rows need not cover every
            // amount. With no amounts, every row shows 0.0.
            val amount = if (amounts.isEmpty()) 0f else amounts[Random.nextInt(amounts.size)]
            // The masked id is four asterisks and a number from 1000 to 9999, since the upper
            // bound is exclusive; for example, ****4821.
            MarqueeData("****" + Random.nextInt(1000, 10000), amount.toString())
        }
    }

    /** The remote withdraw config; its withdrawList holds the coin (type 0) and diamond (type 8) items. */
    val repository: WithdrawDataConfig
        get() = ConfigDao.getWithdrawConfig()

    /** The first items the balances count toward: the smallest of each type. */
    fun getCoinItem(): WithdrawItemData? = firstItem(0)

    fun getDiamondItem(): WithdrawItemData? = firstItem(8)

    fun getWithdrawItemData(): WithdrawItemData? = getCoinItem()

    /**
     * minByOrNull gives null when no item has that type, and it picks the first of equal
     * needAmount values.
     */
    private fun firstItem(type: Int) =
        repository.withdrawList.orEmpty().filter { it.withDrawTypes == type }.minByOrNull { it.needAmount }

    companion object {
        const val MARQUEE_ROWS = 20
    }
}
