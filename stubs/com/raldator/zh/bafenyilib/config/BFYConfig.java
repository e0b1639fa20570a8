package com.raldator.zh.bafenyilib.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's SDK remote configuration. No server is asked: the remote parameters are
 * held in memory and every read answers the caller's default until a test's own call
 * ({@link #setOtherParamsForKey}, {@link #setUpdateVersion}) sets a value.
 */
public final class BFYConfig {

    private static Application app;
    private static String appVersionCode = "0";
    private static String updateVersion;
    private static String oaid = "";
    private static final Map<String, String> otherParams = new HashMap<>();
    private static final List<String> moreAppPics = new ArrayList<>();

    private BFYConfig() {
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String packageName, String appName, String appId, String appSecret, String versionName,
                            String versionCode, String channel, Application application) {
        init(packageName, appName, appId, appSecret, versionName, versionCode, channel, "", application);
    }

    public static void init(String packageName, String appName, String appId, String appSecret, String versionName,
                            String versionCode, String channel, String oaidValue, Application application) {
        app = application;
        appVersionCode = versionCode;
        oaid = oaidValue;
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        String value = otherParams.get(key);
        return value == null ? defValue : value;
    }

    /** Sets one remote parameter (what the maker's server would send). */
    public static void setOtherParamsForKey(String key, String value) {
        if (value == null) {
            otherParams.remove(key);
        } else {
            otherParams.put(key, value);
        }
    }

    /** The "tense city" flag of the remote config: off unless the server says so. */
    public static boolean getTenseCity() {
        return false;
    }

    public static String getAdServer() {
        return "";
    }

    public static String getAppVersionCode() {
        return appVersionCode;
    }

    /** The newest version code published on the update server; without one, the running version. */
    public static String getUpdateVersion() {
        return updateVersion == null ? appVersionCode : updateVersion;
    }

    public static void setUpdateVersion(String versionCode) {
        updateVersion = versionCode;
    }

    public static String getOaid() {
        return oaid;
    }

    /** Banner images of the maker's other apps; none without the server. */
    public static List<String> getMoreAppPics() {
        return moreAppPics;
    }
}
