// Stand-in for the third ad network (renamed packages, not served by any registry): MaxAdError, a
// load or show error of either format. The stand-in network always fills, so it never makes one.
package mediation.ads.interstitial;

public class MaxAdError {
    public int code;
    public String message;
}
