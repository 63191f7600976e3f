/*
 * Reads SDK settings from app resources each time a getter is called; nothing is cached. All
 * getters are static and go through res(), and getLocalValueConfig streams a raw JSON resource
 * into one string.
 */
package com.beltanex.lib;

import android.content.Context;
import android.content.res.Resources;

import com.jallatix.happymagic.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import app.bridge.AppConfig;

/**
 * SDK settings, read from the settings the app ships (res/values/tyf_config.xml, res/raw/tyf_local_value_config.json).
 */
public class TYFConfig {
    /**
     * Created eagerly at class load; getInstance only lets callers reach the static getters
     * through an instance.
     */
    private static final TYFConfig instance = new TYFConfig();

    public static TYFConfig getInstance() {
        return instance;
    }

    private static Resources res() {
        // AppConfig.application must be set before any getter runs, since getResources is called
        // on it directly.
        Context context = AppConfig.application;
        return context.getResources();
    }

    public static String getServerUrl() {
        return res().getString(R.string.tyf_server_url);
    }

    public static String getStatUrl() {
        return res().getString(R.string.tyf_stat_url);
    }

    public static String getAppKey() {
        return res().getString(R.string.tyf_app_key);
    }

    public static String getAppSecret() {
        return res().getString(R.string.tyf_app_secret);
    }

    public static String getUmkAppId() {
        return res().getString(R.string.tyf_umk_app_id);
    }

    public static String getAfDevKey() {
        return res().getString(R.string.tyf_af_dev_key);
    }

    public static String getOneLinkID() {
        return res().getString(R.string.tyf_one_link_id);
    }

    public static String getOpenUnitId() {
        return res().getString(R.string.tyf_open_unit_id);
    }

    public static String getNativeUnitId() {
        return res().getString(R.string.tyf_native_unit_id);
    }

    /**
     * tyf_debug makes UserApi use its debug server URL instead of tyf_server_url.
     */
    public static boolean isDebug() {
        return res().getBoolean(R.bool.tyf_debug);
    }

    public static boolean isPrintLog() {
        return res().getBoolean(R.bool.tyf_print_log);
    }

    /** The local value config (a ServerConfig JSON) that the reward store starts from. */
    public static String getLocalValueConfig() {
        // try-with-resources closes reader and stream even on error; text is always decoded as
        // UTF-8.
        try (InputStream in = res().openRawResource(R.raw.tyf_local_value_config);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringWriter out = new StringWriter();
            char[] buf = new char[4096];
            // Copies at most 4096 chars per read until read returns -1 at the end, so a
            // 10,000-char file needs at least three reads.
            for (int n; (n = reader.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString();
        } catch (java.io.IOException e) {
            // A read failure becomes an unchecked IllegalStateException, so callers never get
            // partial text.
            throw new IllegalStateException(e);
        }
    }
}
