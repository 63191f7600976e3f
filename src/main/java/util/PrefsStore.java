/*
 * Every call opens the sdk_store file through AppConfig.application, so that field must be set
 * before the first use. Writes use apply, which updates the in-memory values at once and saves to
 * disk in the background. Each put edits one key.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import app.bridge.AppConfig;

// The SDK's key-value store over one SharedPreferences file. A typed getter returns its default
// when the stored value has another type; objects and lists are kept as Gson JSON strings.
public final class PrefsStore {
    private static final String FILE_NAME = "sdk_store";

    private PrefsStore() {}

    public static SharedPreferences getPreferences() {
        return AppConfig.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        try {
            return getPreferences().getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return getPreferences().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return getPreferences().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        try {
            return getPreferences().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        // Uses a new Gson per call. The JSON is stored as a String entry, so it must be read back
        // with getString and parsed with Gson; getInt and the other typed getters return their
        // default for that key.
        putString(key, new Gson().toJson(value));
    }

    public static void putList(String key, List<?> value) {
        putString(key, new Gson().toJson(value));
    }
}
