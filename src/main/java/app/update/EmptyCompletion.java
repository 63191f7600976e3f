package app.update;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.util.RequestCompleted;

public class EmptyCompletion extends RequestCompleted {

    @Override
    public void OnCompleted(boolean success, Object response) {
        BaseRsp res = (BaseRsp) response;
    }

    public EmptyCompletion(UpdateManager outer) {
    }
}
