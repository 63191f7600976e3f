package app.shared.base.core.ad.model;

/**
 * Withdraw-page ad settings. coins and triggerTime are "min|max" or one number; weight is
 * "videoWeight|interstitialWeight"; interval is how many clicks pass between H5 requests (0 = every
 * click); timeout is in seconds; compensate 1 shows a video/interstitial when the H5 request fails.
 */
public final class AdConfig {
    private int interval;
    private String coins = "0";
    private int timeout;
    private int compensate;
    private String triggerTime = "0";
    private String weight = "";

    public final int interval() {
        return this.interval;
    }

    public final String coins() {
        return this.coins;
    }

    public final int timeout() {
        return this.timeout;
    }

    public final int compensate() {
        return this.compensate;
    }

    public final String triggerTime() {
        return this.triggerTime;
    }

    public final String weight() {
        return this.weight;
    }
}
