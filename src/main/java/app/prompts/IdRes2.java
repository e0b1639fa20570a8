/*
 * Each constant copies the id of the same name from the generated R, so code in this package can
 * name view ids through IdRes2. The values are R's own and are not numbered independently. If an
 * id is removed from every layout, R loses it and this file stops compiling. The constants are
 * kept in alphabetical order by name, so a new id goes in its sorted place.
 */
package app.prompts;

import com.mpj.ut4h.xwh8.R;

/**
 * View ids of the game screens, dialogs and list items, taken from the app's generated R.
 */
public final class IdRes2 {

    /**
     * Names match the layout ids exactly, including mixed case such as TextViewInfo and
     * tvSecurity. Renaming one here without the layout breaks the R reference on the right-hand
     * side.
     */
    public static final int TextViewInfo = R.id.TextViewInfo;
    /**
     * The head, hat, container and number ids below come in parallel families numbered 1 to 4,
     * some with _cover_1 or _cover_3 suffixes. Each family member is a separate id, and adding a
     * variant means adding its constant here.
     */
    public static final int civ_head_show_idiom = R.id.civ_head_show_idiom;
    public static final int civ_punish_head = R.id.civ_punish_head;
    public static final int civ_success_head_1 = R.id.civ_success_head_1;
    public static final int civ_success_head_1_cover_1 = R.id.civ_success_head_1_cover_1;
    public static final int civ_success_head_1_cover_3 = R.id.civ_success_head_1_cover_3;
    public static final int civ_success_head_2 = R.id.civ_success_head_2;
    public static final int civ_success_head_2_cover_3 = R.id.civ_success_head_2_cover_3;
    public static final int civ_success_head_3 = R.id.civ_success_head_3;
    public static final int civ_success_head_3_cover_3 = R.id.civ_success_head_3_cover_3;
    public static final int civ_success_head_4 = R.id.civ_success_head_4;
    public static final int cl_head_1 = R.id.cl_head_1;
    public static final int cl_head_1_cover_1 = R.id.cl_head_1_cover_1;
    public static final int cl_head_1_cover_3 = R.id.cl_head_1_cover_3;
    public static final int cl_head_2 = R.id.cl_head_2;
    public static final int cl_head_2_cover_3 = R.id.cl_head_2_cover_3;
    public static final int cl_head_3 = R.id.cl_head_3;
    public static final int cl_head_3_cover_3 = R.id.cl_head_3_cover_3;
    public static final int cl_head_4 = R.id.cl_head_4;
    public static final int cl_select_punish_adventure = R.id.cl_select_punish_adventure;
    public static final int cl_select_punish_true_word = R.id.cl_select_punish_true_word;
    public static final int cl_show_ad_over_tips = R.id.cl_show_ad_over_tips;
    public static final int edt = R.id.edt;
    public static final int edt_cover = R.id.edt_cover;
    public static final int edt_normal = R.id.edt_normal;
    public static final int fl_container = R.id.fl_container;
    public static final int fl_player_card = R.id.fl_player_card;
    public static final int iv_adventure_bg = R.id.iv_adventure_bg;
    public static final int iv_back = R.id.iv_back;
    /**
     * Read by ForgetDialogBinder from the forgot-my-word tip layer. That layout therefore has to
     * carry this id, or the touch-dismiss listener receives no view.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int iv_decrease = R.id.iv_decrease;
    public static final int iv_game_success_bg = R.id.iv_game_success_bg;
    public static final int iv_go_left = R.id.iv_go_left;
    public static final int iv_go_right = R.id.iv_go_right;
    public static final int iv_increase = R.id.iv_increase;
    /**
     * The five player-card ids (head, smash, card back, out and number) are all looked up once per
     * row in IdiomAdapter.Holder. Removing any of them from item_player_card_undercover leaves
     * that holder field null, and the next bind fails when it sets an image, text or visibility on
     * it.
     */
    public static final int iv_player_head = R.id.iv_player_head;
    public static final int iv_player_smash = R.id.iv_player_smash;
    public static final int iv_poster_back_menstruation_calculator = R.id.iv_poster_back_menstruation_calculator;
    public static final int iv_poster_btn_who_is_undercover = R.id.iv_poster_btn_who_is_undercover;
    public static final int iv_success_hat_1 = R.id.iv_success_hat_1;
    public static final int iv_success_hat_1_cover_1 = R.id.iv_success_hat_1_cover_1;
    public static final int iv_success_hat_1_cover_3 = R.id.iv_success_hat_1_cover_3;
    public static final int iv_success_hat_2 = R.id.iv_success_hat_2;
    public static final int iv_success_hat_2_cover_3 = R.id.iv_success_hat_2_cover_3;
    public static final int iv_success_hat_3 = R.id.iv_success_hat_3;
    public static final int iv_success_hat_3_cover_3 = R.id.iv_success_hat_3_cover_3;
    public static final int iv_success_hat_4 = R.id.iv_success_hat_4;
    public static final int iv_tips = R.id.iv_tips;
    public static final int iv_true_word_bg = R.id.iv_true_word_bg;
    public static final int menstruationCalculatorView = R.id.menstruationCalculatorView;
    public static final int player_edt = R.id.player_edt;
    public static final int rl_against = R.id.rl_against;
    public static final int rl_back_home = R.id.rl_back_home;
    public static final int rl_cover_number_show_1_bg = R.id.rl_cover_number_show_1_bg;
    public static final int rl_cover_number_show_1_cover_1_bg = R.id.rl_cover_number_show_1_cover_1_bg;
    public static final int rl_cover_number_show_1_cover_3_bg = R.id.rl_cover_number_show_1_cover_3_bg;
    public static final int rl_cover_number_show_2_bg = R.id.rl_cover_number_show_2_bg;
    public static final int rl_cover_number_show_2_cover_3_bg = R.id.rl_cover_number_show_2_cover_3_bg;
    public static final int rl_cover_number_show_3_bg = R.id.rl_cover_number_show_3_bg;
    public static final int rl_cover_number_show_3_cover_3_bg = R.id.rl_cover_number_show_3_cover_3_bg;
    public static final int rl_cover_number_show_4_bg = R.id.rl_cover_number_show_4_bg;
    public static final int rl_finish = R.id.rl_finish;
    public static final int rl_last_cover_menu = R.id.rl_last_cover_menu;
    public static final int rl_ok_dont_forget = R.id.rl_ok_dont_forget;
    public static final int rl_punish = R.id.rl_punish;
    public static final int rl_punish_next = R.id.rl_punish_next;
    public static final int rl_remember = R.id.rl_remember;
    public static final int rl_select_against = R.id.rl_select_against;
    public static final int rl_select_home = R.id.rl_select_home;
    public static final int rl_start_gaming = R.id.rl_start_gaming;
    /**
     * This is a plain constant that maps to R.id.rl_tips. Whether a screen shows that view depends
     * on its own layout.
     */
    public static final int rl_tips = R.id.rl_tips;
    public static final int rv_game = R.id.rv_game;
    public static final int rv_punish = R.id.rv_punish;
    public static final int rv_punish_true_word = R.id.rv_punish_true_word;
    public static final int tvSecurity = R.id.tvSecurity;
    public static final int tv_adventure = R.id.tv_adventure;
    public static final int tv_cover_idiom_show = R.id.tv_cover_idiom_show;
    public static final int tv_cover_number_show_1 = R.id.tv_cover_number_show_1;
    public static final int tv_cover_number_show_1_cover_1 = R.id.tv_cover_number_show_1_cover_1;
    public static final int tv_cover_number_show_1_cover_3 = R.id.tv_cover_number_show_1_cover_3;
    public static final int tv_cover_number_show_2 = R.id.tv_cover_number_show_2;
    public static final int tv_cover_number_show_2_cover_3 = R.id.tv_cover_number_show_2_cover_3;
    public static final int tv_cover_number_show_3 = R.id.tv_cover_number_show_3;
    public static final int tv_cover_number_show_3_cover_3 = R.id.tv_cover_number_show_3_cover_3;
    public static final int tv_cover_number_show_4 = R.id.tv_cover_number_show_4;
    public static final int tv_game_top_tip = R.id.tv_game_top_tip;
    public static final int tv_idiom = R.id.tv_idiom;
    public static final int tv_normal_idiom_show = R.id.tv_normal_idiom_show;
    public static final int tv_number_forget_idiom = R.id.tv_number_forget_idiom;
    public static final int tv_number_show_idiom = R.id.tv_number_show_idiom;
    /**
     * Read by ForgetDialogBinder together with iv_close. Both must be present in the layer's
     * layout.
     */
    public static final int tv_ok_know = R.id.tv_ok_know;
    public static final int tv_player_card_back = R.id.tv_player_card_back;
    public static final int tv_player_number = R.id.tv_player_number;
    public static final int tv_player_out = R.id.tv_player_out;
    public static final int tv_prompt_content = R.id.tv_prompt_content;
    public static final int tv_punish_draw_start = R.id.tv_punish_draw_start;
    public static final int tv_punish_number_show = R.id.tv_punish_number_show;
    public static final int tv_start = R.id.tv_start;
    public static final int tv_true_word = R.id.tv_true_word;
    public static final int undercover_edt = R.id.undercover_edt;

    /**
     * The class holds only constants, so the private constructor leaves no instances to create.
     */
    private IdRes2() {
    }
}
