package com.beltanex.adom.bean;

import l.RewardInfo;

public class BalanceInfo extends RewardInfo {
}
