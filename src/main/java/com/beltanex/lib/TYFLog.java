/*
 * Static logging shortcuts: tagged calls pass level 2 for d and 5 for e to LogUtils.Companion.log,
 * and single-object calls go to LogUtils.d or LogUtils.e.
 */
package com.beltanex.lib;

import app.log.LogUtils;

public class TYFLog {

    public static void d(String tag, Object... args) {
        LogUtils.Companion.log(2, tag, args);
    }

    public static void e(String tag, Object... args) {
        LogUtils.Companion.log(5, tag, args);
    }
    public static void d(Object text) {
        LogUtils.d(text);
    }
    public static void e(Object text) {
        LogUtils.e(text);
    }

}
