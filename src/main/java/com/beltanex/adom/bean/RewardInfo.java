/*
 * Plain data holder with public mutable fields and no checks; amount is a double and is not
 * rounded here.
 */
package com.beltanex.adom.bean;

/**
 * One reward or one balance record of a value type (the adom beans' RewardInfo; BalanceInfo extends it).
 * Members as RewardManager uses them: the type, the slot (module) index, and the amount (for a balance record,
 * the balance).
 */
public class RewardInfo {
    public int settingId;
    public int index;
    public double amount;
}
