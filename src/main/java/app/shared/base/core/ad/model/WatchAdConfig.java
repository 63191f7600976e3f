package app.shared.base.core.ad.model;

/**
 * The watch-ad part of the remote "withdrawAds" module.
 */
public final class WatchAdConfig {
    private AdConfig watchAd;

    public final AdConfig adConfig() {
        return this.watchAd;
    }
}
