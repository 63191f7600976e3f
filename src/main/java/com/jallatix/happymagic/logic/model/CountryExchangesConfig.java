package com.jallatix.happymagic.logic.model;

import e.o.e.p.c_2;

import java.util.ArrayList;

/**
 * The list starts empty rather than null; only the setter can make it null.
 */
public final class CountryExchangesConfig {
    @c_2("countryExchanges")
    private ArrayList<CountryExchanges> countryExchanges = new ArrayList();

    public final ArrayList<CountryExchanges> getCountryExchanges() {
        return this.countryExchanges;
    }

    public final void setCountryExchanges(ArrayList<CountryExchanges> countryExchanges) {
        this.countryExchanges = countryExchanges;
    }
}
