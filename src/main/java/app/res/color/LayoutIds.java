/*
 * Gives the weather screens' layouts names in this package, each equal to the R.layout entry of
 * the same name. An activity or dialog passes one of them when inflating, and removing a layout
 * from the resources breaks compilation of its line here.
 */
package app.res.color;

import com.mpj.ut4h.xwh8.R;

/**
 * Layout ids of the weather screens, as generated in the app's R.
 */
public final class LayoutIds {

    public static final int activity_weather = R.layout.activity_weather;
    public static final int activity_weather_main = R.layout.activity_weather_main;
    public static final int dialog_loading_weather = R.layout.dialog_loading_weather;
    public static final int half_a_month_layout = R.layout.half_a_month_layout;
    public static final int item_custom_chart = R.layout.item_custom_chart;
    public static final int item_custom_layout = R.layout.item_custom_layout;
    public static final int item_list_weather = R.layout.item_list_weather;
    public static final int item_weather = R.layout.item_weather;
    public static final int layout_my_weather_view = R.layout.layout_my_weather_view;
    public static final int text_layout = R.layout.text_layout;
}
