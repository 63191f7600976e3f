// Stand-in for the third ad network (renamed packages, not served by any registry): AdHandle, a
// loaded ad. The app also imports it as common.ads.core.AdSession; this is the one class for both
// (offer and bidInfo are the bid under the two names). It stays ready for an hour after loading.
package common.ads.model;

import android.os.SystemClock;

public class AdHandle {
    private static final long LIFETIME_MS = 60 * 60 * 1000L;
    private static final double SCORE = 2.0;

    public OfferItem offer;
    public OfferItem bidInfo;
    private final long loadedAt = SystemClock.elapsedRealtime();

    public AdHandle() {
        offer = new OfferItem();
        offer.score = SCORE;
        bidInfo = offer;
    }

    public boolean isReady() {
        return SystemClock.elapsedRealtime() - loadedAt < LIFETIME_MS;
    }
}
