/*
 * Reads the withdraw config once, at construction, into dataSource, which withdrawRepository also
 * points at. It filters realWithdrawList by realType, and four method names return that same
 * filter. state is a LiveData that setState changes.
 */
package com.jallatix.happymagic.ui.withdraw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.base.common.viewmodel.BaseViewModel
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.model.WithdrawDataConfig
import com.jallatix.happymagic.logic.model.WithdrawItemData

/**
 * The withdraw tab's data: the remote withdraw config (its amounts, withdrawList) and the cash-out
 * items of a payment type (the realWithdrawList entries whose realType is the type's id).
 */
class WithdrawViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val dataSource: WithdrawDataConfig = ConfigDao.getWithdrawConfig()

    @JvmField
    val withdrawRepository: WithdrawDataConfig = dataSource

    val state = MutableLiveData<Int>()

    fun getDefaultItems(typeId: Int): List<WithdrawItemData> =
        dataSource.realWithdrawList.orEmpty().filter { it.realType == typeId }

    fun getItemsByType(typeId: Int) = getDefaultItems(typeId)

    fun getWithdrawItems(typeId: Int) = getDefaultItems(typeId)

    fun findItem(typeId: Int) = getDefaultItems(typeId)

    fun setState(value: Int) {
        // LiveData's value setter throws if called off the main thread.
        state.value = value
    }
}
