/*
 * Lazily created singleton that registers itself with AppsFlyer as the conversion listener and
 * turns conversion results into a GuiYinData. That GuiYinData is reported through the callback
 * passed to initialize, which therefore must run before any result arrives. When DeviceUtils
 * already holds known data, initialize reports it at once and schedules a strategy refresh, yet
 * still starts AppsFlyer. Later results are stored, tracked and reported only while the held data
 * is still unknown, so once DeviceUtils holds known data, later results are not reported.
 */
package app.attribution;

import android.content.Context;
import android.text.TextUtils;

import app.log.LogUtils;

import app.device.DeviceUtils;

import app.concurrent.TaskDispatcher;

import lifecycle.StrategyManager;

import util.PrefsStore;

import codec.StringDecoder;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import app.common.SdkFunctions;
import com.beltanex.lib.TYFConfig;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.other.af.GuiYinData;

import java.util.Map;

public class AttributionManager implements AppsFlyerConversionListener {
    public static AttributionManager instance = null;
    public ActionCallback<GuiYinData> callback;
    public static Map<String, Object> attributionData;

    /**
     * Double-checked locking: the class lock is taken only while no instance exists yet.
     */
    public static AttributionManager getInstance() {
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context, ActionCallback<GuiYinData> callback) {
        this.callback = callback;
        if (!DeviceUtils.getGuiYinData().IsUnknow()) {
            this.callback.OnCompleted(true, DeviceUtils.getGuiYinData());
            TaskDispatcher.getInstance();
            // The refresh runs on the worker handler two seconds after the cached result is
            // reported.
            TaskDispatcher.workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StrategyManager.getInstance().refresh();
                }
            }, 2000L);
        }
        AppsFlyerLib.getInstance().setDebugLog(TYFConfig.isPrintLog());
        // init registers this object for conversion callbacks and must come before start.
        AppsFlyerLib.getInstance().init(TYFConfig.getAfDevKey(), this, context);
        AppsFlyerLib.getInstance().start(context);
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        LogUtils.d(data);
        // The whole map is kept as JSON in data, whichever branch sets the channel below.
        String dataStr = new Gson().toJson(data);
        GuiYinData guiYinData = new GuiYinData();
        guiYinData.success = true;
        guiYinData.data = dataStr;
        // When the first looked-up entry exists, its value is the channel, and an empty value is
        // replaced by one of two fixed defaults according to another entry; otherwise the channel
        // comes from a different entry.
        if (data.containsKey(StringDecoder.decode("", ""))) {
            String channel = data.get(StringDecoder.decode("", "")).toString();
            if (TextUtils.isEmpty(channel)) {
                channel = (data.containsKey(StringDecoder.decode("", "")) && data.get(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            }
            // Agency falls back to a fixed default when its entry is absent, null or empty.
            guiYinData.agency = (data.containsKey(StringDecoder.decode("", "")) && data.get(StringDecoder.decode("", "")) != null && !TextUtils.isEmpty(data.get(StringDecoder.decode("", "")).toString())) ? data.get(StringDecoder.decode("", "")).toString() : StringDecoder.decode("", "");
            guiYinData.channel = channel;
            // An invite code is read only for one specific channel value.
            if (channel.equals(StringDecoder.decode("", ""))) {
                guiYinData.inviteCode = data.get(StringDecoder.decode("", "")).toString();
            }
        } else {
            guiYinData.channel = data.get(StringDecoder.decode("", "")).toString();
        }
        // An adopted result is written to DeviceUtils and persisted, both the channel string and
        // the whole object, before the callback fires.
        if (DeviceUtils.getGuiYinData().IsUnknow()) {
            DeviceUtils.guiYinData = guiYinData;
            PrefsStore.putString(StringDecoder.decode("", ""), DeviceUtils.guiYinData.channel);
            PrefsStore.putObject(StringDecoder.decode("", ""), DeviceUtils.guiYinData);
            // Without an app key, tracking and the strategy refresh are skipped, but the callback
            // still fires.
            if (!TextUtils.isEmpty(TYFConfig.getAppKey())) {
                SdkFunctions.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""), guiYinData.channel);
                StrategyManager.getInstance().refresh();
            }
            callback.OnCompleted(true, guiYinData);
        }
    }

    @Override
    public void onConversionDataFail(String error) {
        LogUtils.d(error);
        GuiYinData guiYinData = new GuiYinData();
        guiYinData.success = false;
        guiYinData.errorMsg = error;
        // Nothing is stored on failure, so a later success can still be adopted and reported.
        if (DeviceUtils.getGuiYinData().IsUnknow()) {
            callback.OnCompleted(false, guiYinData);
            if (!TextUtils.isEmpty(TYFConfig.getAppKey())) {
                StrategyManager.getInstance().refresh();
                SdkFunctions.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""), error);
            }
        }
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
        LogUtils.d(conversionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {

    }
}
