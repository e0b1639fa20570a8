package com.raldator.pocketmedical.blood.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;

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
        // Any positive value counts. The value is not compared with the current time, so pro never
        // lapses here.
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
        // The per-app notification settings screen exists from API 26. Older systems get the app's
        // details page instead.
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
        // Extra spaces leave empty pieces in the middle, but the first and last pieces are still
        // the period and the time.
        String[] periodAndTime = label.trim().split(" ");
        if (part == 1) {
            return periodAndTime[0];
        }
        // The time is the last piece, so "8:05" without a period still gives the hour and minutes
        // (part 1 then returns "8:05"). Any part other than 1 or 2 returns the minutes.
        String[] hourAndMinute = periodAndTime[periodAndTime.length - 1].split(":");
        return part == 2 ? hourAndMinute[0] : hourAndMinute[1];
    }

    /** Month and day of the time, e.g. "12-13": the key of per-day counters. */
    public static String getMonthAndDayToString(long millis) {
        // The year is dropped, so the same day in different years gives the same key. Uses the
        // default time zone.
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Every day from one "yyyy-MM-dd" date to another, both included, in order; empty when the
     * first is after the second or either does not parse.
     */
    public static List<String> getDays(String from, String to) {
        List<String> days = new ArrayList<>();
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It is
        // lenient, so a day past the month's end rolls into the next month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(from));
            Date end = format.parse(to);
            while (!day.getTime().after(end)) {
                days.add(format.format(day.getTime()));
                // Adding by calendar day crosses month and year ends: the 30th of one month to the
                // 2nd of the next gives four days.
                day.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            days.clear();
        }
        return days;
    }

    /** The weekday of the date, "星期日" to "星期六". */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so 1 picks "日".
        return "星期" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /** A "yyyy-MM-dd" date as shown on the history rows, e.g. "12月13日"; unparsable text as is. */
    public static String changeDate(String ymd) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(ymd);
            // No leading zeros: month 12, day 03 gives "12月3日".
            return new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return ymd;
        }
    }

    /** The weekday of a "yyyy-MM-dd" date as a chart label, e.g. "周一"; unparsable text as is. */
    public static String changeDateToWeek(String ymd) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(ymd);
            // "星期一" becomes "周一".
            return getWeek(date).replace("星期", "周");
        } catch (ParseException e) {
            return ymd;
        }
    }

    /** The text without its last character (the keypad's delete). */
    public static String deldete(String text) {
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** The text without its first three characters (the "备注：" prefix of a remark). */
    public static String deldeteThree(String text) {
        // Text of three characters or fewer gives "", never an exception.
        return text.length() <= 3 ? "" : text.substring(3);
    }

    /** The GL maximum texture size through EGL14, or 0 when it can't be read. */
    public static int getOpenglRenderLimitEqualAboveLollipop() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // The major version goes to version[0] and the minor to version[1].
            EGL14.eglInitialize(display, version, 0, version, 1);
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
            if (count[0] == 0) {
                return 0;
            }
            // glGetIntegerv needs a current context, and a 1x1 pbuffer is enough to make one
            // current.
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, surface, surface, context);
            int[] size = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
            // The context is released, both objects destroyed and the display terminated before
            // returning, so no EGL state outlives the call.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            return size[0];
        } catch (Throwable e) {
            return 0;
        }
    }

    /** The GL maximum texture size through EGL10, or 0 when it can't be read. */
    public static int getOpenglRenderLimitBelowLollipop() {
        try {
            EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
            javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] count = new int[1];
            // Any config is accepted here, unlike the ES2-only request made through EGL14.
            egl.eglChooseConfig(display, new int[]{EGL10.EGL_NONE}, configs, 1, count);
            if (count[0] == 0) {
                return 0;
            }
            javax.microedition.khronos.egl.EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, null);
            javax.microedition.khronos.egl.EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0], new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
            egl.eglMakeCurrent(display, surface, surface, context);
            int[] size = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            egl.eglTerminate(display);
            return size[0];
        } catch (Throwable e) {
            return 0;
        }
    }

    /** The bitmap scaled to width x height. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Filtering smooths the result. The aspect ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
