/*
 * Implements ReferrerState.Listener. send builds a JSON report from the locale, device key,
 * package, manufacturer, channels, AppConstants' pending event, device flags and
 * DeviceInfoCollector fields. It then encrypts the report to hex with AesUtil and posts it as the
 * body of an HttpRequest, whose ReportCallback receives the answer. The request is run directly
 * with postToMain false, so the callback is not moved to the main thread.
 */
package ads.client;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import util.ConfigPreferences;

public final class ReportSender implements ReferrerState.Listener {
    public final DeviceInfoCollector config;
    public final DeviceInfoCollector.ResponseListener listener;

    public ReportSender(final DeviceInfoCollector config, final DeviceInfoCollector.ResponseListener listener) {
        this.config = config;
        this.listener = listener;
    }

    // Collects the device report, encrypts it and posts it to the info server.
    @Override
    public final void send(final String deviceId) {
        final DeviceInfoCollector config = this.config;
        final DeviceInfoCollector.ResponseListener listener = this.listener;
        Objects.requireNonNull(config);
        final HttpRequest req = new HttpRequest("https://info.adreport.example", 2);
        final Context context = config.context;
        final String value = config.appKey;
        final String channel = config.channel;
        JSONObject jSONObject = new JSONObject();
        // A failing put skips the fields after it, but the partial JSON is still encrypted and
        // sent.
        try {
            jSONObject.put("texnd", "428");
            jSONObject.put("doryz", 1);
            jSONObject.put("nrbcrt", "android");
            jSONObject.put("yys", Locale.getDefault().getLanguage());
            jSONObject.put("sodky", ConfigPreferences.getDeviceKey(context));
            jSONObject.put("rydm", deviceId);
            jSONObject.put("rydmmvc", channel);
            jSONObject.put("hbqxljl", "3.7.5");
            jSONObject.put("ppeibbu", 30);
            jSONObject.put("ggwbjb", ConfigPreferences.getPackageName(context));
            jSONObject.put("ypvwoma", ConfigPreferences.getManufacturer(context));
            jSONObject.put("aunx", ConfigPreferences.getChannel(context));
            jSONObject.put("amomwg", value);
            // A null pending event is sent as an empty string.
            jSONObject.put("iihfg", AppConstants.getInstance().pendingEvent == null ? "" : AppConstants.getInstance().pendingEvent);
            jSONObject.put("nerust", config.getDeviceFlags(context));
            jSONObject.put("oxmfdzf", config.firstServiceTime);
            jSONObject.put("texnd02", Build.VERSION.RELEASE);
            jSONObject.put("nrbcrt05", Build.VERSION.SDK_INT);
            jSONObject.put("bfdgswz", config.version);
        } catch (Exception ignored) {
            AppConstants.getInstance().getClass();
        }
        String encrypt = jSONObject.toString();
        AppConstants.getInstance().getClass();
        try {
            // With params left null, HttpRequest writes this hex body unchanged under the form
            // content type.
            req.body = AesUtil.encrypt(encrypt, "YOUR_REPORT_AES_KEY", "YOUR_REPORT_AES_IV");
            req.callback = new ReportCallback(config, listener);
            req.postToMain = false;
            req.run();
        } catch (Exception e) {
            AppConstants.getInstance().getClass();
        }
    }
}
