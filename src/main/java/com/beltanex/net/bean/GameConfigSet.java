/*
 * Wraps an array of SettingInfo entries, each pairing a code with an untyped setting.
 */
package com.beltanex.net.bean;

public class GameConfigSet {
    public SettingInfo[] list;
}
