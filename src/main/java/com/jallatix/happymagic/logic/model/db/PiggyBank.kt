/*
 * Each row stores a date string, a coin amount and an isChange flag; the DAO finds and flips rows
 * by date rather than by id.
 */
package com.jallatix.happymagic.logic.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "piggy_bank")
data class PiggyBank(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "date") var date: String = "",
    @ColumnInfo(name = "coin") var coin: Int = 0,
    @ColumnInfo(name = "isChange") var isChange: Boolean = false
)
