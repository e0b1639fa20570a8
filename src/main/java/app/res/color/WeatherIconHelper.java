/*
 * Maps a numeric weather code string to a drawable id from one of two icon sets, and a pair of
 * flags to a color id. Both icon methods parse the code as an int and switch on it; for codes 0,
 * 1, 3 and 13 the boolean flag picks a *_wanshang drawable when true and a *_bai drawable when
 * false, other codes ignore it, and every code outside 0 to 31 gets the *_mai drawable. Only
 * getWeatherIcon accepts an empty code.
 */
package app.res.color;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.text.SimpleDateFormat;

/**
 * 天气代码对应的图标与文字颜色
 */
public class WeatherIconHelper {

    private static SimpleDateFormat mHourFormat = new SimpleDateFormat("HH");
    private static SimpleDateFormat mMonthDayFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private static SimpleDateFormat mShortDateFormat = new SimpleDateFormat("MM.dd");

    private static SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH-mm");


    /**
     * A null or empty code returns ic_2_qing_bai without parsing; a non-numeric string, including
     * one with surrounding spaces, makes Integer.parseInt throw NumberFormatException.
     */
    public static int getWeatherIcon(String wCode, boolean isOnlyDay) {
        if (TextUtils.isEmpty(wCode)) {
            return WeatherIds.ic_2_qing_bai;
        } else {
            int index = Integer.parseInt(wCode);
            // 是否是傍晚之后？ 傍晚之后显示月亮
            switch (index) {
                case 0:
                    if (isOnlyDay) {
                        return WeatherIds.ic_2_qing_wanshang;
                    } else {
                        return WeatherIds.ic_2_qing_bai;
                    }
                case 1:
                    if (isOnlyDay) {
                        return WeatherIds.ic_2_duoyun_wanshang;
                    } else {
                        return WeatherIds.ic_2_duoyun_bai;
                    }
                // Code 2 returns ic_2_yin_bai whatever isOnlyDay is.
                case 2:
                    return WeatherIds.ic_2_yin_bai;
                case 3:
                    if (isOnlyDay) {
                        return WeatherIds.ic_2_zhenyu_wanshang;
                    } else {
                        return WeatherIds.ic_2_zhenyu_bai;
                    }
                case 4:  //雷阵雨
                    return WeatherIds.ic_2_leizhenyu;
                case 5: //冰雹
                    return WeatherIds.ic_2_bingbao;
                case 6: //雨夹雪
                case 19: //雨夹雪
                    return WeatherIds.ic_2_yujiaxue;
                case 7: //小雨
                case 21: //小雨
                    return WeatherIds.ic_2_xiaoyu;
                case 8: //中雨
                case 22: //中雨
                    return WeatherIds.ic_2_zhongyu;
                // Fall-through labels let several codes share one icon: 9 to 12 and 23 to 25 all
                // return ic_2_dayu, so wCode 24 yields the same drawable as 10.
                case 9: //大雨
                case 10: //大雨
                case 11: //大雨
                case 12: //大雨
                case 23: //大雨
                case 24: //大雨
                case 25: //大雨
                    return WeatherIds.ic_2_dayu;
                case 13:  //阵雪
                    if (isOnlyDay) {
                        return WeatherIds.ic_2_zhenxue_wanshang;
                    } else {
                        return WeatherIds.ic_2_zhenxue_bai;
                    }
                case 18:  //雾
                    return WeatherIds.ic_2_wu;
                case 14://小雪
                case 26://小雪
                    return WeatherIds.ic_2_xiaoxue;
                case 15://中雪
                case 27://中雪
                    return WeatherIds.ic_2_zhongxue;
                case 16://大雪
                case 17://大雪
                case 28://大雪
                    return WeatherIds.ic_2_daxue;
                case 20: //龙卷风
                case 31: //龙卷风
                    return WeatherIds.ic_2_longjuanfeng;
                case 29: //回尘
                case 30: //回尘
                    return WeatherIds.ic_2_huichen;
                // Every code from 0 to 31 has its own case, so only values outside that range,
                // such as 32 or a negative number, land here and show ic_2_mai rather than
                // failing.
                default:
                    return WeatherIds.ic_2_mai;//霾
            }
        }
    }
    @DrawableRes
    public static int getNightWeatherIcon(String wCode, boolean isOnlyDay) {

        int index = Integer.parseInt(wCode);
        switch (index) {
            case 0:
                if (isOnlyDay) {
                    return WeatherIds.ic_4_qing_wanshang;
                } else {
                    return WeatherIds.ic_4_qing_bai;
                }
            case 1:
                if (isOnlyDay) {
                    return WeatherIds.ic_4_duoyun_wanshang;
                } else {
                    return WeatherIds.ic_4_duoyun_bai;
                }
            case 2:
                return WeatherIds.ic_4_yin;
            case 3:
                if (isOnlyDay) {
                    return WeatherIds.ic_4_zhenyu_wanshang;
                } else {
                    return WeatherIds.ic_4_zhenyu_bai;
                }
            case 4:  //雷阵雨
                return WeatherIds.ic_4_leizhenyu;
            case 5: //冰雹
                return WeatherIds.ic_4_bingbao;
            case 6: //雨夹雪
            case 19: //雨夹雪
                return WeatherIds.ic_4_yujiaxue;
            case 7: //小雨
            case 21: //小雨
                return WeatherIds.ic_4_xiaoyu;
            case 8: //中雨
            case 22: //中雨
                return WeatherIds.ic_4_zhongyu;
            case 9: //大雨
            case 10: //大雨
            case 11: //大雨
            case 12: //大雨
            case 23: //大雨
            case 24: //大雨
            case 25: //大雨
                return WeatherIds.ic_4_dayun;
            case 13:  //阵雪
                if (isOnlyDay) {
                    return WeatherIds.ic_4_zhenxue_wanshang;
                } else {
                    return WeatherIds.ic_4_zhenxue_bai;
                }
            case 18:  //雾
                return WeatherIds.ic_4_wu;
            case 14://小雪
            case 26://小雪
                return WeatherIds.ic_4_xiaoxue;
            case 15://中雪
            case 27://中雪
                return WeatherIds.ic_4_zhongxue;
            case 16://大雪
            case 17://大雪
            case 28://大雪
                return WeatherIds.ic_4_daxue;
            case 20: //龙卷风
            case 31: //龙卷风
                return WeatherIds.ic_4_longjuanfeng;
            case 29: //回尘
            case 30: //回尘
                return WeatherIds.ic_4_huichen;
            // The 33 and 53 labels fall into default and return ic_4_mai, the same as any other
            // code outside 0 to 31.
            case 33://浮尘
            case 53://霾
            default:
                return WeatherIds.ic_4_mai;//霾
        }
    }

    /**
     * Returns color_ffffff_100 when isOnlyDay is true and color_ffffff_50 when it is false, for
     * either hasSecondView value.
     */
    public static int getWeatherTextColor(boolean isOnlyDay, boolean hasSecondView) {
        if (isOnlyDay) {
            if (hasSecondView) {
                return ColorIds.color_ffffff_100;
            } else {
                return ColorIds.color_ffffff_100;
            }
        } else {
            if (hasSecondView) {
                return ColorIds.color_ffffff_50;
            } else {
                return ColorIds.color_ffffff_50;
            }
        }
    }
}
