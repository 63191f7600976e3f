/*
 * On any attribution result, success or not, asks AppConfig to log in, which sends at most one
 * login per init.
 */
package app.bridge;

import com.beltanex.net.util.ActionCallback;
import com.beltanex.other.af.GuiYinData;

public class AttributionCallback implements ActionCallback<GuiYinData> {
    @Override
    public void OnCompleted(boolean succ, GuiYinData data) {
        AppConfig.loadUserData();
    }
}
