/*
 * Singleton client for user calls: getInstance creates it lazily, the constructor picks the server
 * URL and turns on auth, and sendPushToken fills an UFBUpdateRes bean and posts it. Constants pass
 * through StringDecoder.decode.
 */
package app.update;

import androidx.annotation.NonNull;

import com.beltanex.lib.TYFConfig;
import com.beltanex.net.bean.UFBUpdateRes;

import codec.StringDecoder;

public class UserApi extends ApiClient {
    public static volatile UserApi instance;
    public boolean ready;
    public String token = "";
    public String appId = "";
    /**
     * Each constant is exactly the literal given as decode's first argument; the second argument
     * has no effect.
     */
    public static final String debugUrl = StringDecoder.decode("", "");
    public static final String loginTokenKey = StringDecoder.decode("", "");

    public static final String appsFlyerIdPath = StringDecoder.decode("", "");
    public static final String pushTokenPath = StringDecoder.decode("", "");
    public static final String notifyAddPath = StringDecoder.decode("", "");
    public static final String notifyCancelPath = StringDecoder.decode("", "");
    public static final String redeemLimitPath;
    public static final String redeemPath;
    public static String loginToken;

    static {
        StringDecoder.decode("", "");
        redeemLimitPath = StringDecoder.decode("", "");
        redeemPath = StringDecoder.decode("", "");
        loginToken = null;
    }

    /**
     * Double-checked locking: the lock keeps two threads from each creating an instance, and the
     * volatile field makes the built one visible to all.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            synchronized (UserApi.class) {
                if (instance == null) {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    public UserApi() {
        // The debug flag is read once here, so changing it later does not move an existing client
        // to the other URL.
        serverUrl = TYFConfig.getInstance().isDebug() ? StringDecoder.decode("", "") : TYFConfig.getInstance().getServerUrl();
        useAuth = true;
    }

    public void sendPushToken(@NonNull String pushToken) {
        UFBUpdateRes data = new UFBUpdateRes();
        data.tk = pushToken;
        // appId is read when the call runs, so it must be assigned before sending; tk and appid
        // are filled before buildQuery so it sees them.
        data.appid = appId;
        data.path = buildQuery(data, pushTokenPath);
        data.method = StringDecoder.decode("", "");

        post(data, pushTokenPath, new EmptyCompletion(this));
    }
}
