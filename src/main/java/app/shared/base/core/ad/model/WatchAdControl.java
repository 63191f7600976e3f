package app.shared.base.core.ad.model;

import java.util.ArrayList;

/**
 * The watch-ad slot list of the remote "H5adNMsdkControl" module; it starts empty rather than null.
 */
public final class WatchAdControl {
    private ArrayList<AdSlot> watchAd = new ArrayList<>();

    public final ArrayList<AdSlot> slots() {
        return this.watchAd;
    }
}
