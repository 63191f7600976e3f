/*
 * Indexes the config's modules by name in two maps that the constructor fills together. settings
 * keeps config order for extra-JSON lookups, and modules holds one RewardModule per name. A null
 * array leaves both maps empty, and a repeated name keeps the later setting in both.
 */
package app.rewardmodule;

import com.beltanex.adom.bean.ModuleSetting;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The reward modules of the loaded ServerConfig, by module name. */
public class ModuleRegistry {
    /** Module settings by ModuleSetting.name (ExtraConfigReader.read answers from these). */
    final Map<String, ModuleSetting> settings = new LinkedHashMap<>();

    /** RewardService per module name. */
    private final Map<String, RewardService> modules = new HashMap<>();

    ModuleRegistry(ModuleSetting[] moduleConfigs) {
        if (moduleConfigs != null) {
            for (ModuleSetting setting : moduleConfigs) {
                settings.put(setting.name, setting);
                modules.put(setting.name, new RewardModule(setting));
            }
        }
    }

    public RewardService getModule(String name) {
        return modules.get(name);
    }
}
