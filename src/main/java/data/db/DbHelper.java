/*
 * Lazily creates a single SQLiteOpenHelper for the app's database at schema version 1, running one
 * decoded SQL statement when the database is first created. query2 wraps a plain table query with
 * no grouping or ordering. It returns null instead of throwing when opening or querying fails, so
 * callers must check for null.
 */
package data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import codec.StringDecoder;

public class DbHelper extends SQLiteOpenHelper {

    public static volatile DbHelper instance;
    public static final String DATABASE_NAME;

    static {
        StringDecoder.decode("", "");
        DATABASE_NAME = StringDecoder.decode("", "");
    }

    public Cursor query2(String table, String[] columns, String selection, String[] selectionArgs) {
        Cursor items = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            items = db.query(table, columns, selection, selectionArgs,
                    null, null, null);
        } catch (Exception e) {
        }
        return items;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }


    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is ignored, and a null cursor factory is passed to the superclass.
        super(context, name, null, version);

    }

    /**
     * Only the first context passed is used; later calls get the existing instance whatever
     * context they pass.
     */
    public static DbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(context, DATABASE_NAME, null, 1);
                }
            }
        }
        return instance;
    }
}
