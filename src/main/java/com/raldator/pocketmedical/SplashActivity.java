/*
 * Launch screen that leads to MainActivity. Two asynchronous callbacks started in initView must
 * both arrive before checkVersionAndNotice runs. That method shows a notice dialog unless this app
 * version was already accepted, may request storage and phone-state permissions, and then calls
 * waitForOaid, which polls until the application's init is done. startAdFlow reports device state,
 * initializes the ad SDK, and either shows a splash ad or waits one second; its paths end in
 * jumpToMain. A self-repeating notification task is started by message event 10 and stopped by
 * message event 9.
 */
package com.raldator.pocketmedical;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.bean.NotifyContentDataBean;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.util.AdConfig;
import com.raldator.pocketmedical.util.AdUtil;
import com.raldator.pocketmedical.util.DialogClickInterface;
import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.pocketmedical.util.NotificationUtil;
import com.raldator.pocketmedical.util.NotifyUtil;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.mpj.ut4h.xwh8.R;

import app.common.base.util.PrefsManager;
import lib.common.core.util.AdInitHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    public ViewGroup container;

    /**
     * Set by jumpToMain so MainActivity starts at most once, even when a timer and the ad callback
     * both fire.
     */
    public boolean jumped;
    /**
     * initDone and tenseDone record which of the two startup callbacks in initView has already
     * returned.
     */
    public boolean initDone;
    public boolean tenseDone;
    /**
     * Guards checkVersionAndNotice so the dialog and the ad flow start only once.
     */
    public boolean flowStarted;
    /**
     * The polling timers are kept in fields so their own onTick can cancel and null them, which
     * stops further polling.
     */
    public CountDownTimer oaidTimer;
    public CountDownTimer adTimer;

    public Handler handler = new Handler();
    /**
     * Requested together under code 1315 when the remote config asks for permissions at init.
     */
    public final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Shows a notification and reposts itself every 40 seconds. Once posted it keeps running until
     * removeCallbacks is called, by message 9 or 10 or by onDestroy.
     */
    public Runnable notifyTask = new Runnable() {
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationUtil.setNewNotifications(SplashActivity.this);
            handler.postDelayed(this, 40000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.getSwipeBackLayout().setEnableGesture(false);
        handleLocalNotify();
        // Continue only after both the params callback and the tense-city callback have arrived
        CommonUtil.initDaHangHaiParams(success -> {
            initDone = true;
            if (tenseDone) runOnUiThread(this::checkVersionAndNotice);
        });
        // If the params callback has already run, the flow continues here. Otherwise this callback
        // only marks itself done and the params callback continues later, so either arrival order
        // reaches checkVersionAndNotice.
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "oppo", (result, k, u, t) -> {
            if (initDone) {
                runOnUiThread(this::checkVersionAndNotice);
            } else {
                tenseDone = true;
            }
        });
        registerMessageListener();
    }

    public final void registerMessageListener() {
        registerListener(
                new MessageListener() {
                    @Override
                    public void onMessageEvent(MessageEvent messageEvent) {
                        // Message 9 stops the repeating notification task. Message 10 removes any
                        // pending post first, so two copies are never queued, and then restarts
                        // the task after 5 seconds for non-VIP users.
                        if (messageEvent.getMessage() == 9) {
                            if (handler != null) {
                                handler.removeCallbacks(notifyTask);
                            }
                        } else if (messageEvent.getMessage() == 10) {
                            if (handler != null) {
                                handler.removeCallbacks(notifyTask);
                                if (!CommonUtil.isVip()) {
                                    handler.postDelayed(notifyTask, 5000);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Empty body, so back presses have no effect on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(notifyTask);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stops if the views are already unbound or the arrays are empty, which happens when the
        // request is cancelled.
        if (container == null) return;
        if (permissions.length == 0) return;
        if (requestCode == 1315) {
            // 0 is PackageManager.PERMISSION_GRANTED. PhoneState is set true only here, and the
            // flow continues to waitForOaid whether or not the permission was granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == 0) {
                PreferenceUtil.put("PhoneState", true);
            }
            waitForOaid();
        }

    }

    /**
     * Runs only when the activity was launched with a "url" extra. It saves that url and a
     * shortened title to preferences and sets app.adRequestCount to 1.
     */
    public final void handleLocalNotify() {
        if (getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("hhc", "本地通知进入");
            app.adRequestCount = 1;
            PreferenceUtil.put("notifyUrl", getIntent().getStringExtra("url"));
            if (getIntent().getStringExtra("title") != null) {
                String title = getIntent().getStringExtra("title");
                // Titles longer than four characters keep their first five: "abcdefg" becomes
                // "abcde", and a five-character title is unchanged.
                if (title != null && title.length() > 4) {
                    title = title.substring(0, 5);
                }
                PreferenceUtil.put("notifyTitle", title);
            }
        }
    }

    public final void loadNotifyContent() {
        String localJson = BFYConfig.getOtherParamsForKey("notifyLocalJson", "");
        // An empty config value means there is no local notification content. Otherwise the JSON
        // is parsed only if no NotifyContentDataBean instance exists yet.
        if (localJson.equals("")) return;
        if (NotifyContentDataBean.getInstance() == null) {
            NotificationUtil.initNewNotifyContentData(localJson);
        }
    }

    public final void recordFirstInstall() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The first run stores today's date as firstDay. newUser then stays true for further
        // launches on that same calendar day, and any later day sets it false.
        if (PreferenceUtil.getBoolean("firstInto", true)) {
            PreferenceUtil.put("firstInto", false);
            PreferenceUtil.put("firstDay", format.format(new Date()));
        }
        if (format.format(new Date()).equals(PreferenceUtil.getString("firstDay", ""))) {
            PreferenceUtil.put("newUser", true);
        } else {
            PreferenceUtil.put("newUser", false);
        }
    }

    public final void checkVersionAndNotice() {
        // Returns if the activity's views have already been unbound.
        if (container == null) return;
        if (flowStarted) return;
        flowStarted = true;
        // applyInitPermission is true only when the remote parameter is exactly the string "true".
        app.getApplicationInstance().applyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");
        loadNotifyContent();
        String version = PreferenceUtil.getString("app_version", "");
        // A stored version equal to the current one means the notice was accepted before, so the
        // dialog is skipped.
        if (!TextUtils.isEmpty(version) && version.equals(AdInitHelper.getAppVersionName())) {
            app.getApplicationInstance().initServices();
            waitForOaid();
            return;
        }

        NotifyUtil.showNoticeDialog(this, new DialogClickInterface() {
            @Override
            public void onKnow() {
                app.getApplicationInstance().initServices();
                // Saving the version here is what lets the next launch skip the dialog.
                PreferenceUtil.put("app_version", AdInitHelper.getAppVersionName());
                if (app.getApplicationInstance().applyInitPermission) {
                    requestPhonePermission();
                } else {
                    PreferenceUtil.put("PhoneState", false);
                    waitForOaid();
                }
            }

            @Override
            public void onRefused() {
                // Refusing closes the splash without starting services or ads.
                SplashActivity.this.finish();
            }
        });
    }

    public final void requestPhonePermission() {
        // The result for code 1315 is handled in onRequestPermissionsResult, which continues to
        // waitForOaid.
        if (!NotifyUtil.checkPermission(this, permissions)) {
            ActivityCompat.requestPermissions(SplashActivity.this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            waitForOaid();
        }
    }

    // Waits up to 8 seconds for the app's init to finish before starting ads
    public final void waitForOaid() {
        recordFirstInstall();
        if (app.getApplicationInstance().initDone) {
            startAdFlow();
        } else {
            // Checks every 500 ms, which gives about 16 ticks before onFinish. On timeout it
            // stores "error" as the oaid and forces initDone, so later checks treat init as
            // finished.
            oaidTimer = new CountDownTimer(8000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (app.getApplicationInstance().initDone) {
                        // The null check, together with cancel and the reset to null, means
                        // polling calls startAdFlow only once even if another tick arrives.
                        if (oaidTimer != null) {
                            startAdFlow();
                            oaidTimer.cancel();
                        }
                        oaidTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    PrefsManager.getInstance().put("oaid_", "error");
                    app.getApplicationInstance().initDone = true;
                    startAdFlow();
                }
            };
            oaidTimer.start();
        }
    }

    public final void startAdFlow() {
        Log.e("asfasf", "oaid=" + PrefsManager.getInstance().getString("oaid_", ""));
        postMessageWithData(8, null);
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));
        BFYMethod.report(SplashActivity.this, "");
        // The ad SDK is initialized with the app name plus "_android" and the remote adJson config
        // before any readiness polling starts.
        BFYAdMethod.initAd(SplashActivity.this, getResources().getString(com.qq.e.R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        if (CommonUtil.isShowAd()) {
            // Polls every 500 ms for up to 10 s until the ad SDK reports ready, then shows the
            // splash ad. If it never becomes ready, onFinish goes straight to MainActivity.
            adTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!BFYAdMethod.isNotInitAd() && BFYAdMethod.isTTInit()) {
                        if (adTimer != null) {
                            // flag is true for VIP users or when the tense-city config is set, and
                            // is passed through to showSplashAd.
                            boolean flag = CommonUtil.isVip() || BFYConfig.getTenseCity();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdUtil.showSplashAd(SplashActivity.this, container, flag, new AdConfig.SplashCallBack() {
                                        @Override
                                        public void skipNextPager() {
                                            jumpToMain();
                                        }
                                    });
                                }
                            });
                            // Cancelling stops onFinish, so from this point MainActivity is
                            // reached through the ad's skipNextPager callback.
                            adTimer.cancel();
                        }
                        adTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    jumpToMain();
                }
            };
            adTimer.start();
        } else {
            // Without ads, MainActivity opens after a one-second delay.
            new Handler().postDelayed(this::jumpToMain, 1000);
        }
    }

    public final void jumpToMain() {
        // Several callers can reach this method (ad callback, timer finish, delayed post), but
        // only the first one proceeds.
        if (jumped) return;
        jumped = true;
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
