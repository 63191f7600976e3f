package app.reward.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import t.r.b.p_2;

public final class LuckyDbHelper extends SQLiteOpenHelper {
    public Context appContext;
    public static LuckyDbHelper inst;

    public LuckyDbHelper(Context context) {
        // Schema version 1. Because onUpgrade is empty, raising this number leaves the existing
        // table as it is.
        super(context, "LuckyWalking.db", null, 1);
        p_2.f(context, "context");

        this.appContext = context;
    }

    public void onCreate(SQLiteDatabase db) {
        p_2.f(db, "db");
        // IF NOT EXISTS keeps the statement harmless when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS ReceiveCoins( entrance varchar,coins int )");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
