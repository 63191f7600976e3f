/*
 * Describes one currency entry read by Gson: a code, a whole-number exchange rate and a display
 * symbol. Each field has an initial value, so an entry whose JSON omits a key keeps "en", 1 or "$"
 * for it.
 */
package com.jallatix.happymagic.logic.model;

import com.google.gson.annotations.SerializedName;

public final class CountryExchanges {
    @SerializedName("code")
    private String code = "en";
    @SerializedName("exchangeRate")
    private int exchangeRate = 1;
    @SerializedName("symbol")
    private String symbol = "$";

    public final String getCode() {
        return this.code;
    }

    public final int getExchangeRate() {
        return this.exchangeRate;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setExchangeRate(int exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
