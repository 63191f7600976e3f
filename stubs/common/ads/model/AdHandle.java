// Stand-in for the third ad network (renamed packages, not served by any registry): AdHandle, a
// loaded ad of either format (offer and bidInfo are the bid under the names that the interstitial
// and the rewarded ad read). It stays ready for an hour after loading.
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
