/*
 * Holds named int constants in a final class. SwitchButtonAttrs.loadAttributes uses the three
 * lib_sb_layer_ fields as the default resource IDs for imageNormal, imageChecked and imageThumb,
 * which layout attributes may replace. The other fields are compile-time constants set from
 * literals. The lib_sb_layer_ fields are blank finals filled in by the static block, so the first
 * code to read one loads this class.
 */
package app.switchbutton.res;

public final class DrawableRes2 {

    /**
     * As in DimenRes, name order and value order agree across all fields. The three lib_sb_layer_
     * fields fall, by both, between abc_vector_test and notification_action_background.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231026;
    public static final int abc_action_bar_item_background_material = 2131231027;
    public static final int abc_btn_borderless_material = 2131231028;
    public static final int abc_btn_check_material = 2131231029;
    /**
     * Values skip between some neighbours, for example 2131231029 to 2131231031 here and
     * 2131231104 to 2131231620 before notification_action_background, so a field's value cannot be
     * inferred from the one above it.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231031;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231032;
    public static final int abc_btn_colored_material = 2131231033;
    public static final int abc_btn_default_mtrl_shape = 2131231034;
    public static final int abc_btn_radio_material = 2131231035;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231037;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231038;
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
    public static final int abc_switch_thumb_material = 2131231091;
    public static final int abc_switch_track_mtrl_alpha = 2131231092;
    public static final int abc_tab_indicator_material = 2131231093;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231094;
    public static final int abc_text_cursor_material = 2131231095;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231099;
    public static final int abc_textfield_default_mtrl_alpha = 2131231100;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231101;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231102;
    public static final int abc_textfield_search_material = 2131231103;
    public static final int abc_vector_test = 2131231104;
    /**
     * From here the values run by one through notify_panel_notification_icon_bg, 2131231620 to
     * 2131231631.
     */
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
     * The two tooltip_frame_ fields end the literal run after a gap from 2131231631 to 2131231675.
     */
    public static final int tooltip_frame_dark = 2131231675;
    public static final int tooltip_frame_light = 2131231676;

    /**
     * Declared with no initializer, each of the three must be assigned exactly once in the static
     * block; the compiler rejects the class if one is left unassigned or set twice. They also
     * cannot be used where a constant expression is required, such as a switch case label.
     */
    public static final int lib_sb_layer_checked_view;
    public static final int lib_sb_layer_normal_view;
    public static final int lib_sb_layer_thumb_view;

    static {
        // loadAttributes copies these into imageChecked, imageNormal and imageThumb before it
        // looks at the AttributeSet. a.getResourceId returns them unchanged when sbImageChecked,
        // sbImageNormal or sbImageThumb is not set, and with a null AttributeSet they are the
        // final values.
        lib_sb_layer_checked_view = 2131231594;
        lib_sb_layer_normal_view = 2131231595;
        // The three values are consecutive in the order checked, normal, thumb, which matches
        // their name order.
        lib_sb_layer_thumb_view = 2131231596;
    }

}
