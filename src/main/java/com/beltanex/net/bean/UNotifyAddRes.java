/*
 * Notification request body adding an id, content, type, extra text, tk, a completion value and a
 * to the BaseRes fields.
 */
package com.beltanex.net.bean;

public class UNotifyAddRes extends BaseRes {
    public String id;
    public String content;//通知内容
    public String bt;//通知类型
    public String more;//其他内容
    public String tk;
    public float wandian;//完成度
    public String a;
}
