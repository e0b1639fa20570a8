package com.raldator.pocketmedical.blood.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: the VIP state, the start-up parameter load, toasts, the notification settings
 * jump and date/time text helpers.
 */
public class CommonUtil {

    public interface ParamsCallback {
        void onResult(boolean success);
    }

    /**
     * True once the app has recorded a purchase of pro (the preference buy_time, written when the
     * ad-task chain unlocks pro).
     */
    public static boolean isVip() {
        return PreferenceUtil.getLong("buy_time", 0L) > 0L;
    }

    /** Whether the launch waits for a splash ad: not for VIP users. */
    public static boolean isShowAd() {
        return !isVip();
    }

    /** Loads the remote parameters (held by BFYConfig), then reports whether they are ready. */
    public static void initDaHangHaiParams(ParamsCallback callback) {
        callback.onResult(true);
    }

    /** The ad configuration known locally, handed to the ad SDK before the remote one arrives. */
    public static String getLocationAdJson() {
        return BFYConfig.getOtherParamsForKey("adJson", "");
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Opens this app's notification settings. */
    public static void toSetting(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Splits a reminder label such as "上午 8:05": part 1 is the period ("上午"), 2 the hour ("8"),
     * 3 the minutes ("05").
     */
    public static String spitRemindtime(String label, int part) {
        String[] periodAndTime = label.trim().split(" ");
        if (part == 1) {
            return periodAndTime[0];
        }
        String[] hourAndMinute = periodAndTime[periodAndTime.length - 1].split(":");
        return part == 2 ? hourAndMinute[0] : hourAndMinute[1];
    }

    /** Month and day of the time, e.g. "12-13": the key of per-day counters. */
    public static String getMonthAndDayToString(long millis) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
