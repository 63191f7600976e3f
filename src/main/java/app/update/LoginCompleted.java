/*
 * Finishes a login request. On success with server code 0, it caches the returned token in
 * UserApi.loginToken and PrefsStore, hands the data to the caller, and then sends the stored push
 * token if the UserApi has one and is ready.
 */
package app.update;

import android.text.TextUtils;

import com.beltanex.net.bean.ULRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

import codec.StringDecoder;
import util.PrefsStore;

public class LoginCompleted extends RequestCompleted<ULRsp> {
    public final UserApi user;
    public final ActionCallback callback;

    public LoginCompleted(UserApi user, ActionCallback callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void OnCompleted(boolean success, ULRsp rsp) {
        if (success && rsp.code == 0) {
            // Authenticated posts read this static field when useAuth is set, so later requests
            // carry the new token.
            UserApi.loginToken = rsp.data.tk;
            PrefsStore.putString(StringDecoder.decode("", ""), UserApi.loginToken);
            callback.OnCompleted(true, rsp.data);
            // This runs after the caller's callback, so the push token is sent once the new login
            // token is already cached.
            if (!TextUtils.isEmpty(user.token) && user.ready) {
                user.sendPushToken(user.token);
            }
        } else {
            callback.OnCompleted(false, null);
        }
    }
}
