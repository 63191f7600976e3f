package app.shared.base.core.ad.model;

/**
 * The queue-accelerate part of the remote "withdrawAds" module.
 */
public final class QueueAdConfig {
    private AdConfig queueAccelerate;

    public final AdConfig adConfig() {
        return this.queueAccelerate;
    }
}
