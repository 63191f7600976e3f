/*
 * Request body that adds an appid and a tk string to the BaseRes fields.
 */
package com.beltanex.net.bean;

public class UFBUpdateRes extends BaseRes {
    public String appid;
    public String tk;
}
