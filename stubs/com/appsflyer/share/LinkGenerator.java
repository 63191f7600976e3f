// Stand-in for the AppsFlyer SDK (com.appsflyer, not served by Maven Central): LinkGenerator builds
// an invite link: the OneLink id with the added parameters as its query; nothing is sent.
package com.appsflyer.share;

import android.net.Uri;

public class LinkGenerator {
    private final Uri.Builder builder;

    LinkGenerator(String oneLinkId) {
        // The link has no scheme or host, unlike AppsFlyer's OneLink URLs.
        builder = new Uri.Builder().path(oneLinkId);
    }

    public LinkGenerator addParameter(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public String generateLink() {
        return builder.build().toString();
    }
}
