package app.alarm.common.res;

import com.mpj.ut4h.xwh8.R;

/**
 * String arrays of the alarm set-up screen, taken from the generated R.
 */
public final class ArrayRes {
    /**
     * These are resource ids only; load the strings with getStringArray.
     */
    public static final int frequency_am_pm = R.array.frequency_am_pm;
    public static final int frequency_period = R.array.frequency_period;
    public static final int frequency_week = R.array.frequency_week;
}
