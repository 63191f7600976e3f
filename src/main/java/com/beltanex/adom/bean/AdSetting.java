/*
 * Plain holder for three integer rates from one ad configuration entry.
 */
package com.beltanex.adom.bean;

public class AdSetting {

    public int freeRate;
    public int insRate;
    public int doubleRate;
}
