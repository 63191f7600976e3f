/*
 * One config entry: a code string and a setting typed as Object, so any JSON shape can be held.
 */
package com.beltanex.net.bean;

public class SettingInfo {
    public String code;
    public Object setting;
}
