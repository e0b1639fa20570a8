/*
 * Declares named int constants, each fixed at a literal, so other code can refer to these values
 * by name instead of repeating the number. Each field is a static final primitive with a constant
 * initializer, so each is a constant expression usable in switch labels and annotation arguments.
 * No two fields share a value, and values mostly rise in declaration order, with gaps between
 * groups.
 */
package app.prompts;

/**
 * The class is final and holds only static members, so fields are read as ColorRes.name without
 * creating an instance.
 */
public final class ColorRes {

    /**
     * The abc_ names run without gaps from 2131099654 to 2131099678, one step per name, so this
     * dark entry is directly followed by its light entry at 2131099655.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    /**
     * Here the name without a suffix takes 2131099659 and the _light name takes the next value,
     * 2131099660, rather than forming a _dark/_light pair.
     */
    public static final int abc_decor_view_status_guard = 2131099659;
    public static final int abc_decor_view_status_guard_light = 2131099660;
    public static final int abc_hint_foreground_material_dark = 2131099661;
    public static final int abc_hint_foreground_material_light = 2131099662;
    public static final int abc_primary_text_disable_only_material_dark = 2131099663;
    public static final int abc_primary_text_disable_only_material_light = 2131099664;
    public static final int abc_primary_text_material_dark = 2131099665;
    public static final int abc_primary_text_material_light = 2131099666;
    public static final int abc_search_url_text = 2131099667;
    public static final int abc_search_url_text_normal = 2131099668;
    public static final int abc_search_url_text_pressed = 2131099669;
    public static final int abc_search_url_text_selected = 2131099670;
    public static final int abc_secondary_text_material_dark = 2131099671;
    public static final int abc_secondary_text_material_light = 2131099672;
    public static final int abc_tint_btn_checkable = 2131099673;
    public static final int abc_tint_default = 2131099674;
    public static final int abc_tint_edittext = 2131099675;
    public static final int abc_tint_seek_thumb = 2131099676;
    public static final int abc_tint_spinner = 2131099677;
    public static final int abc_tint_switch_track = 2131099678;
    /**
     * The accent pair continues the run at 2131099679 and 2131099680; 2131099681 is then skipped
     * before the next name.
     */
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    /**
     * Both androidx_core entries come after a gap of one, at 2131099682 and 2131099683.
     */
    public static final int androidx_core_ripple_material_light = 2131099682;
    public static final int androidx_core_secondary_text_default_material_light = 2131099683;
    /**
     * The two background pairs occupy 2131099686 through 2131099689 contiguously, with dark before
     * light in each pair.
     */
    public static final int background_floating_material_dark = 2131099686;
    public static final int background_floating_material_light = 2131099687;
    public static final int background_material_dark = 2131099688;
    public static final int background_material_light = 2131099689;
    /**
     * bg_90000 and black are two apart, at 2131099690 and 2131099692, and the value between them
     * has no name here.
     */
    public static final int bg_90000 = 2131099690;
    public static final int black = 2131099692;
    /**
     * After black the next value is 2131099708, a gap of fifteen unnamed numbers; the six
     * bright_foreground names then fill 2131099708 to 2131099713.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099708;
    public static final int bright_foreground_disabled_material_light = 2131099709;
    public static final int bright_foreground_inverse_material_dark = 2131099710;
    public static final int bright_foreground_inverse_material_light = 2131099711;
    public static final int bright_foreground_material_dark = 2131099712;
    public static final int bright_foreground_material_light = 2131099713;
    /**
     * The button pair and the four cardview names are contiguous, from 2131099716 to 2131099721.
     */
    public static final int button_material_dark = 2131099716;
    public static final int button_material_light = 2131099717;
    public static final int cardview_dark_background = 2131099718;
    public static final int cardview_light_background = 2131099719;
    public static final int cardview_shadow_end_color = 2131099720;
    public static final int cardview_shadow_start_color = 2131099721;
    /**
     * checkbox_themeable_attribute_color stands alone at 2131099722; 2131099723 is not named.
     */
    public static final int checkbox_themeable_attribute_color = 2131099722;
    /**
     * From here the cl_ and color_ names are not in numeric order: cl_070517 is 2131099724,
     * color_fff924_100 jumps to 2131099905, then cl_90000 drops back to 2131099727, so code must
     * not assume declaration order matches value order.
     */
    public static final int cl_070517 = 2131099724;
    public static final int color_000000_100 = 2131099736;
    public static final int color_000000_90 = 2131099742;
    public static final int color_fff924_100 = 2131099905;
    public static final int cl_90000 = 2131099727;
    public static final int cl_AEACBE = 2131099728;
    /**
     * The remaining color_ values climb with uneven gaps, 2131099766, 2131099767, 2131099791,
     * 2131099857 and 2131099908, so neighbouring names need not hold neighbouring numbers.
     */
    public static final int color_171328_100 = 2131099766;
    public static final int color_1784ff_100 = 2131099767;
    public static final int color_5178a9_100 = 2131099791;
    public static final int color_cccccc_100 = 2131099857;
    public static final int color_ffffff_100 = 2131099908;
    /**
     * The design_ names start at 2131099930 and run without gaps to 2131099967, covering the two
     * leading names, thirteen design_dark_default_ names from 2131099932 and thirteen
     * design_default_ names from 2131099945.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099930;
    public static final int design_box_stroke_color = 2131099931;
    public static final int design_dark_default_color_background = 2131099932;
    public static final int design_dark_default_color_error = 2131099933;
    public static final int design_dark_default_color_on_background = 2131099934;
    public static final int design_dark_default_color_on_error = 2131099935;
    public static final int design_dark_default_color_on_primary = 2131099936;
    public static final int design_dark_default_color_on_secondary = 2131099937;
    public static final int design_dark_default_color_on_surface = 2131099938;
    public static final int design_dark_default_color_primary = 2131099939;
    public static final int design_dark_default_color_primary_dark = 2131099940;
    public static final int design_dark_default_color_primary_variant = 2131099941;
    public static final int design_dark_default_color_secondary = 2131099942;
    public static final int design_dark_default_color_secondary_variant = 2131099943;
    public static final int design_dark_default_color_surface = 2131099944;
    public static final int design_default_color_background = 2131099945;
    public static final int design_default_color_error = 2131099946;
    public static final int design_default_color_on_background = 2131099947;
    public static final int design_default_color_on_error = 2131099948;
    public static final int design_default_color_on_primary = 2131099949;
    public static final int design_default_color_on_secondary = 2131099950;
    public static final int design_default_color_on_surface = 2131099951;
    public static final int design_default_color_primary = 2131099952;
    public static final int design_default_color_primary_dark = 2131099953;
    public static final int design_default_color_primary_variant = 2131099954;
    public static final int design_default_color_secondary = 2131099955;
    public static final int design_default_color_secondary_variant = 2131099956;
    public static final int design_default_color_surface = 2131099957;
    /**
     * design_error at 2131099958 sits between the default names and the seven design_fab_ names,
     * which take 2131099959 to 2131099965.
     */
    public static final int design_error = 2131099958;
    public static final int design_fab_shadow_end_color = 2131099959;
    public static final int design_fab_shadow_mid_color = 2131099960;
    public static final int design_fab_shadow_start_color = 2131099961;
    public static final int design_fab_stroke_end_inner_color = 2131099962;
    public static final int design_fab_stroke_end_outer_color = 2131099963;
    public static final int design_fab_stroke_top_inner_color = 2131099964;
    public static final int design_fab_stroke_top_outer_color = 2131099965;
    public static final int design_icon_tint = 2131099966;
    public static final int design_snackbar_background_color = 2131099967;
    /**
     * One value, 2131099968, is skipped before the four dim_foreground names, 2131099969 to
     * 2131099972.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099969;
    public static final int dim_foreground_disabled_material_light = 2131099970;
    public static final int dim_foreground_material_dark = 2131099971;
    public static final int dim_foreground_material_light = 2131099972;
    /**
     * The error_color, foreground and highlighted pairs each take two consecutive values, starting
     * at 2131099976, 2131099981 and 2131099985, with three, three and two unnamed numbers before
     * them.
     */
    public static final int error_color_material_dark = 2131099976;
    public static final int error_color_material_light = 2131099977;
    public static final int foreground_material_dark = 2131099981;
    public static final int foreground_material_light = 2131099982;
    public static final int highlighted_text_material_dark = 2131099985;
    public static final int highlighted_text_material_light = 2131099986;
    /**
     * From material_blue_grey_800 at 2131099996, values rise by exactly one per name up to
     * notification_material_background_media_default_color at 2131100083, crossing from 2131099999
     * to 2131100000 without a break.
     */
    public static final int material_blue_grey_800 = 2131099996;
    public static final int material_blue_grey_900 = 2131099997;
    public static final int material_blue_grey_950 = 2131099998;
    public static final int material_cursor_color = 2131099999;
    public static final int material_deep_teal_200 = 2131100000;
    public static final int material_deep_teal_500 = 2131100001;
    /**
     * material_grey_50 takes 2131100004, between the 300 and 600 entries, so the number inside a
     * name does not predict its place in the sequence.
     */
    public static final int material_grey_100 = 2131100002;
    public static final int material_grey_300 = 2131100003;
    public static final int material_grey_50 = 2131100004;
    public static final int material_grey_600 = 2131100005;
    public static final int material_grey_800 = 2131100006;
    public static final int material_grey_850 = 2131100007;
    public static final int material_grey_900 = 2131100008;
    /**
     * The ten material_on_ names take 2131100009 through 2131100018; the slider and timepicker
     * names continue from 2131100019 through 2131100029.
     */
    public static final int material_on_background_disabled = 2131100009;
    public static final int material_on_background_emphasis_high_type = 2131100010;
    public static final int material_on_background_emphasis_medium = 2131100011;
    public static final int material_on_primary_disabled = 2131100012;
    public static final int material_on_primary_emphasis_high_type = 2131100013;
    public static final int material_on_primary_emphasis_medium = 2131100014;
    public static final int material_on_surface_disabled = 2131100015;
    public static final int material_on_surface_emphasis_high_type = 2131100016;
    public static final int material_on_surface_emphasis_medium = 2131100017;
    public static final int material_on_surface_stroke = 2131100018;
    public static final int material_slider_active_tick_marks_color = 2131100019;
    public static final int material_slider_active_track_color = 2131100020;
    public static final int material_slider_halo_color = 2131100021;
    public static final int material_slider_inactive_tick_marks_color = 2131100022;
    public static final int material_slider_inactive_track_color = 2131100023;
    public static final int material_slider_thumb_color = 2131100024;
    public static final int material_timepicker_button_background = 2131100025;
    public static final int material_timepicker_button_stroke = 2131100026;
    public static final int material_timepicker_clock_text_color = 2131100027;
    public static final int material_timepicker_clockface = 2131100028;
    public static final int material_timepicker_modebutton_tint = 2131100029;
    /**
     * The fifty-one mtrl_ names fill 2131100030 to 2131100080, one step per name.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100030;
    public static final int mtrl_btn_ripple_color = 2131100031;
    public static final int mtrl_btn_stroke_color_selector = 2131100032;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100033;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100034;
    public static final int mtrl_btn_text_color_disabled = 2131100035;
    public static final int mtrl_btn_text_color_selector = 2131100036;
    public static final int mtrl_btn_transparent_bg_color = 2131100037;
    public static final int mtrl_calendar_item_stroke_color = 2131100038;
    public static final int mtrl_calendar_selected_range = 2131100039;
    public static final int mtrl_card_view_foreground = 2131100040;
    public static final int mtrl_card_view_ripple = 2131100041;
    public static final int mtrl_chip_background_color = 2131100042;
    public static final int mtrl_chip_close_icon_tint = 2131100043;
    public static final int mtrl_chip_surface_color = 2131100044;
    public static final int mtrl_chip_text_color = 2131100045;
    public static final int mtrl_choice_chip_background_color = 2131100046;
    public static final int mtrl_choice_chip_ripple_color = 2131100047;
    public static final int mtrl_choice_chip_text_color = 2131100048;
    public static final int mtrl_error = 2131100049;
    public static final int mtrl_fab_bg_color_selector = 2131100050;
    public static final int mtrl_fab_icon_text_color_selector = 2131100051;
    public static final int mtrl_fab_ripple_color = 2131100052;
    public static final int mtrl_filled_background_color = 2131100053;
    public static final int mtrl_filled_icon_tint = 2131100054;
    public static final int mtrl_filled_stroke_color = 2131100055;
    public static final int mtrl_indicator_text_color = 2131100056;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100057;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100058;
    public static final int mtrl_navigation_bar_item_tint = 2131100059;
    public static final int mtrl_navigation_bar_ripple_color = 2131100060;
    public static final int mtrl_navigation_item_background_color = 2131100061;
    public static final int mtrl_navigation_item_icon_tint = 2131100062;
    public static final int mtrl_navigation_item_text_color = 2131100063;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100064;
    public static final int mtrl_on_surface_ripple_color = 2131100065;
    public static final int mtrl_outlined_icon_tint = 2131100066;
    public static final int mtrl_outlined_stroke_color = 2131100067;
    public static final int mtrl_popupmenu_overlay_color = 2131100068;
    public static final int mtrl_scrim_color = 2131100069;
    public static final int mtrl_tabs_colored_ripple_color = 2131100070;
    public static final int mtrl_tabs_icon_color_selector = 2131100071;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100072;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100073;
    public static final int mtrl_tabs_ripple_color = 2131100074;
    public static final int mtrl_text_btn_text_color_selector = 2131100075;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100076;
    public static final int mtrl_textinput_disabled_color = 2131100077;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100078;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100079;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100080;
    public static final int notification_action_color_filter = 2131100081;

    /**
     * Despite the blank line above, the sequence carries on from 2131100081 to 2131100082 and
     * 2131100083.
     */
    public static final int notification_icon_bg_color = 2131100082;
    public static final int notification_material_background_media_default_color = 2131100083;
    /**
     * Two values, 2131100084 and 2131100085, are skipped; the eight primary_ names then run
     * contiguously from 2131100086 to 2131100093, with dark before light in each pair.
     */
    public static final int primary_dark_material_dark = 2131100086;
    public static final int primary_dark_material_light = 2131100087;
    public static final int primary_material_dark = 2131100088;
    public static final int primary_material_light = 2131100089;
    public static final int primary_text_default_material_dark = 2131100090;
    public static final int primary_text_default_material_light = 2131100091;
    public static final int primary_text_disabled_material_dark = 2131100092;
    public static final int primary_text_disabled_material_light = 2131100093;
    /**
     * radiobutton_themeable_attribute_color is 2131100094; 2131100095 is skipped before the ripple
     * pair at 2131100096 and 2131100097.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100094;
    public static final int ripple_material_dark = 2131100096;
    public static final int ripple_material_light = 2131100097;
    /**
     * The four secondary_text names and select_color run on from 2131100098 to 2131100102.
     */
    public static final int secondary_text_default_material_dark = 2131100098;
    public static final int secondary_text_default_material_light = 2131100099;
    public static final int secondary_text_disabled_material_dark = 2131100100;
    public static final int secondary_text_disabled_material_light = 2131100101;
    public static final int select_color = 2131100102;
    /**
     * After a gap of four unnamed values, 2131100103 to 2131100106, the six switch_thumb names
     * occupy 2131100107 to 2131100112 in dark, light order.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100107;
    public static final int switch_thumb_disabled_material_light = 2131100108;
    public static final int switch_thumb_material_dark = 2131100109;
    public static final int switch_thumb_material_light = 2131100110;
    public static final int switch_thumb_normal_material_dark = 2131100111;
    public static final int switch_thumb_normal_material_light = 2131100112;
    /**
     * The two test_mtrl_calendar names are 2131100115 and 2131100116; 2131100113 and 2131100114 go
     * unnamed.
     */
    public static final int test_mtrl_calendar_day = 2131100115;
    public static final int test_mtrl_calendar_day_selected = 2131100116;
    /**
     * The tooltip pair jumps to 2131100135 and 2131100136, leaving eighteen values unnamed after
     * the test entries.
     */
    public static final int tooltip_background_dark = 2131100135;
    public static final int tooltip_background_light = 2131100136;
    /**
     * white holds the largest value in the class, 2131100147, eleven past the tooltip pair.
     */
    public static final int white = 2131100147;

}
