/*
 * Base request body extended by the request classes below, giving each new instance its own random
 * number string plus method and path fields.
 */
package com.beltanex.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Random;

/**
 * @describe请求需要的BaseRequest。
 */
public class BaseRes implements Serializable {
    /**
     * Random.nextInt(100000000) yields 0 to 99999999, so the string has one to eight digits;
     * adding 0 leaves the value unchanged.
     */
    public String random = String.valueOf(new Random().nextInt(100000000) + 0);
    public String method;
    /**
     * Gson reads and writes this field under the JSON name new.
     */
    @SerializedName("new")
    public String path;
}
