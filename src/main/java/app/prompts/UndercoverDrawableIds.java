/*
 * Holds int ids named after the game's drawables as static final fields. Most are written with
 * their value, which makes them compile-time constants that the compiler copies into each class
 * that reads them, so a changed value takes effect there only after recompiling. The first ten are
 * left blank and assigned in the static block at the end, so they are read from this class at run
 * time and cannot serve as switch case labels. Across all fields the values rise in alphabetical
 * order of the names.
 */
package app.prompts;

/**
 * 谁是卧底资源Ids
 */
public final class UndercoverDrawableIds {

    /**
     * Blank final assigned 2131624132 in the static block, which places it between ic_close at
     * 2131624131 and ic_custom_idiom_bg at 2131624133.
     */
    public static final int ic_cover_success_number;

    public static final int ic_game_success_cover_bg;

    public static final int ic_game_success_noid_bg;

    public static final int ic_game_success_normal_bg;

    public static final int ic_noid_success_number;

    public static final int ic_normal_success_number;

    public static final int ic_punish_adventure_bg;

    public static final int ic_punish_draw_start;

    public static final int ic_punish_true_word_bg;

    public static final int ic_success_hat;

    public static final int bg_poster_who_is_undercover = 2131623980;

    public static final int ic_back_black_who_is_undercover = 2131624106;

    public static final int ic_back_black_x_who_is_undercover = 2131624108;

    public static final int ic_back_undercover = 2131624110;

    public static final int ic_back_white_who_is_undercover = 2131624112;

    public static final int ic_back_white_x_who_is_undercover = 2131624114;

    public static final int ic_back_who_is_undercover = 2131624115;

    /**
     * Neighbouring values can have gaps, as from ic_back_who_is_undercover at 2131624115 to
     * ic_bfy_back here at 2131624122, so an id plus one need not name the next field.
     */
    public static final int ic_bfy_back = 2131624122;

    public static final int ic_close = 2131624131;

    public static final int ic_custom_idiom_bg = 2131624133;

    public static final int ic_custom_idiom_title_bg = 2131624134;

    public static final int ic_decrease = 2131624135;

    /**
     * The order follows the names as text, not their numeric suffix: head0 is 2131624136, head1 is
     * 2131624137, head10 is 2131624138, and head2 only comes at 2131624143, so adding a suffix to
     * head0 does not give headN.
     */
    public static final int ic_default_head0 = 2131624136;

    public static final int ic_default_head1 = 2131624137;

    public static final int ic_default_head10 = 2131624138;

    public static final int ic_default_head11 = 2131624139;

    public static final int ic_default_head12 = 2131624140;

    public static final int ic_default_head13 = 2131624141;

    public static final int ic_default_head14 = 2131624142;

    public static final int ic_default_head2 = 2131624143;

    public static final int ic_default_head3 = 2131624144;

    public static final int ic_default_head4 = 2131624145;

    public static final int ic_default_head5 = 2131624146;

    public static final int ic_default_head6 = 2131624147;

    public static final int ic_default_head7 = 2131624148;

    public static final int ic_default_head8 = 2131624149;

    public static final int ic_default_head9 = 2131624150;

    public static final int ic_enter_custom_idiom = 2131624157;

    public static final int ic_finish_close = 2131624160;

    public static final int ic_finish_select_against_bg = 2131624161;

    public static final int ic_finish_select_home_bg = 2131624162;

    public static final int ic_forget_idiom_bg = 2131624163;

    public static final int ic_froget_idiom_logo_bg = 2131624164;

    public static final int ic_game_bg = 2131624165;

    public static final int ic_game_item_out_bg = 2131624166;

    public static final int ic_game_options_bg = 2131624167;

    public static final int ic_game_player_bg = 2131624168;

    public static final int ic_gaming_finish = 2131624172;

    public static final int ic_gaming_top_tip = 2131624173;

    public static final int ic_go_who_is_undercover = 2131624174;

    public static final int ic_ic_game_options_bg_in = 2131624177;

    public static final int ic_increase = 2131624178;

    public static final int ic_option_title = 2131624190;

    public static final int ic_poster_who_is_undercover = 2131624192;

    public static final int ic_punish_against_bg = 2131624195;

    public static final int ic_punish_back_home_bg = 2131624196;

    public static final int ic_punish_bg = 2131624197;

    public static final int ic_punish_content_bg = 2131624198;

    public static final int ic_punish_go_left = 2131624200;

    public static final int ic_punish_go_right = 2131624201;

    public static final int ic_punish_next_bg = 2131624202;

    public static final int ic_punish_number_bg = 2131624203;

    public static final int ic_punish_tip_bg = 2131624204;

    public static final int ic_rec_switch_number_bg = 2131624206;

    public static final int ic_remember_idiom_bg = 2131624207;

    public static final int ic_show_froget_idiom_bg = 2131624216;

    public static final int ic_show_idiom_bg = 2131624217;

    public static final int ic_show_idiom_hat = 2131624218;

    public static final int ic_show_idiom_tip = 2131624219;

    public static final int ic_start_gaming = 2131624221;

    public static final int ic_success_mid_bg = 2131624225;

    public static final int ic_switch_bg_off = 2131624228;

    public static final int ic_switch_bg_on = 2131624229;

    public static final int ic_unlock_custom_bg = 2131624237;

    public static final int ic_unlock_custom_logo = 2131624238;

    public static final int ic_unlock_ok = 2131624239;

    public static final int icon_ad_over_tips = 2131624248;

    public static final int icon_load_tips = 2131624345;

    public static final int icon_net_error = 2131624347;

    static {
        // Each of the ten blank finals is assigned once here; leaving one out fails compilation,
        // because a blank static final must be definitely assigned.
        ic_cover_success_number = 2131624132;
        ic_game_success_cover_bg = 2131624169;
        ic_game_success_noid_bg = 2131624170;
        ic_game_success_normal_bg = 2131624171;
        ic_noid_success_number = 2131624187;
        ic_normal_success_number = 2131624188;
        ic_punish_adventure_bg = 2131624194;
        ic_punish_draw_start = 2131624199;
        ic_punish_true_word_bg = 2131624205;
        ic_success_hat = 2131624224;
    }
}
