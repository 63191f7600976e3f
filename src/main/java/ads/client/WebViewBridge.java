/*
 * Implements IPCB for a WebAdActivity. cw creates a WebAdView, stores it on the activity and
 * returns it. ps reloads the activity's content for the stored key and id. Both do nothing, with
 * cw returning null, once ConfigPreferences reports that the activity is no longer alive.
 */
package ads.client;

import android.webkit.WebView;

import ad.web.WebAdActivity;
import ad.web.WebAdView;
import b.a.b.IPCB;
import util.ConfigPreferences;

public final class WebViewBridge implements IPCB {
    public final WebAdActivity owner;
    public final String key;
    public final int id;

    public WebViewBridge(final WebAdActivity owner, final String key, final int id) {
        this.owner = owner;
        this.key = key;
        this.id = id;
    }

    @Override
    public final WebView cw() {
        if (!ConfigPreferences.isActivityAlive(this.owner)) {
            return null;
        }
        AppConstants.getInstance().getClass();
        this.owner.webView = new WebAdView(this.owner);
        return this.owner.webView;
    }

    @Override
    public final void ps(final int n) {
        if (!ConfigPreferences.isActivityAlive(this.owner)) {
            return;
        }
        final WebAdActivity owner = this.owner;
        System.currentTimeMillis();
        final long loadStartTime = owner.loadStartTime;
        AppConstants.getInstance().getClass();
        // The argument n is ignored, and the third argument is always true.
        this.owner.loadContent(this.key, this.id, true);
    }
}
