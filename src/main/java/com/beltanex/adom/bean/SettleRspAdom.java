package com.beltanex.adom.bean;

import java.util.List;

import l.RewardInfo;

public class SettleRspAdom extends AdomBaseRsp {
    public ModuleInfo moduleInfo;
    public List<BalanceInfo> balanceInfos;
    public List<RewardInfo> rewardInfos;
}
