/*
 * Chains two server replies, strategy then settings, and only the second reply ends init. A failed
 * strategy fetch does not stop the chain, and both settings outcomes post InitDoneRunnable, so
 * init still finishes when every request fails.
 */
package app.bridge;

import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.SettingInfo;
import com.beltanex.net.util.ActionCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beltanex.lib.TYFConfig;

import app.concurrent.TaskDispatcher;
import app.rewardmodule.ExtraConfigReader;
import app.update.SettingApi;
import lifecycle.StrategyManager;

/**
 * The last step of init: takes the strategy, fetches the remote settings (the modules, read with the local value config
 * by the reward store; the local config alone when they can't be had), then finishes init on the main thread.
 */
public class SettingsCallback implements ActionCallback<ABData[]> {

    @Override
    public void OnCompleted(boolean success, ABData[] data) {
        if (success) {
            // Applied only on success, so a failed fetch leaves the current strategy in place.
            StrategyManager.getInstance().apply(data);
        }
        SettingApi.getInstance().getSettings("", new ActionCallback<SettingInfo[]>() {
            @Override
            public void OnCompleted(boolean success, SettingInfo[] settings) {
                // Null or empty settings are treated like a failure and fall back to the local
                // config.
                if (success && settings != null && settings.length > 0) {
                    // the remote modules, each under its code, with the local value config
                    JsonObject serverConfig = JsonParser.parseString(TYFConfig.getLocalValueConfig()).getAsJsonObject();
                    JsonArray modules = new JsonArray();
                    for (SettingInfo info : settings) {
                        // Each setting becomes a JSON object that gains a name property holding
                        // its code, e.g. code "daily" adds "name":"daily".
                        JsonObject module = new Gson().toJsonTree(info.setting).getAsJsonObject();
                        module.addProperty("name", info.code);
                        modules.add(module);
                    }
                    serverConfig.add("moduleConfigs", modules);
                    ExtraConfigReader.load(serverConfig.toString());
                } else {
                    AppConfig.startEva(false);
                }
                // Posted after either branch, so the reward store is loaded before init is
                // reported done.
                TaskDispatcher.getInstance().postMain(new InitDoneRunnable(SettingsCallback.this));
            }
        });
    }
}
