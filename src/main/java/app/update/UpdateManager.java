package app.update;

import androidx.annotation.NonNull;

import com.beltanex.lib.TYFConfig;
import com.beltanex.net.bean.UFBUpdateRes;

import codec.StringDecoder;

public class UpdateManager extends ApiClient {
    public static volatile UpdateManager instance;
    public boolean ready;
    public String token = "";
    public String appId = "";
    public static final String debugUrl = StringDecoder.decode("", "");
    public static final String releaseUrl = StringDecoder.decode("", "");

    public static final String apiBaseUrl = StringDecoder.decode("", "");
    public static final String updatePath = StringDecoder.decode("", "");
    public static final String apiVersion = StringDecoder.decode("", "");
    public static final String clientSecret = StringDecoder.decode("", "");
    public static final String tokenKey;
    public static final String iv;
    public static String cachedServerUrl;

    static {
        StringDecoder.decode("", "");
        tokenKey = StringDecoder.decode("", "");
        iv = StringDecoder.decode("", "");
        cachedServerUrl = null;
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public UpdateManager() {
        String srv = TYFConfig.getInstance().isDebug() ? StringDecoder.decode("", "") : TYFConfig.getInstance().getServerUrl();
        serverUrl = srv;
        useAuth = true;
    }

    public void checkUpdate(@NonNull String id) {
        UFBUpdateRes data = new UFBUpdateRes();
        data.tk = id;
        data.appid = appId;
        data.path = buildQuery(data, updatePath);
        data.method = StringDecoder.decode("", "");

        post(data, updatePath, new EmptyCompletion(this));
    }
}
