/*
 * Maps each name to a fixed int identifier through public static final int fields, with no
 * methods, no mutable state and no required order of calls. All 410 values share the upper half
 * 0x7f11 and each value is distinct. Values rise strictly from one declaration to the next while
 * the names run in character-code order, so the listing can be searched by name or by value. Each
 * initializer is a constant expression, so the compiler copies the number into every class that
 * reads the field, and a changed value reaches a caller only after that caller is recompiled.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed to add or hide constants. No constructor is
 * declared, so Java supplies a public no-argument one and the class can still be instantiated, but
 * an instance carries no data because every field is static. Reading one of these constant
 * variables from another class does not trigger initialization of this class.
 */
public final class StringResources {
  /**
   * Lowest value in the class: 0x7f110003 is 2131820547 in decimal. Its top byte 0x7f is under
   * 0x80, so this value and every larger one here, up to 0x7f11048a, stays positive as a signed
   * int. Its name sorts first because the underscore (code 95) comes before any lowercase letter,
   * which also places it ahead of abc_.
   */
  public static final int a_nap = 0x7f110003;

  /**
   * The 27 fields with the abc_ prefix take every value from 0x7f110004 to 0x7f11001e with no
   * holes, so there is no spare number between any two of them. A name added inside this run
   * cannot keep both the alphabetical order and the rising values without renumbering its
   * neighbours.
   */
  public static final int abc_action_bar_home_description = 0x7f110004;

  /**
   * Because these are constant variables, they can serve as case labels in a switch. If two fields
   * ever held the same value, a switch listing both would fail to compile with a duplicate label,
   * and at runtime the two names could not be told apart.
   */
  public static final int abc_action_bar_up_description = 0x7f110005;

  public static final int abc_action_menu_overflow_description = 0x7f110006;

  public static final int abc_action_mode_done = 0x7f110007;

  public static final int abc_activity_chooser_view_see_all = 0x7f110008;

  public static final int abc_activitychooserview_choose_application = 0x7f110009;

  public static final int abc_capital_off = 0x7f11000a;

  public static final int abc_capital_on = 0x7f11000b;

  public static final int abc_menu_alt_shortcut_label = 0x7f11000c;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000d;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000e;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000f;

  public static final int abc_menu_function_shortcut_label = 0x7f110010;

  public static final int abc_menu_meta_shortcut_label = 0x7f110011;

  public static final int abc_menu_shift_shortcut_label = 0x7f110012;

  public static final int abc_menu_space_shortcut_label = 0x7f110013;

  public static final int abc_menu_sym_shortcut_label = 0x7f110014;

  public static final int abc_prepend_shortcut_label = 0x7f110015;

  public static final int abc_search_hint = 0x7f110016;

  public static final int abc_searchview_description_clear = 0x7f110017;

  public static final int abc_searchview_description_query = 0x7f110018;

  public static final int abc_searchview_description_search = 0x7f110019;

  public static final int abc_searchview_description_submit = 0x7f11001a;

  public static final int abc_searchview_description_voice = 0x7f11001b;

  public static final int abc_shareactionprovider_share_with = 0x7f11001c;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001d;

  public static final int abc_toolbar_collapse_description = 0x7f11001e;

  /**
   * Values skip here from 0x7f11001e to 0x7f110023, leaving 0x7f11001f to 0x7f110022, four
   * numbers, with no field, so an identifier cannot be derived by adding an offset to a
   * neighbour's value.
   */
  public static final int about_update = 0x7f110023;

  public static final int about_us = 0x7f110024;

  public static final int adjustment_month = 0x7f110027;

  public static final int adjustment_week = 0x7f110028;

  /**
   * The agentweb_ fields run from 0x7f11002a to 0x7f110044 but not densely: 0x7f11002e, 0x7f11003c
   * to 0x7f110041 and 0x7f110043 have no field, so the group cannot be walked as one contiguous
   * range.
   */
  public static final int agentweb_camera = 0x7f11002a;

  public static final int agentweb_cancel = 0x7f11002b;

  public static final int agentweb_click_open = 0x7f11002c;

  public static final int agentweb_coming_soon_download = 0x7f11002d;

  public static final int agentweb_current_downloaded_length = 0x7f11002f;

  public static final int agentweb_current_downloading_progress = 0x7f110030;

  public static final int agentweb_default_page_error = 0x7f110031;

  public static final int agentweb_download = 0x7f110032;

  public static final int agentweb_download_fail = 0x7f110033;

  public static final int agentweb_download_task_has_been_exist = 0x7f110034;

  public static final int agentweb_file_chooser = 0x7f110035;

  public static final int agentweb_file_download = 0x7f110036;

  public static final int agentweb_honeycomblow = 0x7f110037;

  public static final int agentweb_leave = 0x7f110038;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f110039;

  public static final int agentweb_loading = 0x7f11003a;

  public static final int agentweb_max_file_length_limit = 0x7f11003b;

  /**
   * Jumps from 0x7f11003b to 0x7f110042; 0x42 minus 0x3b is 7, so the six numbers in between are
   * unused here.
   */
  public static final int agentweb_tips = 0x7f110042;

  public static final int agentweb_trickter = 0x7f110044;

  public static final int angel_in_white = 0x7f110047;

  public static final int app_name = 0x7f110048;

  public static final int appbar_scrolling_view_behavior = 0x7f110049;

  public static final int beautiful_piano = 0x7f11004f;

  public static final int birds = 0x7f110051;

  /**
   * Follows 0x7f110051, a step of 0x64 minus 0x51, that is 100 minus 81 or 19, so 18 numbers
   * between birds and this field have no name here.
   */
  public static final int bmi_tip = 0x7f110064;

  public static final int bottom_sheet_behavior = 0x7f110065;

  public static final int bottomsheet_action_expand_halfway = 0x7f110066;

  public static final int brush_question = 0x7f110067;

  public static final int btn_ten_uses = 0x7f110068;

  public static final int business_cooperation = 0x7f110069;

  public static final int call = 0x7f11006f;

  /**
   * Listing these fields by reflection, for example through getDeclaredFields, returns them in no
   * guaranteed order, so code that needs the sorted order seen here has to sort by name or by
   * value itself.
   */
  public static final int cancel = 0x7f110070;

  public static final int character_counter_content_description = 0x7f110072;

  public static final int character_counter_overflowed_content_description = 0x7f110073;

  public static final int character_counter_pattern = 0x7f110074;

  public static final int check_danger = 0x7f110075;

  public static final int check_safe = 0x7f110076;

  public static final int check_soon = 0x7f110077;

  public static final int check_wifi_fishing = 0x7f110078;

  public static final int check_wifi_security = 0x7f110079;

  public static final int chip_text = 0x7f11007b;

  public static final int choose_ring = 0x7f11007c;

  public static final int choose_upgrade_ad = 0x7f11007d;

  public static final int clear_text_end_icon_content_description = 0x7f11007e;

  public static final int click_try_again = 0x7f11007f;

  /**
   * Follows 0x7f11007f, so 0x80 to 0xaf in the low byte, 48 numbers, have no field here.
   */
  public static final int comfortable_sofa = 0x7f1100b0;

  public static final int complete = 0x7f1100b1;

  public static final int complete_lunch = 0x7f1100b2;

  public static final int contact_us = 0x7f1100b6;

  public static final int continue_focus = 0x7f1100b8;

  public static final int continued = 0x7f1100b9;

  public static final int copyright = 0x7f1100ba;

  public static final int country_road = 0x7f1100bb;

  public static final int cricket = 0x7f1100bd;

  public static final int customer_service_email = 0x7f1100be;

  public static final int day = 0x7f1100bf;

  public static final int delay = 0x7f1100c0;

  public static final int delete_all = 0x7f1100c2;

  public static final int delete_all_select = 0x7f1100c3;

  public static final int detecting_arp = 0x7f1100c4;

  public static final int detecting_dns = 0x7f1100c5;

  public static final int detecting_sslstrip = 0x7f1100c6;

  /**
   * 0xe5 follows 0xc6, that is 229 after 198, so 30 numbers between detecting_sslstrip and this
   * field are not declared.
   */
  public static final int dialog_start_focus = 0x7f1100e5;

  public static final int dialog_update = 0x7f1100e8;

  public static final int disable_phone = 0x7f1100ec;

  public static final int disclaimer = 0x7f1100ed;

  public static final int disclaimer_introduce = 0x7f1100ee;

  /**
   * The download_ fields occupy 0x7f1100f3 to 0x7f1100fd except 0x7f1100fb, so ten fields span
   * eleven numbers. Several of their names parallel agentweb_ names but hold different values, so
   * the two groups cannot be swapped by number.
   */
  public static final int download = 0x7f1100f3;

  public static final int download_click_open = 0x7f1100f4;

  public static final int download_coming_soon_download = 0x7f1100f5;

  public static final int download_current_downloaded_length = 0x7f1100f6;

  public static final int download_current_downloading_progress = 0x7f1100f7;

  public static final int download_download_fail = 0x7f1100f8;

  public static final int download_file_download = 0x7f1100f9;

  public static final int download_paused = 0x7f1100fa;

  public static final int download_tips = 0x7f1100fc;

  public static final int download_trickter = 0x7f1100fd;

  public static final int easily_remove_ad = 0x7f110103;

  public static final int elegy_of_beaty = 0x7f110104;

  public static final int error_icon_content_description = 0x7f110107;

  public static final int everyday = 0x7f11010b;

  public static final int exercise = 0x7f11010c;

  public static final int exposed_dropdown_menu_content_description = 0x7f11010d;

  public static final int fab_transformation_scrim_behavior = 0x7f110113;

  public static final int fab_transformation_sheet_behavior = 0x7f110114;

  public static final int failed_purchase = 0x7f110115;

  public static final int fat_notice = 0x7f110117;

  public static final int fat_rate_tip = 0x7f110118;

  public static final int fat_tip = 0x7f110119;

  public static final int feedback = 0x7f11011b;

  public static final int finish_focus = 0x7f11011c;

  public static final int finish_focus_error = 0x7f11011d;

  public static final int finish_focus_tip = 0x7f11011e;

  public static final int finish_nap = 0x7f11011f;

  public static final int finish_nap_error = 0x7f110120;

  public static final int finish_sleep = 0x7f110121;

  public static final int finish_sleep_error = 0x7f110122;

  public static final int first_love = 0x7f110124;

  public static final int flowing_dream = 0x7f110126;

  public static final int focus = 0x7f110127;

  public static final int focus_labels = 0x7f110128;

  public static final int focus_time_need = 0x7f110129;

  public static final int focus_work = 0x7f11012a;

  public static final int fragmented = 0x7f11012b;

  public static final int free_test = 0x7f11012c;

  public static final int free_to_use = 0x7f11012d;

  public static final int get_pro = 0x7f11012f;

  public static final int get_ten_uses = 0x7f110130;

  public static final int go_pro = 0x7f110132;

  public static final int go_pro_tip = 0x7f110133;

  public static final int good_afternoon = 0x7f110134;

  public static final int good_dream = 0x7f110135;

  public static final int good_evening = 0x7f110136;

  public static final int good_morning = 0x7f110137;

  public static final int good_night_baby = 0x7f110138;

  public static final int gray_room = 0x7f110139;

  public static final int guardian = 0x7f11013b;

  /**
   * 0x185 after 0x13b is 389 after 315, a step of 74, leaving 73 numbers undeclared before this
   * field.
   */
  public static final int hello_blank_fragment = 0x7f110185;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110186;

  public static final int history = 0x7f110188;

  public static final int history_delete = 0x7f110189;

  /**
   * The three home_tab_ fields take 0x7f110194 to 0x7f110196 back to back, while 0x7f11018a to
   * 0x7f110193, between history_delete and this run, are unused here.
   */
  public static final int home_tab_beats = 0x7f110194;

  public static final int home_tab_rhythm = 0x7f110195;

  public static final int home_tab_setting = 0x7f110196;

  public static final int hour = 0x7f110197;

  public static final int i_know = 0x7f110198;

  public static final int icon_content_description = 0x7f110199;

  public static final int identify_potential_risk = 0x7f11019a;

  public static final int if_problem = 0x7f11019b;

  public static final int in_depth_detection = 0x7f11019d;

  public static final int information_security = 0x7f11019e;

  public static final int input_none = 0x7f1101a0;

  public static final int ip_address = 0x7f1101a1;

  public static final int item_view_role_description = 0x7f1101ae;

  public static final int jpush_tip = 0x7f1101af;

  /**
   * Widest gap in the class: 0x2dc follows 0x1af, that is 732 after 431, so 300 numbers between
   * jpush_tip and this field carry no name.
   */
  public static final int landscape_in_eyes = 0x7f1102dc;

  public static final int lastest_version = 0x7f1102dd;

  public static final int light_music = 0x7f1102e2;

  public static final int light_rainy_night = 0x7f1102e3;

  public static final int like_to_share = 0x7f1102e4;

  public static final int lonely = 0x7f1102e5;

  public static final int longest_confession = 0x7f1102e6;

  public static final int lost_love = 0x7f1102e8;

  public static final int lullaby = 0x7f1102e9;

  public static final int lunch_break = 0x7f1102ea;

  public static final int mac_address = 0x7f1102ec;

  public static final int manager = 0x7f1102ed;

  /**
   * The 20 material_ fields fill 0x7f1102ee to 0x7f110301 without a hole; 0x301 minus 0x2ee is 19,
   * plus one for the inclusive range.
   */
  public static final int material_clock_display_divider = 0x7f1102ee;

  public static final int material_clock_toggle_content_description = 0x7f1102ef;

  public static final int material_hour_selection = 0x7f1102f0;

  public static final int material_hour_suffix = 0x7f1102f1;

  public static final int material_minute_selection = 0x7f1102f2;

  public static final int material_minute_suffix = 0x7f1102f3;

  public static final int material_motion_easing_accelerated = 0x7f1102f4;

  public static final int material_motion_easing_decelerated = 0x7f1102f5;

  public static final int material_motion_easing_emphasized = 0x7f1102f6;

  public static final int material_motion_easing_linear = 0x7f1102f7;

  public static final int material_motion_easing_standard = 0x7f1102f8;

  public static final int material_slider_range_end = 0x7f1102f9;

  public static final int material_slider_range_start = 0x7f1102fa;

  public static final int material_timepicker_am = 0x7f1102fb;

  public static final int material_timepicker_clock_mode_description = 0x7f1102fc;

  public static final int material_timepicker_hour = 0x7f1102fd;

  public static final int material_timepicker_minute = 0x7f1102fe;

  public static final int material_timepicker_pm = 0x7f1102ff;

  public static final int material_timepicker_select_time = 0x7f110300;

  public static final int material_timepicker_text_input_mode_description = 0x7f110301;

  public static final int meditation = 0x7f110302;

  public static final int memories = 0x7f110303;

  public static final int memories_under_snow = 0x7f110304;

  public static final int minute = 0x7f110306;

  public static final int minute_finish = 0x7f110307;

  public static final int monotonous = 0x7f110309;

  public static final int moonlight = 0x7f11030a;

  public static final int more_apps = 0x7f11030b;

  public static final int more_music_bg = 0x7f11030c;

  public static final int more_setting = 0x7f11030d;

  /**
   * The 35 mtrl_ fields fill 0x7f110311 to 0x7f110333 without a hole, while 0x7f11030e to
   * 0x7f110310, just before them, are unused here.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110311;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110312;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110313;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110314;

  public static final int mtrl_picker_a11y_next_month = 0x7f110315;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110316;

  public static final int mtrl_picker_announce_current_selection = 0x7f110317;

  public static final int mtrl_picker_cancel = 0x7f110318;

  public static final int mtrl_picker_confirm = 0x7f110319;

  public static final int mtrl_picker_date_header_selected = 0x7f11031a;

  public static final int mtrl_picker_date_header_title = 0x7f11031b;

  public static final int mtrl_picker_date_header_unselected = 0x7f11031c;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f11031d;

  public static final int mtrl_picker_invalid_format = 0x7f11031e;

  public static final int mtrl_picker_invalid_format_example = 0x7f11031f;

  public static final int mtrl_picker_invalid_format_use = 0x7f110320;

  public static final int mtrl_picker_invalid_range = 0x7f110321;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110322;

  public static final int mtrl_picker_out_of_range = 0x7f110323;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110324;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110325;

  public static final int mtrl_picker_range_header_selected = 0x7f110326;

  public static final int mtrl_picker_range_header_title = 0x7f110327;

  public static final int mtrl_picker_range_header_unselected = 0x7f110328;

  public static final int mtrl_picker_save = 0x7f110329;

  public static final int mtrl_picker_text_input_date_hint = 0x7f11032a;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11032b;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11032c;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f11032d;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f11032e;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f11032f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110330;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f110331;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110332;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110333;

  /**
   * 0x7f110334, between the last mtrl_ value and this one, has no field.
   */
  public static final int net_error = 0x7f110335;

  public static final int network_change = 0x7f110336;

  public static final int network_disconnect_check = 0x7f110337;

  public static final int network_error = 0x7f110338;

  public static final int network_name = 0x7f11033a;

  public static final int network_security = 0x7f11033b;

  public static final int network_try_again = 0x7f11033c;

  public static final int network_type = 0x7f11033d;

  public static final int new_version = 0x7f11033e;

  public static final int no_history = 0x7f110344;

  public static final int no_permission = 0x7f110345;

  public static final int no_timer_stop = 0x7f110346;

  public static final int non_phishing_network = 0x7f110347;

  public static final int noon = 0x7f110348;

  public static final int not_needed = 0x7f11034d;

  public static final int not_notification = 0x7f11034e;

  public static final int nutrition_bmi = 0x7f11034f;

  public static final int nutrition_fat = 0x7f110350;

  public static final int nutrition_fat_rate = 0x7f110351;

  public static final int nutrition_protein = 0x7f110352;

  public static final int nutrition_tanshui = 0x7f110353;

  public static final int obsession_palm = 0x7f110354;

  public static final int online_device = 0x7f110355;

  public static final int online_unit = 0x7f110356;

  public static final int open_notification = 0x7f110357;

  public static final int open_now = 0x7f11035a;

  public static final int password_toggle_content_description = 0x7f11035c;

  public static final int past_finger = 0x7f11035d;

  public static final int path_password_eye = 0x7f11035e;

  public static final int path_password_eye_mask_strike_through = 0x7f11035f;

  public static final int path_password_eye_mask_visible = 0x7f110360;

  public static final int path_password_strike_through = 0x7f110361;

  /**
   * Follows 0x7f110361; 0x378 minus 0x361 is 23, so 22 numbers go unused before this field.
   */
  public static final int payment_security = 0x7f110378;

  public static final int permanently_unlock = 0x7f110379;

  public static final int pick_hair = 0x7f11037c;

  public static final int play_game = 0x7f11037e;

  public static final int please_select_one = 0x7f11037f;

  public static final int praise = 0x7f110380;

  public static final int precautions = 0x7f110381;

  public static final int press_exit_again = 0x7f110382;

  public static final int privacy_policy = 0x7f110383;

  public static final int pro_buy_now = 0x7f110384;

  public static final int pro_one = 0x7f110385;

  public static final int pro_one_tip = 0x7f110386;

  /**
   * Sorted by name, pro_start falls between pro_one_tip and pro_three, and its value keeps pace:
   * 0x7f11038a comes after 0x7f110386, with 0x387 to 0x389 unused, and before 0x7f11038c.
   */
  public static final int pro_start = 0x7f11038a;

  public static final int pro_three = 0x7f11038c;

  public static final int pro_three_tip = 0x7f11038d;

  public static final int pro_title = 0x7f11038e;

  public static final int pro_to_unlock_music = 0x7f11038f;

  public static final int pro_two = 0x7f110390;

  public static final int pro_two_tip = 0x7f110391;

  public static final int protein_notice = 0x7f110392;

  public static final int protein_tip = 0x7f110393;

  public static final int puppet_soldier = 0x7f110394;

  public static final int quiet_piano = 0x7f110396;

  public static final int rainy_night = 0x7f110397;

  public static final int recover_failed = 0x7f110398;

  public static final int recover_success = 0x7f110399;

  public static final int refresh = 0x7f11039a;

  public static final int remain_nap_time = 0x7f11039b;

  public static final int remain_time = 0x7f11039c;

  public static final int remind = 0x7f11039d;

  public static final int remind_minute_later = 0x7f11039e;

  public static final int restore = 0x7f1103a1;

  public static final int ring = 0x7f1103a4;

  public static final int ring_of_minute_later = 0x7f1103a5;

  public static final int ring_of_sound = 0x7f1103a6;

  public static final int ring_time = 0x7f1103a7;

  public static final int risk = 0x7f1103a8;

  public static final int safe_wifi = 0x7f1103aa;

  public static final int save = 0x7f1103ab;

  public static final int save_success = 0x7f1103ad;

  public static final int science_break = 0x7f1103af;

  public static final int score = 0x7f1103b0;

  public static final int score_tips = 0x7f1103b1;

  public static final int score_title = 0x7f1103b2;

  public static final int search_menu_title = 0x7f1103b3;

  public static final int security = 0x7f1103b4;

  public static final int security_detection = 0x7f1103b5;

  public static final int select_a_label = 0x7f1103b6;

  public static final int select_all = 0x7f1103b7;

  /**
   * The select_ run climbs 0x3b6, 0x3b7, then 0x3be and 0x3c1, and setting follows at 0x3c9, so
   * gaps of six, two and seven numbers lie inside this short stretch.
   */
  public static final int select_month_frequency = 0x7f1103be;

  public static final int select_week_frequency = 0x7f1103c1;

  public static final int setting = 0x7f1103c9;

  public static final int setting_feedback = 0x7f1103ca;

  public static final int share = 0x7f1103d5;

  public static final int share_focus = 0x7f1103d6;

  public static final int share_tips = 0x7f1103d7;

  public static final int share_together = 0x7f1103d8;

  public static final int signal_strength = 0x7f1103da;

  public static final int skip = 0x7f1103dc;

  public static final int skip_origin = 0x7f1103dd;

  public static final int sleep = 0x7f1103de;

  public static final int sleep_high_score = 0x7f1103df;

  public static final int sleep_in_moon = 0x7f1103e0;

  public static final int sleep_less_than_three = 0x7f1103e1;

  public static final int sleep_more_than_nine = 0x7f1103e2;

  public static final int sleep_music = 0x7f1103e3;

  public static final int sleep_score_eighty = 0x7f1103e4;

  public static final int sleep_score_seventy = 0x7f1103e5;

  public static final int sleep_score_sixty = 0x7f1103e6;

  public static final int sleeping = 0x7f1103e7;

  public static final int slide_up = 0x7f1103e8;

  public static final int slide_up_finish = 0x7f1103e9;

  public static final int sound_scene = 0x7f1103eb;

  public static final int speed = 0x7f1103ec;

  public static final int speed_test = 0x7f1103ed;

  /**
   * Only field name with an uppercase letter. It still keeps the order, since 'D' (68) and
   * lowercase 'd' both come before 't', and its value 0x7f1103ee falls between speed_test and
   * start.
   */
  public static final int starDown = 0x7f1103ee;

  public static final int start = 0x7f1103ef;

  public static final int start_use = 0x7f1103f1;

  public static final int status_bar_notification_info_overflow = 0x7f1103f2;

  public static final int stay_focus_tip = 0x7f1103f3;

  public static final int stay_focused = 0x7f1103f4;

  public static final int stay_up_late = 0x7f1103f5;

  public static final int stop_timer_minute = 0x7f1103f7;

  public static final int stream = 0x7f1103f8;

  public static final int street = 0x7f1103f9;

  public static final int study = 0x7f1103fa;

  public static final int success_to_ad = 0x7f1103fb;

  public static final int summer_wind = 0x7f1103fc;

  /**
   * Follows 0x7f1103fc, leaving 0x3fd to 0x401, five numbers, without a field.
   */
  public static final int sure = 0x7f110402;

  public static final int sweet_dream = 0x7f110404;

  public static final int tab_wifi = 0x7f110408;

  public static final int tanshui_notice = 0x7f11040a;

  public static final int tanshui_tip = 0x7f11040b;

  public static final int tell_us = 0x7f11040e;

  public static final int ten_uses_tip = 0x7f110414;

  public static final int terms_of_use = 0x7f110415;

  public static final int test_again = 0x7f110416;

  public static final int testing = 0x7f110420;

  public static final int testing_download_speed = 0x7f110421;

  public static final int testing_network_delay = 0x7f110422;

  public static final int testing_upload_speed = 0x7f110423;

  public static final int thunderstorm = 0x7f110425;

  public static final int time_of_focus = 0x7f110426;

  public static final int time_to_death = 0x7f110427;

  public static final int time_to_sleep = 0x7f110428;

  public static final int timer_stop = 0x7f110429;

  public static final int timing_stop = 0x7f11042a;

  public static final int timing_stop_tip = 0x7f11042b;

  /**
   * 0x437 after 0x42b is 1079 after 1067, so eleven numbers are undeclared between timing_stop_tip
   * and this field.
   */
  public static final int try_again = 0x7f110437;

  /**
   * Third widest gap, after the ones before hello_blank_fragment and landscape_in_eyes: 0x469
   * minus 0x437 is 50, so 49 numbers between try_again and this field have no name here.
   */
  public static final int turn_on_notification = 0x7f110469;

  public static final int unit = 0x7f11046c;

  public static final int unknown = 0x7f110470;

  public static final int unlimited_used = 0x7f110471;

  public static final int update_tips = 0x7f110472;

  public static final int upload = 0x7f110473;

  public static final int upload_photo = 0x7f110474;

  public static final int use = 0x7f110475;

  public static final int used_up = 0x7f110476;

  public static final int view_to_ad_after_video = 0x7f110478;

  public static final int vip_free_check = 0x7f110479;

  public static final int wait_later = 0x7f11047a;

  public static final int wait_loading = 0x7f11047b;

  public static final int waiting = 0x7f11047c;

  public static final int wake_up_later = 0x7f11047d;

  public static final int watch_video = 0x7f11047e;

  public static final int water_drop = 0x7f11047f;

  public static final int waves = 0x7f110480;

  public static final int white_noise = 0x7f110483;

  public static final int wi_fi_reconnect = 0x7f110484;

  public static final int wifi_disconnect = 0x7f110485;

  public static final int wifi_disconnect_check = 0x7f110486;

  public static final int wifi_encryped = 0x7f110487;

  public static final int wifi_name = 0x7f110488;

  /**
   * Highest value, 0x7f11048a, or 1162 in its low 16 bits. From 0x7f110003 to here the span holds
   * 1160 numbers, and the 410 fields in this class use about one in three of them, so a value
   * inside the span is not proof that any field here holds it.
   */
  public static final int woodern_house = 0x7f11048a;
}
