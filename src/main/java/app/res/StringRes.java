package app.res;

import com.mpj.ut4h.xwh8.R;

/**
 * Strings of the battery temperature module, taken from the app's generated R.
 */
public final class StringRes {
    /**
     * Removing one of these strings from the resources breaks compilation here.
     */
    public static final int temperature = R.string.temperature;
    public static final int temperature_too_high = R.string.temperature_too_high;
    public static final int temperature_too_low = R.string.temperature_too_low;
    public static final int temperature_too_normal = R.string.temperature_too_normal;
}
