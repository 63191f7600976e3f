package app.reward2;

import model.Outcome;
import model.Settings2;

public interface RewardService {
    String getKey();

    Settings2 fetchSettings(Object... args);

    Outcome execute(Object... args);

    void setMode(int mode);
}
