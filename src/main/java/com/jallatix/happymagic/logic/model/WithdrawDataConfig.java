/*
 * Carries withdraw settings mapped by Gson: two integer exchange rates, a txt list and two lists
 * of WithdrawItemData. WithdrawItemData.getNeedAmount reads such rates through
 * ConfigDao.getWithdrawConfig(), using getDmExchange for type 8 items and getExchange for any
 * other type.
 */
package com.jallatix.happymagic.logic.model;

import com.jallatix.happymagic.logic.model.withdraw.Txt;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawDataConfig {
    /**
     * The JSON key is "DmExchange" with a capital D, unlike the field name.
     */
    @SerializedName("DmExchange")
    private int dmExchange;
    @SerializedName("exchange")
    private int exchange;
    /**
     * realWithdrawList and withdrawList carry no SerializedName and start null; only txtList has
     * an empty default.
     */
    private List<WithdrawItemData> realWithdrawList;
    @SerializedName("txt")
    private ArrayList<Txt> txtList = new ArrayList();
    private List<WithdrawItemData> withdrawList;

    public final int getDmExchange() {
        return this.dmExchange;
    }

    public final int getExchange() {
        return this.exchange;
    }

    public final List<WithdrawItemData> getRealWithdrawList() {
        return this.realWithdrawList;
    }

    public final ArrayList<Txt> getTxtList() {
        return this.txtList;
    }

    public final List<WithdrawItemData> getWithdrawList() {
        return this.withdrawList;
    }

    public final void setDmExchange(int dmExchange) {
        this.dmExchange = dmExchange;
    }

    public final void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public final void setRealWithdrawList(List<WithdrawItemData> realWithdrawList) {
        this.realWithdrawList = realWithdrawList;
    }

    public final void setTxtList(ArrayList<Txt> txtList) {
        this.txtList = txtList;
    }

    public final void setWithdrawList(List<WithdrawItemData> withdrawList) {
        this.withdrawList = withdrawList;
    }
}
