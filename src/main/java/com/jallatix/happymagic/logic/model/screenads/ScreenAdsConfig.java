/*
 * Gson root that nests the open-screen settings under the JSON key openScreenAds.
 */
package com.jallatix.happymagic.logic.model.screenads;

import com.google.gson.annotations.SerializedName;

public final class ScreenAdsConfig {

    /**
     * Starts non-null, so a missing key still gives the OpenScreenAds defaults; a setter call with
     * null replaces it.
     */
    @SerializedName("openScreenAds")
    private OpenScreenAds openScreenAds = new OpenScreenAds();

    public final OpenScreenAds getOpenScreenAds() {
        return this.openScreenAds;
    }

    public final void setOpenScreenAds(OpenScreenAds openScreenAds) {
        this.openScreenAds = openScreenAds;
    }
}
