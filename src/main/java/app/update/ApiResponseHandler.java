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
    public void onResponse(int i, String s) {
        try {
            String onResponse = CryptoUtil.decrypt(s, client.serverUrl);
            Gson gson = new Gson();
            LogUtils.d(StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + onResponse);
            callback.OnCompleted(true, gson.fromJson(onResponse, callback.mType));
        } catch (Exception e) {
            LogUtils.e(tag + StringDecoder.decode("", "") + e.toString());
            LogUtils.e(e.getStackTrace());
            callback.OnCompleted(false, null);
        }
    }

    @Override
    public void onError(int i, Throwable throwable) {
        LogUtils.e(tag + StringDecoder.decode("", "") + throwable.toString());
        callback.OnCompleted(false, null);
    }
}
