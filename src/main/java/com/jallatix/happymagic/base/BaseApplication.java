/*
 * Application subclass that stores itself statically in onCreate and then starts TYFLib.
 */
package com.jallatix.happymagic.base;

import android.app.Application;
import android.content.Context;

import com.beltanex.lib.TYFLib;

// The app's Application: keeps itself for getApp()/getContext() and starts the SDK.
public class BaseApplication extends Application {
    private static BaseApplication app;

    public static BaseApplication getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before TYFLib starts so SDK code can reach getApp during its setup; before onCreate
        // both getters return null.
        app = this;
        TYFLib.getInstance().onApplicationCreate(this);
    }
}
