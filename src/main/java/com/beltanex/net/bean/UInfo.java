package com.beltanex.net.bean;

public class UInfo {
    public String uid;
    public long createTimeStamp;//注册时间戳
    public long serverTimeStamp;//服务器时间戳
    public String now;//当前时间
    public String local;//当地时间

    public int zhuceDays;//注册天数
    public int huoyueDays;//活跃天数

    public String yaoqingma;//邀请码

    public boolean reward;//是否领取过奖励
}
