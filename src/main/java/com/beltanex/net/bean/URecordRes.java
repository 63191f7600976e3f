/*
 * Record query request whose currencyType and txType default to 8 and 7 unless the caller changes
 * them.
 */
package com.beltanex.net.bean;

public class URecordRes extends BaseRes {
    public int currencyType = 8;
    public int txType = 7;
}
