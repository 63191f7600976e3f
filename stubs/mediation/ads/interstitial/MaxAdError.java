// Stand-in for the third ad network (renamed packages, not served by any registry): MaxAdError, a
// load or show error. The app also imports it as sdk.mediation.reward.MaxAdError; this is the one
// class for both. The stand-in network always fills, so it never makes one.
package mediation.ads.interstitial;

public class MaxAdError {
    public int code;
    public String message;
}
