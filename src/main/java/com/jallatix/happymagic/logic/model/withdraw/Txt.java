/*
 * Gson-mapped text bundle: a code plus withdraw, error and empty-state messages.
 */
package com.jallatix.happymagic.logic.model.withdraw;

import com.google.gson.annotations.SerializedName;

public final class Txt {

    /**
     * All four strings default to empty, so absent keys leave them empty rather than null.
     */
    @SerializedName("code")
    private String code = "";

    /**
     * The JSON keys differ from the field names: Withdradocum fills withdrawTxt, Erroralert fills
     * errorMsg and Emptyalert fills emptyMsg. Renaming a field keeps the mapping, but editing a
     * key string changes what is parsed.
     */
    @SerializedName("Withdradocum")
    private String withdrawTxt = "";

    @SerializedName("Erroralert")
    private String errorMsg = "";

    @SerializedName("Emptyalert")
    private String emptyMsg = "";

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getEmptyMsg() {
        return this.emptyMsg;
    }

    public final void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final String getWithdrawTxt() {
        return this.withdrawTxt;
    }

    public final void setWithdrawTxt(String withdrawTxt) {
        this.withdrawTxt = withdrawTxt;
    }
}
