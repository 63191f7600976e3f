/*
 * Holds the parsed config in static fields: load builds a RewardManager from valueConfig and a
 * ModuleRegistry from moduleConfigs, then sets ready. read answers from the registry's settings.
 * increase loads the local value config when nothing is loaded yet, converts the amount, and
 * records it through the reward manager. Each load replaces both objects as a whole.
 */
package app.rewardmodule;

import com.beltanex.adom.bean.ModuleSetting;
import com.beltanex.adom.bean.ServerConfig;
import com.beltanex.lib.TYFConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import com.beltanex.adom.bean.RewardInfo;

/**
 * The loaded value/module config (a com.beltanex.adom.bean.ServerConfig): the reward engine with the balances
 * ({@link #rewardManager}), the modules by name ({@link #registry}) and each module's extra JSON.
 */
public class ExtraConfigReader {
    /** Keeps numbers in ModuleSetting.extraJson as written (no int → double). */
    private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    public static RewardManager rewardManager;
    public static ModuleRegistry registry;
    public static boolean ready;

    /** Parses a ServerConfig JSON {moduleConfigs, valueConfig}; the balances come back from the store. */
    public static void load(String json) {
        ServerConfig serverConfig = gson.fromJson(json, ServerConfig.class);
        rewardManager = new RewardManager(serverConfig.valueConfig);
        registry = new ModuleRegistry(serverConfig.moduleConfigs);
        // ready is set only after both objects are assigned, so a parse that throws leaves it
        // unchanged.
        ready = true;
    }

    /** The extra JSON of the module named {@code module}, or null when there is none. */
    public static String read(String module) {
        // Before any load there is no registry, so every module reads as having no extra JSON.
        if (registry == null) return null;
        ModuleSetting setting = registry.settings.get(module);
        if (setting == null || setting.extraJson == null) return null;
        // A String extraJson is returned as it is. Any other parsed shape, such as a map, is
        // re-serialised with the same Gson, so its numbers keep their written form.
        return setting.extraJson instanceof String ? (String) setting.extraJson : gson.toJson(setting.extraJson);
    }

    /**
     * Adds {@code amount} (in the units getRecord(type, moduleId, true) shows) to the balance record of
     * (type, moduleId) and persists the records.
     */
    public static void increase(int type, int moduleId, double amount) {
        if (rewardManager == null) {
            // With nothing loaded yet, the local value config is parsed first, which also replaces
            // registry and sets ready.
            load(TYFConfig.getLocalValueConfig());
        }
        RewardInfo item = new RewardInfo();
        item.settingId = type;
        item.index = moduleId;
        // Exchange types are divided by the exchange rate before recording: with exchangeRate 100,
        // an amount of 5 is recorded as 0.05. Other types are recorded unchanged.
        item.amount = rewardManager.getItemSetting(type).isExchange ? amount / rewardManager.exchange.exchangeRate : amount;
        rewardManager.recordDraw(item);
    }
}
