/*
 * Reference-counts one shared SQLiteDatabase, opened from the helper passed to setDatabaseHelper,
 * which must be set before any open call. Each readDatabase or writeDatabase call increments the
 * count, and each closeDatabase call decrements it. The database closes only when the count
 * returns to zero, so every open call should be paired with exactly one close.
 */
package com.jallatix.happymagic.logic.model.check;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库助手类
 */

public final class DataBaseManager {
    private DataBaseManager() {
    }

    private static SQLiteDatabase mDatabase;
    private static SQLiteOpenHelper mDatabaseHelper;
    private static AtomicInteger openCounter = new AtomicInteger();
    public static final DataBaseManager INSTANCE = new DataBaseManager();

    public static void setDatabaseHelper(SQLiteOpenHelper sqLiteOpenHelper) {

        mDatabaseHelper = sqLiteOpenHelper;
    }

    public final synchronized SQLiteDatabase readDatabase() {

        // Only the first open after the count reaches zero actually opens the database. Any later
        // call, read or write, gets back whatever that first call opened.
        if (openCounter.incrementAndGet() == 1) {
            mDatabase = mDatabaseHelper != null ? mDatabaseHelper.getReadableDatabase() : null;
        }
        return mDatabase;
    }

    public final synchronized SQLiteDatabase writeDatabase() {
        if (openCounter.incrementAndGet() == 1) {
            mDatabase = mDatabaseHelper != null ? mDatabaseHelper.getWritableDatabase() : null;
        }
        return mDatabase;
    }

    public final synchronized void closeDatabase() {
        if (openCounter.decrementAndGet() == 0) {
            if (mDatabase != null) {
                mDatabase.close();
            }
        }
    }
}
