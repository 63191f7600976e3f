/*
 * Settle response that carries module state plus balance and reward lists.
 */
package com.beltanex.adom.bean;

import java.util.List;

public class SettleRspAdom extends AdomBaseRsp {
    public ModuleInfo moduleInfo;
    public List<BalanceInfo> balanceInfos;
    public List<RewardInfo> rewardInfos;
}
