/*
 * Each constant copies the layout id of the same name from the generated R and keeps R's value. It
 * stops compiling when a layout file is deleted or renamed. The private constructor prevents
 * instances.
 */
package app.prompts;

import com.mpj.ut4h.xwh8.R;

/**
 * Layouts of the game screens, dialogs and list items, taken from the app's generated R.
 */
public final class LayoutRes2 {

    public static final int activity_game_options_undercover = R.layout.activity_game_options_undercover;
    public static final int activity_game_success_undercover = R.layout.activity_game_success_undercover;
    public static final int activity_game_undercover = R.layout.activity_game_undercover;
    public static final int activity_punish_undercover = R.layout.activity_punish_undercover;
    public static final int activity_who_is_undercover_undercover = R.layout.activity_who_is_undercover_undercover;
    public static final int dialog_forget_idiom_tip_undercover = R.layout.dialog_forget_idiom_tip_undercover;
    public static final int dialog_select_finish_ways_undercover = R.layout.dialog_select_finish_ways_undercover;
    public static final int dialog_show_forget_idiom_undercover = R.layout.dialog_show_forget_idiom_undercover;
    public static final int dialog_show_idiom_undercover = R.layout.dialog_show_idiom_undercover;
    /**
     * Inflated by IdiomAdapter for every player card. The layout must contain all five ids that
     * IdiomAdapter.Holder looks up.
     */
    public static final int item_player_card_undercover = R.layout.item_player_card_undercover;
    public static final int item_prompt_undercover = R.layout.item_prompt_undercover;
    public static final int layout_my_who_is_undercover_view_undercover = R.layout.layout_my_who_is_undercover_view_undercover;
    public static final int my_toast_undercover = R.layout.my_toast_undercover;
    public static final int view_increase_decrease_edt_undercover = R.layout.view_increase_decrease_edt_undercover;

    private LayoutRes2() {
    }
}
