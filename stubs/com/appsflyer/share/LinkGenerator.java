// Stand-in for the AppsFlyer SDK (com.appsflyer, not served by Maven Central): LinkGenerator builds
// an invite link from the OneLink id and the added parameters; nothing is sent.
package com.appsflyer.share;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private final String oneLinkId;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    LinkGenerator(String oneLinkId) {
        this.oneLinkId = oneLinkId;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public String generateLink() {
        Uri.Builder builder = Uri.parse("https://app.onelink.me/").buildUpon()
                .appendPath(oneLinkId == null ? "" : oneLinkId)
                .appendQueryParameter("pid", "af_app_invites");
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build().toString();
    }
}
