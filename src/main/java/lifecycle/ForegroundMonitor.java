/*
 * Turns the started-activity list into app lifecycle signals. The first created activity triggers
 * a one-time launch call. The first start while the list is empty marks the entry time and posts
 * an APP_FRONT event. The stop that empties the list reports app_exit and cancels the strategy
 * manager's timer. Launch and foreground calls need a non-empty cached device id.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.beltanex.events.TYFEvent;

import com.google.gson.JsonObject;

import app.bridge.AppConfig;
import app.device.DeviceUtils;
import app.log.LogUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

public class ForegroundMonitor extends ActivityTracker {

    public static volatile ForegroundMonitor instance = null;

    public boolean initialized = false;

    public long foregroundStartTime = 0L;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The flag is set before the device id check, so if no id is cached at the first creation,
        // the launch call is never made for this instance.
        if (!initialized) {
            initialized = true;
            if (!TextUtils.isEmpty(DeviceUtils.getCachedDeviceId())) {
                // 应用启动
                StrategyManager.getInstance().onAppLaunch();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This runs before super adds the activity, so it is true only for the first start after
        // the list emptied.
        if (isEmpty()) {
            // 开机标记
            foregroundStartTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(DeviceUtils.getCachedDeviceId())) {
                // 应用从后台跳前台
                StrategyManager.getInstance().onAppForeground();
            }
            EventBus.getDefault().post(new TYFEvent(TYFEvent.TYPE.APP_FRONT));
        }
        super.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removal runs first so that isEmpty below sees the list without this activity.
        super.onActivityStopped(activity);
        long foregroundEndTime = System.currentTimeMillis();
        if (isEmpty()) {
            // 关机事件上报
            if (foregroundStartTime > 0 && foregroundEndTime > foregroundStartTime) {
                StrategyManager strategyManager = StrategyManager.getInstance();
                String entryTime = String.valueOf(foregroundStartTime);
                JsonObject params = new JsonObject();
                params.addProperty("request_id", UUID.randomUUID().toString());
                params.addProperty("departure_time", System.currentTimeMillis());
                params.addProperty("entry_time", entryTime);
                strategyManager.reportEvent("app_exit", "4", 4, 1, "", params, !AppConfig.debugMode);
                if (strategyManager.timer != null) {
                    LogUtils.log("\u7edf\u8ba1\u6a21\u5757\u505c\u6b62\u8ba1\u65f6\u5668:");
                    strategyManager.timer.cancel();
                    strategyManager.timer = null;
                }
            }
        }
    }

    public static ForegroundMonitor getInstance() {
        // Double-checked locking on the volatile field creates a single shared instance.
        if (ForegroundMonitor.instance == null) {
            synchronized (ForegroundMonitor.class) {
                if (ForegroundMonitor.instance == null) {
                    ForegroundMonitor.instance = new ForegroundMonitor();
                }
            }
        }
        return ForegroundMonitor.instance;
    }
}
