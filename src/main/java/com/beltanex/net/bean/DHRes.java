/*
 * Withdrawal request body adding currency type, amount, redeem type, payee name and account
 * details, and pay type to the BaseRes fields.
 */
package com.beltanex.net.bean;

public class DHRes extends BaseRes {
    //货币类型
    public int currencyType = 0;
    //提现金额
    public double duoshao;

    public int redeemType;

    //真实姓名
    public String name;
    //账户
    public String account;
    //收款账户类型
    public String disanfangzhanghuleixing;
    //个人识别号
    public String gerenshibiehao;

    //支付类型
    public String payType;
}
