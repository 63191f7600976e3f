/*
 * One fkey/fvalue string pair, as carried in the fields list of ABData.
 */
package com.beltanex.net.bean;

public class ABField {
    public String fkey;
    public String fvalue;
}
