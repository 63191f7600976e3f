/*
 * Serialises values with Gson into strings in the private "reward_store" preferences file, one key
 * per object, and reads them back by class. A missing key and JSON that does not parse as the
 * requested type both give null, so callers see either one as nothing saved. Saving under an
 * existing key replaces the old value.
 */
package app.rewardmodule;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.bridge.AppConfig;

/**
 * Keeps the reward engine's objects as Gson JSON in a preferences file of their own, apart from the SDK key-value
 * store, whose hidden keys are all the same.
 */
public class Storage {
    private static final Gson gson = new Gson();

    private static SharedPreferences preferences() {
        return AppConfig.application.getSharedPreferences("reward_store", Context.MODE_PRIVATE);
    }

    /** The object stored under {@code key}, or null when nothing (or no {@code type} JSON) is stored there. */
    public static <T> T load(String key, Class<T> type) {
        String json = preferences().getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void save(String key, Object value) {
        // Written with apply(), so a load straight after it already sees the new JSON from memory.
        preferences().edit().putString(key, gson.toJson(value)).apply();
    }
}
