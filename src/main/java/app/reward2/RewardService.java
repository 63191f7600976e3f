package app.reward2;

import com.beltanex.adom.bean.SettleRspAdom;
import com.beltanex.adom.bean.FetchRspAdom;

public interface RewardService {
    String getKey();

    FetchRspAdom fetchSettings(Object... args);

    SettleRspAdom execute(Object... args);

    void setMode(int mode);
}
