/*
 * Reads two saved schedule values from the shared preference store, returning "" or 0 when nothing
 * has been stored under their keys.
 */
package app.util;

import app.common.base.util.PrefsManager;

public class ScheduleSettings {
    public static final String FREQUENCY = "FREQUENCY";
    public static final String DAY_PART = "DAY_PART";

    public static String getFrequency() {
        return PrefsManager.getInstance().getString(FREQUENCY, "");
    }

    public static int getDayPart() {
        return PrefsManager.getInstance().getInt(DAY_PART, 0);
    }
}
