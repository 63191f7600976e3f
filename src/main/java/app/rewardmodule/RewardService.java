/*
 * Contract for a reward backend: key lookup, settings fetch, settlement execution and mode
 * selection.
 */
package app.rewardmodule;

import com.beltanex.adom.bean.SettleRspAdom;
import com.beltanex.adom.bean.FetchRspAdom;

public interface RewardService {
    String getKey();

    FetchRspAdom fetchSettings(Object... args);

    SettleRspAdom execute(Object... args);

    void setMode(int mode);
}
