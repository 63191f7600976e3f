// Stand-in for the AppLovin SDK (com.applovin, not served by Maven Central): AppLovinSdk. The
// stand-in needs no set-up, so it is always initialized.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        // Always true; AppLovin is false until initialized.
        return true;
    }
}
