/*
 * Mirrors the R.id values used by the battery temperature screens as constants of this package, so
 * module code names them through this class. Each value equals the R.id of the same name, and a
 * view id removed from the layouts makes its line here fail to compile.
 */
package app.res;

import com.mpj.ut4h.xwh8.R;

/**
 * View ids of the battery temperature module, taken from the app's generated R.
 */
public final class IdRes {
    public static final int bmgv_battery = R.id.bmgv_battery;
    public static final int csl_error = R.id.csl_error;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_cpu_cooling = R.id.iv_cpu_cooling;
    public static final int iv_hardware_cooling = R.id.iv_hardware_cooling;
    public static final int iv_physical_cooling = R.id.iv_physical_cooling;
    public static final int iv_screen = R.id.iv_screen;
    public static final int iv_tips_image = R.id.iv_tips_image;
    public static final int iv_to_see_detail = R.id.iv_to_see_detail;
    public static final int tv_temperature = R.id.tv_temperature;
    public static final int tv_temperature_state = R.id.tv_temperature_state;
    public static final int tv_title = R.id.tv_title;
}
