// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): AdBid, the price an
// ad was bought at: a small fixed eCPM (USD per thousand impressions).
package sg.bigo.ads.api;

public class AdBid {
    private static final double PRICE = 2.0;

    AdBid() {
    }

    public double getPrice() {
        return PRICE;
    }
}
