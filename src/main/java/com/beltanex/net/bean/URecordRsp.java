/*
 * Record query response holding an array of URecordInfo entries and a separate overall duoshao
 * amount.
 */
package com.beltanex.net.bean;

public class URecordRsp {
    public URecordInfo[] records;
    public float duoshao;
}
