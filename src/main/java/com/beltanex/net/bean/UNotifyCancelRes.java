/*
 * Request body that adds only a tid string to the BaseRes fields.
 */
package com.beltanex.net.bean;

public class UNotifyCancelRes extends BaseRes {
    public String tid;
}
