/*
 * Login request body whose adid, b and local fields are filled from DeviceUtils when it is
 * constructed, and whose tz field comes from the default TimeZone. getDisplayName(false,
 * TimeZone.SHORT) returns the short standard-time name, such as PST or GMT+08:00.
 */
package com.beltanex.net.bean;

import java.util.TimeZone;

import app.device.DeviceUtils;

/**
 * @describe 用户登录请求
 */
public class ULRes extends BaseRes {
    //用户adid
    public String adid = DeviceUtils.getCachedDeviceId();
    //设备标识
    public String b = DeviceUtils.getDeviceUuid();
    //地区信息
    public String local = DeviceUtils.getCountryCode();
    //时区
    public String tz = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

    public String a;
    public String ii;
    public String o;
    //来源
    public String from;
}
