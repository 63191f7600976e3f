package app.update;

import android.text.TextUtils;

import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.ULRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

import codec.StringDecoder;
import util.PrefsStore;

public class LoginCompleted extends RequestCompleted<ULRsp> {
    public final UpdateManager user;
    public final ActionCallback callback;

    public LoginCompleted(UpdateManager user, ActionCallback callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void OnCompleted(boolean success, ULRsp data) {
        BaseRsp rsp = (ULRsp) data;
        if (success && rsp.code == 0) {
            UpdateManager.cachedServerUrl = ((ULRsp) rsp.data).tk;
            PrefsStore.putString(StringDecoder.decode("", ""), UpdateManager.cachedServerUrl);
            callback.OnCompleted(true, (ULRsp) rsp.data);
            if (!TextUtils.isEmpty(user.token) && user.ready) {
                user.checkUpdate(user.token);
            }
        } else {
            callback.OnCompleted(false, null);
        }
    }
}
