package com.raldator.pocketmedical.eyesight.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Turns a size in a TypedValue unit (millimetres for the E of the eyesight test) into pixels of
 * the given display.
 */
public class MmTurnPX {

    public static float applyDimension(int unit, float value, DisplayMetrics metrics) {
        // For COMPLEX_UNIT_MM one millimetre is xdpi / 25.4 pixels, so only the horizontal density
        // is used.
        return TypedValue.applyDimension(unit, value, metrics);
    }
}
