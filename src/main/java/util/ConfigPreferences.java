/*
 * Static helpers on the application context: named SharedPreferences files with typed reads from
 * "config", dp-to-pixel conversion, the status bar height, string resources, adding numbers to a
 * Set<Long>, and time formatting and parsing. Several methods are second names that only delegate
 * to another one.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.jallatix.happymagic.base.BaseApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

// The app's "config" SharedPreferences and the small helpers its callers reach through this class.
public final class ConfigPreferences {
    private ConfigPreferences() {}

    public static SharedPreferences getPreferences(String name) {
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(String name) {
        return getPreferences(name);
    }

    // An int from "config"; the default when the stored value has another type.
    public static int getInt(String key, int defValue) {
        try {
            return getPreferences("config").getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getRequirementForTag(String tag, int defValue) {
        // The tag itself is used as the key in "config".
        return getInt(tag, defValue);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 10
        // dp at density 2.625 is 26.25, plus 0.5 is 26.75, which casts to 26 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, so the method returns 0
        // instead of throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static String getResString(@StringRes int id) {
        return BaseApplication.getContext().getString(id);
    }

    public static String getString(@StringRes int id) {
        return getResString(id);
    }

    public static void addAll(Set<Long> set, Iterable<? extends Number> values) {
        if (values == null) {
            return;
        }
        for (Number value : values) {
            // Each value is narrowed with longValue, so 2.9 becomes 2, and duplicates collapse in
            // the set.
            set.add(value.longValue());
        }
    }

    public static void addAll(Set<Long> set, int value) {
        set.add((long) value);
    }

    // The time of day now, zero-padded "HH:mm:ss".
    public static String getCurrentTime() {
        // HH is the 24-hour clock and every field has a fixed width, so two such strings from the
        // same day compare as text in time order.
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    public static DateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    // Milliseconds of the parsed text; 0 when it does not parse.
    public static long parseMillis(String text, DateFormat format) {
        try {
            // A time-only pattern such as HH:mm:ss yields that time on 1 January 1970 in the
            // format's time zone.
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
