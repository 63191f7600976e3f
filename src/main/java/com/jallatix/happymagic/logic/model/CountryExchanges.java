package com.jallatix.happymagic.logic.model;

import e.o.e.p.c_2;

/**
 * Field initializers supply the values used until a setter replaces them: code "en", rate 1,
 * symbol "$".
 */
public final class CountryExchanges {
    @c_2("code")
    private String code = "en";
    @c_2("exchangeRate")
    private int exchangeRate = 1;
    @c_2("symbol")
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
