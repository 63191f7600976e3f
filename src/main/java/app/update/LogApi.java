/*
 * Posts LogRes reports through the shared ApiClient pipeline, using a lazily created singleton
 * that attaches the login token. The constructor picks the URL: the stats URL from TYFConfig when
 * one is configured, otherwise the main server URL. Debug builds use a fixed decoded address in
 * either case.
 */
package app.update;

import android.text.TextUtils;

import com.beltanex.lib.TYFConfig;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.LogRes;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

import codec.StringDecoder;
import app.log.LogUtils;

public class LogApi extends ApiClient {
    public static volatile LogApi instance;
    public static final String path = StringDecoder.decode("", "");

    public static LogApi getInstance() {
        if (instance == null) {
            synchronized (LogApi.class) {
                if (instance == null) {
                    instance = new LogApi();
                }
            }
        }
        return instance;
    }

    public void report(LogRes logRes, final ActionCallback<Object> callback) {
        logRes.method = StringDecoder.decode("", "");
        logRes.path = path;
        post(logRes, path, new RequestCompleted<BaseRsp>() {
            @Override
            public void OnCompleted(boolean success, BaseRsp data) {
                // Only the transport success flag is forwarded, and the server code and body are
                // ignored, so a reply with a non-zero code still reports true.
                callback.OnCompleted(success, null);
            }
        });
    }

    public LogApi() {
        if (TextUtils.isEmpty(TYFConfig.getStatUrl())) {
            serverUrl = TYFConfig.isDebug() ? StringDecoder.decode("", "") : TYFConfig.getServerUrl();
        } else {
            serverUrl = TYFConfig.isDebug() ? StringDecoder.decode("", "") : TYFConfig.getStatUrl();
        }
        LogUtils.d(StringDecoder.decode("", "") + serverUrl);
        useAuth = true;
    }
}
