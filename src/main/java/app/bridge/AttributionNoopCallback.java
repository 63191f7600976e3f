/*
 * Registered in place of AttributionCallback, so this path never triggers a login.
 */
package app.bridge;

import com.beltanex.net.util.ActionCallback;
import com.beltanex.other.af.GuiYinData;

/**
 * 归因来源已知时注册的归因回调，回调中不做任何处理。
 */
public class AttributionNoopCallback implements ActionCallback<GuiYinData> {
    @Override
    public void OnCompleted(boolean succ, GuiYinData data) {
        // 无操作
    }
}
