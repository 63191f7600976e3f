/*
 * Static one-liners over data binding inflation, the config preferences, string builders and two
 * arithmetic formulas. Several take parameters they never read, so callers can pass anything
 * there.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ConfigPreferences;

// Small shared helpers, called as statics.
public final class CommonUtils {
    private CommonUtils() {}

    // DataBindingUtil.inflate(inflater, layoutId, parent, attach); the second inflater and the message are not read.
    public static ViewDataBinding inflateBinding(LayoutInflater inflater, LayoutInflater unused, int layoutId,
                                                 ViewGroup parent, boolean attachToParent, String message) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    // The "config" int under key plus step (defValue when absent); paramName and key2 are not read.
    public static int incrementConfigInt(String key, String paramName, String key2, int defValue, int step) {
        // Reads without saving: with 3 stored and step 1 it returns 4 and the preference stays 3;
        // putConfigInt stores it.
        return ConfigPreferences.getInt(key, defValue) + step;
    }

    public static void putConfigInt(String file, String key, int value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        ConfigPreferences.getPreferences(file).edit().putInt(key, value).apply();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder signBuilder(char sign) {
        return new StringBuilder().append(sign);
    }

    // base^exponent * factor + addend
    public static double bezierStep(double base, double exponent, double factor, double addend) {
        // E.g. base 2, exponent 3, factor 0.5, addend 1 gives 8 × 0.5 + 1 = 5.
        return Math.pow(base, exponent) * factor + addend;
    }

    // (end - start) * fraction + offset
    public static float interpolate(float end, float start, float fraction, float offset) {
        // Adds offset, not start, so this is a usual linear blend only when offset equals start:
        // end 10, start 2, fraction 0.25, offset 2 gives 4.
        return (end - start) * fraction + offset;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
