package com.beltanex.net.bean;

public class LocalExchange {
    public String code;//货币简称
    public float exchangeRate;//汇率
    public String symbol;//符号
}
