/*
 * Reads and writes int and long values by key, mostly through the "config" store of
 * ConfigPreferences. Each writer applies its edit and returns the value it was given rather than
 * reading it back. The static $default variants take the instance and extra int arguments
 * alongside the key and value.
 */
package app.reward;

import kotlin.jvm.internal.Intrinsics;
import util.ConfigPreferences;

public final class ConfigPrefs {
    public static final ConfigPrefs INSTANCE = new ConfigPrefs();

    // Uses 0 as the default when bit 2 of flags is set.
    public static int getInt2$default(ConfigPrefs prefs, String key, int defaultValue, int flags) {
        int value = (flags & 2) != 0 ? 0 : defaultValue;
        Intrinsics.checkNotNullParameter(key, "key");

        return ConfigPreferences.getInt(key, value);
    }

    /**
     * Ignores prefs, flags and marker, so it behaves exactly like putInt2 but also rejects a null
     * key first.
     */
    public static int putInt2$default(ConfigPrefs prefs, String key, int value, int flags, int marker) {
        Intrinsics.checkNotNullParameter(key, "key");
        ConfigPreferences.getPreferences("config").edit().putInt(key, value).apply();
        return value;
    }

    public final int getInt2(String key) {
        return ConfigPreferences.getInt(key, 0);
    }

    public final int putInt2(String key, int value) {
        ConfigPreferences.getPreferences("config").edit().putInt(key, value).apply();
        return value;
    }

    /**
     * Unlike getInt2, the caller supplies the fallback, and the read goes to the "config" store
     * directly.
     */
    public final long getLong2(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ConfigPreferences.getPreferences("config").getLong(key, defaultValue);
    }

    public final long putLong2(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ConfigPreferences.getPreferences("config").edit().putLong(key, value).apply();
        return value;
    }

}
