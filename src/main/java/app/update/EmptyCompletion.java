/*
 * Completion callback for BaseRsp requests whose OnCompleted ignores both the success flag and the
 * response.
 */
package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.util.RequestCompleted;

public class EmptyCompletion extends RequestCompleted<BaseRsp> {

    @Override
    public void OnCompleted(boolean success, BaseRsp response) {
    }

    public EmptyCompletion(UserApi outer) {
    }
}
