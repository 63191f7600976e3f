// Stand-in for the AppsFlyer SDK (com.appsflyer, not served by Maven Central): ShareInviteHelper.
package com.appsflyer.share;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public final class ShareInviteHelper {
    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator(AppsFlyerLib.getInstance().getAppInviteOneLink());
    }
}
