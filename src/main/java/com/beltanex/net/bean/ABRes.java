/*
 * Request bean for the AB query; beyond bCodes and more, it fills vcode and vname from the
 * installed package when constructed.
 */
package com.beltanex.net.bean;

import android.content.pm.PackageInfo;

import java.util.Map;

import app.bridge.AppConfig;

/**
 * @describe AB 策略请求
 */
public class ABRes extends BaseRes {
    public String bCodes;
    public Map<String, Object> more;
    public int vcode;
    public String vname;

    public ABRes() {
        try {
            // Any failure, including a null AppConfig.appContext, is swallowed, leaving vcode 0
            // and vname null.
            PackageInfo info = AppConfig.appContext.getPackageManager().getPackageInfo(AppConfig.appContext.getPackageName(), 0);
            vcode = info.versionCode;
            vname = info.versionName;
        } catch (Exception ignored) {
        }
    }
}
