/*
 * Wraps the JSON key "FuDConfig" for Gson as a BlessingBagConfig; the field stays null when that
 * key is absent.
 */
package com.jallatix.happymagic.logic.model.bag;

import com.google.gson.annotations.SerializedName;

public final class BlessingBagVo {
    @SerializedName("FuDConfig")
    private BlessingBagConfig blessingBagConfig;

    public final BlessingBagConfig getBlessingBagConfig() {
        return this.blessingBagConfig;
    }

    public final void setBlessingBagConfig(BlessingBagConfig blessingBagConfig) {
        this.blessingBagConfig = blessingBagConfig;
    }
}
