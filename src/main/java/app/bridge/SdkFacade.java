/*
 * Implements the library's public entry points by delegating to UserApi, SettingApi, AbApi, the ad
 * helper, AppsFlyer, Firebase and the reward config reader, with shared state kept in AppConfig
 * and other static fields. onApplicationCreate sets AppConfig.application, which init, invite
 * links and tracking read. init stores the caller's callback and activity and creates a fresh user
 * info object. It then starts device-info collection, attribution and ad setup, whose callbacks
 * carry setup forward. Server requests are built as request objects carrying a path and method,
 * then posted through UserApi with a completion handler that reports to the caller's callback.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.common.SdkFunctions;
import com.beltanex.lib.TYFConfig;
import com.beltanex.lib.TYFLib;
import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.DHData;
import com.beltanex.net.bean.DHRes;
import com.beltanex.net.bean.LocalExchange;
import com.beltanex.net.bean.SettingInfo;
import com.beltanex.net.bean.UInfo;
import com.beltanex.net.bean.ULRes;
import com.beltanex.net.bean.UNotifyAddRes;
import com.beltanex.net.bean.UNotifyCancelRes;
import com.beltanex.net.bean.URecordInfo;
import com.beltanex.net.bean.URecordRes;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;
import com.beltanex.other.max.AdShowHelper;
import com.beltanex.other.max.TYFAppOpenListener;
import com.beltanex.other.max.TYFInterstitialListener;
import com.beltanex.other.max.TYFNativeAd;
import com.beltanex.other.max.TYFNativeAdListener;
import com.beltanex.other.max.TYFRewardVideoListener;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.analytics.InitCompleteListener;
import app.analytics.tasks.AnalyticsExecutor;
import app.analytics.tasks.AppInstanceIdCallable;
import app.attribution.AttributionManager;
import app.concurrent.CryptoUtil;
import app.device.DeviceInfoThread;
import app.device.DeviceUtils;
import lifecycle.ForegroundMonitor;
import lifecycle.StrategyManager;
import app.log.LogUtils;
import app.rewardmodule.ExtraConfigReader;
import app.rewardmodule.ModuleRegistry;
import app.rewardmodule.RewardService;
import util.PrefsStore;
import app.storage.ServerTimeSync;
import codec.StringDecoder;
import app.update.AbApi;
import app.update.BaseCompleted;
import app.update.LimitCompleted;
import app.update.RecordCompleted;
import app.update.RedeemCompleted;
import app.update.NotifyAddCompleted;
import app.update.NotifyCancelCompleted;
import app.update.SettingApi;
import app.update.UserApi;

/**
 * SDK 入口，实现 {@link TYFLib} 的各项接口。
 *
 * <p>init() 依次完成：设置初始化回调与日志、启动设备信息线程、注册归因回调、
 * 初始化广告，在 Google Play Services 可用时恢复本地 token 并获取 Firebase App Instance ID。</p>
 */
public class SdkFacade extends TYFLib {

    public static SdkFacade instance;

    /**
     * 发起提现请求（含第三方账户类型与个人识别号）。
     *
     * @param payType 支付方式
     * @param account 账号
     * @param name    姓名
     * @param duoshao 金额
     * @param disanfangzhanghuleixing 第三方账户类型
     * @param gerenshibiehao 个人识别号
     * @param callback 提现回调
     */
    @Override
    public void RedeemRequest(String payType, String account, String name, double duoshao, String disanfangzhanghuleixing, String gerenshibiehao, ActionCallback<BaseRsp> callback) {
        // Differs from redeemRequest only in also sending the third-party account type and
        // personal ID, and in reporting through BaseCompleted rather than RedeemCompleted; both
        // set the same fixed redeem type.
        int value = 7;
        DHRes dhRes = new DHRes();
        dhRes.payType = payType;
        dhRes.account = account;
        dhRes.name = name;
        dhRes.duoshao = duoshao;
        dhRes.redeemType = value;
        // The bare redeem path constant is used as the path, unlike fetchRedeemLimit and
        // fetchRedeemRecord, which first pass it through buildQuery with the request object.
        dhRes.path = UserApi.redeemPath;
        dhRes.method = StringDecoder.decode("","");
        dhRes.disanfangzhanghuleixing = disanfangzhanghuleixing;
        dhRes.gerenshibiehao = gerenshibiehao;
        UserApi.getInstance().post(dhRes, dhRes.path, new BaseCompleted(UserApi.getInstance(),callback));
    }

    /**
     * 添加推送通知
     *
     * @param infoID        信息ID
     * @param intervalHours 未使用
     * @param btnName       按钮名称
     * @param txt           通知文本内容
     * @param more          附加内容，为空时发送空字符串
     */
    @Override
    public void addNotification(String infoID, float intervalHours, String btnName, String txt, String more, @Nullable ActionCallback<BaseRsp> callback) {
        // Each failure branch logs and reports false with null data without any network call;
        // callback may be null, so it is checked every time before use.
        UserApi userApi = UserApi.getInstance() ;
        if (TextUtils.isEmpty(infoID)) {
            LogUtils.e(StringDecoder.decode("",""));
            if (callback != null) {
                callback.OnCompleted(false, null);
            }
        } else {
            // The stored token is sent in the request as tk, so an empty token stops the add here;
            // a token restored from prefs in init lets this proceed.
            if (TextUtils.isEmpty(userApi.token)){
                LogUtils.e(StringDecoder.decode("",""));
                if (callback != null) {
                    callback.OnCompleted(false, null);
                }
            }else {
                String pack = TYFConfig.getInstance().getUmkAppId() ;
                UNotifyAddRes unAddRes = new UNotifyAddRes() ;
                unAddRes.a = pack ;
                unAddRes.content = txt ;
                // An empty or null more is sent as an empty string, never null.
                unAddRes.more = TextUtils.isEmpty(more)?"":more ;
                unAddRes.bt = btnName ;
                unAddRes.tk = userApi.token ;
                // The id is a hex digest of infoID, cached device id and app key concatenated in
                // that order, so the same infoID on the same device gives the same id;
                // removeNotification hashes the same three parts in the same order, so a cancel
                // targets the matching add.
                String guiying = infoID + DeviceUtils.getCachedDeviceId() + TYFConfig.getInstance().getAppKey();
                unAddRes.id = CryptoUtil.hexDigest(guiying);
                unAddRes.path = UserApi.notifyAddPath ;
                unAddRes.method = StringDecoder.decode("","");
                UserApi.getInstance().post(unAddRes, unAddRes.path, new NotifyAddCompleted(userApi,callback));
            }
        }
    }

    /**
     * 获取提现限制
     *
     * @param callback 限制回调
     */
    @Override
    public void fetchRedeemLimit(ActionCallback<DHData[]> callback) {
        ULRes ulRes = new ULRes();
        // The request's own path gets the query built from the request object, while post is given
        // the bare limit path as its key.
        ulRes.path = UserApi.getInstance().buildQuery(ulRes, UserApi.redeemLimitPath);
        ulRes.method = StringDecoder.decode("","");
        UserApi.getInstance().post(ulRes, UserApi.redeemLimitPath, new LimitCompleted(UserApi.getInstance(), callback));
    }

    @Override
    public void fetchRedeemRecord(ActionCallback<URecordInfo[]> callback) {
        URecordRes ulRes = new URecordRes();
        // Reads records from the same redeem path that redeem submissions post to, with the query
        // built from the request object; RecordCompleted reports back to the caller.
        ulRes.path = UserApi.getInstance().buildQuery(ulRes, UserApi.redeemPath);
        ulRes.method = StringDecoder.decode("","");
        UserApi.getInstance().post(ulRes, UserApi.redeemPath , new RecordCompleted(UserApi.getInstance(), callback));
    }

    /**
     * 生成邀请链接
     */
    @Override
    public String generateInviteLink(String code) {
        // Returns null when no OneLink ID is configured. Otherwise the ID is set on AppsFlyer
        // before the generator is created so the link is built against it, and the invite code is
        // attached as a parameter.
        String oneLinkId = TYFConfig.getOneLinkID() ;
        String urlGenerateL = null ;
        if(TextUtils.isEmpty(TYFConfig.getOneLinkID())) {
            LogUtils.e(StringDecoder.decode("","")) ;
        } else {
            AppsFlyerLib.getInstance().setAppInviteOneLink(oneLinkId);
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(AppConfig.application);
            linkGenerator.addParameter(StringDecoder.decode("",""), code);
            urlGenerateL = linkGenerator.generateLink() ;
        }
        return urlGenerateL ;
    }

    @Override
    public double getBalance(int type) {
        // Lazily loads the reward config from the local value config on first use, so balance
        // reads work before any other load. This form reads module 0, the same module
        // increase(type, val) writes to.
        if (ExtraConfigReader.rewardManager == null) {
            ExtraConfigReader.load(TYFConfig.getLocalValueConfig());
        }
        return ExtraConfigReader.rewardManager.getRecord(type, 0, true).amount;
    }

    @Override
    public LocalExchange getExchange() {
        // Same lazy load as getBalance, so whichever of these is called first triggers it.
        if (ExtraConfigReader.rewardManager == null) {
            ExtraConfigReader.load(TYFConfig.getLocalValueConfig());
        }
        return ExtraConfigReader.rewardManager.exchange;
    }


    @Override
    public long getRealServerTimestamp() {
        // Adds the local time elapsed since the last sync to the server time recorded then; e.g.
        // serverTime 1,000,000, localTime 400,000 and a current clock of 460,000 give 1,000,000 +
        // 460,000 − 400,000 = 1,060,000.
        return ServerTimeSync.serverTime + System.currentTimeMillis() - ServerTimeSync.localTime;
    }

    @Override
    public void init(Activity activity, ActionCallback<UInfo> callback) {
        // The callback and activity go into AppConfig before any asynchronous work starts, since
        // the completion runnable and ad loading read them from there.
        AppConfig.initCallback = callback;
        AppConfig.activity = activity;
        LogUtils.config.enabled = TYFConfig.isPrintLog();
        LogUtils.config.tag = StringDecoder.decode("","");
        LogUtils.config.methodTrace = true;
        // A fresh user info object is created before device collection starts, so the server
        // response callback fills this instance and the completion runnable hands it to the
        // caller.
        AppConfig.userInfo = new UInfo() ;
        ActionCallback<String> callbackDeviceId = new LoginCallback() ;
        // Device-info collection runs on its own thread and ends in LoginCallback, which loads
        // user data and, guarded by a prefs flag, refreshes the strategy once.
        new DeviceInfoThread(callbackDeviceId).start();
        // The attribution callback is chosen by whether the cached attribution data is still
        // unknown.
        if(DeviceUtils.getGuiYinData().IsUnknow()) {
            AttributionManager.getInstance().initialize(AppConfig.application,  new AttributionCallback());
        } else {
            AttributionManager.getInstance().initialize(AppConfig.application,  new AttributionNoopCallback());
        }
        // InitCompletionCallback loads all ads only when the shared counter reaches two, so this
        // callback alone does not trigger loading.
        AdShowHelper.initAds(AppConfig.activity,new InitCompletionCallback()) ;
        //谷歌初始化
        GoogleApiAvailability gApi = GoogleApiAvailability.getInstance() ;
        int gResult = gApi.isGooglePlayServicesAvailable(AppConfig.application);
        // Without Google Play Services init stops here. The device thread, attribution and ads are
        // already started, but the stored token is not restored and Firebase is skipped.
        if (gResult != ConnectionResult.SUCCESS) {
            LogUtils.e(StringDecoder.decode("",""));
            return;
        } else {
            //从本地读取token
            String token = PrefsStore.getString(StringDecoder.decode("",""), null);
            if (!TextUtils.isEmpty(token))  {
                UserApi manager = UserApi.getInstance() ;
                manager.token = token;
                if(!manager.ready) {
                    manager.ready = false;
                }
            }
            //谷歌分析初始化，获取 App Instance ID
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppConfig.application);
            Task<String> tokenTask;
            try {
                ExecutorService executor;
                // The analytics executor is created lazily under a lock on the FirebaseAnalytics
                // class, so concurrent callers share one executor with a queue capacity of 100.
                synchronized (FirebaseAnalytics.class) {
                    if (analytics.c == null) {
                        analytics.c = new AnalyticsExecutor(TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                    }
                    executor = analytics.c;
                }
                // Fetches the App Instance ID on that executor rather than the calling thread;
                // InitCompleteListener receives the result.
                tokenTask = Tasks.call(executor, new AppInstanceIdCallable(analytics));
            } catch (RuntimeException e) {
                analytics.b.zzB(5, "Failed to schedule task for getAppInstanceId", null, null, null);
                tokenTask = Tasks.forException(e);
            }
            tokenTask.addOnCompleteListener(new InitCompleteListener()) ;
        }
    }

    @Override
    public boolean isInitialized() {
        // Reports the reward config reader's ready flag, the same flag tryRestartEva checks before
        // restarting.
        return ExtraConfigReader.ready;
    }

    @Override
    public void moduleSettle(String eventName, Object... arg) {
        // With no registry loaded, or no module registered under eventName, this returns without
        // calling any module; otherwise the module's execute receives the arguments unchanged.
        ModuleRegistry registry = ExtraConfigReader.registry;
        if (registry == null) {
            StringDecoder.decode("","");
            return;
        }
        RewardService module = registry.getModule(eventName);
        if (module == null) {
            String errMsg = StringDecoder.decode("","")+eventName+StringDecoder.decode("","");
            return;
        }
        module.execute(arg);
    }

    @Override
    public void moduleStart(String key, Object... arg) {
        // Same lookup as moduleSettle, but starts the module by fetching its settings instead of
        // executing it.
        ModuleRegistry registry = ExtraConfigReader.registry;
        if (registry == null) {
            StringDecoder.decode("","");
            return;
        }
        RewardService module = registry.getModule(key);
        if (module == null) {
            String errMsg = StringDecoder.decode("","") +key +StringDecoder.decode("","");
            return;
        }
        module.fetchSettings(arg);
    }

    @Override
    public void onApplicationCreate(Application application) {
        // Sets the shared application and hands it to DeviceUtils. The foreground monitor
        // singleton registered here is the same one onApplicationTerminate unregisters.
        AppConfig.setApplication(application);
        DeviceUtils.context = AppConfig.application ;
        application.registerActivityLifecycleCallbacks(ForegroundMonitor.getInstance());
    }

    @Override
    public void onApplicationTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(ForegroundMonitor.getInstance());
    }

    /**
     * 发起提现请求：上报提现请求数据
     *
     * @param payType 支付方式
     * @param account 账号
     * @param name    姓名
     * @param duoshao 金额
     * @param callback 提现回调
     */
    @Override
    public void redeemRequest(String payType, String account, String name, double duoshao, ActionCallback<BaseRsp> callback) {
        // Same request as RedeemRequest but without the third-party account type and personal ID;
        // the response goes through RedeemCompleted.
        int value = 7;
        DHRes dhRes = new DHRes();
        dhRes.payType = payType;
        dhRes.account = account;
        dhRes.name = name;
        dhRes.duoshao = duoshao;
        dhRes.redeemType = value;
        dhRes.path = UserApi.redeemPath;
        dhRes.method = StringDecoder.decode("","");
        UserApi.getInstance().post(dhRes, dhRes.path, new RedeemCompleted(UserApi.getInstance(),callback));
    }

    /**
     * 删除推送通知
     *
     * @param infoID        信息ID
     */
    @Override
    public void removeNotification(@NonNull String infoID, @Nullable ActionCallback<BaseRsp> callback) {
        UserApi userApi = UserApi.getInstance();
        // Unlike addNotification, no token is checked; only an empty infoID fails early, with
        // false and null data.
        if (TextUtils.isEmpty(infoID)) {
            LogUtils.e(StringDecoder.decode("",""));
            if (callback != null) {
                callback.OnCompleted(false, null);
            }
        } else {
            UNotifyCancelRes notifyCancelRes = new UNotifyCancelRes();
            // The target id is derived exactly as when adding, so the cancel reaches the
            // notification created with the same infoID on this device.
            notifyCancelRes.tid = CryptoUtil.hexDigest(infoID + DeviceUtils.getCachedDeviceId() + TYFConfig.getAppKey());
            // The query is built into the request's path while post gets the bare cancel path as
            // its key.
            notifyCancelRes.path = userApi.buildQuery(notifyCancelRes, UserApi.notifyCancelPath);
            notifyCancelRes.method = StringDecoder.decode("","");
            userApi.post(notifyCancelRes, UserApi.notifyCancelPath, new NotifyCancelCompleted(userApi,callback));
        }
    }

    @Override
    public void trackToAF(String event, Map<String, Object> values) {
        // Sent straight to AppsFlyer with the application set by onApplicationCreate.
        AppsFlyerLib.getInstance().logEvent(AppConfig.application, event, values);
    }

    @Override
    public void trackToFirebase(String event, @Nullable Bundle values) {
        GoogleApiAvailability gApi = GoogleApiAvailability.getInstance() ;
        int gResult = gApi.isGooglePlayServicesAvailable(AppConfig.application);
        // Events are dropped silently when Google Play Services is unavailable, the same condition
        // under which init skips Firebase.
        if (gResult == ConnectionResult.SUCCESS) {
            FirebaseAnalytics.getInstance(AppConfig.application).b.zzy(event, values);
        }
    }

    @Override
    public void tryRestartEva() {
        // Restarts only while the config reader is not ready, so a finished setup is not run
        // again.
        if(!ExtraConfigReader.ready){
            AppConfig.startEva(false);
        }
    }

    @Override
    public double getBalance(int type, int moduleId) {
        if (ExtraConfigReader.rewardManager == null) {
            ExtraConfigReader.load(TYFConfig.getLocalValueConfig());
        }
        return ExtraConfigReader.rewardManager.getRecord(type, moduleId, true).amount;
    }

    @Override
    public void fetchRemoteConfig(String key, ActionCallback<SettingInfo[]> callback) {
        // Key and callback pass straight to the settings API singleton; fetchRemoteStrategy does
        // the same with the AB test API.
        SettingApi.getInstance().getSettings(key, callback);
    }

    @Override
    public void fetchRemoteStrategy(String key, ActionCallback<ABData[]> callback) {
        AbApi.getInstance().getAbTests(key, callback);
    }

    @Override
    public String getChannel() {
        // Channel and invite code come from the cached attribution data, and getGAID returns the
        // cached device id, so none of them triggers a fetch.
        return DeviceUtils.getGuiYinData().channel;
    }

    @Override
    public String getGAID() {
        return DeviceUtils.getCachedDeviceId();
    }

    @Override
    public String getInviteInfo() {
        return DeviceUtils.getGuiYinData().inviteCode;
    }

    @Override
    public String getStrategyId() {
        return StrategyManager.getInstance().strategyId;
    }

    @Override
    public UInfo getUserInfo() {
        return AppConfig.getUserInfo();
    }

    @Override
    public void increase(int type, double val) {
        // Writes to module 0, the module the one-argument getBalance reads.
        ExtraConfigReader.increase(type, 0, val);
    }

    @Override
    public void increase(int type, int moduleId, double amount) {
        ExtraConfigReader.increase(type, moduleId, amount);
    }

    @Override
    public boolean isToday() {
        return ServerTimeSync.isToday();
    }


    @Override
    public <T> void post(Object o, String key, RequestCompleted<T> callback) {
        // The generic post goes through SettingApi, not UserApi, with the caller's key and
        // completion.
        SettingApi.getInstance().post(o, key, callback);
    }

    @Override
    public void showAppOpen(String key, TYFAppOpenListener listener) {
        // Each ad display call passes its key and listener straight to the ad helper.
        AdShowHelper.showAppOpen(key, listener);
    }

    @Override
    public void showInterstitial(String key, TYFInterstitialListener listener) {
        AdShowHelper.showInterstitial(key, listener);
    }

    @Override
    public TYFNativeAd showNativeAd(Context context, String key, FrameLayout frame, TYFNativeAdListener listener) {
        return AdShowHelper.showNativeAd(context, key, frame, listener);
    }

    @Override
    public void showVideo(String key, TYFRewardVideoListener listener) {
        AdShowHelper.showVideo(key, listener);
    }

    @Override
    public void track(String action, @Nullable Object... arg) {
        // Both tracking calls delegate to the matching SdkFunctions method with the arguments
        // unchanged.
        SdkFunctions.track(action, arg);
    }

    @Override
    public void trackImmediately(String action, @Nullable Object... arg) {
        SdkFunctions.trackImmediately(action, arg);
    }
}
