/*
 * Holds the alarm module's view ids as constants equal to the R.id entries of the same names.
 * AlarmActivity reads them through this class, and a subclass such as IdRes sees the same fields
 * by inheritance, so both names give identical values.
 */
package app.resources;

import com.mpj.ut4h.xwh8.R;

/**
 * View ids of the alarm screens and dialogs, taken from the generated R, so they are compile-time
 * constants. IdRes is the same table under a second name.
 */
public class IdRes2 {
    /**
     * Field names match the XML ids exactly, so an id renamed in a layout must be renamed here
     * too.
     */
    public static final int csl_circle_time = R.id.csl_circle_time;
    public static final int fl_slide_up = R.id.fl_slide_up;
    public static final int flTitle = R.id.flTitle;
    /**
     * AlarmActivity wires the view with this id to finish().
     */
    public static final int iv_alarm_back = R.id.iv_alarm_back;
    public static final int iv_alarm_bg = R.id.iv_alarm_bg;
    public static final int iv_circle_time = R.id.iv_circle_time;
    public static final int iv_home_bg = R.id.iv_home_bg;
    public static final int iv_ring_select = R.id.iv_ring_select;
    /**
     * AlarmActivity lists ll_alarm_1 to ll_alarm_5 in that order and stores alarmType as index
     * plus one, so ll_alarm_1 picks type 1 and ll_alarm_5 picks type 5. Swapping ids here would
     * swap the alarm each tile sets.
     */
    public static final int ll_alarm_1 = R.id.ll_alarm_1;
    public static final int ll_alarm_2 = R.id.ll_alarm_2;
    public static final int ll_alarm_3 = R.id.ll_alarm_3;
    public static final int ll_alarm_4 = R.id.ll_alarm_4;
    public static final int ll_alarm_5 = R.id.ll_alarm_5;
    public static final int ll_alarm_open = R.id.ll_alarm_open;
    public static final int ll_ring_time = R.id.ll_ring_time;
    public static final int remain_sleep_time = R.id.remain_sleep_time;
    public static final int rl_ring_name = R.id.rl_ring_name;
    public static final int rl_ring_time = R.id.rl_ring_time;
    public static final int rl_sleep_later = R.id.rl_sleep_later;
    public static final int rvCallRing = R.id.rvCallRing;
    public static final int sb_shock = R.id.sb_shock;
    public static final int tv_change_time = R.id.tv_change_time;
    public static final int tv_continue_focus = R.id.tv_continue_focus;
    public static final int tv_current_time = R.id.tv_current_time;
    public static final int tv_i_know = R.id.tv_i_know;
    public static final int tv_label_title = R.id.tv_label_title;
    public static final int tv_later_minute = R.id.tv_later_minute;
    public static final int tv_more_sleep = R.id.tv_more_sleep;
    public static final int tv_ring_name = R.id.tv_ring_name;
    public static final int tv_ring_time = R.id.tv_ring_time;
    public static final int tv_ring_title = R.id.tv_ring_title;
    public static final int tv_slide_up = R.id.tv_slide_up;
    public static final int tv_sure = R.id.tv_sure;
    public static final int tv_time_stop = R.id.tv_time_stop;
    public static final int tv_today = R.id.tv_today;
    public static final int tvCancel = R.id.tvCancel;
    public static final int tvPageBack = R.id.tvPageBack;
    public static final int tvPageTitle = R.id.tvPageTitle;
    public static final int tvSave = R.id.tvSave;
    public static final int tvSaveFrequency = R.id.tvSaveFrequency;
    /**
     * AlarmActivity hides this view when SecurityVerify accepts the package name and the passed
     * security string, and shows it otherwise. It has the same value as the weather
     * ViewIds.tvSecurity.
     */
    public static final int tvSecurity = R.id.tvSecurity;
    public static final int wheelHourView = R.id.wheelHourView;
    public static final int wheelMinuteView = R.id.wheelMinuteView;
}
