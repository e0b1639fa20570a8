/*
 * Shows the battery temperature screen. Once the layout is bound, it wires the back button and
 * three cooling buttons. It then puts a listener into BatteryModuleUtils' static
 * temperatureListener slot and registers a BatteryReceiver for ACTION_BATTERY_CHANGED. Each
 * battery broadcast goes to that receiver, which hands the intent to the listener. The listener
 * writes the temperature and, by range, sets the state text, the colours and the dial background.
 * The receiver is unregistered in onDestroy.
 */
package com.raldator.battery_temperature.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.battery_temperature.ui.util.BatteryModuleUtils;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.res.ColorRes;
import app.res.DrawableRes2;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;

public class BatteryTemperatureModuleActivity extends BFYBaseActivity {
    /**
     * Fallback for a missing temperature extra; 0 divided by 10 gives 0, which falls into the
     * normal band.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageView backgroundImage;
    public TextView temperatureText;
    public TextView temperatureStateText;
    /**
     * Kept so onDestroy unregisters the same instance that initBaseView registered.
     */
    public BatteryModuleUtils.BatteryReceiver batteryReceiver;


    @Override
    public int getBaseLayout() {
        return LayoutRes.activity_battery_temperature_module;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Sizes the top spacer view through the shared status-bar helper before the dark bar style
        // is applied.
        BatteryModuleUtils.setupStatusBarHeight(this, findViewById(IdRes.iv_screen));
        setBarForBlack();
        //返回按钮
        findViewById(IdRes.iv_back).setOnClickListener(this::onBackClick);
        temperatureText = findViewById(IdRes.tv_temperature);
        temperatureStateText = findViewById(IdRes.tv_temperature_state);
        backgroundImage = findViewById(IdRes.iv_bg);

        bindClickListeners();

        // Set before registerReceiver because the receiver only forwards to a non-null listener,
        // and the battery broadcast for the current state can arrive right after registration.
        BatteryModuleUtils.temperatureListener = new TemperatureActivityListener(this);
        batteryReceiver = new BatteryModuleUtils.BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //注册电池广播
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);
    }

    @Override
    public void onPrepareCreate() {

    }

//    监听器
//按钮 硬件降温 openHardwareTips
//cpu降温 openCpuTips
//物理降温 openPhysicalTips

    public final void bindClickListeners() {
        findViewById(IdRes.iv_hardware_cooling).setOnClickListener(v -> openHardwareTips(v));
        findViewById(IdRes.iv_cpu_cooling).setOnClickListener(v -> openCpuTips(v));
        findViewById(IdRes.iv_physical_cooling).setOnClickListener(v -> openPhysicalTips(v));
    }

    private void openHardwareTips(View view) {
        BatteryTemperatureModuleTipsActivity.launch(this, 0);
    }

    private void openCpuTips(View view) {
        BatteryTemperatureModuleTipsActivity.launch(this, 1);
    }

    private void openPhysicalTips(View view) {
        BatteryTemperatureModuleTipsActivity.launch(this, 2);
    }

    private void onBackClick(View view) {
        finish();
    }

//    开启外部监听类, 重写onBatteryChange实现动态更改仪表盘
    private static class TemperatureActivityListener implements BatteryModuleUtils.TemperatureListener {

        /**
         * Kept because the listener lives in a static field and is not part of the activity's
         * instance state; it reaches the views through this reference.
         */
        private BatteryTemperatureModuleActivity activity;

        TemperatureActivityListener(BatteryTemperatureModuleActivity temperatureModuleActivity) {
            activity = temperatureModuleActivity;
        }

        @Override
        public void onBatteryChange(Intent intent) {
            String action = intent.getAction();
            // Skips updates until initBaseView has looked up the views.
            if (action != null && activity.backgroundImage != null) {
                if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division
                    // truncates toward zero. For example, 355 gives 35 and -5 gives 0.
                    int current_temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, DEFAULT_VALUE) / 10;

                    activity.temperatureText.setText(activity.getString(StringRes.temperature, current_temperature));
                    // Bands are below 0 (too low), 0 to 40 inclusive (normal) and above 40 (too
                    // high). For example, 40 stays normal while 41 turns red.
                    if (current_temperature < 0) {

                        activity.temperatureStateText.setText(activity.getString(StringRes.temperature_too_low));
                        activity.temperatureText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_96AABA_100));
                        activity.temperatureStateText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_96AABA_100));
                        activity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(activity,
                                DrawableRes2.bg_battery_temperature_module_guide_cricle_yellow));
                    } else if (current_temperature <= 40) {

                        activity.temperatureStateText.setText(activity.getString(StringRes.temperature_too_normal));
                        activity.temperatureText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_008CE8_100));
                        activity.temperatureStateText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_008CE8_100));
                        activity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(activity,
                                DrawableRes2.bg_battery_temperature_module_guide_cricle));
                    } else {

                        activity.temperatureStateText.setText(activity.getString(StringRes.temperature_too_high));
                        activity.temperatureText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_F60441_100));
                        activity.temperatureStateText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_F60441_100));
                        activity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(activity,
                                DrawableRes2.bg_battery_temperature_module_guide_cricle_red));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initBaseView created the receiver.
        super.onDestroy();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
    }

    @Override
    public void initAnylayerShow() {

    }
}
