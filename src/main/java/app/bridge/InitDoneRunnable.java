package app.bridge;

import com.beltanex.events.TYFEvent;
import com.beltanex.lib.TYFBus;

/**
 * 初始化完成后的最终回调（Runnable 形式）。
 * <p>
 * 执行内容：
 *   1. 调用 {@link AppConfig#initCallback} 通知 SDK 调用方初始化成功，
 *      回传 {@link AppConfig#userInfo} 全局用户信息对象。
 *   2. 向 {@link TYFBus} 发送 {@link TYFEvent.TYPE#ON_SDK_INITIALIZED} 事件。
 */
public class InitDoneRunnable implements Runnable {
    @Override
    public void run() {
        // 通知 SDK 调用方初始化完成，传入用户信息
        AppConfig.initCallback.OnCompleted(true, AppConfig.userInfo);
        // 向 TYFBus 总线发送初始化完成事件
        TYFBus.post(new TYFEvent(TYFEvent.TYPE.ON_SDK_INITIALIZED));
    }

    public InitDoneRunnable(SettingsCallback settingsCallback) {}
}
