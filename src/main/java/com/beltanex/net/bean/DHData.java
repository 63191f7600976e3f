package com.beltanex.net.bean;

public class DHData {
    public float amount;//提现金额
    public int few;//几次
    public float duoshao;//多少钱
    public String paymentType;//货币类型
    public int progress;//领取进度
    public long need;//需要邀请多少人
}
