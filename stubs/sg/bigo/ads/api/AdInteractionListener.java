// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): AdInteractionListener.
package sg.bigo.ads.api;

public interface AdInteractionListener {
    void onAdError(AdError error);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
