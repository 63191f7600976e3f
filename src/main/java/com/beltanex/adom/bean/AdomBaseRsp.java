/*
 * Common response base that carries a success flag and an error message.
 */
package com.beltanex.adom.bean;

public class AdomBaseRsp {
    public String errMsg;
    public boolean success;
}
