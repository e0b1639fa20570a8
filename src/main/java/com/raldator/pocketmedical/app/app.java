/*
 * Sets up process-wide state when the application starts. It configures the default Realm database
 * at schema version 1 with a migration. It initialises the ad configuration with a device
 * identifier that is fetched once and then cached in preferences. A lifecycle callback counts
 * started minus stopped activities to tell when the app leaves and returns. On return, an ad
 * splash screen opens only when initDone is set, at least 700 ms have passed and no exclusion
 * applies. initServices runs separately to load the cached avatar, crash reporting and the ad SDK,
 * and static helpers turn the avatar bitmap into Base64 text and back.
 */
package com.raldator.pocketmedical.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.raldator.pocketmedical.SplashActivity;
import com.raldator.pocketmedical.SplashAdActivity;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.push.activity.BrowserUrlActivity;
import com.raldator.pocketmedical.util.DataRealmMigration;
import com.raldator.pocketmedical.util.DemoHelper2;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;
import com.tencent.bugly.crashreport.CrashReport;

import lib.common.core.util.AdInitHelper;
import com.lky.toucheffectsmodule.TouchEffectsManager;

import app.common.base.util.PrefsManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.ByteArrayOutputStream;

public class app extends Application {

    /**
     * Set in onCreate, so it is null until that runs.
     */
    public static app instance;


    public static app getApplicationInstance() {
        return instance;
    }

    public static boolean sdkInitialized = false;
    public String oaid = "";
    /**
     * Number of activities between onStart and onStop. Reaching 1 while inBackground is set marks
     * a return to the foreground.
     */
    public int activityCount = 0;
    /**
     * Starts false, so the first activity of a cold start is not treated as a return from the
     * background.
     */
    public boolean inBackground = false;
    /**
     * Set only after the configuration has been initialised with an identifier (stored, fetched or
     * "error"). Until then, coming back to the foreground shows no ad.
     */
    public boolean initDone = false;
    public boolean applyInitPermission = false;
    public boolean showTips = false;

    /**
     * Any non-zero value suppresses the foreground ad; this class never changes it.
     */
    public static int adRequestCount = 0;
    public static boolean debugMode = false;

    static {
        // Runs once when the class loads, before onCreate.
        TouchEffectsManager.build(TouchEffectsWholeType.NONE)
                .addViewType("ALL")
                .setListWholeType(TouchEffectsWholeType.NONE);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load on platforms
        // without native multidex support.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BFYConfig.setApp(this);
        // Realm.init must come before the configuration is built. Any change to the stored schema
        // needs a higher schemaVersion here and a matching step in DataRealmMigration.
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(1L);
        builder.migration(new DataRealmMigration());
        Realm.setDefaultConfiguration(builder.build());
        initOaidAndSdk();
        registerLifecycleCallbacks();
    }


    //全局统一管理activity的生命周期
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull final Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull final Activity activity) {
                // A new activity starts before the previous one stops. So switching screens inside
                // the app never lets this count fall to 0, and only a real return counts as one.
                activityCount++;
                if (activityCount == 1 && inBackground) {
                    //应用进入前台
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postMessage(9);
                    }
                    // The checks return early in this order: not yet initialised; back within 700
                    // ms of leaving; an ad request pending; a one-shot banAd flag, cleared on use;
                    // an excluded screen; or a VIP user.
                    if (!initDone) return;
                    if (checkTimeout(700)) return;
                    if (adRequestCount != 0) return;
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        PreferenceUtil.put("banAd", false);
                        return;
                    }
                    if (activity instanceof SplashActivity || activity instanceof BrowserUrlActivity || activity instanceof SplashAdActivity || CommonUtil.isVip())
                        return;
                    if (activity instanceof BFYBaseActivity) {
                        // The ad screen starts 100 ms later, and only if the activity is not
                        // finishing by then. new Handler() uses the main looper, since lifecycle
                        // callbacks arrive on the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!activity.isFinishing())
                                    activity.startActivity(new Intent(activity, SplashAdActivity.class));
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                //没有可见的activity且尚未标记后台，说明应用进入后台
                if (activityCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    if (activity instanceof BaseActivity)
                        ((BaseActivity) activity).postMessage(10);
                    inBackground = true;
                    // checkTimeout measures against this timestamp when the app returns.
                    lastBackgroundTime = System.currentTimeMillis();
                    PreferenceUtil.put("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public long lastBackgroundTime = 0;

    /**
     * Returns true when fewer than timeout ms have passed since lastBackgroundTime. Otherwise it
     * moves lastBackgroundTime to now and returns false. Example: leaving at 10,000 and returning
     * at 10,500 gives 500 < 700, so true and no ad. Returning at 11,000 gives 1,000, so false, and
     * lastBackgroundTime becomes 11,000.
     */
    public final boolean checkTimeout(int timeout) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackgroundTime < timeout) {
            return true;
        } else {
            lastBackgroundTime = curTime;
            return false;
        }
    }

    public final void initOaidAndSdk() {
        // An empty stored "oaid_" means no identifier was fetched before. In that case init runs
        // at once without one, then DemoHelper2 fetches it, and init runs a second time with the
        // result.
        if (PrefsManager.getInstance().getString("oaid_", "").equals("")) {
            BFYConfig.init(AdInitHelper.getAppPackageName(), AdInitHelper.getAppName(), "YOUR_APP_ID", "YOUR_APP_SECRET", AdInitHelper.getAppVersionName(), String.valueOf(AdInitHelper.getAppVersionCode()), "oppo", instance);
            new DemoHelper2(new DemoHelper2.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(@NonNull String str) {
                    PrefsManager.getInstance().put("oaid_", str);
                    oaid = str;
                    // Posting to the main looper runs the second init and sets initDone on the
                    // main thread, whichever thread delivers this callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AdInitHelper.getAppPackageName(), AdInitHelper.getAppName(), "YOUR_APP_ID", "YOUR_APP_SECRET", AdInitHelper.getAppVersionName(), String.valueOf(AdInitHelper.getAppVersionCode()), "oppo", oaid, instance);
                        initDone = true;
                    });
                }

                @Override
                public void OnFaild(@NonNull String str) {
                    // Storing "error" sends later launches down the cached branch, and
                    // initServices skips setOAID for that value.
                    oaid = "error";
                    PrefsManager.getInstance().put("oaid_", oaid);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AdInitHelper.getAppPackageName(), AdInitHelper.getAppName(), "YOUR_APP_ID", "YOUR_APP_SECRET", AdInitHelper.getAppVersionName(), String.valueOf(AdInitHelper.getAppVersionCode()), "oppo", oaid, instance);
                        initDone = true;
                    });
                }
            }).getDeviceIds(this);

        } else {
            // With a cached value, init runs once and initDone is set right away.
            BFYConfig.init(AdInitHelper.getAppPackageName(), AdInitHelper.getAppName(), "YOUR_APP_ID", "YOUR_APP_SECRET", AdInitHelper.getAppVersionName(), String.valueOf(AdInitHelper.getAppVersionCode()), "oppo", PrefsManager.getInstance().getString("oaid_", ""), instance);
            initDone = true;
        }
    }


    /**
     * onCreate does not call this, so the avatar cache, crash reporting and ad SDK stay
     * uninitialised until some caller runs it.
     */
    public void initServices() {

        if (!PreferenceUtil.getString("avatar", "").isEmpty()) {
            // Decoding the stored avatar here fills the cache that UserInfoActivity shows; a
            // corrupt string leaves it null.
            avatarBitmap = decodeBase64Bitmap(PreferenceUtil.getString("avatar", ""));
        }
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        String oaidValue = PrefsManager.getInstance().getString("oaid_", "");
        //设置oaid
        if (!TextUtils.isEmpty(oaidValue) && !oaidValue.equals("error")) {
            BFYAdMethod.setOAID(oaidValue);
        }
        //设置是否上传androidId
        BFYAdMethod.setIsRequestAndroidId(BFYConfig.getOtherParamsForKey("reportUserData", "").equals("true"));
        //初始化sdk
        BFYAdMethod.initAd(instance, AdInitHelper.getAppPackageName() + "_android", true, CommonUtil.getLocationAdJson(), true);
    }


    /**
     * Shared avatar cache: initServices and encodeBitmapToBase64 write it, and UserInfoActivity
     * reads it.
     */
    public static Bitmap avatarBitmap = null;

    /**
     * Returns null when the text is not valid Base64, in which case the exception is printed and
     * swallowed. It also returns null when the bytes do not decode as an image.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bitmap = null;
        try {

            byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);

            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {

            e.printStackTrace();

        }
        return bitmap;
    }

    public static String encodeBitmapToBase64(Bitmap bitmap) {
        // Encoding also replaces the cached avatar with this bitmap before the string is built.
        avatarBitmap = bitmap;
        String base64 = "";


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        byte[] bytes = baos.toByteArray();
        // DEFAULT output contains line breaks, which DEFAULT decoding in decodeBase64Bitmap
        // accepts.
        base64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        return base64;
    }


    /**
     * Returns true for every id; the argument is never read.
     */
    public static boolean isEnabled(int id) {


        return true;

    }
}
