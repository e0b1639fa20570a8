/*
 * Turns stored medicine records into calendar reminders. notifyByAlarm works on a new thread: it
 * deletes the app's existing calendar events and loads every drug record from the default Realm.
 * For each record with a set reminder time that is not the closed string, it calls notifyEveryDay.
 * That method walks from today through the next eleven full months and calls saveTime for every
 * day. saveTime parses the hour and minute from the time text and inserts one event. The other
 * methods are date and setting helpers.
 */
package com.raldator.pocketmedical.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.raldator.pocketmedical.blood.util.CommonUtil;
import com.mpj.ut4h.xwh8.R;

import lib.common.core.util.AdInitHelper;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Calendar;

public class AlarmUtil {

    /**
     * 通过周几转为数字
     *
     * @param day 周几
     * @return 数字
     */
    public static int dayOfWeek(String day) {
        // Returns the Calendar.SUNDAY to Calendar.SATURDAY numbers 1 to 7 for the listed Chinese
        // or English day names; any other text gives 0 and a null day throws.
        int month = 0;
        switch (day) {
            case "每周日":
            case "Sun":
                month = 1;
                break;
            case "每周一":
            case "Mon":
                month = 2;
                break;
            case "每周二":
            case "Tue":
                month = 3;
                break;
            case "每周三":
            case "Wed":
                month = 4;
                break;
            case "每周四":
            case "Thu":
                month = 5;
                break;
            case "每周五":
            case "Fri":
                month = 6;
                break;
            case "每周六":
            case "Sat":
                month = 7;
                break;
        }
        return month;
    }

    /**
     * 入参为月份,根据月份判断对应几号
     *
     * @param year  年份
     * @param month month
     * @return 天
     */
    public static int getMonthOfDay(int year, int month) {
        // month is 1-based; a year divisible by 4 but not 100, or by 400, gives February 29, so a
        // year divisible by 100 but not 400 gives 28.
        if (month < 1 || month > 12) {
            return 0;
        }
        int[] monthDays = {31, 0, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            monthDays[1] = 29; // 闰年2月份有29天
        } else {
            monthDays[1] = 28;
        }
        return monthDays[month - 1];
    }

    /**
     * 是否24h
     */
    public static boolean is24HourFormat(Context context) {
        String strTimeFormat = android.provider.Settings.System.getString(
                context.getContentResolver(), Settings.System.TIME_12_24);
        // A missing or empty setting counts as 12-hour; only the exact value 24 returns true.
        if (TextUtils.isEmpty(strTimeFormat)) {
            return false;
        }
        return strTimeFormat.equals("24");
    }

    /**
     * 闹钟通知
     */
    public static void notifyByAlarm(Context mContext) {
        //一次性删除该app的所有日历事件
        new Thread(() -> {
            // Deleting first keeps repeated runs from adding duplicate events.
            CalendarReminderUtils.deleteCalendarEvent(mContext, AdInitHelper.getAppName());
            //数据库得到所有的数据
            RealmResults<DataDB> drugData = DataDB.getAllDrugData(Realm.getDefaultInstance());
            if (drugData == null) {
                return;
            } else if (drugData.size() == 0) {
                return;
            }
            for (DataDB dataDB : drugData) {
                // Records without a time, or whose time equals the is_close string, get no
                // reminders.
                if (dataDB.getRaminfTime() == null || dataDB.getRaminfTime().length() == 0) {
                    continue;
                } else if (dataDB.getRaminfTime().equals("" + mContext.getString(R.string.is_close))) {
                    continue;
                }
                String content = dataDB.getMedicineName() + "(" + dataDB.getMedicineKind() + "):" + dataDB.getMedicineUsage();
                //每天的服药
                notifyEveryDay(mContext, dataDB.getRaminfTime(), "" + content);
            }
        }).start();

    }


    /**
     * 为从本月起12个月内的日期添加提醒
     *
     * @param mContext    上下文
     * @param remindTime  吃药时间
     * @param drugContent 药品内容
     */
    public static void notifyEveryDay(Context mContext, String remindTime, String drugContent) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so the month + 1 calls below convert for getMonthOfDay, and
        // the wrap past 11 moves to January of the next year.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DATE);
        for (int i = 0; i < 12; i++) {
            if (month > 11) {
                year++;
                month = 0;//因为是从0开始
            }
            if (i == 0) {
                //获得之后的所有
                for (int j = 0; j < getMonthOfDay(year, month + 1) - day + 1; j++) {
                    saveTime(mContext, year, month, day + j, remindTime, "" + drugContent);
                }
            } else {
                // Later months get every day from 1 to the last day of that month.
                for (int j = 0; j < getMonthOfDay(year, month + 1); j++) {
                    saveTime(mContext, year, month, j + 1, remindTime, "" + drugContent);
                }
            }
            month++;
        }
    }

    /**
     * 添加一条日历提醒
     */
    public static void saveTime(Context mContext, int selYear, int selMonth, int selDay, String time, String content) {
        content = String.format("%s%s", "", "" + content);
        // Only year, month, day, hour, minute and second are replaced, so the milliseconds keep
        // the current time's value.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, selYear);
        c.set(Calendar.MONTH, selMonth);
        c.set(Calendar.DAY_OF_MONTH, selDay);
        int parseInt;//int日期
        // The hour is read from the last five characters. In 上午 9:30 the fifth from last is a
        // space and the hour is 9, while in 下午 10:45 it is 10. Texts shorter than five characters
        // throw.
        if (time.substring(time.length() - 5, time.length() - 4).equals(" ")) {
            //一位数的小时
            parseInt = Integer.parseInt(time.substring(time.length() - 4, time.length() - 3));
        } else {
            //正常数字
            parseInt = Integer.parseInt(time.substring(time.length() - 5, time.length() - 3));
        }
        // Afternoon adds 12 hours, so "下午 3:05" becomes 15:05; "下午 12:30" is already 12:30 and
        // "上午 12:15" is 0:15.
        if (time.contains("下午") && parseInt != 12) {//下午+12小时
            parseInt = parseInt + 12;
        } else if (!time.contains("下午") && parseInt == 12) {
            parseInt = 0;
        }
        c.set(Calendar.HOUR_OF_DAY, parseInt);
        c.set(Calendar.MINUTE, Integer.parseInt(CommonUtil.spitRemindtime(time, 3)));
        c.set(Calendar.SECOND, 0);
        //日程插入
        CalendarReminderUtils.addCalendarEvent(mContext, AdInitHelper.getAppName(), content, c.getTimeInMillis(), 0);
    }

}
