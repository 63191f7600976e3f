/*
 * Serves one configured module locally. fetchSettings always succeeds and reports the module's
 * state, and execute draws a reward through ExtraConfigReader.rewardManager and ignores its args.
 * The use count lives only in this object and starts at 0, so it restarts whenever a new load
 * rebuilds the registry.
 */
package app.rewardmodule;

import com.beltanex.adom.bean.AdomBaseRes;
import com.beltanex.adom.bean.FetchRspAdom;
import com.beltanex.adom.bean.ModuleInfo;
import com.beltanex.adom.bean.ModuleSetting;
import com.beltanex.adom.bean.SettleRspAdom;
import com.beltanex.adom.bean.ValueRspAdom;

/**
 * A reward module of the loaded config: start tells its state (times used of its total, its extra JSON); settle draws
 * its reward with the module's weights and segments and records it in the balances.
 */
public class RewardModule implements RewardService {
    private final ModuleSetting setting;
    private int currentTimes;

    RewardModule(ModuleSetting setting) {
        this.setting = setting;
    }

    @Override
    public String getKey() {
        return setting.name;
    }

    /**
     * Builds a fresh snapshot on every call and looks up the extra JSON by name, so the count
     * reported after execute already includes that draw.
     */
    private ModuleInfo info() {
        ModuleInfo info = new ModuleInfo();
        info.name = setting.name;
        info.currentTimes = currentTimes;
        info.totalTimes = setting.total;
        info.extraJson = ExtraConfigReader.read(setting.name);
        return info;
    }

    @Override
    public FetchRspAdom fetchSettings(Object... args) {
        FetchRspAdom rsp = new FetchRspAdom();
        rsp.moduleInfo = info();
        rsp.success = true;
        return rsp;
    }

    @Override
    public SettleRspAdom execute(Object... args) {
        SettleRspAdom rsp = new SettleRspAdom();
        // A total of 0 or less means no limit. With a total of 3, the fourth call stops here with
        // errMsg "name: 3/3" and without setting success.
        if (setting.total > 0 && currentTimes >= setting.total) {
            rsp.moduleInfo = info();
            rsp.errMsg = setting.name + ": " + currentTimes + "/" + setting.total;
            return rsp;
        }
        AdomBaseRes request = new AdomBaseRes();
        request.weightConfigs = setting.weightConfigs;
        request.segmentLookUp = setting.getSegmentLookUp();
        request.rewardTypes = setting.getRewardTypes();
        // Needs a loaded rewardManager. The count rises only after generate returns, and it rises
        // even when the draw reports no success.
        ValueRspAdom value = ExtraConfigReader.rewardManager.generate(request);
        currentTimes++;
        rsp.moduleInfo = info();
        rsp.rewardInfos = value.rewardInfos;
        rsp.balanceInfos = value.balanceInfos;
        rsp.success = value.success;
        return rsp;
    }

    @Override
    public void setMode(int mode) {
    }
}
