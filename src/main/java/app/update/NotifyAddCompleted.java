/*
 * Request completion that reports a BaseRsp to an optional ActionCallback, as true with the
 * response or as false with null.
 */
package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

public class NotifyAddCompleted extends RequestCompleted<BaseRsp> {
    public final ActionCallback callback;

    @Override
    public void OnCompleted(boolean success, BaseRsp res) {
        // Success needs both the transport flag and code 0, so success with code 1 still reports
        // false, null; a null callback hears nothing.
        if (success && res.code == 0) {
            if (callback != null) {
                callback.OnCompleted(true, res);
            }
        } else if (callback != null) {
            callback.OnCompleted(false, null);
        }
    }

    public NotifyAddCompleted(UserApi outer, ActionCallback act) {
        callback = act;
    }
}
