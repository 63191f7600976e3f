// Stand-in for the third ad network (renamed packages, not served by any registry):
// InterstitialAdListener.
package mediation.ads.interstitial;

public interface InterstitialAdListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(MaxAdError error);

    void onInterstitialAdShow();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(MaxAdError error);

    void onInterstitialAdClicked();

    void onInterstitialAdClose();
}
