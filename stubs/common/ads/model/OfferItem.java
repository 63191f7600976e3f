// Stand-in for the third ad network (renamed packages common.ads.*, mediation.ads.*, sdk.mediation.*;
// not served by any registry): OfferItem, the bid an ad was bought at; score is an eCPM (USD per
// thousand impressions).
package common.ads.model;

public class OfferItem {
    public double score;
}
