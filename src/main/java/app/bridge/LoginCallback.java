/*
 * Runs after device-info collection finishes. It loads user data when attribution is already
 * known. On the first run only, it resets and refreshes the strategy manager, then records a prefs
 * flag so later runs skip that step.
 */
package app.bridge;

import app.device.DeviceUtils;
import lifecycle.StrategyManager;
import util.PrefsStore;
import codec.StringDecoder;
import com.beltanex.net.util.ActionCallback;

/**
 * 设备信息线程完成后的回调。
 *
 * <ol>
 *   <li>归因来源已知（非 Unknow）时调用 {@link AppConfig#loadUserData()}。</li>
 *   <li>本地标记未设置时重置并刷新策略，然后写入标记，保证只执行一次。</li>
 * </ol>
 */
public  class LoginCallback implements ActionCallback<String> {

    @Override
    public void OnCompleted(boolean succ, String data) {

        //1、归因来源已知时加载用户数据
        if (!DeviceUtils.getGuiYinData().IsUnknow()) {
            AppConfig.loadUserData() ;
        }
        //2、如果没拉取过调用拉取策略，只执行一次
        if (!PrefsStore.getBoolean(StringDecoder.decode("",""), false)) {
            StrategyManager.getInstance().reset();
            StrategyManager.getInstance().refresh();
            // The flag is written only after reset and refresh have been called, so a run that
            // stops before this line repeats the strategy refresh next time.
            PrefsStore.getPreferences().edit().putBoolean(StringDecoder.decode("",""), true).apply();
        }
    }

}
