/*
 * Settings of one ad-unit group held as plain public fields; until filled they keep Java's
 * defaults of zero, false and null.
 */
package com.beltanex.other.max;

/**
 * 一组广告单元（激励视频与插页）及其展示与点击限制，来自远程策略 (LimitConfigLoader)。
 * networkNames 给出这组单元所属的广告网络，isDefault 表示默认组。
 */
public class LimitConfig {
    public String videoID;
    public String insID;
    public String adSceneStr;
    public String invalidChannelStr;
    public String[] networkNames;
    public boolean isDefault;
    public int showLoading;
    public int maxDisplay;
    public int illegalClickRate_MinCount;
    public float illegalClickRate_MaxRate;
    public int illegalMultiClick_MaxClickCount;
    public int illegalMultiClick_MinShowCount;
}
