package app.resources;

import com.mpj.ut4h.xwh8.R;

/**
 * Layouts of the alarm screens and dialogs, taken from the generated R. LayoutRes is the same
 * table under a second name.
 */
public class LayoutRes2 {
    /**
     * activity_alarm is AlarmActivity's base layout. Every id it looks up there must exist in that
     * file, or findViewById returns null.
     */
    public static final int activity_alarm = R.layout.activity_alarm;
    public static final int activity_alarm_screen = R.layout.activity_alarm_screen;
    public static final int activity_new_notice_alarm = R.layout.activity_new_notice_alarm;
    public static final int dialog_call_ring_alarm = R.layout.dialog_call_ring_alarm;
    public static final int dialog_ring_time_alarm = R.layout.dialog_ring_time_alarm;
    public static final int dialog_timer_stop_alarm = R.layout.dialog_timer_stop_alarm;
    public static final int item_ringtone_alarm = R.layout.item_ringtone_alarm;
}
