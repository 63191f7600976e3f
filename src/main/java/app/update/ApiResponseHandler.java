/*
 * Bridges HttpRequest results back to a RequestCompleted callback. A reply body is decrypted with
 * the owning client's serverUrl, logged under the tag, and parsed by Gson into the callback's
 * declared mType.
 */
package app.update;

import com.google.gson.Gson;
import com.beltanex.net.util.RequestCompleted;

import codec.StringDecoder;
import app.concurrent.CryptoUtil;
import app.http.HttpRequest;
import app.log.LogUtils;

public class ApiResponseHandler implements HttpRequest.ResponseListener {

    public final RequestCompleted callback;
    public final String tag;
    public final ApiClient client;

    public ApiResponseHandler(ApiClient apiClient, String tag, RequestCompleted callback) {
        this.callback = callback;
        this.tag = tag;
        this.client = apiClient;
    }

    @Override
    public void onResponse(int requestCode, String response) {
        // Any failure in decryption or parsing is logged and reported as false with null, so
        // callers never see a partially parsed result.
        try {
            String json = CryptoUtil.decrypt(response, client.serverUrl);
            Gson gson = new Gson();
            LogUtils.d(StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + json);
            callback.OnCompleted(true, gson.fromJson(json, callback.mType));
        } catch (Exception e) {
            LogUtils.e(tag + StringDecoder.decode("", "") + e.toString());
            LogUtils.e(e.getStackTrace());
            callback.OnCompleted(false, null);
        }
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Transport errors take the same false-and-null path as undecodable replies.
        LogUtils.e(tag + StringDecoder.decode("", "") + throwable.toString());
        callback.OnCompleted(false, null);
    }
}
