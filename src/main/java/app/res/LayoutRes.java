package app.res;

import com.mpj.ut4h.xwh8.R;

/**
 * Layout ids of the battery temperature module, taken from the app's generated R.
 */
public final class LayoutRes {
    /**
     * Renaming or removing a layout file means changing its line here, or this class won't
     * compile.
     */
    public static final int activity_battery_temperature_module = R.layout.activity_battery_temperature_module;
    public static final int activity_battery_temperature_module_guide = R.layout.activity_battery_temperature_module_guide;
    public static final int activity_battery_temperature_module_tips = R.layout.activity_battery_temperature_module_tips;
    public static final int view_battery_temperature_module_guide = R.layout.view_battery_temperature_module_guide;
}
