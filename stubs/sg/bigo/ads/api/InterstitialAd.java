// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served by Maven Central): InterstitialAd, an ad
// of the always-filling stand-in network (see FullscreenAd).
package sg.bigo.ads.api;

public class InterstitialAd extends FullscreenAd {
    InterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
