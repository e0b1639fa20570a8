/*
 * Copies the weather screens' R.id values into constants of this package. Each is the same int as
 * the R.id of that name, so findViewById with it finds the view carrying that id in whatever
 * hierarchy is searched.
 */
package app.res.color;

import com.mpj.ut4h.xwh8.R;

/**
 * View ids of the weather screens, as generated in the app's R.
 */
public final class ViewIds {

    public static final int baitian = R.id.baitian;
    public static final int cc_chart = R.id.cc_chart;
    public static final int csl_15days = R.id.csl_15days;
    /**
     * csl_error is the same R.id as IdRes.csl_error, since both read one R class; an id name means
     * one value across all layouts.
     */
    public static final int csl_error = R.id.csl_error;
    public static final int csl_weather_lijichakan = R.id.csl_weather_lijichakan;
    public static final int date = R.id.date;
    public static final int fengli = R.id.fengli;
    public static final int half_a_month_weather = R.id.half_a_month_weather;
    public static final int img_zhiliang = R.id.img_zhiliang;
    public static final int item_ll_layout = R.id.item_ll_layout;
    public static final int item_tv_state_naght = R.id.item_tv_state_naght;
    public static final int ivLoading = R.id.ivLoading;
    /**
     * iv_back, like iv_screen below, equals the IdRes value of the same name, so a lookup by it
     * cannot tell which module's layout the view came from; only the searched hierarchy decides.
     */
    public static final int iv_back = R.id.iv_back;
    public static final int iv_screen = R.id.iv_screen;
    public static final int iv_weather = R.id.iv_weather;
    public static final int iv_weather_back = R.id.iv_weather_back;
    public static final int kongqizhiliang = R.id.kongqizhiliang;
    public static final int lcd_chart = R.id.lcd_chart;
    public static final int ll_add_layout = R.id.ll_add_layout;
    public static final int ll_add_text = R.id.ll_add_text;
    public static final int ll_layout = R.id.ll_layout;
    public static final int lv_chart = R.id.lv_chart;
    public static final int myWeatherView = R.id.myWeatherView;
    public static final int nestedScrollview = R.id.nestedScrollview;
    public static final int rtl_permission = R.id.rtl_permission;
    public static final int rv_list = R.id.rv_list;
    public static final int thisDay = R.id.thisDay;
    public static final int tvKnow = R.id.tvKnow;
    public static final int tvRefuse = R.id.tvRefuse;
    /**
     * Same value as IdRes2.tvSecurity, the view whose visibility the alarm screen sets from the
     * security check.
     */
    public static final int tvSecurity = R.id.tvSecurity;
    public static final int tv_15days_weather = R.id.tv_15days_weather;
    public static final int tv_air_quality = R.id.tv_air_quality;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_place = R.id.tv_place;
    public static final int tv_state_0 = R.id.tv_state_0;
    public static final int tv_sunrise_time = R.id.tv_sunrise_time;
    public static final int tv_sunset_time = R.id.tv_sunset_time;
    /**
     * Also equals IdRes.tv_temperature.
     */
    public static final int tv_temperature = R.id.tv_temperature;
    public static final int tv_temperature_range = R.id.tv_temperature_range;
    public static final int tv_weather = R.id.tv_weather;
    public static final int tv_weather_two = R.id.tv_weather_two;
    public static final int wanshang = R.id.wanshang;
    public static final int weather = R.id.weather;
}
