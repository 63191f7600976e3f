/*
 * Wraps the countryExchanges JSON array for Gson. The list starts as an empty ArrayList, so a
 * missing key gives an empty list rather than null.
 */
package com.jallatix.happymagic.logic.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryExchangesConfig {
    @SerializedName("countryExchanges")
    private ArrayList<CountryExchanges> countryExchanges = new ArrayList();

    public final ArrayList<CountryExchanges> getCountryExchanges() {
        return this.countryExchanges;
    }

    public final void setCountryExchanges(ArrayList<CountryExchanges> countryExchanges) {
        this.countryExchanges = countryExchanges;
    }
}
