// Stand-in for SafeDK (com.safedk, injected by AppLovin's build plugin; not served by any
// registry): Logger writes to the log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(TAG, tag + " " + message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(TAG, tag + " " + message, throwable);
    }
}
