/*
 * Base result data: a discount factor that defaults to 1, weight configs, segment lists grouped by
 * type, preset rewards, reward types and a receipt string.
 */
package com.beltanex.adom.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class AdomBaseRes {
    public double discount = 1d;//折扣比例
    public TypeWeightConfig[] weightConfigs;
    public LinkedHashMap<Integer, List<AdomSegmentSetting>> segmentLookUp;
    public int rewardId;
    public List<RewardInfo> rewardInfos = null;//预设结算奖励
    public boolean isWithholding = false;//是否代扣
    public int[] rewardTypes = null;
    public String receiptCode = "";//返回给前端的发票
}
