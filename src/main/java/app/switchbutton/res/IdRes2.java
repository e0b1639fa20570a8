/*
 * Holds named int constants in a final class. Most are compile-time constants set from literals,
 * which the compiler copies into the classes that read them. The three lib_sb_view_ fields are
 * blank finals assigned in the static block and read from this class at run time.
 */
package app.switchbutton.res;

public final class IdRes2 {

    /**
     * Sorting the fields by name in character-code order gives the same order as sorting them by
     * value. Capitals and digits sort before underscore, so listMode precedes list_item and text2
     * precedes textSpacerNoButtons.
     */
    public static final int action_bar = 2131361846;
    public static final int action_bar_activity_content = 2131361847;
    public static final int action_bar_container = 2131361848;
    public static final int action_bar_root = 2131361849;
    public static final int action_bar_spinner = 2131361850;
    public static final int action_bar_subtitle = 2131361851;
    public static final int action_bar_title = 2131361852;
    public static final int action_container = 2131361853;
    public static final int action_context_bar = 2131361854;
    public static final int action_divider = 2131361855;
    public static final int action_image = 2131361856;
    public static final int action_menu_divider = 2131361857;
    public static final int action_menu_presenter = 2131361858;
    public static final int action_mode_bar = 2131361859;
    public static final int action_mode_bar_stub = 2131361860;
    public static final int action_mode_close_button = 2131361861;
    public static final int action_text = 2131361862;
    public static final int actions = 2131361863;
    public static final int activity_chooser_view_content = 2131361864;
    /**
     * Values have gaps, for example 2131361864 to 2131361866 before add and 2131361866 to
     * 2131361872 before alertTitle, so neighbours do not fix a field's value.
     */
    public static final int add = 2131361866;
    public static final int alertTitle = 2131361872;
    public static final int async = 2131361884;
    public static final int blocking = 2131361901;
    public static final int bottom = 2131361907;
    public static final int buttonPanel = 2131361918;
    public static final int checkbox = 2131361941;
    public static final int chronometer = 2131361948;
    public static final int content = 2131362021;
    public static final int contentPanel = 2131362022;
    public static final int custom = 2131362063;
    public static final int customPanel = 2131362064;
    public static final int decor_content_parent = 2131362073;
    public static final int default_activity_button = 2131362074;
    public static final int edit_query = 2131362102;
    public static final int end = 2131362108;
    public static final int expand_activities_button = 2131362125;
    public static final int expanded_menu = 2131362126;
    public static final int forever = 2131362147;
    public static final int group_divider = 2131362157;
    public static final int home = 2131362175;
    public static final int icon = 2131362189;
    public static final int icon_group = 2131362190;
    public static final int image = 2131362197;
    public static final int info = 2131362205;
    public static final int italic = 2131362209;
    /**
     * left and line1 bracket the lib_sb_view_ fields by both name and value: 2131362415 and
     * 2131362421 around 2131362417 to 2131362419.
     */
    public static final int left = 2131362415;
    public static final int line1 = 2131362421;
    public static final int line3 = 2131362422;
    public static final int listMode = 2131362426;
    public static final int list_item = 2131362427;
    public static final int message = 2131362503;
    public static final int multiply = 2131362537;
    /**
     * Values run by one from none at 2131362549 through notification_main_column_container at
     * 2131362553.
     */
    public static final int none = 2131362549;
    public static final int normal = 2131362550;
    public static final int notification_background = 2131362551;
    public static final int notification_main_column = 2131362552;
    public static final int notification_main_column_container = 2131362553;
    public static final int parentPanel = 2131362566;
    public static final int progress_circular = 2131362589;
    public static final int progress_horizontal = 2131362590;
    public static final int radio = 2131362598;
    public static final int right = 2131362612;
    public static final int right_icon = 2131362614;
    public static final int right_side = 2131362615;
    public static final int screen = 2131362730;
    public static final int scrollIndicatorDown = 2131362732;
    public static final int scrollIndicatorUp = 2131362733;
    public static final int scrollView = 2131362734;
    /**
     * search_badge through search_voice_btn run by one, 2131362736 to 2131362745.
     */
    public static final int search_badge = 2131362736;
    public static final int search_bar = 2131362737;
    public static final int search_button = 2131362738;
    public static final int search_close_btn = 2131362739;
    public static final int search_edit_frame = 2131362740;
    public static final int search_go_btn = 2131362741;
    public static final int search_mag_icon = 2131362742;
    public static final int search_plate = 2131362743;
    public static final int search_src_text = 2131362744;
    public static final int search_voice_btn = 2131362745;
    public static final int select_dialog_listview = 2131362747;
    public static final int shortcut = 2131362766;
    public static final int spacer = 2131362798;
    public static final int split_action_bar = 2131362803;
    public static final int src_atop = 2131362808;
    public static final int src_in = 2131362809;
    public static final int src_over = 2131362810;
    public static final int start = 2131362815;
    public static final int submenuarrow = 2131362825;
    public static final int submit_area = 2131362826;
    public static final int tabMode = 2131362848;
    /**
     * The tag_ fields run by one from 2131362858 to 2131362860.
     */
    public static final int tag_transition_group = 2131362858;
    public static final int tag_unhandled_key_event_manager = 2131362859;
    public static final int tag_unhandled_key_listeners = 2131362860;
    public static final int text = 2131362871;
    public static final int text2 = 2131362872;
    public static final int textSpacerNoButtons = 2131362874;
    public static final int textSpacerNoTitle = 2131362875;
    public static final int time = 2131362891;
    public static final int title = 2131362892;
    public static final int titleDividerNoCustom = 2131362893;
    public static final int title_template = 2131362896;
    public static final int top = 2131362899;
    public static final int topPanel = 2131362900;
    /**
     * The value jumps here from top's 2131362900 to 2131363213, then rises by 2 to up and by 65 to
     * wrap_content.
     */
    public static final int uniform = 2131363213;
    public static final int up = 2131363215;
    public static final int wrap_content = 2131363280;

    /**
     * These are blank finals: each must be assigned exactly once in the static block. Unlike the
     * fields above, they are not constant expressions, so they cannot label a switch case.
     */
    public static final int lib_sb_view_checked;
    public static final int lib_sb_view_normal;
    public static final int lib_sb_view_thumb;

    static {
        // This block runs during class initialization, which happens before the first read of any
        // of these three fields. Their values are consecutive in name order: checked, normal,
        // thumb.
        lib_sb_view_checked = 2131362417;
        lib_sb_view_normal = 2131362418;
        lib_sb_view_thumb = 2131362419;
    }

}
