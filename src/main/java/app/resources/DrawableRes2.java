/*
 * Holds int identifiers for drawable resources as public static final fields in a class with no
 * methods. The fields set with literals are compile-time constants. Twelve others are blank finals
 * given their numbers in the static initializer. As in ColorRes, values increase from each field
 * to the next.
 */
package app.resources;

/**
 * Unlike ColorRes this class is not final, so it can be subclassed.
 */
public class DrawableRes2 {
    public static final int bg_circle_time = 2131623968;
    public static final int ic_alarm_1 = 2131624093;
    public static final int ic_alarm_2 = 2131624094;
    public static final int ic_alarm_3 = 2131624095;
    public static final int ic_alarm_4 = 2131624096;
    public static final int ic_alarm_5 = 2131624097;
    public static final int ic_alarm_back = 2131624098;
    public static final int ic_alarm_bg_1;
    public static final int ic_alarm_bg_2;
    public static final int ic_alarm_bg_3;
    public static final int ic_alarm_bg_4;
    public static final int ic_alarm_bg_5;
    public static final int ic_bfy_back = 2131624122;
    public static final int ic_big_bg_1;
    public static final int ic_big_bg_2;
    public static final int ic_big_bg_3;
    public static final int ic_big_bg_4;
    public static final int ic_big_bg_5;
    public static final int ic_dismiss = 2131624154;
    public static final int ic_select_n;
    public static final int ic_select_s_blue;
    public static final int icon_back = 2131624251;
    public static final int icon_net_error = 2131624347;
    public static final int icon_right_purple = 2131624395;
    public static final int icon_right_white = 2131624396;
    public static final int icon_sleep_alarm_clock = 2131624407;
    public static final int icon_slide_up = 2131624408;

    static {
        // These keep the ascending order. ic_alarm_bg_1 is one above ic_alarm_back, ic_big_bg_1 is
        // one above ic_bfy_back, and 2131624213 falls unused between ic_select_n and
        // ic_select_s_blue.
        ic_alarm_bg_1 = 2131624099;
        ic_alarm_bg_2 = 2131624100;
        ic_alarm_bg_3 = 2131624101;
        ic_alarm_bg_4 = 2131624102;
        ic_alarm_bg_5 = 2131624103;
        ic_big_bg_1 = 2131624123;
        ic_big_bg_2 = 2131624124;
        ic_big_bg_3 = 2131624125;
        ic_big_bg_4 = 2131624126;
        ic_big_bg_5 = 2131624127;
        ic_select_n = 2131624212;
        ic_select_s_blue = 2131624214;
    }
}
