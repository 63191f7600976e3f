/*
 * Plain segment entry with total, average and difference values, tagged by an integer type.
 */
package com.beltanex.adom.bean;

public class AdomSegmentSetting {

    public double total;
    public double average;
    public double difference;
    public int type;
}
