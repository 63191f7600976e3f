// Stand-in for Firebase Analytics (com.google.firebase, Google's Maven only, not served here):
// FirebaseAnalytics. logEvent only writes the event to the log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutorService;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The executor that the app-instance-id task runs on; the SDK sets it (an internal field the SDK reads). */
    public ExecutorService c;
    /** The internal logger the SDK calls: zzB logs a message, zzy logs an event. */
    public final Internal b = new Internal();

    public final class Internal {
        public void zzB(int level, String message, Object arg1, Object arg2, Object arg3) {
            Log.println(level, "FA", message);
        }

        public void zzy(String name, Bundle params) {
            logEvent(name, params);
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "logEvent " + name + " " + params);
    }
}
