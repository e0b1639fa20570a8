package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * Stand-in for the maker's ad SDK. It serves no ad: initAd only marks the SDK ready, and every
 * show call answers through its callback's "no ad" path (splash: OnError then skipNextPager;
 * full-screen and reward video: their error callbacks; banner: nothing shown), so the app's flows
 * go on.
 */
public final class BFYAdMethod {

    public static final String NO_AD = "no ad";
    public static final int NO_AD_CODE = -1;

    private static boolean initDone;
    private static String oaid = "";
    private static boolean requestAndroidId;

    private BFYAdMethod() {
    }

    public static void setOAID(String value) {
        oaid = value;
    }

    public static void setIsRequestAndroidId(boolean value) {
        requestAndroidId = value;
    }

    public static void initAd(Context context, String initName, boolean isMain, String adJson, boolean preload) {
        initDone = true;
    }

    public static boolean isNotInitAd() {
        return !initDone;
    }

    public static boolean isTTInit() {
        return initDone;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean showSkip, String splashMode, SplashAdCallBack callBack) {
        callBack.OnError(false, NO_AD, NO_AD_CODE);
        callBack.skipNextPager();
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
        callback.error(false, NO_AD, NO_AD_CODE);
    }

    public static void showBannerAd(Activity activity, boolean closeable, String adServer, String adJson,
                                    ViewGroup container, BannerAdCallback callback) {
    }

    public static void showRewardVideoAd(Activity activity, boolean preload, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        callBack.onErrorRewardVideo(false, NO_AD, NO_AD_CODE, false);
    }
}
