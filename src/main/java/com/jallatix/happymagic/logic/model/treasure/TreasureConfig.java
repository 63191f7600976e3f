/*
 * Gson root that wraps one Treasure under the JSON key treasureHearts.
 */
package com.jallatix.happymagic.logic.model.treasure;

import com.google.gson.annotations.SerializedName;

public final class TreasureConfig {

    /**
     * Initialized so that a missing key gives a Treasure with its own defaults instead of null.
     */
    @SerializedName("treasureHearts")
    private Treasure treasureHearts = new Treasure();

    public final Treasure getTreasureHearts() {
        return this.treasureHearts;
    }

    public final void setTreasureHearts(Treasure treasure) {
        this.treasureHearts = treasure;
    }
}
