/*
 * Holds int constants named after drawables, listed in alphabetical order with values that rise in
 * the same order. Every field except shape_rec_divide_undercover gets its value in its
 * declaration, which makes it a compile-time constant that the compiler copies into each class
 * that reads it, so a changed value reaches those classes only when they are recompiled.
 * shape_rec_divide_undercover is a blank final set in the static block at the end, so its value is
 * read from this class at run time.
 */
package app.prompts;

/**
 * 共通DrawableIds
 */
public final class SharedDrawableIds {

    /**
     * The abc_ fields form one unbroken run from 2131231026 here to abc_vector_test at 2131231104,
     * each one above the field before, so abc_action_bar_item_background_material is 2131231026 +
     * 1 = 2131231027.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231026;

    public static final int abc_action_bar_item_background_material = 2131231027;

    public static final int abc_btn_borderless_material = 2131231028;

    public static final int abc_btn_check_material = 2131231029;

    public static final int abc_btn_check_material_anim = 2131231030;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231031;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231032;

    public static final int abc_btn_colored_material = 2131231033;

    public static final int abc_btn_default_mtrl_shape = 2131231034;

    public static final int abc_btn_radio_material = 2131231035;

    public static final int abc_btn_radio_material_anim = 2131231036;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231037;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231038;

    /**
     * The run carries on across name groups without a gap: this field is 2131231039, and
     * abc_cab_background_internal_bg is 2131231041, two fields later.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231039;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231040;

    public static final int abc_cab_background_internal_bg = 2131231041;

    public static final int abc_cab_background_top_material = 2131231042;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231043;

    public static final int abc_control_background_material = 2131231044;

    public static final int abc_dialog_material_background = 2131231045;

    public static final int abc_edit_text_material = 2131231046;

    public static final int abc_ic_ab_back_material = 2131231047;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231048;

    public static final int abc_ic_clear_material = 2131231049;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231050;

    public static final int abc_ic_go_search_api_material = 2131231051;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231052;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231053;

    public static final int abc_ic_menu_overflow_material = 2131231054;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231055;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231056;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231057;

    public static final int abc_ic_search_api_material = 2131231058;

    public static final int abc_ic_voice_search_api_material = 2131231059;

    /**
     * Each holo_dark field comes just before its holo_light partner because the values follow the
     * name order, here 2131231060 and 2131231061.
     */
    public static final int abc_item_background_holo_dark = 2131231060;

    public static final int abc_item_background_holo_light = 2131231061;

    public static final int abc_list_divider_material = 2131231062;

    public static final int abc_list_divider_mtrl_alpha = 2131231063;

    public static final int abc_list_focused_holo = 2131231064;

    public static final int abc_list_longpressed_holo = 2131231065;

    public static final int abc_list_pressed_holo_dark = 2131231066;

    public static final int abc_list_pressed_holo_light = 2131231067;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231068;

    public static final int abc_list_selector_background_transition_holo_light = 2131231069;

    public static final int abc_list_selector_disabled_holo_dark = 2131231070;

    public static final int abc_list_selector_disabled_holo_light = 2131231071;

    public static final int abc_list_selector_holo_dark = 2131231072;

    public static final int abc_list_selector_holo_light = 2131231073;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231074;

    public static final int abc_popup_background_mtrl_mult = 2131231075;

    public static final int abc_ratingbar_indicator_material = 2131231076;

    public static final int abc_ratingbar_material = 2131231077;

    public static final int abc_ratingbar_small_material = 2131231078;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231079;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231080;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231081;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231082;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231083;

    public static final int abc_seekbar_thumb_material = 2131231084;

    public static final int abc_seekbar_tick_mark_material = 2131231085;

    public static final int abc_seekbar_track_material = 2131231086;

    public static final int abc_spinner_mtrl_am_alpha = 2131231087;

    public static final int abc_spinner_textfield_background_material = 2131231088;

    public static final int abc_star_black_48dp = 2131231089;

    public static final int abc_star_half_black_48dp = 2131231090;

    public static final int abc_switch_thumb_material = 2131231091;

    public static final int abc_switch_track_mtrl_alpha = 2131231092;

    public static final int abc_tab_indicator_material = 2131231093;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231094;

    public static final int abc_text_cursor_material = 2131231095;

    public static final int abc_text_select_handle_left_mtrl = 2131231096;

    public static final int abc_text_select_handle_middle_mtrl = 2131231097;

    public static final int abc_text_select_handle_right_mtrl = 2131231098;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231099;

    public static final int abc_textfield_default_mtrl_alpha = 2131231100;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231101;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231102;

    public static final int abc_textfield_search_material = 2131231103;

    public static final int abc_vector_test = 2131231104;

    /**
     * The two avd_ fields extend the abc_ run to 2131231105 and 2131231106.
     */
    public static final int avd_hide_password = 2131231105;

    public static final int avd_show_password = 2131231106;

    /**
     * The run breaks here: black_background is 2131231215, 109 above avd_show_password at
     * 2131231106, so an id plus one does not always name the next field.
     */
    public static final int black_background = 2131231215;

    /**
     * The btn_checkbox_ and btn_radio_ fields run on without a gap from 2131231216 to btn_refresh
     * at 2131231224.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231216;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231217;

    public static final int btn_checkbox_unchecked_mtrl = 2131231218;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231219;

    public static final int btn_radio_off_mtrl = 2131231220;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231221;

    public static final int btn_radio_on_mtrl = 2131231222;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231223;

    public static final int btn_refresh = 2131231224;

    /**
     * The design_ fields start after another gap, 2131231234 against btn_refresh's 2131231224, and
     * run one apart to 2131231238.
     */
    public static final int design_fab_background = 2131231234;

    public static final int design_ic_visibility = 2131231235;

    public static final int design_ic_visibility_off = 2131231236;

    public static final int design_password_eye = 2131231237;

    public static final int design_snackbar_background = 2131231238;

    public static final int gray_radius = 2131231272;

    /**
     * ic_clock_black_24dp at 2131231276 and ic_keyboard_black_24dp at 2131231281 are five apart,
     * while the ic_mtrl_ fields that follow run one apart from 2131231283.
     */
    public static final int ic_clock_black_24dp = 2131231276;

    public static final int ic_keyboard_black_24dp = 2131231281;

    public static final int ic_mtrl_checked_circle = 2131231283;

    public static final int ic_mtrl_chip_checked_black = 2131231284;

    public static final int ic_mtrl_chip_checked_circle = 2131231285;

    public static final int ic_mtrl_chip_close_circle = 2131231286;

    /**
     * The largest gap in the class falls here: material_cursor_drawable is 2131231598, 312 above
     * ic_mtrl_chip_close_circle at 2131231286.
     */
    public static final int material_cursor_drawable = 2131231598;

    public static final int material_ic_calendar_black_24dp = 2131231599;

    public static final int material_ic_clear_black_24dp = 2131231600;

    public static final int material_ic_edit_black_24dp = 2131231601;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231602;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231603;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231604;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231605;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231606;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231607;

    /**
     * From material_cursor_drawable through notify_panel_notification_icon_bg the values run one
     * apart, 2131231598 to 2131231631, so the material_, mtrl_, navigation_, no_banner and
     * notification_ fields form a single block.
     */
    public static final int mtrl_dialog_background = 2131231608;

    public static final int mtrl_dropdown_arrow = 2131231609;

    public static final int mtrl_ic_arrow_drop_down = 2131231610;

    public static final int mtrl_ic_arrow_drop_up = 2131231611;

    public static final int mtrl_ic_cancel = 2131231612;

    public static final int mtrl_ic_error = 2131231613;

    public static final int mtrl_navigation_bar_item_background = 2131231614;

    public static final int mtrl_popupmenu_background = 2131231615;

    public static final int mtrl_popupmenu_background_dark = 2131231616;

    public static final int mtrl_tabs_default_indicator = 2131231617;

    public static final int navigation_empty_icon = 2131231618;

    public static final int no_banner = 2131231619;

    public static final int notification_action_background = 2131231620;

    public static final int notification_bg = 2131231621;

    public static final int notification_bg_low = 2131231622;

    public static final int notification_bg_low_normal = 2131231623;

    public static final int notification_bg_low_pressed = 2131231624;

    public static final int notification_bg_normal = 2131231625;

    public static final int notification_bg_normal_pressed = 2131231626;

    public static final int notification_icon_background = 2131231627;

    public static final int notification_template_icon_bg = 2131231628;

    public static final int notification_template_icon_low_bg = 2131231629;

    public static final int notification_tile_bg = 2131231630;

    public static final int notify_panel_notification_icon_bg = 2131231631;

    /**
     * The two sdk_ fields open a new stretch at 2131231637 and 2131231638, six above
     * notify_panel_notification_icon_bg.
     */
    public static final int sdk_shap_up_b = 2131231637;

    public static final int sdk_shap_up_t = 2131231638;

    public static final int selector_switch_bg_undercover = 2131231641;

    public static final int shadow_bottom = 2131231642;

    public static final int shadow_left = 2131231643;

    public static final int shadow_right = 2131231644;

    /**
     * The steps among the shape_ fields are uneven, 2131231653, 2131231654, 2131231655, then
     * 2131231658, so a value cannot be worked out from its place in the list.
     */
    public static final int shape_bg_white_corner_undercover = 2131231653;

    public static final int shape_custom_idiom_input_bg_undercover = 2131231654;

    public static final int shape_edt_bg_undercover = 2131231655;

    public static final int shape_poster_btn_who_is_undercover_undercover = 2131231658;

    /**
     * Declared without a value, so Java requires the static block below to assign it exactly once;
     * because it is not a constant expression it cannot be a switch case label and is not copied
     * into the classes that read it.
     */
    public static final int shape_rec_divide_undercover;

    public static final int shape_switch_thumb_undercover = 2131231667;

    public static final int shape_toast_bg_undercover = 2131231669;

    public static final int shape_toast_in_img__stroke_bg_undercover = 2131231670;

    /**
     * test_custom_background at 2131231672 and the tooltip_ pair at 2131231675 and 2131231676 keep
     * the rising order with small gaps.
     */
    public static final int test_custom_background = 2131231672;

    public static final int tooltip_frame_dark = 2131231675;

    public static final int tooltip_frame_light = 2131231676;

    /**
     * utils_toast_bg jumps 19 past tooltip_frame_light, to 2131231695.
     */
    public static final int utils_toast_bg = 2131231695;

    /**
     * white_radius, at 2131231697, holds the highest value in the class.
     */
    public static final int white_radius = 2131231697;

    static {
        // Runs once when the class is initialised; 2131231665 falls between
        // shape_poster_btn_who_is_undercover_undercover at 2131231658 and
        // shape_switch_thumb_undercover at 2131231667, keeping the rising order.
        shape_rec_divide_undercover = 2131231665;
    }
}
