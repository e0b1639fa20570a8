/*
 * Static helpers that turn epoch milliseconds into text or single clock fields, plus a touch
 * listener that shrinks a view while pressed. Each formatter builds a new SimpleDateFormat per
 * call, so the output follows the device's default time zone and locale at that moment.
 */
package app.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 格式化完整时间为字符串 20210915102030
     */
    public static String formatFullDateTime(long milliseconds) {
        // The Date wraps the same instant, and the pattern renders it in local time, not UTC.
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * 格式化年月日为字符串 2021-09-15
     */
    public static String formatDate(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Formats a time with the given pattern.
     */
    public static String formatDate(long milliseconds, SimpleDateFormat format) {
        // The caller's own formatter is used as is, so its pattern, time zone and locale decide
        // the result.
        return format.format(new Date(milliseconds));
    }

    /**
     * 格式化中文日期
     */
    public static String formatChineseDate(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * 格式化小时分钟为字符串
     */
    public static String formatHourMinute(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * 根据时间毫秒数获取小时
     */
    public static int getHour(long milliseconds) {
        Date date = new Date(milliseconds);
        // The hour field is rendered as text first, then parsed back: at 09:05 local time "HH"
        // gives "09", which parses to 9, so results run from 0 to 23.
        SimpleDateFormat format = new SimpleDateFormat("HH");
        String str = format.format(date);
        return Integer.parseInt(str);
    }

    /**
     * 根据时间毫秒数获取分钟
     */
    public static int getMinute(long milliseconds) {
        Date date = new Date(milliseconds);
        // Same text-then-parse route as the hour: at 09:05 "mm" gives "05", returned as 5.
        SimpleDateFormat format = new SimpleDateFormat("mm");
        String str = format.format(date);
        return Integer.parseInt(str);
    }

    /**
     * 根据时间毫秒数获取秒数
     */
    public static int getSecond(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("ss");
        String str = format.format(date);
        return Integer.parseInt(str);
    }

    /**
     * 给个位数补成两位数字
     */
    public static String padTwoDigits(String data) {
        // Only one-character strings are padded: "7" becomes "07", while "" and "123" come back
        // unchanged, and a null argument throws on length().
        if (data.length() == 1) {
            return "0" + data;
        }
        return data;
    }


    /**
     * 添加缩放点击效果
     */
    public static void addPressScaleEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing shrinks the view to 92% on both axes over 50 ms, and lifting
                        // the finger animates it back to full size.
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the animation starts.
                return false;
            }
        });
    }

    /**
     * 文字提示
     */
    public static void showTip(Context context, String text) {

    }
}
