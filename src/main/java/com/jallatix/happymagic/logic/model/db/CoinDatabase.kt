/*
 * A single Room database holding the piggy_bank table, version 2 with no exported schema. It is
 * built from the application context on first access to instance. allowMainThreadQueries lets DAO
 * calls run on the UI thread.
 */
package com.jallatix.happymagic.logic.model.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.jallatix.happymagic.base.BaseApplication

@Database(entities = arrayOf(PiggyBank::class), version = 2, exportSchema = false)
abstract class CoinDatabase : RoomDatabase() {
    abstract fun piggyBankDao(): PiggyBankDao

    companion object {

        private const val DB_NAME = "coin.db"

        /**
         * SYNCHRONIZED makes concurrent first accesses build only one database.
         */
        val instance: CoinDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                BaseApplication.getContext(),
                CoinDatabase::class.java,
                DB_NAME
            ).allowMainThreadQueries().build()
        }

    }

}
