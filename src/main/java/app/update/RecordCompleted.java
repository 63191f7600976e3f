/*
 * Unwraps a BaseRsp<URecordRsp> reply for an ActionCallback. It passes on the records list when
 * the request succeeded with server code 0, and null otherwise. A null callback is skipped, and
 * the UserApi argument is not kept.
 */
package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.URecordRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

public class RecordCompleted extends RequestCompleted<BaseRsp<URecordRsp>> {
    public final ActionCallback callback;

    public RecordCompleted(UserApi user, ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnCompleted(boolean success, BaseRsp<URecordRsp> rsp) {
        if (success && rsp.code == 0) {
            if (callback != null) {
                callback.OnCompleted(true, rsp.data.records);
            }
        } else {
            if (callback != null) {
                callback.OnCompleted(false, null);
            }
        }
    }
}
