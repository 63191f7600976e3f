/*
 * Handles the server's user-info response. On success it copies fields into the shared
 * AppConfig.userInfo, records a server and local time pair for getRealServerTimestamp, and saves
 * the user info to prefs. It then logs an AppsFlyer event once per registration-day value and
 * sends the AppsFlyer UID when its prefs flag is unset. On failure all of that is skipped, and
 * either way it ends by requesting AB tests with SettingsCallback as receiver.
 */
package app.bridge;

import com.appsflyer.AppsFlyerLib;
import app.common.SdkFunctions;
import com.beltanex.net.bean.UAFRes;
import com.beltanex.net.bean.ULRsp;
import com.beltanex.net.util.ActionCallback;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import util.PrefsStore;
import app.storage.ServerTimeSync;
import codec.StringDecoder;
import app.update.AbApi;
import app.update.EmptyCompletion;
import app.update.UserApi;

/**
 * 服务器用户信息请求完成后的回调。
 * <p>
 * 业务流程：
 *   1. 将服务器返回的 ULRsp 字段映射到全局 AppConfig.userInfo（含活跃天数、注册天数、
 *      注册时间戳、服务时间、本地时间、邀请码等）。
 *   2. 记录服务器时间与本地时间，用于校准本地时钟。
 *   3. 持久化用户信息到 PrefsStore。
 *   4. 按注册天数去重，只上报一次事件并记录到 PrefsStore。
 *   5. AppsFlyer UID 未上报过就发送 UAF 请求。
 *   6. 无论成功与否，请求远程策略配置（由 {@link SettingsCallback} 接收结果）。
 */
public class ServerInfoCallback implements ActionCallback<ULRsp> {

    /**
     * 服务器用户信息请求完成回调。
     *
     * @param succ  是否成功
     * @param userData 服务器返回的用户信息
     */
    @Override
    public void OnCompleted(boolean succ, ULRsp userData) {
        if (succ) {
            // 1. 填充全局用户信息到 AppConfig.userInfo
            AppConfig.userInfo.uid = userData.uid;
            // Counts in the more map are read as text, parsed as doubles and truncated, so "12"
            // and "12.0" both give 12 and "3.9" gives 3.
            AppConfig.userInfo.huoyueDays = Double.valueOf(userData.more.get(StringDecoder.decode(
                "",""
            )).toString()).intValue();
            AppConfig.userInfo.zhuceDays = Double.valueOf(userData.more.get(StringDecoder.decode(
                "",""
            )).toString()).intValue();
            // The creation timestamp goes through BigDecimal, so a value in exponent form such as
            // "1.5E3" still converts exactly to the long 1500.
            AppConfig.userInfo.createTimeStamp = new BigDecimal(userData.more.get(StringDecoder.decode(
                "",""
            )).toString()).longValue();
            AppConfig.userInfo.now = userData.now;
            AppConfig.userInfo.local = userData.local;
            AppConfig.userInfo.yaoqingma = userData.inviteC;
            AppConfig.userInfo.reward = userData.reward;

            // 2. 时间校准：记录服务器时间 + 本地时间，以便后续计算本地时钟偏差
            int timeZone = TimeZone.getDefault().getRawOffset();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // protocol value, hidden in the first commit
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(
                "",""
            )+timeZone/1000/60/60));
            Date date = null;
            try {
                date = dateFormat.parse(AppConfig.userInfo.now);
            } catch (ParseException e) {
                // A malformed server time throws out of the callback, so nothing below runs,
                // including the prefs save and the AB test request.
                throw new RuntimeException(e);
            }
            // The two values are a pair: getRealServerTimestamp adds the local time elapsed since
            // localTime to serverTime.
            ServerTimeSync.serverTime = date.getTime();
            ServerTimeSync.localTime = System.currentTimeMillis();

            // 3. 持久化用户信息（服务器拉取到的最新版本）
            PrefsStore.putObject(StringDecoder.decode("",""), AppConfig.userInfo);

            // 4. 按注册天数去重：只上报一次事件并记录到 PrefsStore
            boolean resultGet = PrefsStore.getBoolean(StringDecoder.decode("","") + AppConfig.userInfo.zhuceDays, false);
            // The flag key ends with the registration-day count, so each distinct day value logs
            // its AppsFlyer event once and a repeat with the same value is skipped.
            if (!resultGet) {
                SdkFunctions.logAppsFlyerEvent(StringDecoder.decode("","") + AppConfig.userInfo.zhuceDays, null);
                String reportedKey = StringDecoder.decode("","") + AppConfig.userInfo.zhuceDays;
                PrefsStore.getPreferences().edit().putBoolean(reportedKey, true).apply();
            }

            // 5. AppsFlyer UID 上报
            boolean afUidReported = PrefsStore.getBoolean(StringDecoder.decode("",""), false);
            if (!afUidReported) {
                UserApi manager = UserApi.getInstance();
                String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(AppConfig.application);
                UAFRes uafRes = new UAFRes();
                uafRes.appsflyerID = appsFlyerUID;
                uafRes.path = manager.buildQuery(uafRes, UserApi.appsFlyerIdPath);
                uafRes.method = StringDecoder.decode("","");
                // The built query sits in uafRes.path and the post key is empty; EmptyCompletion
                // handles the response.
                manager.post(uafRes, "", new EmptyCompletion(manager));
            }
        }

        // 6. 请求 AB 测试策略（由 SettingsCallback 接收）
        AbApi.getInstance().getAbTests(
            StringDecoder.decode("",""), new SettingsCallback());
    }
}
