/*
 * Turns blood pressure and heart rate readings into view state. The three single-reading methods
 * each show the raw text at 24sp, parse it as an int, and then pick a color resource plus the top
 * image, the bottom image or neither from fixed bounds. setResultRecyclerView picks one icon for a
 * pressure pair, chooseWeek maps today's weekday name to a tab number, and getMoent maps a
 * time-of-day label to 0, 1 or 2. Nothing is kept between calls.
 */
package com.raldator.pocketmedical.blood.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mpj.ut4h.xwh8.R;

import java.util.Date;

public class BloodUtil {

    //测量舒张压状态
    public static void bloodPressureStandardDiastolic(Context activity, String data, TextView textView, ImageView imgTop, ImageView imgBottom) {

        if (data == null || data.length() == 0) {
            return;
        }
        textView.setTextSize(24);
        // The text is set before parsing, so a non-numeric reading is still shown, and then
        // Integer.valueOf throws NumberFormatException with color and images unchanged.
        textView.setText("" + data);

        int temp = Integer.valueOf(data);

        // Bands are 60–84 in range (color_000000_100, both images hidden), below 60 low
        // (color_2c4be4_100, bottom image) and 85 or more high (color_ff4141_100, top image). For
        // example, 84 is in range and 85 is high.
        if (temp >= 60 && temp < 85) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_000000_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.GONE);
        } else if (temp < 60) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_2c4be4_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.VISIBLE);
        } else if (temp >= 85) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_ff4141_100));
            imgTop.setVisibility(View.VISIBLE);
            imgBottom.setVisibility(View.GONE);
        }
    }

    //测量收缩压状态
    public static void bloodPressureStandardSystolic(Context activity, String data, TextView textView, ImageView imgTop, ImageView imgBottom) {

        if (data == null || data.length() == 0) {
            return;
        }
        textView.setTextSize(24);
        textView.setText("" + data);

        int temp = Integer.valueOf(data);
        // Systolic bands are 90–129 inclusive, so 89 is low and shows the bottom image, and 130 is
        // high and shows the top image.
        if (temp >= 90 && temp <= 129) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_000000_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.GONE);
        } else if (temp < 90) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_2c4be4_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.VISIBLE);

        } else if (temp > 129) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_ff4141_100));
            imgTop.setVisibility(View.VISIBLE);
            imgBottom.setVisibility(View.GONE);

        }

    }

    //获取第几个tab选择星期
    public static int chooseWeek() {
        int week = 1;
        // Each branch calls CommonUtil.getWeek on a fresh Date. Sunday gives 7, Saturday 6 and so
        // on down to Tuesday 2, and any other name, Monday included, keeps the default 1.
        if (CommonUtil.getWeek(new Date()).equals("星期日")) {
            week = 7;
        } else if (CommonUtil.getWeek(new Date()).equals("星期六")) {
            week = 6;
        } else if (CommonUtil.getWeek(new Date()).equals("星期五")) {
            week = 5;
        } else if (CommonUtil.getWeek(new Date()).equals("星期四")) {
            week = 4;
        } else if (CommonUtil.getWeek(new Date()).equals("星期三")) {
            week = 3;
        } else if (CommonUtil.getWeek(new Date()).equals("星期二")) {
            week = 2;
        }
        return week;
    }

    // 根据时间段返回int
    public static int getMoent(Context activity, String moent) {
        int result;

        // A label that matches neither morning_blood nor noon_blood falls to 2. This is the same
        // 0/1/2 order DialogUtil.save uses for its morning, noon and night fields.
        if (moent.equals("" + activity.getString(R.string.morning_blood))) {

            result = 0;
        } else if (moent.equals("" + activity.getString(R.string.noon_blood))) {

            result = 1;
        } else {

            result = 2;
        }
        return result;

    }

    /**
     * 心率rate
     */
    public static void setHeartRateTextSize(Context activity, String data, TextView textView, ImageView imgTop, ImageView imgBottom) {
        if (data == null || data.length() == 0) {
            return;
        }
        textView.setTextSize(24);
        textView.setText(data + "");


        int temp = Integer.valueOf(data);
        // Heart rate bands are 60–100 inclusive, so 59 shows the bottom image and 101 shows the
        // top image.
        if (temp >= 60 && temp <= 100) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_000000_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.GONE);
        } else if (temp < 60) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_2c4be4_100));
            imgTop.setVisibility(View.GONE);
            imgBottom.setVisibility(View.VISIBLE);
        } else if (temp > 100) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_ff4141_100));
            imgTop.setVisibility(View.VISIBLE);
            imgBottom.setVisibility(View.GONE);
        }

    }


    /**
     * A w of 0 leaves the image untouched. Example: w 135 with d 80 passes the under-140/under-90
     * and at-least-90/60 checks but fails w <= 129, so icon_blood_normal_high is set.
     */
    public static void setResultRecyclerView(Context activity, int w, int d, ImageView imageView) {
        if (w == 0) {

        } else {
            // 血压正常条件   收缩压低于140   舒张压低于90
            if (w < 140 && d < 90) {

                // Below the high limits, w under 90 or d under 60 selects icon_blood_too_low, e.g.
                // w 120 with d 55.
                if (w >= 90 && d >= 60) {

                    if (w <= 129 && d <= 84) {

                        imageView.setImageResource(R.mipmap.icon_blood_normal);

                    } else {

                        imageView.setImageResource(R.mipmap.icon_blood_normal_high);
                    }
                } else {

                    imageView.setImageResource(R.mipmap.icon_blood_too_low);
                }
            } else {
                // A w of 140 or more, or a d of 90 or more, selects this icon whatever the other
                // value is.
                imageView.setImageResource(R.mipmap.icon_blood_over_top);
            }
        }
    }


}
