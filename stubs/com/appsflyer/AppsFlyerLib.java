// Stand-in for the AppsFlyer SDK (com.appsflyer, not served by Maven Central): AppsFlyerLib. It
// never calls a network: start() tells the conversion listener, on the main looper, that no
// conversion data can be had (the install stays organic; the organic conversion data itself would
// be read under hidden keys that are all the same here, see README); events only go to the log.
// The AppsFlyer id is made once and kept in the app's preferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String PREFS = "appsflyer-data";
    private static final String KEY_UID = "uid";

    private AppsFlyerConversionListener conversionListener;
    private boolean debugLog;
    private String appInviteOneLinkId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        // The dev key and context are ignored, whereas AppsFlyer needs the dev key.
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            // This always fails; AppsFlyer calls onConversionDataSuccess once an install is
            // attributed, organic installs included.
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataFail("no conversion data: organic install"));
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }

    public void setAppInviteOneLink(String oneLinkId) {
        this.appInviteOneLinkId = oneLinkId;
    }

    /** Read by share.ShareInviteHelper. */
    public String getAppInviteOneLink() {
        return appInviteOneLinkId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) {
            Log.d("AppsFlyer", "logEvent " + eventName + " " + eventValues);
        }
    }
}
