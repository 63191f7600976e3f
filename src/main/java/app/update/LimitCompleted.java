/*
 * Unwraps a BaseRsp<DHLimit> reply for an ActionCallback. When the request succeeded with server
 * code 0, it passes on the seven field of the data; otherwise it passes false and null. A null
 * callback is skipped, and the UserApi argument is ignored.
 */
package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.DHLimit;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

public class LimitCompleted extends RequestCompleted<BaseRsp<DHLimit>> {
    public final ActionCallback callback;

    public LimitCompleted(UserApi user, ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnCompleted(boolean success, BaseRsp<DHLimit> rsp) {
        if (success && rsp.code == 0) {
            if (callback != null) {
                callback.OnCompleted(true, rsp.data.seven);
            }
        } else {
            if (callback != null) {
                callback.OnCompleted(false, null);
            }
        }
    }
}
