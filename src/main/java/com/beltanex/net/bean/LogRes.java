/*
 * Log request body adding an event name, a short event field and a log format version to the
 * BaseRes fields.
 */
package com.beltanex.net.bean;

import codec.StringDecoder;

public class LogRes extends BaseRes {
    public String ku = StringDecoder.decode("", "");

    public String event;//事件名称
    public String biao;//事件名称短字段
    public int banben;//日志格式版本
}
