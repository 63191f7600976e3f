/*
 * Base for the app's JSON API clients. post serializes a request object with Gson, encrypts it
 * keyed on the server URL, signs the plaintext, and hands an asynchronous HttpRequest to a shared
 * executor pool. The work runs on TaskDispatcher's worker handler, so post returns at once and the
 * callback fires later through ApiResponseHandler. Subclasses set serverUrl and useAuth in their
 * constructors, and useAuth decides whether the login token held by UserApi is attached.
 * buildQuery is a separate helper that turns an object's non-null declared fields into a query
 * string appended to an endpoint.
 */
package app.update;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.beltanex.lib.TYFConfig;
import com.beltanex.net.util.RequestCompleted;

import java.lang.reflect.Field;

import codec.StringDecoder;
import app.common.CommonUtils;
import app.concurrent.CryptoUtil;
import app.concurrent.ManagedPool;
import app.concurrent.TaskDispatcher;
import app.http.HttpRequest;
import app.log.LogUtils;
import util.PrefsStore;

public class ApiClient {

    public String serverUrl = TYFConfig.getServerUrl();
    public static final String keyValueSeparator;
    public static final String pairSeparator;
    public boolean useAuth = false;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        keyValueSeparator = StringDecoder.decode("", "");
        pairSeparator = StringDecoder.decode("", "");
    }

    /**
     * Callers must not expect the callback on the calling thread, because everything below runs on
     * the worker handler.
     */
    public <T> void post(Object data, String action, RequestCompleted<T> callback) {
        TaskDispatcher.getInstance();
        TaskDispatcher.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                String appKey = TYFConfig.getAppKey();
                String appSecret = TYFConfig.getAppSecret();
                // The app key and secret are joined and Base64-encoded without line breaks to
                // build the auth header value.
                String headers = appKey + StringDecoder.decode("", "") + appSecret;
                String cookie = StringDecoder.decode("", "") + Base64.encodeToString(headers.getBytes(), Base64.NO_WRAP);
                HttpRequest newRequest = new HttpRequest(serverUrl, HttpRequest.RequestMethod.POST);
                newRequest.authHeader = cookie;
                newRequest.userAgent = StringDecoder.decode("", "");
                newRequest.connectTimeout = 15000;
                newRequest.readTimeout = 15000;
                if (useAuth) {
                    // The token is read from PrefsStore only while the static UserApi.loginToken
                    // is null, and is then kept there. An empty or missing token means the request
                    // goes out without one.
                    if(UserApi.loginToken == null)
                    {
                        UserApi.loginToken = PrefsStore.getString(UserApi.loginTokenKey, null);
                    }
                    if (!TextUtils.isEmpty(UserApi.loginToken)) {
                        if(UserApi.loginToken == null)
                        {
                            UserApi.loginToken = PrefsStore.getString(UserApi.loginTokenKey, null);
                        }
                        newRequest.accessToken = UserApi.loginToken;
                    }
                }

                String json = new Gson().toJson(data);
                String encrypted = json;
                // If encryption throws, the body falls back to the plain JSON instead of failing
                // the request.
                try {
                    encrypted = CryptoUtil.encrypt(json, serverUrl);
                } catch (Exception ignored) {
                }
                LogUtils.d(StringDecoder.decode("", "") + serverUrl + action + StringDecoder.decode("", "") + json);
                // The signature is computed over the plaintext JSON, not over the encrypted body
                // that is actually sent.
                newRequest.sign = CryptoUtil.hexDigest(json);
                newRequest.body = encrypted;
                // The handler keeps this client so it can decrypt the reply with the same
                // serverUrl used for encryption.
                newRequest.listener = new ApiResponseHandler(ApiClient.this, action, callback);
                newRequest.async = true;
                TaskDispatcher.getInstance();
                // lazily create the shared request pool
                TaskDispatcher.DefaultPoolFactory holder = TaskDispatcher.poolFactory;
                // The second check runs under holder.buffer, so concurrent posts still create the
                // pool only once.
                if (holder.pool == null) {
                    synchronized (holder.buffer) {
                        if (holder.pool == null) {
                            holder.pool = holder.createPool();
                        }
                    }
                }
                ManagedPool pool = holder.pool;
                pool.executor.execute(newRequest);
            }
        });
    }

    /**
     * Reflects over the fields declared by the object's own class, not its superclasses, and skips
     * null values. For example, fields id=5 and tag=null write only the id pair. Any reflection
     * error stops the loop but keeps the pairs already written.
     */
    public String buildQuery(Object object, String endpoint) {
        StringBuilder queryParams = new StringBuilder();
        try {
            Class cls = object.getClass();
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(object);
                if (value != null) {
                    queryParams.append(field.getName());
                    queryParams.append(ApiClient.keyValueSeparator);
                    queryParams.append(value.toString());
                    queryParams.append(ApiClient.pairSeparator);
                }
            }
        } catch (Exception ignored) {
        }
        // The decoded text goes between the endpoint and the pairs even when no pair was written.
        StringBuilder sb = CommonUtils.newStringBuilder(endpoint);
        sb.append(StringDecoder.decode("", ""));
        // drop the trailing pair separator, if any pair was written
        if (queryParams.length() > 0) {
            sb.append(queryParams.toString().substring(0, queryParams.length() - 1));
        }
        return sb.toString();
    }
}
