/*
 * Static helpers that report ad events through SdkFunctions.reportAdEvent. Each method builds a
 * fresh Hashtable under the same four keys: unit id, network, format and error. Each then passes a
 * decoded category and action, two numbers, an eventName and a boolean. The methods differ in four
 * ways: their decoded strings; whether format comes from the caller or DEFAULT_FORMAT; whether
 * they forward eventName with numbers 0 and 0 or pass an empty name with 0 and 1; and the final
 * flag, which is true only in logAdClickWithFormat and logAdEventWithFormat.
 */
package com.beltanex.other.max;

import android.text.TextUtils;

import app.common.SdkFunctions;

import codec.StringDecoder;

import java.util.Hashtable;

/**
 * 广告事件日志记录类
 */
public class AdEventLogger {

    /**
     * Holds null, which Hashtable would reject as a key or value.
     */
    public static final String NO_VALUE = null;
    /**
     * Format value used by logAdEvent, logAdClick, logAdLoad and logAdReward, which take no format
     * argument.
     */
    public static final String DEFAULT_FORMAT = StringDecoder.decode("", "");
    /**
     * These four keys are shared by every method, so every reported params table has the same
     * field names.
     */
    public static final String KEY_UNIT_ID = StringDecoder.decode("", "");
    public static final String KEY_NETWORK = StringDecoder.decode("", "");
    public static final String KEY_FORMAT = StringDecoder.decode("", "");
    public static final String KEY_ERROR = StringDecoder.decode("", "");

    /**
     * 记录广告请求事件，使用默认格式
     */
    public static void logAdEvent(String adUnitId, String adNetwork, String error) {
        // Always uses DEFAULT_FORMAT and sends an empty eventName with 0 and 1; the final false is
        // what separates it from logAdEventWithFormat.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        // Hashtable throws NullPointerException on a null value, so a null adUnitId or adNetwork
        // fails at put in this and every sibling method.
        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, DEFAULT_FORMAT);
        // TextUtils.isEmpty is true for both null and the empty string, so either is replaced by a
        // decoded default rather than stored directly.
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, false);
    }

    /**
     * Takes the same arguments and builds the same table as logAdEventWithFormat, passing 0, 1, an
     * empty name and true; only the decoded category and action differ.
     */
    public static void logAdClickWithFormat(String adUnitId, String adNetwork, String error, String format) {
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        // Uses the caller's format when it is non-empty, otherwise a separately decoded default
        // rather than DEFAULT_FORMAT.
        params.put(KEY_FORMAT, TextUtils.isEmpty(format) ? StringDecoder.decode("", "") : format);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, true);
    }

    /**
     * 记录带事件名称的广告事件
     */
    public static void logAdEventWithPlacement(String adUnitId, String adNetwork, String error, String eventName, String format) {
        // Forwards the caller's eventName with 0 and 0, as logAdLoad and logAdReward do, but takes
        // format from the caller instead of DEFAULT_FORMAT.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, TextUtils.isEmpty(format) ? StringDecoder.decode("", "") : format);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 0, eventName, params, false);
    }

    /**
     * Builds the same table and passes the same 0, 1, empty name and false as logAdEvent; only the
     * decoded category and action tell the two apart.
     */
    public static void logAdClick(String adUnitId, String adNetwork, String error) {
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, DEFAULT_FORMAT);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, false);
    }

    /**
     * 记录广告点击事件
     */
    public static void logAdEventWithFormat(String adUnitId, String adNetwork, String error, String format) {
        // Takes format from the caller and passes true last; logAdFail and logAdShow build the
        // same table but pass false.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, TextUtils.isEmpty(format) ? StringDecoder.decode("", "") : format);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, true);
    }

    /**
     * 记录广告加载事件
     */
    public static void logAdLoad(String adUnitId, String adNetwork, String error, String eventName) {
        // Ignores format and uses DEFAULT_FORMAT, then forwards eventName with 0 and 0.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, DEFAULT_FORMAT);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 0, eventName, params,
                false);
    }

    /**
     * 记录广告失败事件
     */
    public static void logAdFail(String adUnitId, String adNetwork, String error, String format) {
        // Same argument layout as logAdShow: caller format with a default, 0, 1, an empty name and
        // false.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, TextUtils.isEmpty(format) ? StringDecoder.decode("", "") : format);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, false);
    }

    /**
     * 记录广告显示事件
     */
    public static void logAdShow(String adUnitId, String adNetwork, String error, String format) {
        // Differs from logAdFail only in its decoded category and action.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, TextUtils.isEmpty(format) ? StringDecoder.decode("", "") : format);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 1, "", params, false);
    }

    /**
     * 记录广告奖励事件
     */
    public static void logAdReward(String adUnitId, String adNetwork, String error, String eventName) {
        // Same shape as logAdLoad: DEFAULT_FORMAT, a forwarded eventName, 0, 0 and false.
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");

        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_UNIT_ID, adUnitId);
        params.put(KEY_NETWORK, adNetwork);
        params.put(KEY_FORMAT, DEFAULT_FORMAT);
        params.put(KEY_ERROR, TextUtils.isEmpty(error) ? StringDecoder.decode("", "") : error);

        SdkFunctions.reportAdEvent(category, action, 0, 0, eventName, params,
                false);
    }

}
