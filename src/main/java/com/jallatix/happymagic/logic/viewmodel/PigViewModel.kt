/*
 * Looks up piggy-bank rows by formatted date. Both public getters pass a day offset to one private
 * helper, which shifts the current calendar, formats it and asks piggyBankDao for the row, falling
 * back to an unsaved PiggyBank for that date.
 */
package com.jallatix.happymagic.logic.viewmodel

import android.app.Application
import com.base.common.viewmodel.BaseViewModel
import com.jallatix.happymagic.logic.model.db.CoinDatabase
import com.jallatix.happymagic.logic.model.db.PiggyBank
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The piggy bank: the coins saved in it per day, one row a "yyyy-MM-dd" date in coin.db. */
class PigViewModel(application: Application) : BaseViewModel(application) {

    /** Today's row; an empty one (0 coins) while nothing is saved today. */
    suspend fun getTodayPiggyBank(): PiggyBank = getPiggyBank(0)

    /** Yesterday's row, the same way. */
    suspend fun getYesterdayPiggyBank(): PiggyBank = getPiggyBank(-1)

    private suspend fun getPiggyBank(days: Int): PiggyBank {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        // Locale.US keeps the date digits Latin whatever the device locale is.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        return CoinDatabase.instance.piggyBankDao().getByDate(date) ?: PiggyBank(date = date)
    }
}
