/*
 * Builds an id from the package name and the device's ANDROID_ID as a name-based UUID, so the same
 * app on the same device always gets the same id. The analytics argument is not read.
 */
package app.analytics.tasks;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

import app.bridge.AppConfig;

/** Reads the analytics app instance id: one id per installation of the app on this device. */
public class AppInstanceIdCallable implements java.util.concurrent.Callable<String> {
    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
    }

    @SuppressLint("HardwareIds")
    @Override
    public String call() {
        // AppConfig.application must be set first; if ANDROID_ID is null, the concatenation
        // appends the text "null".
        String androidId = Settings.Secure.getString(AppConfig.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((AppConfig.application.getPackageName() + androidId).getBytes()).toString();
    }
}
