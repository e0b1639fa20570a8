/*
 * Shared state and helpers for the battery temperature screens: parallel tip arrays, the
 * click-gate timestamp, a list of current samples and a static listener slot. BatteryReceiver
 * reads each ACTION_BATTERY_CHANGED broadcast and computes the charge percentage. While charging
 * or full, it records the starting percent and time once in PrefsManager and collects up to five
 * current readings. Otherwise it clears that state. It then forwards the intent to
 * temperatureListener. setupStatusBarHeight sizes a spacer view through applyInsetHeight.
 */
package com.raldator.battery_temperature.ui.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.common.base.util.PrefsManager;
import app.res.DrawableRes2;
import g.q.a.a;
import g.q.a.b;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BatteryModuleUtils {

    // 点击时间闸门
    public static long lastClickTime;
    /**
     * The three tip arrays are parallel and indexed by tips position 0 to 2, so they must keep the
     * same length and order.
     */
    public static String[] tipTitles = {"深度硬件降温", "CPU降温", "物理降温"};
    public static String[] tipDimensionRatios = {"350:246", "350:396", "350:396"};
    public static int[] tipBackgrounds = {DrawableRes2.bg_battery_temperature_module_tips_1, DrawableRes2.bg_battery_temperature_module_tips_2, DrawableRes2.bg_battery_temperature_module_tips_3};
    /**
     * Holds integers parsed from readBatteryCurrent. The receiver stops adding at five entries and
     * empties the list once the device is no longer charging.
     */
    public static List<Integer> temperatureSamples = new ArrayList<>();

    /**
     * @return 读取到的放电电流，失败时返回空字符串
     */
    public static String readBatteryCurrent() {
        // Runs cat in a child process and reads its whole output in chunks of up to 4096 chars.
        // The caller strips the quote characters and newlines that the raw text may contain.
        InputStreamReader inputStreamReader;
        String result = "";
        try {
            //            读取“BatteryAverageCurrent”在sys目录下的文件流
            Process process = Runtime.getRuntime().exec("cat /sys/class/power_supply/battery/BatteryAverageCurrent");
            inputStreamReader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            char[] buffer = new char[4096];
            StringBuilder output = new StringBuilder();
            int reas = 0;
            while ((reas = (bufferedReader.read(buffer))) > 0) {
                output.append(buffer, 0, reas);
            }
            bufferedReader.close();
            process.waitFor();
            // Assigned only after the read loop and waitFor finish, so an IOException or interrupt
            // leaves the empty initial value.
            result = output.toString();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * @param view 上部空缺视图
     */
    public static void setupStatusBarHeight(Activity activity, View view) {
        b.b().a(activity);
        // The callback result is handed to applyInsetHeight, which sets the spacer's height.
        b.b().a(activity, res -> applyInsetHeight(view, res));
    }

    // 应用盒子高度框
    public static void applyInsetHeight(View view, a.b res) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Uses the bottom of the first rect when flag a is set and list b is non-empty. Otherwise
        // it falls back to 20dp in pixels, rounded half up: at density 2.75, 20*2.75+0.5 = 55.5,
        // which gives 55.
        if (res.a && res.b.size() > 0) {
            params.height = res.b.get(0).bottom;
        } else {
            params.height = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        }
        view.setLayoutParams(params);
    }


    /**
     * Callback the receiver calls with each battery intent after updating its own state.
     */
    public interface TemperatureListener {
        void onBatteryChange(android.content.Intent intent);
    }

    //    设置监听器
    public static TemperatureListener temperatureListener = null;

    //    实现广播
    public static class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //                获取加电状态的信息
            String action = intent.getAction();
            // With no action there is nothing to match, and the listener is not called either.
            if (action == null) return;
            switch (action){
                case Intent.ACTION_BATTERY_CHANGED:

                    int batteryPercent;
//                    获取充电state和battery剩余量
                    int currentBatteryState = intent.getIntExtra("status", -1);
                    int currentBatteryPercent = intent.getIntExtra("level", 0);
                    int totalBatteryPercent = intent.getIntExtra("scale", 0);
                    // Integer percent from level and scale. For example, level 150 of scale 200
                    // gives 15000/200 = 75.
                    batteryPercent = currentBatteryPercent * 100 / totalBatteryPercent;

                    switch (currentBatteryState) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                        case BatteryManager.BATTERY_STATUS_FULL:
//                            记录初始电量
                            if (TextUtils.isEmpty(PrefsManager.getInstance().getString("batteryPercent"))) {
                                PrefsManager.getInstance().put("batteryPercent", String.valueOf(batteryPercent));
                                PrefsManager.getInstance().put("chargingTime", System.currentTimeMillis());
                            }
//                            获取当前电量电流
                            if (!TextUtils.isEmpty(readBatteryCurrent()) && temperatureSamples.size() < 5) {
                                String readBattery = readBatteryCurrent();
                                int currents;
                                readBattery = readBattery.replace("\"", "").replace("\n", "");
                                if (readBattery.charAt(0) == '-') {
                                    String result = readBattery.substring(1);
                                    currents = 0 - Integer.valueOf(result);
                                    temperatureSamples.add(currents);
                                } else {
                                    temperatureSamples.add(Integer.valueOf(readBattery));
                                }
                            }
                            break;
                        case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:

                            // Leaving the charging states resets the stored start values and
                            // samples, so the next charge records afresh.
                            PrefsManager.getInstance().remove("batteryPercent");
                            PrefsManager.getInstance().remove("chargingTime");
                            temperatureSamples.clear();
                            break;
                    }
                    break;
            }

            // Runs after the state updates for every broadcast with a non-null action, so the
            // screen's listener sees the same intent.
            if (temperatureListener != null) {
                temperatureListener.onBatteryChange(intent);
            }
        }

    }

}
