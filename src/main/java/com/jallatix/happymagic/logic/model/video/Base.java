/*
 * Generic response envelope that carries a numeric code, a message and a list of items of type T.
 */
package com.jallatix.happymagic.logic.model.video;

import java.util.ArrayList;

public final class Base<T> {
    private int code;
    /**
     * There is no initializer, so getData returns null until the list is set or deserialized.
     * Check it before iterating.
     */
    private ArrayList<T> data;
    /**
     * msg starts empty and code starts at 0.
     */
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<T> getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(ArrayList<T> data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
