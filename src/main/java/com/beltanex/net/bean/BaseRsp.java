/*
 * Generic response envelope holding a status code, a message, a detail text and a payload of type
 * T.
 */
package com.beltanex.net.bean;

import java.io.Serializable;

public class BaseRsp<T> implements Serializable {
    public int code;
    public String msg;
    public String msgDetail;
    public T data;
}
