/*
 * Login response extending BaseRsp<ULRsp>, so its data field can hold another ULRsp. It adds uid,
 * tk, an invite code, time and zone strings, a reward flag, and a free-form more map.
 */
package com.beltanex.net.bean;

import java.util.Map;

/**
 * @describe 用户登录响应
 */
public class ULRsp extends BaseRsp<ULRsp> {
    public String uid;
    public String zcsj;
    public String tk;
    public int st;
    public String inviteC;
    public String local;
    public String now;
    public String tz;
    public boolean reward;
    public Map<String, Object> more;

}
