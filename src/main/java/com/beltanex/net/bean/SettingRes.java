/*
 * Settings request body that fills vname at construction with the versionName of the app's own
 * installed package.
 */
package com.beltanex.net.bean;

import android.content.pm.PackageManager;

import app.bridge.AppConfig;

public class SettingRes extends BaseRes {
    public String channel;//渠道
    public String site_id;//站点
    public String ids;
    public String vname;//当前版本

    public SettingRes() {
        // AppConfig.appContext must be set before any SettingRes is built, because this call sits
        // outside the try and would throw NullPointerException on a null context.
        PackageManager manager = AppConfig.appContext.getPackageManager();
        // If the package lookup fails, vname is left null and construction still completes.
        try {
            vname = manager.getPackageInfo(AppConfig.appContext.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
    }
}
