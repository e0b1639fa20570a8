package com.raldator.pocketmedical.heartRate.util;

import android.content.Context;

import com.mpj.ut4h.xwh8.R;

/**
 * Judges a heart-rate score against the normal range of the state it was measured in
 * (0 regular, 1 just woke up, 2 after running, 3 after exercise). The ranges are the ones the
 * health card's slow/normal/fast bar is drawn with.
 */
public class AnalyzeUtil {

    // Lower and upper bound (inclusive) of the normal range, by state.
    public static final int[] RATE_MIN = {60, 45, 60, 90};
    /**
     * Both arrays are indexed by state and must keep the same length; the bound checks test
     * against RATE_MIN only.
     */
    public static final int[] RATE_MAX = {100, 90, 120, 160};

    /**
     * 1 slow (below the normal range), 2 normal, 3 fast (above it); 0 for an unknown state.
     */
    public static int analyzeSpeed(int score, int state) {
        // Checked first, so an out-of-range state never indexes the arrays.
        if (state < 0 || state >= RATE_MIN.length) return 0;
        if (score < RATE_MIN[state]) return 1;
        // Both bounds count as normal: in state 0, 60 and 100 give 2, 59 gives 1 and 101 gives 3.
        if (score <= RATE_MAX[state]) return 2;
        return 3;
    }

    /**
     * Upper bound of the state's normal range; the regular state's for an unknown state.
     */
    public static int getRateMax(int state) {
        return RATE_MAX[state >= 0 && state < RATE_MAX.length ? state : 0];
    }

    /**
     * Reference rate of a state: the middle of its normal range.
     */
    public static int getBestHeartRate(int state) {
        int i = state >= 0 && state < RATE_MIN.length ? state : 0;
        // Integer division rounds down: regular gives (60 + 100) / 2 = 80, just woke up gives (45
        // + 90) / 2 = 67.
        return (RATE_MIN[i] + RATE_MAX[i]) / 2;
    }

    /**
     * The state's name, e.g. "常规状态".
     */
    public static String getHeartRateState(Context context, int state) {
        switch (state) {
            case 1:
                return context.getString(R.string.dialog_heart_rate_status_sleep_title);
            case 2:
                return context.getString(R.string.dialog_heart_rate_status_run_title);
            case 3:
                return context.getString(R.string.dialog_heart_rate_status_sport_title);
            default:
                // State 0 and any state outside 1 to 3 get the regular state's name.
                return context.getString(R.string.dialog_heart_rate_status_regular_title);
        }
    }

    /**
     * The state's name as a lead-in for a sentence, e.g. "常规状态下".
     */
    public static String getHeartRateState1(Context context, int state) {
        return context.getString(R.string.heart_rate_state_in, getHeartRateState(context, state));
    }

    /**
     * The normal range as text, e.g. "60~100 BPM".
     */
    public static String getHeartRateStandard(Context context, int state) {
        int i = state >= 0 && state < RATE_MIN.length ? state : 0;
        return context.getString(R.string.heart_rate_standard, RATE_MIN[i], RATE_MAX[i]);
    }
}
