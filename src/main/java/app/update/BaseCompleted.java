/*
 * Adapts a raw BaseRsp reply to an ActionCallback. It passes the whole response on when the
 * request succeeded with server code 0, and null otherwise. A null callback is skipped, and the
 * UserApi argument is not stored.
 */
package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

public class BaseCompleted extends RequestCompleted<BaseRsp> {
    public final ActionCallback callback;

    public BaseCompleted(UserApi user, ActionCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void OnCompleted(boolean success, BaseRsp rsp) {
        if (success && rsp.code == 0) {
            if (callback != null) {
                callback.OnCompleted(true, rsp);
            }
        } else {
            if (callback != null) {
                callback.OnCompleted(false, null);
            }
        }
    }
}
