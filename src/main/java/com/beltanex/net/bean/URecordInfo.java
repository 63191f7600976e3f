/*
 * One record entry holding an id, an amount, a time, the pay and currency types, and a progress
 * value.
 */
package com.beltanex.net.bean;

public class URecordInfo {
    public String id;
    public float duoshao;
    public String time;
    public String payType;
    public int currencyType;
    public int progress;//领取进度
}
