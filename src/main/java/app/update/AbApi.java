/*
 * Fetches A/B test assignments from the server through the shared ApiClient.post pipeline, using a
 * lazily created singleton. getAbTests first makes sure a device id is cached. While the id is
 * empty, it starts a DeviceInfoThread and calls itself again from that thread's callback, counting
 * attempts in the static retryCount. Once the id is present, or on the third attempt, it resets
 * the counter, packs the test codes and a map of device and app-state values into an ABRes, and
 * posts it. The response callback reduces the reply to a success flag and the ABData array.
 */
package app.update;

import android.text.TextUtils;

import com.beltanex.lib.TYFConfig;
import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.ABRes;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bridge.AppConfig;
import codec.StringDecoder;
import app.device.DeviceInfoThread;
import app.device.DeviceUtils;

public class AbApi extends ApiClient {
    public static volatile AbApi instance;
    /**
     * Counts attempts across the re-entrant calls. It is static, so every caller shares it, and it
     * goes back to 0 only when a request is actually sent.
     */
    public static int retryCount = 0;

    public static final String path = StringDecoder.decode("", "");

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check skip the lock
     * once the instance exists.
     */
    public static AbApi getInstance() {
        if (instance == null) {
            synchronized (AbApi.class) {
                if (instance == null) {
                    instance = new AbApi();
                }
            }
        }
        return instance;
    }

    public void getAbTests(String bCodes, final ActionCallback<ABData[]> callback) {
        retryCount += 1;
        // Because retryCount is incremented before this check, the empty-id branch can run only on
        // attempts 1 and 2. On the third call the request is sent even if the device id is still
        // empty.
        if (TextUtils.isEmpty(DeviceUtils.getCachedDeviceId()) && retryCount < 3) {
            ActionCallback<String> callback2 = new ActionCallback<String>() {
                @Override
                public void OnCompleted(boolean success, String data) {
                    getAbTests(bCodes, callback);
                }
            };
            new DeviceInfoThread(callback2).start();
        } else {
            retryCount = 0;
            ABRes abRes = new ABRes();
            abRes.bCodes = bCodes;
            // A LinkedHashMap keeps the entries in insertion order when the request object is
            // serialized.
            Map<String, Object> more = new LinkedHashMap<>();
            more.put(StringDecoder.decode("", ""), DeviceUtils.hasVpnInterface());
            more.put(StringDecoder.decode("", ""), DeviceUtils.hasSuBinary());
            more.put(StringDecoder.decode("", ""), DeviceUtils.isProxyEnabled());
            more.put(StringDecoder.decode("", ""), false);
            more.put(StringDecoder.decode("", ""), DeviceUtils.getCachedDeviceId());
            more.put(StringDecoder.decode("", ""), abRes.vcode);
            more.put(StringDecoder.decode("", ""), abRes.vname);
            more.put(StringDecoder.decode("", ""), DeviceUtils.getGuiYinData().channel);
            more.put(StringDecoder.decode("", ""), AppConfig.getInstance().createTimeStamp);
            more.put(StringDecoder.decode("", ""), AppConfig.getInstance().zhuceDays);
            more.put(StringDecoder.decode("", ""), AppConfig.getInstance().huoyueDays);
            abRes.more = more;
            abRes.method = StringDecoder.decode("", "");
            abRes.path = path;
            post(abRes, path, new RequestCompleted<BaseRsp<ABData[]>>() {
                @Override
                public void OnCompleted(boolean success, BaseRsp<ABData[]> rsp) {
                    // A reply counts as success only when the transport succeeded and the server
                    // code is 0; any other outcome gives the caller false and null.
                    if (success && rsp.code == 0) {
                        callback.OnCompleted(true, rsp.data);
                    } else {
                        callback.OnCompleted(false, null);
                    }
                }
            });
        }
    }

    public AbApi() {
        // Debug builds target a fixed decoded address and release builds the configured server
        // URL; with useAuth false, no access token is attached.
        serverUrl = TYFConfig.isDebug() ? StringDecoder.decode("", "") : TYFConfig.getServerUrl();
        useAuth = false;
    }
}
