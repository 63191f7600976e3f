/*
 * Value request response; rewardInfos starts as an empty list, while balanceInfos and receiptCode
 * start null.
 */
package com.beltanex.adom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 价值系统，网络请求的返回
 */
public class ValueRspAdom extends AdomBaseRsp {

    public List<RewardInfo> rewardInfos = new ArrayList<>();
    public List<BalanceInfo> balanceInfos;
    public String receiptCode;
}
