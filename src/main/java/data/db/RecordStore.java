/*
 * Stores and removes item records in the table named by tableName, using the shared DbHelper and
 * the application context from AppConfig. Both write methods are synchronized on the store
 * instance, and each wraps its work in one transaction. insertItems tags every record with an
 * event id, the insert time and an incremented retry count. deleteByIds removes rows by id in
 * batches whose WHERE clause comes from buildWhereIn.
 */
package data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.bridge.AppConfig;
import codec.StringDecoder;

public class RecordStore {

    public String tableName = StringDecoder.decode("", "");
    public Context context = AppConfig.appContext;

    public synchronized void insertItems(String evtId, List<ItemRecord> itemRecords) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        // All inserts are committed together; an empty list still opens and commits an empty
        // transaction.
        db.beginTransaction();
        for (ItemRecord itemRecord : itemRecords) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode("", ""), itemRecord.id);
            contentValues.put(StringDecoder.decode("", ""), evtId);
            contentValues.put(StringDecoder.decode("", ""), itemRecord.data);
            contentValues.put(StringDecoder.decode("", ""), itemRecord.time);
            // The current wall-clock time is stored in addition to the record's own time.
            contentValues.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            // The stored count is one more than the record carries; for example, a record with
            // retryCount 2 is written with 3.
            contentValues.put(StringDecoder.decode("", ""), itemRecord.retryCount + 1);
            db.insert(tableName, StringDecoder.decode("", ""), contentValues);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public synchronized void deleteByIds(List<String> list) {
        if (list.isEmpty()) {
            return;
        }

        // split the ids into batches of at most 300
        ArrayList<List<String>> batches = new ArrayList<>();
        // For example, 650 ids give the index ranges 0–300, 300–600 and 600–650. The subList views
        // are backed by the caller's list, so that list must not change until the deletes finish.
        int size = 300;
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i += size) {
                int fromIndex = i;
                int toIndex = i + size;
                if (toIndex > list.size()) {
                    toIndex = list.size();
                }
                List list2 = list.subList(fromIndex, toIndex);
                batches.add(list2);
            }
        }

        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        String whereIn = StringDecoder.decode("", "");
        db.beginTransaction();
        // A batch that throws is skipped and the remaining batches still run, and the transaction
        // is marked successful afterwards.
        for (List<String> batch : batches) {
            try {
                String where = buildWhereIn(batch, whereIn);
                db.delete(tableName, where, batch.toArray(new String[0]));
            } catch (Exception ignored) {
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Appends one placeholder per item, each followed by a decoded separator, drops the last
     * character, and then closes the clause. For example, three ids give three placeholders,
     * matching the three bind arguments passed to delete. A null or empty list yields an empty
     * string.
     */
    public final String buildWhereIn(List<String> list, String placeholder) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(StringDecoder.decode("", ""));
            for (String item : list) {
                sb.append(placeholder);
                sb.append(StringDecoder.decode("", ""));
            }
            sb = sb.delete(sb.length() - 1, sb.length());
            sb.append(StringDecoder.decode("", ""));
        }
        return sb.toString();
    }
}
