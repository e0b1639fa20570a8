/*
 * Holds the int identifiers for color resources as public static final fields, one per name, in a
 * class with no methods, so callers read them as ColorRes.name and nothing can reassign them.
 * Almost every field is set with a literal, which makes it a compile-time constant. The exceptions
 * are dialog_bg and update_bg, which get their values in the static initializer at the end. The
 * values increase from each field to the next, with gaps where no name in this class takes a
 * number.
 */
package app.resources;

/**
 * The class is final, and because no constructor is declared the compiler supplies a public
 * no-argument one; an instance would hold no state, since every member is static.
 */
public final class ColorRes {
    /**
     * Fields set with a literal are constant variables, so a class compiled against this one
     * stores the number itself rather than a reference to the field. Changing a value here without
     * recompiling that class leaves it using the old number. These fields can serve as switch case
     * labels and annotation values. The first run of names takes consecutive values, each one
     * above the field before, from 2131099654 to 2131099683.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_decor_view_status_guard = 2131099659;
    public static final int abc_decor_view_status_guard_light = 2131099660;
    /**
     * Within this pair the _dark name is directly followed by its _light counterpart one higher,
     * 2131099661 then 2131099662, and the next two pairs repeat that pattern.
     */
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
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    public static final int alp = 2131099681;
    public static final int androidx_core_ripple_material_light = 2131099682;
    public static final int androidx_core_secondary_text_default_material_light = 2131099683;
    public static final int b2b2b2 = 2131099684;
    /**
     * The value jumps from 2131099684 to 2131099686, so 2131099685 belongs to no field here. Any
     * lookup that maps a number back to a name over this class finds nothing for it.
     */
    public static final int background_floating_material_dark = 2131099686;
    public static final int background_floating_material_light = 2131099687;
    public static final int background_material_dark = 2131099688;
    public static final int background_material_light = 2131099689;
    /**
     * bg_color skips 2131099690. The following black_40 jumps from 2131099692 to 2131099698,
     * leaving the five values 2131099693 through 2131099697 without a name in this class.
     */
    public static final int bg_color = 2131099691;
    public static final int black = 2131099692;
    public static final int black_40 = 2131099698;
    public static final int black_60 = 2131099703;
    public static final int black_cc = 2131099706;
    public static final int bright_foreground_disabled_material_dark = 2131099708;
    public static final int bright_foreground_disabled_material_light = 2131099709;
    public static final int bright_foreground_inverse_material_dark = 2131099710;
    public static final int bright_foreground_inverse_material_light = 2131099711;
    public static final int bright_foreground_material_dark = 2131099712;
    public static final int bright_foreground_material_light = 2131099713;
    public static final int btn_border = 2131099714;
    public static final int btn_border99 = 2131099715;
    public static final int button_material_dark = 2131099716;
    public static final int button_material_light = 2131099717;
    public static final int cardview_dark_background = 2131099718;
    public static final int cardview_light_background = 2131099719;
    public static final int cardview_shadow_end_color = 2131099720;
    public static final int cardview_shadow_start_color = 2131099721;
    public static final int checkbox_themeable_attribute_color = 2131099722;
    public static final int cl_00A938 = 2131099723;
    public static final int cl_070517 = 2131099724;
    public static final int cl_322EEC = 2131099725;
    public static final int cl_4A34E1 = 2131099726;
    public static final int cl_90000 = 2131099727;
    public static final int cl_AEACBE = 2131099728;
    /**
     * After cl_AEACBE at 2131099728 the numbering resumes at 2131099733, so the four values
     * 2131099729 to 2131099732 are not taken here.
     */
    public static final int colorAccent = 2131099733;
    public static final int colorPrimary = 2131099734;
    public static final int colorPrimaryDark = 2131099735;
    public static final int color_000000_100 = 2131099736;
    /**
     * The jump from 2131099736 to 2131099755 leaves 18 values, 2131099737 through 2131099754, with
     * no field in this class.
     */
    public static final int color_040417 = 2131099755;
    public static final int color_090720 = 2131099758;
    public static final int color_0F0E2F = 2131099759;
    public static final int color_0F0E2F_60 = 2131099760;
    public static final int color_1621F5 = 2131099765;
    public static final int color_272831 = 2131099772;
    public static final int color_272831_70 = 2131099774;
    public static final int color_272831_80 = 2131099775;
    public static final int color_4B4A63 = 2131099787;
    public static final int color_50C5D3 = 2131099789;
    public static final int color_5244ED = 2131099792;
    public static final int color_6EC9D4 = 2131099801;
    public static final int color_755DFF = 2131099806;
    public static final int color_7562EC = 2131099807;
    public static final int color_7562EC_20 = 2131099808;
    public static final int color_7CD7E2 = 2131099809;
    public static final int color_868696 = 2131099815;
    public static final int color_89B6FF = 2131099818;
    public static final int color_8A80F7 = 2131099819;
    public static final int color_929397 = 2131099822;
    public static final int color_929397_60 = 2131099824;
    public static final int color_9637F3 = 2131099825;
    public static final int color_AAAAB5 = 2131099831;
    public static final int color_C2BCFF = 2131099832;
    public static final int color_EC7562 = 2131099833;
    public static final int color_EC7562_20 = 2131099834;
    public static final int color_EEEEEE = 2131099835;
    public static final int color_F47D6A = 2131099836;
    public static final int color_FFB5A9 = 2131099838;
    public static final int color_FFBB3C = 2131099839;
    public static final int color_FFCE73 = 2131099840;
    public static final int color_FFD800 = 2131099841;
    public static final int color_FFD800_20 = 2131099842;
    public static final int color_bebfc3 = 2131099851;
    public static final int color_blue = 2131099852;
    public static final int color_blue_20 = 2131099853;
    public static final int color_blue_50 = 2131099854;
    public static final int color_dialog_beats = 2131099860;
    /**
     * This is the widest gap in the class. color_dialog_beats is 2131099860 and this field is
     * 2131099908, so the 47 values from 2131099861 to 2131099907 match no name here.
     */
    public static final int color_ffffff_100 = 2131099908;
    public static final int color_gray = 2131099915;
    public static final int color_green = 2131099916;
    public static final int color_red_100 = 2131099917;
    public static final int color_red_20 = 2131099918;
    public static final int color_red_50 = 2131099919;
    public static final int color_theme = 2131099920;
    public static final int color_yellow = 2131099921;
    public static final int color_yellow_20 = 2131099922;
    public static final int color_yellow_50 = 2131099923;
    public static final int date_red = 2131099925;
    public static final int date_red99 = 2131099926;
    /**
     * From here the design_ names run without a break from 2131099930 to 2131099967. The value
     * 2131099968 that would follow is supplied to dialog_bg in the static initializer, not on its
     * own line.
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
     * Declared without an initializer and assigned 2131099968 in the static block, so it is not a
     * constant variable. The compiler cannot inline it, it cannot be a switch case label or an
     * annotation value, and reading it forces ColorRes to be initialized. Its number still fits
     * the order, one above design_snackbar_background_color and one below
     * dim_foreground_disabled_material_dark.
     */
    public static final int dialog_bg;
    public static final int dim_foreground_disabled_material_dark = 2131099969;
    public static final int dim_foreground_disabled_material_light = 2131099970;
    public static final int dim_foreground_material_dark = 2131099971;
    public static final int dim_foreground_material_light = 2131099972;
    public static final int e3cfaf = 2131099973;
    public static final int e5a246 = 2131099974;
    public static final int error_color_material_dark = 2131099976;
    public static final int error_color_material_light = 2131099977;
    public static final int foreground_material_dark = 2131099981;
    public static final int foreground_material_light = 2131099982;
    public static final int grid = 2131099983;
    public static final int grid_text_bg = 2131099984;
    public static final int highlighted_text_material_dark = 2131099985;
    public static final int highlighted_text_material_light = 2131099986;
    public static final int lib_sb_color_checked_view = 2131099987;
    public static final int lib_sb_color_normal_view = 2131099988;
    public static final int lib_sb_color_thumb_view = 2131099989;
    public static final int lib_sb_stroke_color_checked_view = 2131099990;
    public static final int lib_sb_stroke_color_normal_view = 2131099991;
    public static final int lib_sb_stroke_color_thumb_view = 2131099992;
    /**
     * lucency is 2131099995, skipping 2131099993 and 2131099994 after
     * lib_sb_stroke_color_thumb_view.
     */
    public static final int lucency = 2131099995;
    public static final int material_blue_grey_800 = 2131099996;
    public static final int material_blue_grey_900 = 2131099997;
    public static final int material_blue_grey_950 = 2131099998;
    public static final int material_cursor_color = 2131099999;
    public static final int material_deep_teal_200 = 2131100000;
    public static final int material_deep_teal_500 = 2131100001;
    public static final int material_grey_100 = 2131100002;
    public static final int material_grey_300 = 2131100003;
    public static final int material_grey_50 = 2131100004;
    public static final int material_grey_600 = 2131100005;
    public static final int material_grey_800 = 2131100006;
    public static final int material_grey_850 = 2131100007;
    public static final int material_grey_900 = 2131100008;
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
     * The mtrl_ names and the notification names after them form one unbroken run of 54
     * consecutive values, from 2131100030 to 2131100083.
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
    public static final int notification_icon_bg_color = 2131100082;
    public static final int notification_material_background_media_default_color = 2131100083;
    /**
     * Numbering resumes at 2131100086, so 2131100084 and 2131100085 have no name here.
     */
    public static final int primary_dark_material_dark = 2131100086;
    public static final int primary_dark_material_light = 2131100087;
    public static final int primary_material_dark = 2131100088;
    public static final int primary_material_light = 2131100089;
    public static final int primary_text_default_material_dark = 2131100090;
    public static final int primary_text_default_material_light = 2131100091;
    public static final int primary_text_disabled_material_dark = 2131100092;
    public static final int primary_text_disabled_material_light = 2131100093;
    public static final int radiobutton_themeable_attribute_color = 2131100094;
    public static final int ripple_material_dark = 2131100096;
    public static final int ripple_material_light = 2131100097;
    public static final int secondary_text_default_material_dark = 2131100098;
    public static final int secondary_text_default_material_light = 2131100099;
    public static final int secondary_text_disabled_material_dark = 2131100100;
    public static final int secondary_text_disabled_material_light = 2131100101;
    public static final int select_color = 2131100102;
    public static final int switch_thumb_disabled_material_dark = 2131100107;
    public static final int switch_thumb_disabled_material_light = 2131100108;
    public static final int switch_thumb_material_dark = 2131100109;
    public static final int switch_thumb_material_light = 2131100110;
    public static final int switch_thumb_normal_material_dark = 2131100111;
    public static final int switch_thumb_normal_material_light = 2131100112;
    /**
     * The two test_ names take 2131100115 and 2131100116, after a skip of 2131100113 and
     * 2131100114 past switch_thumb_normal_material_light.
     */
    public static final int test_mtrl_calendar_day = 2131100115;
    public static final int test_mtrl_calendar_day_selected = 2131100116;
    public static final int text_bass = 2131100117;
    public static final int text_blue = 2131100118;
    public static final int text_brown = 2131100119;
    public static final int text_detail_title = 2131100120;
    public static final int text_dim = 2131100121;
    public static final int text_easy = 2131100122;
    public static final int text_expert = 2131100123;
    public static final int text_green = 2131100124;
    public static final int text_hard = 2131100125;
    public static final int text_medium = 2131100126;
    public static final int text_none = 2131100127;
    public static final int text_normal = 2131100128;
    public static final int text_normal_30 = 2131100129;
    public static final int text_pink = 2131100130;
    public static final int text_red = 2131100131;
    public static final int text_stress = 2131100132;
    public static final int text_yellow = 2131100133;
    public static final int tooltip_background_dark = 2131100135;
    public static final int tooltip_background_light = 2131100136;
    /**
     * Like dialog_bg, this is a blank final set in the static initializer, to 2131100146. It is
     * therefore read through the field at run time rather than copied into callers. It leaves nine
     * values, 2131100137 to 2131100145, unused after tooltip_background_light at 2131100136.
     */
    public static final int update_bg;
    public static final int white = 2131100147;
    public static final int white_40 = 2131100148;
    public static final int white_50 = 2131100149;
    public static final int white_60 = 2131100150;
    public static final int white_70 = 2131100151;
    public static final int white_80 = 2131100152;
    /**
     * This is the largest value in the class. 2131100153 is 16383494 below Integer.MAX_VALUE
     * (2147483647), so every identifier here is a positive int.
     */
    public static final int white_99 = 2131100153;

    static {
        // A blank static final must be definitely assigned exactly once by the end of static
        // initialization. Removing either assignment, or adding a second one, stops compilation.
        // These run when ColorRes is first initialized, before any read of the two fields can
        // return.
        dialog_bg = 2131099968;
        update_bg = 2131100146;
    }
}
