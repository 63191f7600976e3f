/*
 * Turns an ad server JSON reply into at most one offer for a callback, and builds a
 * comma-separated string of device flags. The constructor loads the stored first service time and
 * maps an empty or non-string value to null; parseResponse saves a new one to ConfigPreferences
 * and to the field only while the field is still empty. Only the first item of the campaign's item
 * array is used, and the listener is cast to OfferCallback for both outcomes.
 */
package ads.client;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ConfigPreferences;

public final class DeviceInfoCollector {
    public final Context context;
    public final String appKey;
    public String firstServiceTime;
    public int version;
    public final String channel;

    public static void parseResponse(DeviceInfoCollector collector, String response, ResponseListener listener) {
        AdManager.getInstance().getClass();
        try {
            JSONObject json = new JSONObject(response);
            // Null and empty both count as missing, and the constructor has already turned a
            // stored empty value into null.
            if (TextUtils.isEmpty(collector.firstServiceTime)) {
                String time = json.optString("kmepy");
                // optString yields an empty string when the key is absent, so the field stays
                // empty and the next response tries again.
                ConfigPreferences.put(collector.context, "first_service_time", time);
                collector.firstServiceTime = time;
            }
            json.optString("ypvwomaacc");
            String tracking = json.optString("aunxv2c");
            JSONObject campaign = json.optJSONObject("gktvxl");
            if (campaign != null) {
                String.format("%s  %s", campaign.optString("jgpi"), campaign.optString("lujthd"));
                AdManager.getInstance().getClass();
                String campaignId = campaign.optString("jgpi");
                String campaignName = campaign.optString("lujthd");
                JSONArray itemsArray = campaign.optJSONArray("thgg");
                // A missing or empty array falls through to onEmpty; items after index 0 are
                // ignored.
                if (itemsArray != null && itemsArray.length() != 0) {
                    JSONObject item = itemsArray.getJSONObject(0);
                    String.format("   %s", item.optString("fjrdohi"));
                    AdManager.getInstance().getClass();
                    String itemId = item.optString("fjrdohi");
                    String itemName = item.optString("name");
                    String detailUrl = item.optString("detail_url");
                    String prel = item.optString("prel");
                    String fck = item.optString("fck");
                    String value = item.optString("value");
                    int clickCount = item.optInt("c");
                    int clickBtnType = item.optInt("c_btn_t");
                    String aClick = item.optString("a_clk");
                    // Example: campaign id 12, name spring and item id 7 give the path
                    // 12_spring_7.
                    String path = String.format("%s_%s_%s", campaignId, campaignName, itemId);
                    // An item without a detail URL is treated as no offer and ends in onEmpty.
                    if (!TextUtils.isEmpty(detailUrl) && listener != null) {
                        OfferData offer = new OfferData(itemName, detailUrl, value, tracking, clickCount, clickBtnType, aClick, prel, fck, path);
                        ((OfferCallback) listener).onOffer(offer);
                        // Returning here keeps the onEmpty call below from also firing after an
                        // offer.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON, or a first array entry that is not an object, lands here and then
            // reaches onEmpty.
            AdManager.getInstance().getClass();
        }
        // 未取得有效数据或解析失败时回调 onEmpty
        if (listener != null) {
            ((OfferCallback) listener).onEmpty();
        }
    }

    public DeviceInfoCollector(Context context, String appKey, String channel, int version) {
        this.context = context;
        this.appKey = appKey;
        this.version = version;
        this.channel = channel;
        Object firstServiceTime = ConfigPreferences.get(context, "first_service_time", "");
        this.firstServiceTime = firstServiceTime instanceof String ? (String) firstServiceTime : "";
        if (TextUtils.isEmpty(this.firstServiceTime)) {
            this.firstServiceTime = null;
        }
    }

    // 依次为：tun0/ppp0 接口、SIM 未就绪、ConfigPreferences 标记、ADB 调试
    public final String getDeviceFlags(Context context) {
        StringBuilder builder = new StringBuilder();
        boolean vpnConnect = false;
        try {
            // The enumeration can be null, and errors while listing interfaces are caught below,
            // leaving the flag at 0.
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaceEnumeration != null) {
                Iterator<NetworkInterface> iterator = Collections.list(networkInterfaceEnumeration).iterator();
                while (iterator.hasNext()) {
                    NetworkInterface networkInterface = iterator.next();
                    // An interface counts only if it is up and has at least one address; the first
                    // tun0 or ppp0 match is enough to stop the scan.
                    if (networkInterface != null && networkInterface.isUp()
                            && networkInterface.getInterfaceAddresses().size() != 0) {
                        if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                            vpnConnect = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            AdManager.getInstance().getClass();
        }
        builder.append(vpnConnect ? 1 : 0).append(",");
        boolean simless;
        try {
            // Any SIM state other than ready, such as absent or locked, sets the flag, and so does
            // an exception while reading it.
            simless = TelephonyManager.SIM_STATE_READY != ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .getSimState();
        } catch (Exception e) {
            AdManager.getInstance().getClass();
            simless = true;
        }
        builder.append(simless ? 1 : 0).append(",");
        builder.append(ConfigPreferences.isDeviceFlagged() ? 1 : 0).append(",");
        // No trailing comma follows this last flag, so a tunnel up, SIM ready, no stored mark and
        // ADB on give 1,0,0,1. A missing setting reads as the default 0.
        builder.append(Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) > 0 ? 1 : 0);
        return builder.toString();
    }

    /**
     * Declares no methods; parseResponse casts it to OfferCallback to report results.
     */
    public interface ResponseListener {
    }
}
