/*
 * Holds the Context and app id for one ad request, and names the listener type that
 * ResponseHandler later casts to AdRequestHandler.
 */
package ads.client;

import android.content.Context;

public final class AdRequest {
    public final String appId;
    public final Context context;

    public AdRequest(Context context, String appId) {
        this.appId = appId;
        this.context = context;
    }

    public interface RequestListener {
    }
}
