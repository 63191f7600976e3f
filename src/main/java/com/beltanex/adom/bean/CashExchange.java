/*
 * Holds one fetched exchange rate per integer type for later lookup.
 */
package com.beltanex.adom.bean;

//这个结构体用来给储存获取到的汇率，方便使用
public class CashExchange {
    public int type;
    public float exchangeRate;
}
