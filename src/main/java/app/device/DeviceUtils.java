/*
 * Static device helpers that need context set first for the id methods. The attribution data is
 * read lazily from preferences and cached in a field, and the remaining checks look at network
 * interfaces, su files and the proxy property, each answering with a boolean.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltanex.other.af.GuiYinData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import util.PrefsStore;
import codec.StringDecoder;

/** Device facts the SDK sends: advertising id, device uuid, country, and the attribution data it keeps. */
public class DeviceUtils {
    public static Context context;
    public static String cachedDeviceId;
    public static GuiYinData guiYinData;

    public static String getCachedDeviceId() {
        return cachedDeviceId;
    }

    /** The attribution data that AttributionManager saved, or an unknown one. */
    public static GuiYinData getGuiYinData() {
        if (guiYinData == null) {
            // A missing entry reads as null, which ends in a fresh object below.
            String json = PrefsStore.getString(StringDecoder.decode("", ""), null);
            try {
                // Empty or malformed JSON leaves null; a JsonParseException is caught rather than
                // thrown to the caller.
                guiYinData = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, GuiYinData.class);
            } catch (JsonParseException e) {
                guiYinData = null;
            }
            // Never returns null; once cached, later calls skip the preferences read.
            if (guiYinData == null) {
                guiYinData = new GuiYinData();
            }
        }
        return guiYinData;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceUuid() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // String.valueOf turns a null id into "null", so the uuid is still produced.
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }

    public static String getCountryCode() {
        // Taken from the default locale, not the network or SIM; a locale without a country gives
        // "".
        return Locale.getDefault().getCountry();
    }

    public static boolean hasVpnInterface() {
        try {
            // Interfaces whose names start with tun or ppp count only while up; any exception,
            // including a null interface list, leads to false.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean hasSuBinary() {
        // True if a file named su exists in any of the three directories.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isProxyEnabled() {
        // Reads the JVM's http.proxyHost property; unset or empty means false.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
