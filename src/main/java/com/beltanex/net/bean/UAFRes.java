/*
 * Request body that adds the AppsFlyer ID to the BaseRes fields.
 */
package com.beltanex.net.bean;

/**
 * @describe AF初始化请求
 */
public class UAFRes extends BaseRes {
    public String appsflyerID;
}
