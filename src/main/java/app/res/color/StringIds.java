/*
 * Declares a table of int id constants, one per name, so other code can pass and compare them
 * instead of literal numbers. Down the whole table the names rise in character order and the
 * values rise with them, so every value is distinct and a field's value can be located by name.
 * Every field but air_quality_number has a constant initializer, which makes it a compile-time
 * constant that javac copies into calling classes. air_quality_number gets its value in the static
 * block and is read from this class at run time.
 */
package app.res.color;

/**
 * 字符串资源 id
 */
public final class StringIds {
    /**
     * This first run climbs by exactly one per field, from 2131820548 to 2131820574, twenty-seven
     * values with no skips.
     */
    public static final int abc_action_bar_home_description = 2131820548;
    public static final int abc_action_bar_up_description = 2131820549;
    public static final int abc_action_menu_overflow_description = 2131820550;
    public static final int abc_action_mode_done = 2131820551;
    public static final int abc_activity_chooser_view_see_all = 2131820552;
    public static final int abc_activitychooserview_choose_application = 2131820553;
    public static final int abc_capital_off = 2131820554;
    public static final int abc_capital_on = 2131820555;
    public static final int abc_menu_alt_shortcut_label = 2131820556;
    public static final int abc_menu_ctrl_shortcut_label = 2131820557;
    public static final int abc_menu_delete_shortcut_label = 2131820558;
    public static final int abc_menu_enter_shortcut_label = 2131820559;
    public static final int abc_menu_function_shortcut_label = 2131820560;
    public static final int abc_menu_meta_shortcut_label = 2131820561;
    public static final int abc_menu_shift_shortcut_label = 2131820562;
    public static final int abc_menu_space_shortcut_label = 2131820563;
    public static final int abc_menu_sym_shortcut_label = 2131820564;
    public static final int abc_prepend_shortcut_label = 2131820565;
    public static final int abc_search_hint = 2131820566;
    public static final int abc_searchview_description_clear = 2131820567;
    public static final int abc_searchview_description_query = 2131820568;
    public static final int abc_searchview_description_search = 2131820569;
    public static final int abc_searchview_description_submit = 2131820570;
    public static final int abc_searchview_description_voice = 2131820571;
    public static final int abc_shareactionprovider_share_with = 2131820572;
    public static final int abc_shareactionprovider_share_with_application = 2131820573;
    public static final int abc_toolbar_collapse_description = 2131820574;

    /**
     * Between groups the values jump: 2131820574 ends the block above and 2131820586 starts this
     * one. Inside this run they also skip, from 2131820589 to 2131820591 and from 2131820603 to
     * 2131820610, so code must not step through these ids by adding one.
     */
    public static final int agentweb_camera = 2131820586;
    public static final int agentweb_cancel = 2131820587;
    public static final int agentweb_click_open = 2131820588;
    public static final int agentweb_coming_soon_download = 2131820589;
    public static final int agentweb_current_downloaded_length = 2131820591;
    public static final int agentweb_current_downloading_progress = 2131820592;
    public static final int agentweb_default_page_error = 2131820593;
    public static final int agentweb_download = 2131820594;
    public static final int agentweb_download_fail = 2131820595;
    public static final int agentweb_download_task_has_been_exist = 2131820596;
    public static final int agentweb_file_chooser = 2131820597;
    public static final int agentweb_file_download = 2131820598;
    public static final int agentweb_honeycomblow = 2131820599;
    public static final int agentweb_leave = 2131820600;
    public static final int agentweb_leave_app_and_go_other_page = 2131820601;
    public static final int agentweb_loading = 2131820602;
    public static final int agentweb_max_file_length_limit = 2131820603;
    public static final int agentweb_tips = 2131820610;
    public static final int agentweb_trickter = 2131820612;

    /**
     * A blank final with no initializer is assigned once in the static block, so unlike the other
     * fields it is not a compile-time constant and cannot serve as a switch case label or an
     * annotation value. Its value, 2131820613, still falls between agentweb_trickter and app_name,
     * keeping the table's order.
     */
    public static final int air_quality_number;
    /**
     * The values 2131820614 and 2131820615 are skipped here, and bottom_sheet_behavior then jumps
     * ahead by 28.
     */
    public static final int app_name = 2131820616;
    public static final int appbar_scrolling_view_behavior = 2131820617;
    public static final int bottom_sheet_behavior = 2131820645;

    /**
     * bottomsheet_action_expand_halfway sorts after bottom_sheet_behavior because the underscore
     * comes before lowercase letters, and its value is exactly one higher.
     */
    public static final int bottomsheet_action_expand_halfway = 2131820646;
    /**
     * The three character_counter fields are consecutive, 2131820658 to 2131820660, while
     * chip_text and clear_text_end_icon_content_description then skip ahead by 7 and 3.
     */
    public static final int character_counter_content_description = 2131820658;
    public static final int character_counter_overflowed_content_description = 2131820659;
    public static final int character_counter_pattern = 2131820660;
    public static final int chip_text = 2131820667;
    public static final int clear_text_end_icon_content_description = 2131820670;

    /**
     * The download_ run is fully consecutive, ten values from 2131820788 to 2131820797, unlike the
     * agentweb_ run that shares many of its name endings.
     */
    public static final int download_click_open = 2131820788;
    public static final int download_coming_soon_download = 2131820789;
    public static final int download_current_downloaded_length = 2131820790;
    public static final int download_current_downloading_progress = 2131820791;
    public static final int download_download_fail = 2131820792;
    public static final int download_file_download = 2131820793;
    public static final int download_paused = 2131820794;
    public static final int download_ringtone = 2131820795;
    public static final int download_tips = 2131820796;
    public static final int download_trickter = 2131820797;

    /**
     * Steps here are uneven, 6, 6 and then 1, so adjacent names say nothing about the gap between
     * their values.
     */
    public static final int error_icon_content_description = 2131820807;
    public static final int exposed_dropdown_menu_content_description = 2131820813;
    public static final int fab_transformation_scrim_behavior = 2131820819;
    public static final int fab_transformation_sheet_behavior = 2131820820;

    /**
     * This stretch holds the largest jump in the table: item_view_role_description at 2131820974
     * to look_title at 2131821287 is 313, and flash_light to hide_bottom_view_on_scroll_behavior
     * is 97.
     */
    public static final int flash_light = 2131820837;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820934;
    public static final int icon_content_description = 2131820953;
    public static final int item_view_role_description = 2131820974;
    public static final int look_title = 2131821287;

    /**
     * Twenty material_ values run without a gap from 2131821294 to 2131821313.
     */
    public static final int material_clock_display_divider = 2131821294;
    public static final int material_clock_toggle_content_description = 2131821295;
    public static final int material_hour_selection = 2131821296;
    public static final int material_hour_suffix = 2131821297;
    public static final int material_minute_selection = 2131821298;
    public static final int material_minute_suffix = 2131821299;
    public static final int material_motion_easing_accelerated = 2131821300;
    public static final int material_motion_easing_decelerated = 2131821301;
    public static final int material_motion_easing_emphasized = 2131821302;
    public static final int material_motion_easing_linear = 2131821303;
    public static final int material_motion_easing_standard = 2131821304;
    public static final int material_slider_range_end = 2131821305;
    public static final int material_slider_range_start = 2131821306;
    public static final int material_timepicker_am = 2131821307;
    public static final int material_timepicker_clock_mode_description = 2131821308;
    public static final int material_timepicker_hour = 2131821309;
    public static final int material_timepicker_minute = 2131821310;
    public static final int material_timepicker_pm = 2131821311;
    public static final int material_timepicker_select_time = 2131821312;
    public static final int material_timepicker_text_input_mode_description = 2131821313;
    /**
     * The thirty-five mtrl_ values are likewise consecutive, 2131821329 to 2131821363, after a
     * skip of 16 from the material_ block.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821329;
    public static final int mtrl_chip_close_icon_content_description = 2131821330;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821331;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821332;
    public static final int mtrl_picker_a11y_next_month = 2131821333;
    public static final int mtrl_picker_a11y_prev_month = 2131821334;
    public static final int mtrl_picker_announce_current_selection = 2131821335;
    public static final int mtrl_picker_cancel = 2131821336;
    public static final int mtrl_picker_confirm = 2131821337;
    public static final int mtrl_picker_date_header_selected = 2131821338;
    public static final int mtrl_picker_date_header_title = 2131821339;
    public static final int mtrl_picker_date_header_unselected = 2131821340;
    public static final int mtrl_picker_day_of_week_column_header = 2131821341;
    public static final int mtrl_picker_invalid_format = 2131821342;
    public static final int mtrl_picker_invalid_format_example = 2131821343;
    public static final int mtrl_picker_invalid_format_use = 2131821344;
    public static final int mtrl_picker_invalid_range = 2131821345;
    public static final int mtrl_picker_navigate_to_year_description = 2131821346;
    public static final int mtrl_picker_out_of_range = 2131821347;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821348;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821349;
    public static final int mtrl_picker_range_header_selected = 2131821350;
    public static final int mtrl_picker_range_header_title = 2131821351;
    public static final int mtrl_picker_range_header_unselected = 2131821352;
    public static final int mtrl_picker_save = 2131821353;
    public static final int mtrl_picker_text_input_date_hint = 2131821354;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821355;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821356;
    public static final int mtrl_picker_text_input_day_abbr = 2131821357;
    public static final int mtrl_picker_text_input_month_abbr = 2131821358;
    public static final int mtrl_picker_text_input_year_abbr = 2131821359;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821360;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821361;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821362;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821363;
    /**
     * net_error follows the mtrl_ block with one value, 2131821364, skipped.
     */
    public static final int net_error = 2131821365;

    /**
     * From here values stay ascending but spread out: 2131821405 is skipped before the four path_
     * entries, which are consecutive, and the remaining steps range from 1 to 87.
     */
    public static final int password_toggle_content_description = 2131821404;
    public static final int path_password_eye = 2131821406;
    public static final int path_password_eye_mask_strike_through = 2131821407;
    public static final int path_password_eye_mask_visible = 2131821408;
    public static final int path_password_strike_through = 2131821409;
    public static final int place = 2131821437;
    public static final int refresh = 2131821466;
    public static final int save_native = 2131821484;
    public static final int search_menu_title = 2131821491;
    public static final int set_wallpapers = 2131821511;
    public static final int setting_ringtone_use = 2131821517;
    public static final int starDown = 2131821550;
    public static final int status_bar_notification_info_overflow = 2131821554;
    public static final int temperatures = 2131821587;
    public static final int tutorials = 2131821674;
    public static final int tv_cancel = 2131821675;
    public static final int wind_power = 2131821705;

    static {
        // Runs once during class initialization, so the first read of air_quality_number from
        // another class triggers initializing StringIds, which reads of the other, inlined
        // constants do not.
        air_quality_number = 2131820613;
    }
}
