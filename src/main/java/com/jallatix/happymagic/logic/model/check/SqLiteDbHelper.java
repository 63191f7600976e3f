/*
 * Stores a daily check-in routine in SQLite. It keeps a seeded timetable of twenty tasks, check-in
 * rows that carry both a millisecond timestamp and a day string, sign-in strings, and ad rows
 * keyed by type and source. One shared instance is built lazily through Companion.initDataBase.
 * The query and insert methods do not use this helper's own getReadableDatabase; they get handles
 * from DataBaseManager.INSTANCE, and several of them call closeDatabase afterwards.
 * getTaskListAndCheckInRecords merges the timetable with the check-ins in a time window, and
 * insertCheckInRecord posts a "check_in_record" event so observers can re-query.
 */
package com.jallatix.happymagic.logic.model.check;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallatix.happymagic.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.ConfigPreferences;

/**
 * Each table name is fixed once in the three-argument constructor and concatenated into the CREATE
 * statements and queries, so renaming a field's value changes the table that every method touches.
 */
public final class SqLiteDbHelper extends SQLiteOpenHelper {
    /**
     * Holds the static accessors for the shared instance, in Kotlin companion style.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until initDataBase runs. It is public and static, so any caller can read or
     * replace it directly.
     */
    public static SqLiteDbHelper sqLiteDbHelper;
    private final String tableAdWatch;
    private final String tableCheckIn;
    private final String tableCheckInBox;
    private final String tableMax;
    private final String tableOpenApp;
    private final String tablePrivateDomain;
    private final String tableScratch;
    private final String tableSignIn;
    private final String tableSlot;
    private final String tableTask;
    private final String tableWheel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SqLiteDbHelper getSqLiteDbHelper() {
            return SqLiteDbHelper.sqLiteDbHelper;
        }

        public final void setSqLiteDbHelper(SqLiteDbHelper sqLiteDbHelper) {
            SqLiteDbHelper.sqLiteDbHelper = sqLiteDbHelper;
        }

        /**
         * Creates the helper only on the first call. Later calls keep the existing instance even
         * when a different context is passed.
         */
        public final void initDataBase(Context context) {
            if (getSqLiteDbHelper() == null) {
                // The mask 6 sets both default bits: 6 & 2 = 2 selects "LifeCheckIn.db" over the
                // null name, and 6 & 4 = 4 selects version 2 over the 0 passed here.
                setSqLiteDbHelper(new SqLiteDbHelper(context, null, 0, 6, null));
            }
        }
    }

    /**
     * Static entry point for Java callers; it only forwards to the companion.
     */
    public static void initDataBase(Context context) {
        Companion.initDataBase(context);
    }

    /**
     * Passes a null cursor factory. SQLiteOpenHelper does not open the file here, so onCreate and
     * onUpgrade run later, on the first database access.
     */
    public SqLiteDbHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.tableTask = "TaskTable";
        this.tableCheckIn = "CheckInTable";
        this.tableAdWatch = "AdWatchTable";
        this.tableOpenApp = "OpenAppTable";
        this.tableSignIn = "SignInTable";
        this.tableCheckInBox = "CheckInBoxTable";
        this.tableWheel = "WheelTable";
        this.tableScratch = "ScratchTable";
        this.tableSlot = "SlotTable";
        this.tablePrivateDomain = "PrivateDomainTable";
        this.tableMax = "MaxAdTable";
    }

    // Bits 2 and 4 of the mask select the default database name and version.
    public SqLiteDbHelper(Context context, String dbName, int version, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 0 both arguments are kept as given. With mask 2 only the name is replaced and
        // the given version is kept.
        this(context, (defaultsMask & 2) != 0 ? "LifeCheckIn.db" : dbName, (defaultsMask & 4) != 0 ? 2 : version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created. The task table must exist before
        // insertTaskList writes into it, so these two calls must keep this order.
        createTaskTable(db);
        insertTaskList(db);
        createCheckInTable(db);
        createOpenAppTable(db);
        createSignInTable(db);
        createCheckInBoxTable(db);
        createWheelTable(db);
        createScratchTable(db);
        createMaxTable(db);
    }

    /**
     * Runs when the stored version is lower than the one requested, version 2 under the default
     * mask. Only the ad table is added here. Because of IF NOT EXISTS, running this on a file that
     * already has that table leaves its rows alone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createMaxTable(db);
    }

    /**
     * The null guard lets these helpers be called with no database without throwing. Start and end
     * times are stored as HH:mm:ss text, not as numbers.
     */
    private final void createTaskTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableTask + "(id integer primary key autoincrement,taskId integer,taskName varchar,taskStartTime varchar,taskEndTime varchar,taskGroup varchar,backUp varchar)");
        }
    }

    /**
     * Stores each check-in twice over: taskCheckInTimestamp is used for range queries, and
     * taskCheckInTime, a day string, for exact-match queries.
     */
    private final void createCheckInTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableCheckIn + "(id integer primary key autoincrement,taskId integer,taskName varchar,taskCheckInTimestamp integer,taskCheckInTime varchar,taskStatus varchar,taskGroup varchar,backUp varchar)");
        }
    }

    /**
     * This table and the next three have no id column. Each row is just one time string.
     */
    private final void createOpenAppTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableOpenApp + "( openTime varchar)");
        }
    }

    private final void createSignInTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableSignIn + "(id integer primary key autoincrement,signInTime varchar)");
        }
    }

    private final void createCheckInBoxTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableCheckInBox + "( receiveTime varchar)");
        }
    }

    private final void createWheelTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableWheel + "( playTime varchar)");
        }
    }

    private final void createScratchTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableScratch + "( playTime varchar)");
        }
    }

    /**
     * Every ad event is one row of type, source and time. It is counted by the getAllMaxAdCount
     * and getMaxCountByMaxSource methods.
     */
    private final void createMaxTable(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableMax + "( maxType integer,maxSource varchar,maxTime varchar)");
        }
    }

    /**
     * Seeds the timetable. The names and groups are fetched through ConfigPreferences when the
     * database is created and stored as text, so nothing here rewrites existing rows if those
     * strings change later.
     */
    private final void insertTaskList(SQLiteDatabase db) {
        ArrayList arrayList = new ArrayList();
        String wakeUp = ConfigPreferences.getString(R.string.wake_up);
        String wakeUpGroup = ConfigPreferences.getString(R.string.check_in_morning);
        // The windows are contiguous and each end is inclusive: every task ends one second before
        // the next begins, from 06:00:00 through 23:59:59. Ids 1–5 are morning, 6–8 noon, 9–13
        // afternoon, 14–18 evening, and 19–20 before sleep.
        arrayList.add(taskListToConventValue(1, wakeUp, "06:00:00", "07:59:59", wakeUpGroup));
        String poopOrPee = ConfigPreferences.getString(R.string.poop_or_pee);
        String poopOrPeeGroup = ConfigPreferences.getString(R.string.check_in_morning);
        arrayList.add(taskListToConventValue(2, poopOrPee, "08:00:00", "08:29:59", poopOrPeeGroup));
        String washBrush = ConfigPreferences.getString(R.string.wash_brush);
        String washBrushGroup = ConfigPreferences.getString(R.string.check_in_morning);
        arrayList.add(taskListToConventValue(3, washBrush, "08:30:00", "08:59:59", washBrushGroup));
        String drinkingWater = ConfigPreferences.getString(R.string.drinking_water);
        String drinkingWaterGroup = ConfigPreferences.getString(R.string.check_in_morning);
        arrayList.add(taskListToConventValue(4, drinkingWater, "09:00:00", "09:29:59", drinkingWaterGroup));
        String watchNews = ConfigPreferences.getString(R.string.watch_news);
        String watchNewsGroup = ConfigPreferences.getString(R.string.check_in_morning);
        arrayList.add(taskListToConventValue(5, watchNews, "09:30:00", "10:59:59", watchNewsGroup));
        String lunch = ConfigPreferences.getString(R.string.lunch);
        String lunchGroup = ConfigPreferences.getString(R.string.check_in_noon);
        arrayList.add(taskListToConventValue(6, lunch, "11:00:00", "11:29:59", lunchGroup));
        String lunchBreak = ConfigPreferences.getString(R.string.lunch_break);
        String lunchBreakGroup = ConfigPreferences.getString(R.string.check_in_noon);
        arrayList.add(taskListToConventValue(7, lunchBreak, "11:30:00", "11:59:59", lunchBreakGroup));
        String stretching = ConfigPreferences.getString(R.string.stretching);
        String stretchingGroup = ConfigPreferences.getString(R.string.check_in_noon);
        arrayList.add(taskListToConventValue(8, stretching, "12:00:00", "12:59:59", stretchingGroup));
        String working = ConfigPreferences.getString(R.string.working);
        String workingGroup = ConfigPreferences.getString(R.string.check_in_afternoon);
        arrayList.add(taskListToConventValue(9, working, "13:00:00", "15:59:59", workingGroup));
        String lowTea = ConfigPreferences.getString(R.string.low_tea);
        String lowTeaGroup = ConfigPreferences.getString(R.string.check_in_afternoon);
        arrayList.add(taskListToConventValue(10, lowTea, "16:00:00", "16:59:59", lowTeaGroup));
        String sports = ConfigPreferences.getString(R.string.sports);
        String sportsGroup = ConfigPreferences.getString(R.string.check_in_afternoon);
        arrayList.add(taskListToConventValue(11, sports, "17:00:00", "17:59:59", sportsGroup));
        String meditation = ConfigPreferences.getString(R.string.meditation);
        String meditationGroup = ConfigPreferences.getString(R.string.check_in_afternoon);
        arrayList.add(taskListToConventValue(12, meditation, "18:00:00", "18:29:59", meditationGroup));
        String reading = ConfigPreferences.getString(R.string.reading);
        String readingGroup = ConfigPreferences.getString(R.string.check_in_afternoon);
        arrayList.add(taskListToConventValue(13, reading, "18:30:00", "18:59:59", readingGroup));
        String dinner = ConfigPreferences.getString(R.string.dinner);
        String dinnerGroup = ConfigPreferences.getString(R.string.check_in_evening);
        arrayList.add(taskListToConventValue(14, dinner, "19:00:00", "19:29:59", dinnerGroup));
        String fruits = ConfigPreferences.getString(R.string.fruits);
        String fruitsGroup = ConfigPreferences.getString(R.string.check_in_evening);
        arrayList.add(taskListToConventValue(15, fruits, "19:30:00", "19:59:59", fruitsGroup));
        String walking = ConfigPreferences.getString(R.string.walking);
        String walkingGroup = ConfigPreferences.getString(R.string.check_in_evening);
        arrayList.add(taskListToConventValue(16, walking, "20:00:00", "20:29:59", walkingGroup));
        String playWithPets = ConfigPreferences.getString(R.string.play_with_pets);
        String playWithPetsGroup = ConfigPreferences.getString(R.string.check_in_evening);
        arrayList.add(taskListToConventValue(17, playWithPets, "20:30:00", "20:59:59", playWithPetsGroup));
        String playGames = ConfigPreferences.getString(R.string.play_games);
        String playGamesGroup = ConfigPreferences.getString(R.string.check_in_evening);
        arrayList.add(taskListToConventValue(18, playGames, "21:00:00", "21:59:59", playGamesGroup));
        String relaxEyes = ConfigPreferences.getString(R.string.relax_eyes);
        String relaxEyesGroup = ConfigPreferences.getString(R.string.check_in_before_sleep);
        arrayList.add(taskListToConventValue(19, relaxEyes, "22:00:00", "22:29:59", relaxEyesGroup));
        String sleeping = ConfigPreferences.getString(R.string.sleeping);
        String sleepingGroup = ConfigPreferences.getString(R.string.check_in_before_sleep);
        arrayList.add(taskListToConventValue(20, sleeping, "22:30:00", "23:59:59", sleepingGroup));
        // The values never carry id, the only key, so each replace behaves as a plain insert. The
        // single onCreate run therefore leaves twenty rows, in taskId order.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (db != null) {
                db.replace(this.tableTask, null, (ContentValues) arrayList.get(i));
            }
        }
    }

    /**
     * Leaves id out so the autoincrement key assigns it, and leaves backUp unset.
     */
    private final ContentValues taskListToConventValue(int taskId, String taskName, String taskStartTime, String taskEndTime, String taskGroup) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("taskId", Integer.valueOf(taskId));
        contentValues.put("taskName", taskName);
        contentValues.put("taskStartTime", taskStartTime);
        contentValues.put("taskEndTime", taskEndTime);
        contentValues.put("taskGroup", taskGroup);
        return contentValues;
    }

    /**
     * Builds a check-in row from the task model plus the moment of the check-in.
     */
    private final ContentValues checkInTaskToContentValues(CheckInTaskItemModel checkInTaskItemModel, long checkInTimestamp, String checkInStatus) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("taskId", Integer.valueOf(checkInTaskItemModel.getTaskId()));
        contentValues.put("taskName", checkInTaskItemModel.getTaskName());
        contentValues.put("taskCheckInTimestamp", Long.valueOf(checkInTimestamp));
        // Formats the timestamp in the device's default time zone as a four-digit year, two-digit
        // month and two-digit day. getCheckInRecords and getWeeklyRecord match this text exactly,
        // so their arguments must use the same pattern and zone.
        contentValues.put("taskCheckInTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(checkInTimestamp)));
        contentValues.put("taskStatus", checkInStatus);
        contentValues.put("taskGroup", checkInTaskItemModel.getTaskGroup());
        return contentValues;
    }

    /**
     * The next few helpers each wrap one string under one column key, ready for replace.
     */
    private final ContentValues signInTaskToContentValues(String signInTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("signInTime", signInTime);
        return contentValues;
    }

    private final ContentValues checkInBoxBeanToContentValues(String receiveTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("receiveTime", receiveTime);
        return contentValues;
    }

    private final ContentValues gameBeanToContentValues(String playTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("playTime", playTime);
        return contentValues;
    }

    private final ContentValues openAppBeanToContentValues(String openTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("openTime", openTime);
        return contentValues;
    }

    private final ContentValues privateDomainToContentValues(String showTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("showTime", showTime);
        return contentValues;
    }

    /**
     * Boxes the int type so it can go into ContentValues next to the two strings.
     */
    private final ContentValues maxAdTaskToContentValues(int maxType, String maxSource, String maxTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("maxType", Integer.valueOf(maxType));
        contentValues.put("maxSource", maxSource);
        contentValues.put("maxTime", maxTime);
        return contentValues;
    }

    /**
     * Returns every task, each paired with a check-in whose timestamp lies in the half-open range
     * from start up to but not including end. For a single day, end would be start plus
     * 86,400,000. If DataBaseManager hands back no database, the result has an empty task list and
     * a count of 0. This method does not call closeDatabase.
     */
    public final CheckInTaskModel getTaskListAndCheckInRecords(long startTimestamp, long endTimestamp) {
        ArrayList<CheckInTaskItemModel> tasks = new ArrayList<>();
        ArrayList<CheckInRecordModel> records = new ArrayList<>();
        // The bounds are bound as text. Because the column is declared integer, SQLite applies
        // numeric affinity to them, so the comparison is done on numbers.
        String[] strArr = {String.valueOf(startTimestamp), String.valueOf(endTimestamp)};
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        if (readDatabase != null) {
            // Ordering by id keeps the seeded order, so the tasks come back in taskId order 1 to
            // 20.
            Cursor taskCursor = readDatabase.query(this.tableTask, null, null, null, null, null, "id");
            while (taskCursor.moveToNext()) {
                // Every field read below overwrites what this constructor set.
                CheckInTaskItemModel checkInTaskItemModel = new CheckInTaskItemModel(0, 0, null, null, null, null, null, 63, null);
                checkInTaskItemModel.setId(taskCursor.getInt(taskCursor.getColumnIndexOrThrow("id")));
                checkInTaskItemModel.setTaskId(taskCursor.getInt(taskCursor.getColumnIndexOrThrow("taskId")));
                String taskName = taskCursor.getString(taskCursor.getColumnIndexOrThrow("taskName"));
                checkInTaskItemModel.setTaskName(taskName);
                String taskStartTime = taskCursor.getString(taskCursor.getColumnIndexOrThrow("taskStartTime"));
                checkInTaskItemModel.setTaskStartTime(taskStartTime);
                String taskEndTime = taskCursor.getString(taskCursor.getColumnIndexOrThrow("taskEndTime"));
                checkInTaskItemModel.setTaskEndTime(taskEndTime);
                String taskGroup = taskCursor.getString(taskCursor.getColumnIndexOrThrow("taskGroup"));
                checkInTaskItemModel.setTaskGroup(taskGroup);
                tasks.add(checkInTaskItemModel);
            }
            taskCursor.close();
            // Using ">=" for the start and "<" for the end means a check-in exactly at
            // endTimestamp falls into the next window, not this one.
            Cursor checkInCursor = readDatabase.query(this.tableCheckIn, null, "taskCheckInTimestamp >=? and taskCheckInTimestamp<?", strArr, null, null, "id");
            while (checkInCursor.moveToNext()) {
                CheckInRecordModel checkInRecordModel = new CheckInRecordModel(0, 0, null, 0L, null, null, null, 127, null);
                checkInRecordModel.setId(checkInCursor.getInt(checkInCursor.getColumnIndexOrThrow("id")));
                checkInRecordModel.setTaskId(checkInCursor.getInt(checkInCursor.getColumnIndexOrThrow("taskId")));
                String taskName = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskName"));
                checkInRecordModel.setTaskName(taskName);
                checkInRecordModel.setTaskCheckInTimestamp(checkInCursor.getLong(checkInCursor.getColumnIndexOrThrow("taskCheckInTimestamp")));
                String taskCheckInTime = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskCheckInTime"));
                checkInRecordModel.setTaskCheckInTime(taskCheckInTime);
                String taskStatus = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskStatus"));
                checkInRecordModel.setTaskStatus(taskStatus);
                String taskGroup = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskGroup"));
                checkInRecordModel.setTaskGroup(taskGroup);
                records.add(checkInRecordModel);
            }
            checkInCursor.close();
        }
        // Attach each check-in record to the first task with the same task id.
        for (CheckInRecordModel recordModel : records) {
            Iterator<CheckInTaskItemModel> it = tasks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CheckInTaskItemModel next = it.next();
                // Records are visited in id order, and each match overwrites the task's earlier
                // one. So if a task has several check-ins in the window, it keeps the one with the
                // highest id. A record whose taskId matches no task is still counted, but is
                // attached nowhere.
                if (next.getTaskId() == recordModel.getTaskId()) {
                    next.setCheckInRecordModel(recordModel);
                    break;
                }
            }
        }
        // The count is the number of check-ins in the window, not the number of tasks that have
        // one.
        return new CheckInTaskModel(tasks, records.size());
    }

    /**
     * Counts all check-in rows by opening a full cursor and taking its size. The ordering has no
     * effect on the count. Returns 0 when no database is available.
     */
    public final int getAllCheckInCount() {
        DataBaseManager dataBaseManager = DataBaseManager.INSTANCE;
        SQLiteDatabase readDatabase = dataBaseManager.readDatabase();
        int count = 0;
        if (readDatabase != null) {
            Cursor query = readDatabase.query(this.tableCheckIn, null, null, null, null, null, "id");
            count = query.getCount();
            query.close();
        }
        dataBaseManager.closeDatabase();
        return count;
    }

    /**
     * Counts every sign-in row. The cursor stays null when no database is available, and the count
     * then falls to 0.
     */
    public final int getAllSignInCount() {
        int count;
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        Cursor cursor = null;
        if (readDatabase != null) {
            cursor = readDatabase.query(this.tableSignIn, null, null, null, null, null, null, null);
        }
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Counts the sign-in rows equal to the given string. Only exact text matches, so the caller
     * must pass the same format it gave to insertSignInRecord. A result above 0 means that string
     * was already recorded.
     */
    public final int getSignInRecord(String signInTime) {
        int count;
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        Cursor cursor = null;
        String[] strArr = {signInTime};
        if (readDatabase != null) {
            cursor = readDatabase.query(this.tableSignIn, null, "signInTime=?", strArr, null, null, "id", null);
        }
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Total number of ad rows, with no filter applied.
     */
    public final int getAllMaxAdCount() {
        int count;
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        if (readDatabase != null) {
            Cursor query = readDatabase.query(this.tableMax, null, null, null, null, null, null);
            count = query.getCount();
            query.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Counts the ad rows whose maxSource equals the argument exactly, then calls closeDatabase.
     */
    public final int getMaxCountByMaxSource(String maxSource) {
        DataBaseManager dataBaseManager = DataBaseManager.INSTANCE;
        SQLiteDatabase readDatabase = dataBaseManager.readDatabase();
        String[] strArr = {maxSource};
        int count = 0;
        if (readDatabase != null) {
            Cursor query = readDatabase.query(this.tableMax, null, "maxSource=?", strArr, null, null, null);
            count = query.getCount();
            query.close();
        }
        dataBaseManager.closeDatabase();
        return count;
    }

    /**
     * Builds the row before checking the handle. The values carry no key, so replace adds a new
     * row each time, and checking in the same task twice on one day leaves two rows.
     */
    public final void insertCheckInRecord(CheckInTaskItemModel checkInTaskItemModel, long checkInTimestamp, String checkInStatus) {
        DataBaseManager dataBaseManager = DataBaseManager.INSTANCE;
        SQLiteDatabase writeDatabase = dataBaseManager.writeDatabase();
        ContentValues checkInTaskToContentValues = checkInTaskToContentValues(checkInTaskItemModel, checkInTimestamp, checkInStatus);
        if (writeDatabase != null) {
            writeDatabase.replace(this.tableCheckIn, null, checkInTaskToContentValues);
        }
        // The event is posted after closeDatabase. It is also posted when no database was
        // available and nothing was written, so listeners may re-query and find no change.
        dataBaseManager.closeDatabase();
        // The event carries a null payload. Subscribers to "check_in_record" use it only as a
        // signal to reload.
        LiveEventBus.get("check_in_record").post(null);
    }

    /**
     * Adds one sign-in row per call. Repeated strings are not rejected, so getSignInRecord can
     * return more than 1.
     */
    public final void insertSignInRecord(String signInTime) {
        DataBaseManager dataBaseManager = DataBaseManager.INSTANCE;
        SQLiteDatabase writeDatabase = dataBaseManager.writeDatabase();
        ContentValues signInTaskToContentValues = signInTaskToContentValues(signInTime);
        if (writeDatabase != null) {
            writeDatabase.replace(this.tableSignIn, null, signInTaskToContentValues);
        }
        dataBaseManager.closeDatabase();
    }

    /**
     * Returns the check-ins of one day, in id order. The time argument must be in the
     * year-month-day form written by checkInTaskToContentValues. Returns an empty list when no
     * database is available.
     */
    public final ArrayList<CheckInRecordModel> getCheckInRecords(String time) {
        ArrayList<CheckInRecordModel> arrayList = new ArrayList<>();
        String[] strArr = {time};
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        if (readDatabase != null) {
            Cursor checkInCursor = readDatabase.query(this.tableCheckIn, null, "taskCheckInTime=?", strArr, null, null, "id");
            while (checkInCursor.moveToNext()) {
                CheckInRecordModel checkInRecordModel = new CheckInRecordModel(0, 0, null, 0L, null, null, null, 127, null);
                checkInRecordModel.setId(checkInCursor.getInt(checkInCursor.getColumnIndexOrThrow("id")));
                checkInRecordModel.setTaskId(checkInCursor.getInt(checkInCursor.getColumnIndexOrThrow("taskId")));
                String taskName = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskName"));
                checkInRecordModel.setTaskName(taskName);
                checkInRecordModel.setTaskCheckInTimestamp(checkInCursor.getLong(checkInCursor.getColumnIndexOrThrow("taskCheckInTimestamp")));
                String taskCheckInTime = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskCheckInTime"));
                checkInRecordModel.setTaskCheckInTime(taskCheckInTime);
                String taskStatus = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskStatus"));
                checkInRecordModel.setTaskStatus(taskStatus);
                String taskGroup = checkInCursor.getString(checkInCursor.getColumnIndexOrThrow("taskGroup"));
                checkInRecordModel.setTaskGroup(taskGroup);
                arrayList.add(checkInRecordModel);
            }
            checkInCursor.close();
        }
        DataBaseManager.INSTANCE.closeDatabase();
        return arrayList;
    }

    /**
     * Runs one count query per day string and keeps the input order. Seven strings give seven
     * counts, and a day with no check-ins gives 0. An empty input list, or no available database,
     * yields an empty list rather than zeros, so callers should check its size before indexing.
     */
    public final ArrayList<Integer> getWeeklyRecord(ArrayList<String> times) {
        SQLiteDatabase readDatabase = DataBaseManager.INSTANCE.readDatabase();
        ArrayList<Integer> counts = new ArrayList<>();
        if (readDatabase != null) {
            Iterator<String> it = times.iterator();
            while (it.hasNext()) {
                String[] strArr = {it.next()};
                // Each cursor is closed inside the loop, so no more than one is open at any time.
                Cursor query = readDatabase.query(this.tableCheckIn, null, "taskCheckInTime=?", strArr, null, null, "id");
                counts.add(Integer.valueOf(query.getCount()));
                query.close();
            }
        }
        return counts;
    }
}
