/*
 * A Room DAO for piggy_bank whose operations are all suspend functions. getByIsChange lists the
 * rows from other dates whose isChange matches, false by default.
 */
package com.jallatix.happymagic.logic.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PiggyBankDao {

    /**
     * Returns null when no row has that date.
     */
    @Query("select * from piggy_bank where date =:date")
    suspend fun getByDate(date: String): PiggyBank?

    @Query("select * from piggy_bank where isChange =:isChange and date !=:date")
    suspend fun getByIsChange(
        date: String,
        isChange: Boolean = false
    ): List<PiggyBank>

    /**
     * REPLACE overwrites a row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(piggyBank: PiggyBank)

    /**
     * With only a date given, this sets that row's isChange to true.
     */
    @Query("update piggy_bank set isChange =:isChange where date =:date")
    suspend fun updateByDate(date: String, isChange: Boolean = true)

    @Query("update piggy_bank set coin =:coin where date =:date")
    suspend fun updateCoinByDate(date: String, coin: Int)

    /**
     * Moves isChange from fromChange to toChange on every row except the given date; for example,
     * (today, false, true) flags every other unflagged row.
     */
    @Query("update piggy_bank set isChange =:toChange where isChange =:fromChange and date !=:date")
    suspend fun updateAllChange(date: String, fromChange:Boolean,toChange: Boolean)
}
