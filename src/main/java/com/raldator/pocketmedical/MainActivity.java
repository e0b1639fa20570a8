/*
 * Hosts a four-tab home screen that swaps fragments in one container, runs a repeating
 * notification task, and handles launch routing, update hints and a double-press exit. initView
 * runs the startup steps in order: it computes the update flag, builds and shows the first
 * fragment, routes the launch by app.adRequestCount, and registers a listener. Messages 9 and 10
 * from that listener stop or restart notifyRunnable on the shared handler. Tab clicks go through
 * onViewClicked, which calls switchFragment and updateTabState together so the shown fragment and
 * the checked radio button stay in step.
 */
package com.raldator.pocketmedical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.pocketmedical.app.app;
import com.raldator.pocketmedical.base.BaseActivity;
import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.raldator.pocketmedical.fragment.HomeFragment;
import com.raldator.pocketmedical.fragment.SettingFragment;
import com.raldator.pocketmedical.fragment.TemperatureFragment;
import com.raldator.pocketmedical.fragment.WeatherFragment;
import com.raldator.pocketmedical.util.DialogUtil;
import com.raldator.pocketmedical.util.MessageEvent;
import com.raldator.pocketmedical.util.NotificationUtil;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.mpj.ut4h.xwh8.R;

import java.util.ArrayList;

/**
 * Suppresses the lint warning for using R.id values as switch case labels, which onViewClicked
 * does.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_temperature)
    public RadioButton rbt_main_temperature;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    /**
     * Created once per activity; their order in createFragmentList sets the tab indices 0 to 3
     * used by switchFragment.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final WeatherFragment weatherFragment = new WeatherFragment();
    public final TemperatureFragment temperatureFragment = new TemperatureFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * Index of the fragment currently shown; switchFragment hides fragments.get(currentIndex)
     * before showing the new one, so it must match what is on screen.
     */
    public int currentIndex = 0;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    public long lastBackPressTime;
    public boolean hasCheckedNotification = false;
    public Handler handler = new Handler();
    /**
     * Reposts itself after each run, forming a chain that sends a notification every 20 * 2000 =
     * 40000 ms until removeCallbacks is called on handler.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            //创建一个发送通知的任务 每隔40s执行一次
            Log.e("hhc", "发送通知");
            NotificationUtil.setNewNotifications(MainActivity.this);
            handler.postDelayed(this, 20 * 2000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Needs initFragments to have run first, since it reads fragments and fragmentManager. A
     * fragment already added is only shown again, which keeps its state; one not yet added is
     * added into R.id.tb.
     */
    public final void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment to = fragments.get(index);

        if (to.isAdded()) {
            transaction.hide(fragments.get(currentIndex)).show(to);
        } else {
            transaction.hide(fragments.get(currentIndex)).add(R.id.tb, to);
        }

        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // at the cost of losing this change if the activity is recreated.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * @param url 要打开的网页地址，为空时不跳转
     */
    public final void jumpToUrl(String url) {
        // Does not start a new screen while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Only a non-empty url is stored under "myUrl" for UrlActivity to read and then opened.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            startActivity(new Intent(MainActivity.this, UrlActivity.class));
        }

    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // Delays the permission check by 300 ms after the base class shows its layers.
        new android.os.Handler().postDelayed(this::checkNotificationPermission, 300);
    }

    public final void registerMessageListener() {
        registerListener(new MessageListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Message 9 stops the notification chain. Message 10 first removes any pending run
                // so only one chain exists, then restarts it for non-VIP users after 5000 ms.
                if (event.getMessage() == 9) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (event.getMessage() == 10) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!CommonUtil.isVip()) {
                            handler.postDelayed(notifyRunnable, 5000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending runs so the chain does not keep posting once the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms finishes the activity. For example, presses at 0
            // ms and 1500 ms exit, while a second press at 2500 ms only shows the toast again and
            // resets the timer.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the update flag set in initView is true, viewTag is left as showUpdateTip set it.
        // Otherwise the dot is hidden only while the remote "PrivacyPolicy" value equals the
        // stored "HomeFragment_point" value.
        if (!app.sdkInitialized) {
            String str = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0");
            viewTag.setVisibility(str.equals(PreferenceUtil.getString("HomeFragment_point", "0")) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_main_general, R.id.rl_main_home, R.id.rl_main_temperature, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        // Each case passes the list index of its fragment (general opens weatherFragment at 1) and
        // checks only the matching radio button.
        switch (view.getId()) {
            case R.id.rl_main_general:
                switchFragment(1);
                updateTabState(false, true, false, false);
                currentIndex = 1;
                break;
            case R.id.rl_main_home:
                switchFragment(0);
                updateTabState(true, false, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_temperature:
                switchFragment(2);
                updateTabState(false, false, true, false);
                currentIndex = 2;
                break;
            case R.id.rl_main_setting:
                switchFragment(3);
                updateTabState(false, false, false, true);
                currentIndex = 3;
                break;

        }
    }

    /**
     * The list order defines the index mapping: 0 home, 1 weather, 2 temperature, 3 setting.
     */
    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(weatherFragment);
        list.add(temperatureFragment);
        list.add(settingFragment);
        return list;
    }

    public final void initFragments() {
        fragments = createFragmentList();
        fragmentManager = getSupportFragmentManager();
        // currentIndex is still 0 at this point, so the home fragment is placed first and its tab
        // is checked to match.
        fragmentManager.beginTransaction().replace(R.id.tb, fragments.get(currentIndex)).commit();
        updateTabState(true, false, false, false);
    }

    public final void handleLaunchType() {
        // Value 0 shows the full-screen ad and 1 opens the stored "notifyUrl"; any other value
        // does neither.
        switch (app.adRequestCount) {
            case 0:
                Log.e("hhc", "用户正常启动进入");
                showFullScreenAd();
                break;
            case 1:
                Log.e("hhc", "用户点击通知进入");
                jumpToUrl(PreferenceUtil.getString("notifyUrl", ""));
                break;
        }
        // Resets the counter so a later call takes the normal-launch path.
        app.adRequestCount = 0;
    }

    public final void checkNotificationPermission() {
        // The flag limits the check to once per activity instance.
        if (hasCheckedNotification) return;
        hasCheckedNotification = true;

        // 检查是否需要检测通知权限（根据某些配置）
        if (!PreferenceUtil.getBoolean("allowNotify", true)) return;

        // 是否有通知权限
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // Storing false makes later calls return early, so the dialog is shown at most once
            // until "allowNotify" is set true again.
            PreferenceUtil.put("allowNotify", false);
            DialogUtil.showNotification(this);
        }
    }

    public final void showFullScreenAd() {
        // VIP users get no ad; the ad callbacks take no action.
        if (!CommonUtil.isVip()) {
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {

                }

                @Override
                public void error(boolean b, String s, int i) {

                }

                @Override
                public void onRewardSuccessShow() {

                }
            });
        }
    }

    public final void showUpdateTip() {
        // INVISIBLE keeps viewTag's layout space while iv_new_update takes its place.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    /**
     * The update flag is true only when the update version is numerically greater than the app
     * version code, for example 12 > 11. Both strings must parse as integers, or parseInt throws
     * NumberFormatException.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //判断是否有更新
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            app.sdkInitialized = true;
        } else {
            app.sdkInitialized = false;
        }
        if (app.sdkInitialized) {
            showUpdateTip();
        }
        initFragments();
        handleLaunchType();
        registerMessageListener();
    }

    /**
     * Sets all four buttons on each call, so a button left checked from an earlier tab is cleared.
     */
    public final void updateTabState(boolean home, boolean general, boolean temperature, boolean setting) {
        rbt_main_home.setChecked(home);
        rbt_main_general.setChecked(general);
        rbt_main_temperature.setChecked(temperature);
        rbt_main_setting.setChecked(setting);
    }
}
