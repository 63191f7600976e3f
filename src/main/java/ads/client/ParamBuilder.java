/*
 * Builds the signed parameter map sent with ad requests. buildDeviceInfo gathers app, device,
 * locale, screen, memory, network and install data, together with ParamStore values, into a JSON
 * head. buildSignedParams wraps that head with the ParamStore value type, encrypts the JSON
 * through ConfigPreferences and adds an MD5 signature of the key-wrapped plain text. Lookup
 * failures fall back to defaults or drop the remaining fields rather than throw, so callers always
 * get a map, possibly an empty one.
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import util.ConfigPreferences;

public final class ParamBuilder {
    public final ParamStore appConfig;
    public final Context context;

    public ParamBuilder(final Context context, final ParamStore appConfig) {
        this.appConfig = appConfig;
        this.context = context;
    }

    public final JSONObject buildDeviceInfo() {
        final JSONObject jSONObject = new JSONObject();
        // If any put throws, this outer catch ends the build, and the fields after it are simply
        // missing from the returned object.
        try {
            jSONObject.put("pv", 3);
            // Holds the current time, so two builds never give the same JSON.
            jSONObject.put("rqd", String.valueOf(System.currentTimeMillis()));
            jSONObject.put("pk", this.appConfig.packageKey);
            jSONObject.put("ch", this.appConfig.channel);
            jSONObject.put("ua", ConfigPreferences.getDeviceKey(this.context));
            jSONObject.put("gd", ReferrerState.instance.getDeviceId());
            jSONObject.put("co", ConfigPreferences.getCountry(this.context));
            jSONObject.put("ln", Locale.getDefault().getLanguage());
            jSONObject.put("sn", Build.VERSION.RELEASE);
            jSONObject.put("sc", String.valueOf(Build.VERSION.SDK_INT));
            jSONObject.put("pn", ConfigPreferences.getPackageName(this.context));
            final Context context = this.context;
            int versionCode;
            try {
                // If the package lookup fails, the value falls back to 0.
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception ignored) {
                AppConstants.getInstance().getClass();
                versionCode = 0;
            }
            jSONObject.put("cv", String.valueOf(versionCode));
            final Context context2 = this.context;
            // Stays an empty string when the lookup throws.
            String versionName = "";
            try {
                versionName = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
            } catch (Exception ignored) {
                AppConstants.getInstance().getClass();
            }
            jSONObject.put("cn", versionName);
            jSONObject.put("dn", this.appConfig.deviceName);
            jSONObject.put("so", this.appConfig.source);
            jSONObject.put("nt", ConfigPreferences.getNetworkType(this.context));
            final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            // A 1080 by 2340 display, for example, gives "1080*2340".
            jSONObject.put("ss", String.format("%s*%s", displayMetrics.widthPixels, displayMetrics.heightPixels));
            jSONObject.put("rm", String.valueOf(ConfigPreferences.getTotalMemory()));
            // Masking with 0xF takes the size class from screenLayout. Large (3) and xlarge (4)
            // give 1, and smaller sizes give 0.
            jSONObject.put("st", (this.context.getResources().getConfiguration().screenLayout & 0xF) >= 3 ? 1 : 0);
            final Context context3 = this.context;
            final PackageManager packageManager = context3.getPackageManager();
            int cs;
            try {
                // For example, an app installed 36 hours ago gives 129,600,000 / 86,400,000 = 1 by
                // integer division, plus 1, so cs is 2. If the package is not found, cs is 1.
                PackageInfo packageInfo = packageManager.getPackageInfo(context3.getPackageName(), 0);
                // days since install, counting the install day
                cs = (int) ((System.currentTimeMillis() - packageInfo.firstInstallTime) / 86400000L) + 1;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                cs = 1;
            }
            jSONObject.put("cs", cs);
            jSONObject.put("pd", this.appConfig.platformDomain);
            jSONObject.put("af", "android");
            jSONObject.put("gs", 1);
            jSONObject.put("igi", 0);
            jSONObject.put("irt", ConfigPreferences.isRooted() ? 1 : 0);
            try {
                // A stored positive service_id wins. Zero or a negative value falls back to the
                // default id, and so does a pref that cannot be cast to Long, through the catch.
                long n2 = (Long) ConfigPreferences.getLongPref(this.context, "service_id", 0L);
                if (n2 <= 0L) {
                    n2 = ConfigPreferences.getDefaultServiceId(this.context);
                }
                jSONObject.put("tc", n2);
            } catch (Exception ignored) {
                jSONObject.put("tc", ConfigPreferences.getDefaultServiceId(this.context));
                AppConstants.getInstance().getClass();
            }
            jSONObject.put("sr", 8);
            jSONObject.put("smr", 0);
            jSONObject.put("shp", 0);
            jSONObject.put("smb", 0);
            jSONObject.put("dev", this.appConfig.devMode ? 1 : 0);
            jSONObject.put("nr", 0);
        } catch (Exception ignored) {
            AppConstants.getInstance().getClass();
        }
        return jSONObject;
    }

    // Encrypts the request head and signs it.
    public final Map<String, Object> buildSignedParams() {
        try {
            // HttpRequest casts the result to HashMap, so both return paths must produce a
            // HashMap.
            final Map<String, Object> hashMap = new HashMap<>();
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("phead", this.buildDeviceInfo());
            final JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("vtype", this.appConfig.valueType);
            } catch (Exception ignored) {
                AppConstants.getInstance().getClass();
            }
            jSONObject.put("vinfos", jSONObject2);
            // Encrypts the whole JSON object, head plus vinfos, into the data field.
            final String encryptData = ConfigPreferences.encryptData(jSONObject.toString(), "YOUR_SIGN_KEY");
            // The signature covers the same JSON text that was encrypted, with the sign key added
            // before and after it.
            final String md5 = ConfigPreferences.md5("YOUR_SIGN_KEY" + jSONObject + "YOUR_SIGN_KEY");
            hashMap.put("data", encryptData);
            hashMap.put("pkey", "YOUR_PKEY");
            hashMap.put("sign", md5);
            return hashMap;
        } catch (Exception ignored) {
            AppConstants.getInstance().getClass();
            // An empty map makes HttpRequest send the request with no parameters.
            return new HashMap<>();
        }
    }
}
