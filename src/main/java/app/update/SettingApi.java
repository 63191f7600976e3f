/*
 * Requests remote setting entries by id through the shared ApiClient pipeline, using a lazily
 * created singleton that attaches the login token. getSettings fills a SettingRes with the ids,
 * the attribution channel and a site id taken from the parsed attribution data, then posts it. The
 * reply is reduced to a success flag and the list from GameConfigSet.
 */
package app.update;

import com.google.gson.Gson;
import com.beltanex.lib.TYFConfig;
import com.beltanex.net.bean.BaseRsp;
import com.beltanex.net.bean.GameConfigSet;
import com.beltanex.net.bean.SettingInfo;
import com.beltanex.net.bean.SettingRes;
import com.beltanex.net.util.ActionCallback;
import com.beltanex.net.util.RequestCompleted;

import java.util.Map;

import app.attribution.AttributionDataType;
import app.attribution.AttributionManager;
import codec.StringDecoder;
import app.device.DeviceUtils;

public class SettingApi extends ApiClient {
    public static volatile SettingApi instance;
    public static final String path = StringDecoder.decode("", "");

    public static SettingApi getInstance() {
        if (instance == null) {
            synchronized (SettingApi.class) {
                if (instance == null) {
                    instance = new SettingApi();
                }
            }
        }
        return instance;
    }

    public void getSettings(String ids, final ActionCallback<SettingInfo[]> callback) {
        SettingRes fCfgRes = new SettingRes();
        fCfgRes.ids = ids;
        fCfgRes.channel = DeviceUtils.getGuiYinData().channel;
        String site_idName = StringDecoder.decode("", "");
        // The attribution JSON is parsed only while the static AttributionManager.attributionData
        // is null; after that, every call reuses the cached map.
        if (AttributionManager.attributionData == null) {
            Map<String, Object> paramMap = new Gson().fromJson(DeviceUtils.getGuiYinData().data, new AttributionDataType());
            AttributionManager.attributionData = paramMap;
        }
        Map<String, Object> param = AttributionManager.attributionData;
        // A null map or a missing key gives an empty site id, so the request is still sent. If the
        // key is present, the value's toString is used.
        fCfgRes.site_id = (param == null || !param.containsKey(site_idName)) ? "" : AttributionManager.attributionData.get(site_idName).toString();
        fCfgRes.method = StringDecoder.decode("", "");
        fCfgRes.path = path;
        post(fCfgRes, path, new RequestCompleted<BaseRsp<GameConfigSet>>() {
            @Override
            public void OnCompleted(boolean success, BaseRsp<GameConfigSet> rsp) {
                if (success && rsp.code == 0) {
                    callback.OnCompleted(true, rsp.data.list);
                } else {
                    callback.OnCompleted(false, null);
                }
            }
        });
    }

    public SettingApi() {
        // Debug builds use a fixed decoded address, and release builds use the configured server
        // URL.
        serverUrl = TYFConfig.isDebug() ? StringDecoder.decode("", "") : TYFConfig.getServerUrl();
        useAuth = true;
    }
}
