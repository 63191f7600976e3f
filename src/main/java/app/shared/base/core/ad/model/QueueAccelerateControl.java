package app.shared.base.core.ad.model;

import java.util.ArrayList;

/**
 * The queue-accelerate slot list of the remote "H5adNMsdkControl" module; it starts empty rather
 * than null.
 */
public final class QueueAccelerateControl {
    private ArrayList<AdSlot> queueAccelerate = new ArrayList<>();

    public final ArrayList<AdSlot> slots() {
        return this.queueAccelerate;
    }
}
