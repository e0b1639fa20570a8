/*
 * Holds fixed integer identifiers for drawable backgrounds and icons, grouped by the screens that
 * use them, for code that passes them to resource lookups. Being static final int constants, they
 * are copied into calling code when it is compiled.
 */
package app.res;

public final class DrawableRes2 {
    /**
     * A changed value only reaches callers after they are rebuilt, because the compiler inlines
     * these constants into the calling code.
     */
    public static final int bg_battery_temperature_module_guide = 2131623957;
    public static final int bg_battery_temperature_module_guide_cricle = 2131623958;
    public static final int bg_battery_temperature_module_guide_cricle_red = 2131623959;
    public static final int bg_battery_temperature_module_guide_cricle_yellow = 2131623960;
    public static final int bg_battery_temperature_module_tips_1 = 2131623961;
    public static final int bg_battery_temperature_module_tips_2 = 2131623962;
    public static final int bg_battery_temperature_module_tips_3 = 2131623963;
    public static final int ic_battery_temperature_module_back = 2131624117;
    public static final int ic_battery_temperature_module_guide_close = 2131624118;
    public static final int ic_battery_temperature_module_guide_see_detail = 2131624119;
    public static final int ic_battery_temperature_module_guide_tips = 2131624120;
    public static final int ic_battery_temperature_module_guide_title = 2131624121;
    public static final int ic_bfy_back = 2131624122;
    public static final int ic_temperature_cpu_cooling = 2131624232;
    public static final int ic_temperature_hardware_cooling = 2131624233;
    public static final int ic_temperature_physical_cooling = 2131624234;
    public static final int icon_net_error = 2131624347;
}
