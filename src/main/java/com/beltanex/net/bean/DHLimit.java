/*
 * Groups two arrays of DHData entries under the JSON keys six and seven.
 */
package com.beltanex.net.bean;

public class DHLimit {
    public DHData[] six;
    public DHData[] seven;
}
