/*
 * Attribution result holder with channel, success flag, error text, raw data, invite code and
 * agency; both check methods compare channel against fixed decoded strings.
 */
package com.beltanex.other.af;

import android.text.TextUtils;

import codec.StringDecoder;

/**
 * @describe 归因数据
 */
public class GuiYinData {
    public String channel = StringDecoder.decode("", "");//渠道
    public boolean success;
    public String errorMsg;
    public String data;
    public String inviteCode;//邀请码
    public String agency;//广告代理

    public boolean IsOrganic() {
        // A null or empty channel is first overwritten with a default, and this also changes the
        // stored field.
        if (TextUtils.isEmpty(channel)) channel = StringDecoder.decode("", "");
        // True when channel equals either of two decoded constants.
        return channel.equals(StringDecoder.decode("", "")) ||
                channel.equals(StringDecoder.decode("", ""));
    }

    public boolean IsUnknow() {
        // Same defaulting as IsOrganic, then a single comparison.
        if (TextUtils.isEmpty(channel)) channel = StringDecoder.decode("", "");
        return channel.equals(StringDecoder.decode("", ""));
    }
}
