/*
 * Formats a hyphen-separated year-month-day string as a dotted month and day without leading
 * zeros, or as a one-character weekday name found through a Calendar.
 */
package app.res.color;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 只对外提供 Date Helper
 */
public class DateHelper {
    private static SimpleDateFormat mHourFormat = new SimpleDateFormat("HH");
    private static SimpleDateFormat mMonthDayFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private static SimpleDateFormat mShortDateFormat = new SimpleDateFormat("MM.dd");

    private static SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat mTimeDateFormat = new SimpleDateFormat("HH-mm");

    /**
     * Parsing the second and third fields as ints strips leading zeros, so fields 05 and 07 give
     * 5.7; input with fewer than three fields throws.
     */
    public static String toMonthDay(String ymd) {
        String[] dates = ymd.split("-");
        return Integer.parseInt(dates[1]) + "." + Integer.parseInt(dates[2]);
    }

    public static String getWeekdayName(String ymd) {
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar c = Calendar.getInstance();   // 获得一个日历的实例
        String[] dates = ymd.split("-");
        // Calendar months count from 0, hence the minus one; DAY_OF_WEEK then runs from 1 for
        // Sunday to 7, and subtracting one indexes weeks from 日 to 六.
        c.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1])-1, Integer.parseInt(dates[2]));
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return weeks[dayOfWeek];
    }
}
