/*
 * Per-module state from the server: free flag, used and total times, ad multiple, preset rewards
 * and module-specific extra JSON.
 */
package com.beltanex.adom.bean;

import java.util.List;

public class ModuleInfo {
    public boolean isFree = false;
    public int currentTimes;
    public int totalTimes;
    public boolean showIns;
    public float multiple;
    public String errMsg;
    public String name;//模块名
    public int adIndependentTimes;//独立广告次数
    public List<RewardInfo> preReward;
    public String extraJson;//该字段根据具体的模块，可能会有不同的含义
}
