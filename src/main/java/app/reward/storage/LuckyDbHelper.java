/*
 * Opens the "LuckyWalking.db" SQLite database at version 1 and creates a ReceiveCoins table of
 * entrance text and coin counts. Because onUpgrade is empty, raising the version would leave the
 * existing tables unchanged.
 */
package app.reward.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDbHelper extends SQLiteOpenHelper {
    public Context appContext;
    public static LuckyDbHelper inst;

    public LuckyDbHelper(Context context) {
        super(context, "LuckyWalking.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");

        this.appContext = context;
    }

    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // IF NOT EXISTS keeps this from failing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS ReceiveCoins( entrance varchar,coins int )");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
