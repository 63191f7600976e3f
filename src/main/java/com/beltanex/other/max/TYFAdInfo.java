/*
 * Plain holder for an ad's revenue, network name and unit id.
 */
package com.beltanex.other.max;

public class TYFAdInfo {
    public double revenue;
    public String networkName;
    public String unitID;
}
