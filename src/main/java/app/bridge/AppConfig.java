/*
 * Static state the SDK and app read instead of passing it along; setApplication has to run before
 * anything that reads application. loadUserData sends at most one login per userInfo object and
 * routes the reply to ServerInfoCallback, and startEva fills the reward store from the local value
 * config.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;

import com.beltanex.net.bean.UInfo;
import com.beltanex.net.bean.ULRes;
import com.beltanex.net.util.ActionCallback;

import app.rewardmodule.ExtraConfigReader;
import app.update.LoginCompleted;
import app.update.UserApi;

/** The SDK's shared state: the application, the init caller and the user the server knows. */
public class AppConfig {
    public static Application application;
    /** The same object as {@link #application}, under the names the SDK classes read. */
    public static Application context;
    public static Application appContext;
    public static Activity activity;
    public static ActionCallback<UInfo> initCallback;
    public static UInfo userInfo = new UInfo();
    public static int initCount;
    public static String adPlacement = "";
    public static boolean debugMode;
    /** Revenue thresholds RevenueTracker reports against when the strategy gives none. */
    public static double[] defaultSteps = {0.01, 0.05, 0.1, 0.5, 1.0};
    /** The user a login was sent for: each init makes a new one. */
    private static UInfo loginSentFor;

    public static void setApplication(Application app) {
        application = app;
        context = app;
        appContext = app;
    }

    public static UInfo getUserInfo() {
        return userInfo;
    }

    public static UInfo getConfig() {
        return userInfo;
    }

    public static UInfo getInstance() {
        return userInfo;
    }

    /** Logs the device in once per init; LoginCallback and AttributionCallback may both ask. */
    public static synchronized void loadUserData() {
        // Compared by reference: a fresh UInfo after init counts as a new login, while
        // synchronized keeps two callers from both passing this check.
        if (loginSentFor == userInfo) {
            return;
        }
        loginSentFor = userInfo;
        ULRes ulRes = new ULRes();
        UserApi.getInstance().post(ulRes, "", new LoginCompleted(UserApi.getInstance(), new ServerInfoCallback()));
    }

    /** Loads the local value config into the reward store, once, or again when forced. */
    public static void startEva(boolean force) {
        // Without force, loading happens only while the reward store is still null.
        if (force || ExtraConfigReader.rewardManager == null) {
            ExtraConfigReader.load(com.beltanex.lib.TYFConfig.getLocalValueConfig());
        }
        // ready is set on both paths, also when the load was skipped.
        ExtraConfigReader.ready = true;
    }
}
