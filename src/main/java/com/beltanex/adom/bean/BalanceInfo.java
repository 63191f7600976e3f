/*
 * Reward record used for balance entries, adding no fields to RewardInfo.
 */
package com.beltanex.adom.bean;

public class BalanceInfo extends RewardInfo {
}
