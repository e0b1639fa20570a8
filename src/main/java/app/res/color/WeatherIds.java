/*
 * Maps seventy-two names to fixed int identifiers as public static final literal fields, with no
 * methods or shared state. As in DrawableIds, each field is a compile-time constant inlined into
 * its readers, so a changed value reaches them only on recompilation. Values rise strictly in
 * declaration order with no repeats and lie between 2131623953 and 2131624432, a range that does
 * not overlap the one in DrawableIds.
 */
package app.res.color;

/**
 * Final and made only of static constants, so it is read without an instance or a subclass.
 */
public final class WeatherIds {

    /**
     * The first two values are consecutive (2131623953, 2131623954), and the next five jump by 36
     * to run from 2131623990 to 2131623994.
     */
    public static final int bg_15days_weather = 2131623953;
    public static final int bg_24hours_weather = 2131623954;
    public static final int bg_today_weather = 2131623990;
    public static final int bg_weather_button = 2131623991;
    public static final int bg_weather_img = 2131623992;
    public static final int bg_weather_main = 2131623993;
    public static final int bg_weather_text = 2131623994;

    /**
     * edit stands alone at 2131624026. From the next field through ic_air_quality, 45 values run
     * unbroken from 2131624048 to 2131624092: the 22 ic_2_ fields come first, and the 22 ic_4_
     * fields start at 2131624070, right after ic_2_zhongyu.
     */
    public static final int edit = 2131624026;
    public static final int ic_2_bingbao = 2131624048;
    public static final int ic_2_daxue = 2131624049;
    public static final int ic_2_dayu = 2131624050;
    public static final int ic_2_duoyun_bai = 2131624051;
    public static final int ic_2_duoyun_wanshang = 2131624052;
    public static final int ic_2_huichen = 2131624053;
    public static final int ic_2_leizhenyu = 2131624054;
    public static final int ic_2_longjuanfeng = 2131624055;
    public static final int ic_2_mai = 2131624056;
    public static final int ic_2_qing_bai = 2131624057;
    public static final int ic_2_qing_wanshang = 2131624058;
    public static final int ic_2_wu = 2131624059;
    public static final int ic_2_xiaoxue = 2131624060;
    public static final int ic_2_xiaoyu = 2131624061;
    public static final int ic_2_yin_bai = 2131624062;
    public static final int ic_2_yujiaxue = 2131624063;
    public static final int ic_2_zhenxue_bai = 2131624064;
    public static final int ic_2_zhenxue_wanshang = 2131624065;
    public static final int ic_2_zhenyu_bai = 2131624066;
    public static final int ic_2_zhenyu_wanshang = 2131624067;
    public static final int ic_2_zhongxue = 2131624068;
    public static final int ic_2_zhongyu = 2131624069;
    public static final int ic_4_bingbao = 2131624070;
    public static final int ic_4_daxue = 2131624071;
    public static final int ic_4_dayun = 2131624072;
    public static final int ic_4_duoyun_bai = 2131624073;
    public static final int ic_4_duoyun_wanshang = 2131624074;
    public static final int ic_4_huichen = 2131624075;
    public static final int ic_4_leizhenyu = 2131624076;
    public static final int ic_4_longjuanfeng = 2131624077;
    public static final int ic_4_mai = 2131624078;
    public static final int ic_4_qing_bai = 2131624079;
    public static final int ic_4_qing_wanshang = 2131624080;
    public static final int ic_4_wu = 2131624081;
    public static final int ic_4_xiaoxue = 2131624082;
    public static final int ic_4_xiaoyu = 2131624083;
    public static final int ic_4_yin = 2131624084;
    public static final int ic_4_yujiaxue = 2131624085;
    public static final int ic_4_zhenxue_bai = 2131624086;
    public static final int ic_4_zhenxue_wanshang = 2131624087;
    public static final int ic_4_zhenyu_bai = 2131624088;
    public static final int ic_4_zhenyu_wanshang = 2131624089;
    public static final int ic_4_zhongxue = 2131624090;
    public static final int ic_4_zhongyu = 2131624091;
    public static final int ic_air_quality = 2131624092;
    /**
     * Past ic_air_quality the ids thin out, with 2131624104, 2131624122 and 2131624128 standing
     * alone. Only a few neighbours are adjacent, such as ic_sunrise and ic_sunset at 2131624226
     * and 2131624227.
     */
    public static final int ic_back = 2131624104;
    public static final int ic_bfy_back = 2131624122;
    public static final int ic_cloce = 2131624128;
    public static final int ic_loading = 2131624181;
    public static final int ic_location = 2131624182;
    public static final int ic_search = 2131624211;
    public static final int ic_select_point = 2131624213;
    public static final int ic_sunrise = 2131624226;
    public static final int ic_sunset = 2131624227;
    public static final int ic_wallpapers_back = 2131624243;
    public static final int ic_weather_share = 2131624245;

    /**
     * These two values are 69 apart, 2131624347 and 2131624416.
     */
    public static final int icon_net_error = 2131624347;
    public static final int icon_weather_tips = 2131624416;

    public static final int list_bg = 2131624420;
    /**
     * The last five fields run consecutively from 2131624428 to 2131624432, the largest value in
     * the class.
     */
    public static final int refresh_img = 2131624428;
    public static final int search_img = 2131624429;
    public static final int search_no_city = 2131624430;
    public static final int select_richu = 2131624431;
    public static final int select_riluo = 2131624432;
}
