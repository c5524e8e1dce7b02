/*
 * Maps 1692 names to distinct int constants so that other code can pass one around as a plain
 * number instead of a string. The class has no methods and holds no state. Its fields are public,
 * static and final, each set to a hexadecimal literal. The values rise by exactly one per field,
 * from 0x7f080008 to 0x7f0806a3, in the same order as the names. The names are sorted by plain
 * character-code comparison, so a name's place in that sort fixes its number. Because every field
 * is a compile-time constant, Java copies its value into each class that reads it when that class
 * is compiled.
 */
package com.mibera.shanqing;

/**
 * Final with a private constructor, so the class acts only as a namespace for constants: it cannot
 * be extended and is never instantiated. Each field is a constant variable under the Java language
 * rules, so javac writes its number directly into any class that uses it. If a value here changes,
 * classes compiled against the old value keep the old number until they are recompiled too. Every
 * value starts with the byte 0x7f, which keeps it positive as a signed 32-bit int: 0x7f080008 is
 * 2131230728, well below 2147483647.
 */
public final class R$drawable {
  /**
   * First and lowest constant. Its low 16 bits are 0x0008, and every later field adds one, so the
   * field at zero-based position p holds 0x7f080008 + p. For example, position 80
   * (adapter_shapefalse) is 0x7f080008 + 80 = 0x7f080058. It sorts ahead of the abc_ names because
   * '_' is 0x5F, lower than any lowercase letter (0x61 to 0x7A). No value below 0x7f080008 appears
   * in this class.
   */
  public static final int _xpopup_shadow = 0x7f080008;

  /**
   * Start of the abc_ run, which spans 79 fields from 0x7f080009 to 0x7f080057, since 0x57 - 0x09
   * = 78, plus one. Adding a name anywhere inside the alphabet shifts every later value up by one.
   * Code compiled against the old numbers would then point at the wrong entry until it is
   * recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  /**
   * A name that is a prefix of a longer one sorts first. So abc_btn_check_material (0x7f08000c)
   * sits directly before abc_btn_check_material_anim (0x7f08000d), and both precede
   * abc_btn_check_to_on_mtrl_000 because 'm' is lower than 't'.
   */
  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * The numeric tails _000 and _015 sort as text, not numbers. Here that gives the same order,
   * because both tails have three digits and '0' sorts before '1'.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  public static final int abc_vector_test = 0x7f080057;

  /**
   * The false and true variants sit next to each other, 0x7f080058 and 0x7f080059, because 'f'
   * (0x66) sorts before 't' (0x74). Their values differ by one only because no other name falls
   * between them alphabetically, not because of any rule tying the pair together.
   */
  public static final int adapter_shapefalse = 0x7f080058;

  public static final int adapter_shapetrue = 0x7f080059;

  public static final int alipay_charge = 0x7f08005a;

  public static final int app_icn = 0x7f08005b;

  /**
   * The hide and show variants are one apart, 0x7f08005c and 0x7f08005d, because 'h' sorts before
   * 's' and no other name falls between them.
   */
  public static final int avd_hide_password = 0x7f08005c;

  public static final int avd_show_password = 0x7f08005d;

  /**
   * The numeric tails sort as text, so battery_100 (0x7f08005f) falls between battery_10
   * (0x7f08005e) and battery_20 (0x7f080060). A percentage in the name therefore can't be turned
   * into its constant by adding an offset. Code that needs one per level has to name each field.
   */
  public static final int battery_10 = 0x7f08005e;

  public static final int battery_100 = 0x7f08005f;

  public static final int battery_20 = 0x7f080060;

  public static final int battery_50 = 0x7f080061;

  public static final int battery_80 = 0x7f080062;

  /**
   * Names ending in letters come after the digit-suffixed ones because '0' to '9' (0x30 to 0x39)
   * sort below lowercase letters. So battery_charging is 0x7f080063 and battery_full is
   * 0x7f080064, after battery_80 at 0x7f080062.
   */
  public static final int battery_charging = 0x7f080063;

  public static final int battery_full = 0x7f080064;

  public static final int best_information_shape8 = 0x7f080065;

  public static final int best_measure_shape40 = 0x7f080066;

  public static final int best_progress_bgs = 0x7f080067;

  /**
   * Start of the bg_ run, the largest block in the class. It holds 303 fields from 0x7f080068 to
   * 0x7f080196, since 0x196 - 0x68 = 302, plus one. This first field is at position 96, and 8 + 96
   * = 104 = 0x68, which matches its value.
   */
  public static final int bg_ash = 0x7f080068;

  /**
   * Because a shorter name that is a prefix of a longer one sorts first, bg_ash (0x7f080068)
   * precedes bg_ash_colored_round (0x7f080069) and bg_ash_wechat (0x7f08006a).
   */
  public static final int bg_ash_colored_round = 0x7f080069;

  public static final int bg_ash_wechat = 0x7f08006a;

  public static final int bg_background_short = 0x7f08006b;

  public static final int bg_black_dark_round_big = 0x7f08006c;

  public static final int bg_black_light_round_big = 0x7f08006d;

  public static final int bg_black_light_round_small = 0x7f08006e;

  public static final int bg_black_top_round_bgs = 0x7f08006f;

  public static final int bg_blue_dotted_line_round = 0x7f080070;

  public static final int bg_blue_light_round_big = 0x7f080071;

  public static final int bg_blue_round = 0x7f080072;

  public static final int bg_blue_round_big = 0x7f080073;

  public static final int bg_blue_round_bigs = 0x7f080074;

  public static final int bg_blue_round_line_big = 0x7f080075;

  /**
   * Single-letter or short suffixes order by their letters. bg_blue_round_p (0x7f080076) comes
   * before bg_blue_round_un (0x7f080077) because 'p' is lower than 'u'. The same rule places _p
   * before _u at 0x7f080090 and 0x7f080091 further down.
   */
  public static final int bg_blue_round_p = 0x7f080076;

  public static final int bg_blue_round_un = 0x7f080077;

  public static final int bg_blue_stroke_round = 0x7f080078;

  public static final int bg_breakthrough_progress = 0x7f080079;

  public static final int bg_breakthrough_progress_item = 0x7f08007a;

  public static final int bg_breakthrough_progress_one = 0x7f08007b;

  public static final int bg_breakthrough_progress_ranking = 0x7f08007c;

  public static final int bg_breakthrough_progress_ranking_one = 0x7f08007d;

  public static final int bg_breakthrough_progress_two = 0x7f08007e;

  public static final int bg_btn_black_line = 0x7f08007f;

  public static final int bg_btn_black_line_small = 0x7f080080;

  public static final int bg_btn_blue_hollow_large = 0x7f080081;

  /**
   * bg_btn_blue_large, its _p variant and its _u variant take three consecutive values, 0x7f080082
   * to 0x7f080084. The bare name comes first because it is a prefix of the other two.
   */
  public static final int bg_btn_blue_large = 0x7f080082;

  public static final int bg_btn_blue_large_p = 0x7f080083;

  public static final int bg_btn_blue_large_u = 0x7f080084;

  public static final int bg_btn_gray_light_line = 0x7f080085;

  public static final int bg_btn_gray_line = 0x7f080086;

  public static final int bg_btn_green_line = 0x7f080087;

  public static final int bg_btn_haoqi = 0x7f080088;

  public static final int bg_btn_info_gray_line = 0x7f080089;

  public static final int bg_btn_left = 0x7f08008a;

  public static final int bg_btn_meili = 0x7f08008b;

  public static final int bg_btn_phone_login = 0x7f08008c;

  public static final int bg_btn_pink_line = 0x7f08008d;

  public static final int bg_btn_purple_line = 0x7f08008e;

  public static final int bg_btn_pwd_login = 0x7f08008f;

  public static final int bg_btn_pwd_login_p = 0x7f080090;

  public static final int bg_btn_pwd_login_u = 0x7f080091;

  public static final int bg_btn_red_line = 0x7f080092;

  public static final int bg_btn_red_line_u = 0x7f080093;

  public static final int bg_btn_red_round = 0x7f080094;

  public static final int bg_btn_right = 0x7f080095;

  public static final int bg_btn_white_line_big = 0x7f080096;

  public static final int bg_btn_wx_login = 0x7f080097;

  public static final int bg_change_clarity_checked = 0x7f080098;

  public static final int bg_change_clarity_normal = 0x7f080099;

  /**
   * The five bg_charge_item variants are not all contiguous. _d, _gift_bgs, _p, _u and _z run
   * 0x7f08009a to 0x7f08009e only because "gift_bgs" sorts between "d" and "p". Insert another
   * suffix in that range and every later value shifts.
   */
  public static final int bg_charge_item_d = 0x7f08009a;

  public static final int bg_charge_item_gift_bgs = 0x7f08009b;

  public static final int bg_charge_item_p = 0x7f08009c;

  public static final int bg_charge_item_u = 0x7f08009d;

  public static final int bg_charge_item_z = 0x7f08009e;

  public static final int bg_charge_shade = 0x7f08009f;

  public static final int bg_chat_card = 0x7f0800a0;

  public static final int bg_chat_input = 0x7f0800a1;

  public static final int bg_chat_voice_input = 0x7f0800a2;

  public static final int bg_checkbox = 0x7f0800a3;

  public static final int bg_confirm_dialog = 0x7f0800a4;

  public static final int bg_confirm_dialog_option = 0x7f0800a5;

  public static final int bg_control_oval_selector = 0x7f0800a6;

  public static final int bg_control_square_selector = 0x7f0800a7;

  /**
   * Five names that share the prefix bg_cream_colored_round take 0x7f0800a8 through 0x7f0800ac.
   * The bare name comes first, then the suffixes _p, _r, _t and _u in letter order. Each is one
   * above the last.
   */
  public static final int bg_cream_colored_round = 0x7f0800a8;

  public static final int bg_cream_colored_round_p = 0x7f0800a9;

  public static final int bg_cream_colored_round_r = 0x7f0800aa;

  public static final int bg_cream_colored_round_t = 0x7f0800ab;

  public static final int bg_cream_colored_round_u = 0x7f0800ac;

  public static final int bg_disable_round_big = 0x7f0800ad;

  public static final int bg_exchange_crystal = 0x7f0800ae;

  public static final int bg_free_shape20 = 0x7f0800af;

  public static final int bg_gift_btn_selector = 0x7f0800b0;

  public static final int bg_gift_item = 0x7f0800b1;

  public static final int bg_gift_notify = 0x7f0800b2;

  public static final int bg_golden_round_big = 0x7f0800b3;

  public static final int bg_gray_6 = 0x7f0800b4;

  public static final int bg_gray_avatar_corner_12 = 0x7f0800b5;

  public static final int bg_gray_block_corner_12 = 0x7f0800b6;

  public static final int bg_gray_border_round360 = 0x7f0800b7;

  public static final int bg_gray_dark_round_big = 0x7f0800b8;

  public static final int bg_gray_dark_round_small = 0x7f0800b9;

  public static final int bg_gray_dotted_line = 0x7f0800ba;

  public static final int bg_gray_dotted_line2 = 0x7f0800bb;

  public static final int bg_gray_light_line = 0x7f0800bc;

  public static final int bg_gray_light_line2 = 0x7f0800bd;

  public static final int bg_gray_light_round = 0x7f0800be;

  public static final int bg_gray_light_round_big = 0x7f0800bf;

  public static final int bg_gray_round = 0x7f0800c0;

  /**
   * Digits inside a name are compared character by character. bg_gray_round14 (0x7f0800c1) comes
   * before bg_gray_round_big (0x7f0800c2) because '1' (0x31) is below '_' (0x5F).
   */
  public static final int bg_gray_round14 = 0x7f0800c1;

  public static final int bg_gray_round_big = 0x7f0800c2;

  public static final int bg_gray_round_line_big = 0x7f0800c3;

  public static final int bg_gray_round_small = 0x7f0800c4;

  public static final int bg_gray_round_top = 0x7f0800c5;

  public static final int bg_green = 0x7f0800c6;

  public static final int bg_green_dot = 0x7f0800c7;

  public static final int bg_green_dot_white_border = 0x7f0800c8;

  public static final int bg_green_right_round = 0x7f0800c9;

  public static final int bg_green_round = 0x7f0800ca;

  public static final int bg_green_round_big = 0x7f0800cb;

  public static final int bg_green_round_bigs = 0x7f0800cc;

  public static final int bg_grey_chat = 0x7f0800cd;

  public static final int bg_grey_chat_personal = 0x7f0800ce;

  public static final int bg_grey_chat_time = 0x7f0800cf;

  public static final int bg_grey_info = 0x7f0800d0;

  public static final int bg_grey_info_entry = 0x7f0800d1;

  public static final int bg_grey_info_entry_border = 0x7f0800d2;

  public static final int bg_home_mfljb = 0x7f0800d3;

  public static final int bg_home_tdgs = 0x7f0800d4;

  public static final int bg_home_tj = 0x7f0800d5;

  public static final int bg_home_yfpp = 0x7f0800d6;

  public static final int bg_home_zh = 0x7f0800d7;

  public static final int bg_home_zjbl = 0x7f0800d8;

  public static final int bg_income_round_big = 0x7f0800d9;

  public static final int bg_indicator_round_p = 0x7f0800da;

  public static final int bg_indicator_round_un = 0x7f0800db;

  public static final int bg_invite_rules_round = 0x7f0800dc;

  public static final int bg_light_blue_6 = 0x7f0800dd;

  public static final int bg_light_gray_6 = 0x7f0800de;

  public static final int bg_light_red_info_round_big = 0x7f0800df;

  public static final int bg_light_yellow_round = 0x7f0800e0;

  public static final int bg_light_yellow_round_big = 0x7f0800e1;

  public static final int bg_live_debug_text = 0x7f0800e2;

  public static final int bg_loading_gif = 0x7f0800e3;

  public static final int bg_login_big = 0x7f0800e4;

  public static final int bg_login_code_phone_bg_f2 = 0x7f0800e5;

  public static final int bg_login_phone_code_12 = 0x7f0800e6;

  public static final int bg_login_phone_code_select_12 = 0x7f0800e7;

  public static final int bg_mg_set_corner_12 = 0x7f0800e8;

  public static final int bg_msg_blue_round = 0x7f0800e9;

  public static final int bg_msg_notify = 0x7f0800ea;

  public static final int bg_msg_notify2 = 0x7f0800eb;

  public static final int bg_msg_notify_round = 0x7f0800ec;

  public static final int bg_msg_red_round = 0x7f0800ed;

  public static final int bg_msg_title_p = 0x7f0800ee;

  public static final int bg_msg_title_u = 0x7f0800ef;

  public static final int bg_msg_top_bar_shade = 0x7f0800f0;

  public static final int bg_msg_unread = 0x7f0800f1;

  public static final int bg_no_upgrade_btn = 0x7f0800f2;

  public static final int bg_no_upgrade_btn30 = 0x7f0800f3;

  public static final int bg_online_round = 0x7f0800f4;

  public static final int bg_orange_left_round = 0x7f0800f5;

  public static final int bg_orange_round = 0x7f0800f6;

  public static final int bg_personal_bg_phone = 0x7f0800f7;

  public static final int bg_personal_shade = 0x7f0800f8;

  public static final int bg_phone_gray_round = 0x7f0800f9;

  public static final int bg_phone_orange_round = 0x7f0800fa;

  public static final int bg_phone_red_round = 0x7f0800fb;

  public static final int bg_pink = 0x7f0800fc;

  public static final int bg_pink_round_big = 0x7f0800fd;

  public static final int bg_pink_task = 0x7f0800fe;

  public static final int bg_plaza_circles = 0x7f0800ff;

  public static final int bg_plaza_circles_siliao = 0x7f080100;

  public static final int bg_pop_msg_mask = 0x7f080101;

  public static final int bg_popup_resolution = 0x7f080102;

  public static final int bg_purple = 0x7f080103;

  public static final int bg_purple_round_big = 0x7f080104;

  public static final int bg_radio_group = 0x7f080105;

  public static final int bg_radio_left = 0x7f080106;

  public static final int bg_radio_left_check = 0x7f080107;

  public static final int bg_radio_left_selector = 0x7f080108;

  public static final int bg_radio_middle = 0x7f080109;

  public static final int bg_radio_right = 0x7f08010a;

  public static final int bg_radio_right_check = 0x7f08010b;

  public static final int bg_radio_right_selector = 0x7f08010c;

  public static final int bg_radius_4 = 0x7f08010d;

  public static final int bg_recharge_gift_bgs = 0x7f08010e;

  public static final int bg_red_btn = 0x7f08010f;

  public static final int bg_red_dot = 0x7f080110;

  public static final int bg_red_gift = 0x7f080111;

  /**
   * Ten names that begin bg_red_info_round_big run 0x7f080112 to 0x7f08011b. _ss (0x7f080118)
   * precedes _ss_new (0x7f080119) because it is a prefix of it, and both precede _t because 's' is
   * lower than 't'.
   */
  public static final int bg_red_info_round_big = 0x7f080112;

  public static final int bg_red_info_round_big_bind = 0x7f080113;

  public static final int bg_red_info_round_big_invite = 0x7f080114;

  public static final int bg_red_info_round_big_light = 0x7f080115;

  public static final int bg_red_info_round_big_open = 0x7f080116;

  public static final int bg_red_info_round_big_recteng = 0x7f080117;

  public static final int bg_red_info_round_big_ss = 0x7f080118;

  public static final int bg_red_info_round_big_ss_new = 0x7f080119;

  public static final int bg_red_info_round_big_t = 0x7f08011a;

  public static final int bg_red_info_round_big_u = 0x7f08011b;

  public static final int bg_red_info_round_login = 0x7f08011c;

  public static final int bg_red_info_round_login_phone = 0x7f08011d;

  public static final int bg_red_left_round = 0x7f08011e;

  public static final int bg_red_light_round_big = 0x7f08011f;

  public static final int bg_red_light_round_big_2 = 0x7f080120;

  public static final int bg_red_right_round = 0x7f080121;

  public static final int bg_red_round = 0x7f080122;

  public static final int bg_red_round8 = 0x7f080123;

  public static final int bg_red_round_big = 0x7f080124;

  public static final int bg_red_round_small = 0x7f080125;

  public static final int bg_red_round_stroke = 0x7f080126;

  public static final int bg_red_withdrawal = 0x7f080127;

  public static final int bg_retry = 0x7f080128;

  public static final int bg_rv_item_fine_sticker = 0x7f080129;

  public static final int bg_search = 0x7f08012a;

  public static final int bg_seek_bar = 0x7f08012b;

  public static final int bg_selectable_action_button = 0x7f08012c;

  public static final int bg_selectable_action_button_radius40 = 0x7f08012d;

  public static final int bg_selectable_action_button_radius60 = 0x7f08012e;

  public static final int bg_selectable_item = 0x7f08012f;

  /**
   * Corner radii in the names order as text, not as numbers. corner10, corner12, corner16 and
   * corner36 come first, at 0x7f080130 to 0x7f080133. corner4 (0x7f080134) follows, and corner8
   * (0x7f080135) comes last, because the first differing character, '1' or '3' against '4' or '8',
   * decides.
   */
  public static final int bg_selectable_item_corner10 = 0x7f080130;

  public static final int bg_selectable_item_corner12 = 0x7f080131;

  public static final int bg_selectable_item_corner16 = 0x7f080132;

  public static final int bg_selectable_item_corner36 = 0x7f080133;

  public static final int bg_selectable_item_corner4 = 0x7f080134;

  public static final int bg_selectable_item_corner8 = 0x7f080135;

  public static final int bg_set_intimacy_line = 0x7f080136;

  public static final int bg_sex_round_p = 0x7f080137;

  public static final int bg_sex_round_u = 0x7f080138;

  public static final int bg_sex_tab_selector = 0x7f080139;

  public static final int bg_shade_age = 0x7f08013a;

  public static final int bg_shade_city = 0x7f08013b;

  public static final int bg_shade_coupon_gift = 0x7f08013c;

  public static final int bg_shade_coupon_msg = 0x7f08013d;

  public static final int bg_shade_coupon_round_big = 0x7f08013e;

  public static final int bg_shade_coupon_video = 0x7f08013f;

  public static final int bg_shade_height = 0x7f080140;

  public static final int bg_shade_invite = 0x7f080141;

  public static final int bg_shade_invite_share = 0x7f080142;

  public static final int bg_shade_invite_tab_rs = 0x7f080143;

  public static final int bg_shade_invite_tab_ru = 0x7f080144;

  public static final int bg_shade_invite_tab_s = 0x7f080145;

  public static final int bg_shade_invite_tab_u = 0x7f080146;

  public static final int bg_shade_married = 0x7f080147;

  public static final int bg_shade_mine_balance = 0x7f080148;

  public static final int bg_shade_mine_profit = 0x7f080149;

  public static final int bg_shade_mine_share = 0x7f08014a;

  public static final int bg_shade_pink_round_1 = 0x7f08014b;

  public static final int bg_shade_pink_round_2 = 0x7f08014c;

  public static final int bg_shade_pink_round_big = 0x7f08014d;

  public static final int bg_shade_random_match = 0x7f08014e;

  public static final int bg_shade_random_match_card = 0x7f08014f;

  public static final int bg_shade_salary = 0x7f080150;

  public static final int bg_shade_white = 0x7f080151;

  public static final int bg_shade_white_round = 0x7f080152;

  public static final int bg_shade_yellow = 0x7f080153;

  public static final int bg_shade_yellow2 = 0x7f080154;

  public static final int bg_shade_yellow_btn = 0x7f080155;

  public static final int bg_shade_yellow_love = 0x7f080156;

  public static final int bg_shade_yellow_round_small = 0x7f080157;

  public static final int bg_shape_blue_border = 0x7f080158;

  public static final int bg_shape_oval_theme = 0x7f080159;

  public static final int bg_shape_rect_theme = 0x7f08015a;

  public static final int bg_simple_blue_round = 0x7f08015b;

  public static final int bg_simple_gray_round = 0x7f08015c;

  public static final int bg_simple_orange_round = 0x7f08015d;

  public static final int bg_status_bt = 0x7f08015e;

  public static final int bg_suggest_list_item = 0x7f08015f;

  public static final int bg_suggest_yellow_border = 0x7f080160;

  public static final int bg_switch_button_white = 0x7f080161;

  public static final int bg_task_round = 0x7f080162;

  public static final int bg_toast_live_photo = 0x7f080163;

  public static final int bg_toast_more = 0x7f080164;

  public static final int bg_unread_circle = 0x7f080165;

  public static final int bg_update_white_round = 0x7f080166;

  public static final int bg_valentines_blue_round = 0x7f080167;

  public static final int bg_valentines_crimson_round = 0x7f080168;

  public static final int bg_valentines_orange_round = 0x7f080169;

  public static final int bg_valentines_powder_round = 0x7f08016a;

  public static final int bg_valentines_purple_round = 0x7f08016b;

  public static final int bg_valentines_red_round = 0x7f08016c;

  public static final int bg_valentines_yellow_round = 0x7f08016d;

  public static final int bg_video_card_free = 0x7f08016e;

  public static final int bg_voice_bt_light = 0x7f08016f;

  /**
   * bg_white_block_corner2_12 (0x7f080170) precedes bg_white_block_corner_10 (0x7f080171) because
   * the digit '2' (0x32) sorts below the underscore (0x5F) at the same position.
   */
  public static final int bg_white_block_corner2_12 = 0x7f080170;

  public static final int bg_white_block_corner_10 = 0x7f080171;

  public static final int bg_white_block_corner_12 = 0x7f080172;

  public static final int bg_white_block_corner_6 = 0x7f080173;

  public static final int bg_white_block_corner_8 = 0x7f080174;

  public static final int bg_white_bottom_round = 0x7f080175;

  public static final int bg_white_circle = 0x7f080176;

  public static final int bg_white_greeting_select = 0x7f080177;

  public static final int bg_white_large = 0x7f080178;

  public static final int bg_white_large_top16 = 0x7f080179;

  public static final int bg_white_oval = 0x7f08017a;

  /**
   * The bare name sorts first, then the one with a trailing digit, then the next longer base name.
   * So bg_white_right_round is 0x7f08017b, bg_white_right_round1 is 0x7f08017c and bg_white_round
   * is 0x7f08017d.
   */
  public static final int bg_white_right_round = 0x7f08017b;

  public static final int bg_white_right_round1 = 0x7f08017c;

  public static final int bg_white_round = 0x7f08017d;

  public static final int bg_white_round_big = 0x7f08017e;

  public static final int bg_white_round_small = 0x7f08017f;

  public static final int bg_white_round_transparent = 0x7f080180;

  public static final int bg_white_stroke_round = 0x7f080181;

  public static final int bg_white_top_round = 0x7f080182;

  /**
   * The top-round family orders 16, 2, 3, 30 and _bgs as 0x7f080183 through 0x7f080187, after the
   * bare name at 0x7f080182. The tail 30 lands after 3 because it extends it, and _bgs comes last
   * because '_' is above every digit.
   */
  public static final int bg_white_top_round16 = 0x7f080183;

  public static final int bg_white_top_round2 = 0x7f080184;

  public static final int bg_white_top_round3 = 0x7f080185;

  public static final int bg_white_top_round30 = 0x7f080186;

  public static final int bg_white_top_round_bgs = 0x7f080187;

  public static final int bg_yellow_dark_round_big = 0x7f080188;

  public static final int bg_yellow_dark_voice = 0x7f080189;

  public static final int bg_yellow_dot = 0x7f08018a;

  public static final int bg_yellow_dotted_line_round = 0x7f08018b;

  public static final int bg_yellow_line = 0x7f08018c;

  public static final int bg_yellow_radius = 0x7f08018d;

  public static final int bg_yellow_right_round_big = 0x7f08018e;

  public static final int bg_yellow_round = 0x7f08018f;

  public static final int bg_yellow_round_big = 0x7f080190;

  public static final int bg_yellow_round_one = 0x7f080191;

  public static final int bg_yellow_round_small = 0x7f080192;

  public static final int bg_yellow_square_line = 0x7f080193;

  public static final int bg_yellow_square_round = 0x7f080194;

  public static final int bg_yellow_stroke_round = 0x7f080195;

  /**
   * Last bg_ constant, 0x7f080196. Every bg_ name sorts ahead of the bga_ names that follow,
   * because after "bg" the underscore (0x5F) is lower than 'a' (0x61).
   */
  public static final int bg_yellow_wechat_round = 0x7f080196;

  /**
   * The bga_ block spans seven fields, 0x7f080197 to 0x7f08019d. Its first field is at position
   * 399, since (0x197 - 0x8) = 399.
   */
  public static final int bga_baseadapter_divider_shape = 0x7f080197;

  public static final int bga_baseadapter_white_gray = 0x7f080198;

  public static final int bga_pp_rotate_progress_bar = 0x7f080199;

  public static final int bga_pp_selector_btn_confirm = 0x7f08019a;

  public static final int bga_pp_selector_item_folder = 0x7f08019b;

  public static final int bga_pp_shape_dialog_bg = 0x7f08019c;

  public static final int bga_pp_shape_photo_folder_pw_bg = 0x7f08019d;

  /**
   * The false and true checkbox variants are one apart, 0x7f08019e and 0x7f08019f, for the same
   * 'f'-before-'t' reason as the adapter_shape pair above.
   */
  public static final int brush_checkbox_false = 0x7f08019e;

  public static final int brush_checkbox_true = 0x7f08019f;

  public static final int brvah_sample_footer_loading = 0x7f0801a0;

  public static final int brvah_sample_footer_loading_progress = 0x7f0801a1;

  public static final int btn_back_space = 0x7f0801a2;

  /**
   * Four checkbox constants run checked, checked-to-unchecked, unchecked and unchecked-to-checked,
   * at 0x7f0801a3 to 0x7f0801a6. The _mtrl forms sort before the _to_ forms of the same stem
   * because 'm' is lower than 't'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801a3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801a4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801a5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801a6;

  public static final int btn_radio_off_mtrl = 0x7f0801a7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a8;

  public static final int btn_radio_on_mtrl = 0x7f0801a9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801aa;

  public static final int btn_record_cancle = 0x7f0801ab;

  /**
   * The bare btn_record_play (0x7f0801ac) precedes _n (0x7f0801ad) and _p (0x7f0801ae).
   * btn_video_record and its _n and _p variants repeat the pattern at 0x7f0801b0 to 0x7f0801b2.
   */
  public static final int btn_record_play = 0x7f0801ac;

  public static final int btn_record_play_n = 0x7f0801ad;

  public static final int btn_record_play_p = 0x7f0801ae;

  public static final int btn_record_sumbit = 0x7f0801af;

  public static final int btn_video_record = 0x7f0801b0;

  public static final int btn_video_record_n = 0x7f0801b1;

  public static final int btn_video_record_p = 0x7f0801b2;

  public static final int callkit_ic_nav_back_x = 0x7f0801b3;

  public static final int callkit_ic_search = 0x7f0801b4;

  public static final int callkit_ic_search_delete_x = 0x7f0801b5;

  public static final int callkit_ic_search_focused_x = 0x7f0801b6;

  public static final int callkit_ic_search_x = 0x7f0801b7;

  public static final int callkit_mult_video_user_clo_camera = 0x7f0801b8;

  public static final int callkit_mult_video_user_mute = 0x7f0801b9;

  public static final int callkit_mult_video_user_status = 0x7f0801ba;

  public static final int callkit_multiaudiouesrinfocontners = 0x7f0801bb;

  public static final int callkit_mute_unavailable = 0x7f0801bc;

  public static final int callkit_select_ic_nav_back_x = 0x7f0801bd;

  public static final int callkit_selector_icon_search = 0x7f0801be;

  public static final int callkit_voip_iphone = 0x7f0801bf;

  public static final int cb_greeting_selecter = 0x7f0801c0;

  public static final int cb_xieyi_selecter = 0x7f0801c1;

  public static final int chat_message_remind = 0x7f0801c2;

  public static final int chat_message_remind_ban_notice = 0x7f0801c3;

  /**
   * With single-digit suffixes, text order matches number order, so chat_record n holds 0x7f0801c3
   * + n for n from 1 to 9. For example, chat_record1 is 0x7f0801c4 and chat_record9 is 0x7f0801cc.
   * chat_record_cancel follows at 0x7f0801cd because '_' is above '9'.
   */
  public static final int chat_record1 = 0x7f0801c4;

  public static final int chat_record2 = 0x7f0801c5;

  public static final int chat_record3 = 0x7f0801c6;

  public static final int chat_record4 = 0x7f0801c7;

  public static final int chat_record5 = 0x7f0801c8;

  public static final int chat_record6 = 0x7f0801c9;

  public static final int chat_record7 = 0x7f0801ca;

  public static final int chat_record8 = 0x7f0801cb;

  public static final int chat_record9 = 0x7f0801cc;

  public static final int chat_record_cancel = 0x7f0801cd;

  /**
   * check_home_tab n holds 0x7f0801cd + n for n from 1 to 5, so tab1 is 0x7f0801ce and tab5 is
   * 0x7f0801d2. This only holds because no other name sorts between these five.
   */
  public static final int check_home_tab1 = 0x7f0801ce;

  public static final int check_home_tab2 = 0x7f0801cf;

  public static final int check_home_tab3 = 0x7f0801d0;

  public static final int check_home_tab4 = 0x7f0801d1;

  public static final int check_home_tab5 = 0x7f0801d2;

  public static final int circle_haoqi = 0x7f0801d3;

  public static final int circle_meili = 0x7f0801d4;

  public static final int common_dialog_bg = 0x7f0801d5;

  public static final int common_dialog_negative_seletor = 0x7f0801d6;

  public static final int common_dialog_positive_seletor = 0x7f0801d7;

  public static final int common_dialog_single_positive_seletor = 0x7f0801d8;

  public static final int common_edit_bg = 0x7f0801d9;

  public static final int contact_new_friend = 0x7f0801da;

  public static final int contact_toast_bg = 0x7f0801db;

  public static final int def_gif_bg = 0x7f0801dc;

  public static final int default_avatar = 0x7f0801dd;

  public static final int default_bg = 0x7f0801de;

  public static final int delisting_bg_shape20 = 0x7f0801df;

  public static final int demo_icon_bailiang1 = 0x7f0801e0;

  public static final int demo_icon_cancel = 0x7f0801e1;

  public static final int demo_icon_fennen1 = 0x7f0801e2;

  public static final int demo_icon_lengsediao1 = 0x7f0801e3;

  public static final int demo_icon_natural_1 = 0x7f0801e4;

  public static final int demo_icon_texture_gray1 = 0x7f0801e5;

  public static final int design_bottom_navigation_item_background = 0x7f0801e6;

  public static final int design_fab_background = 0x7f0801e7;

  /**
   * design_ic_visibility (0x7f0801e8) sorts directly before design_ic_visibility_off (0x7f0801e9)
   * because it is a prefix of the longer name.
   */
  public static final int design_ic_visibility = 0x7f0801e8;

  public static final int design_ic_visibility_off = 0x7f0801e9;

  public static final int design_password_eye = 0x7f0801ea;

  public static final int design_snackbar_background = 0x7f0801eb;

  public static final int dialog_bg = 0x7f0801ec;

  public static final int dialog_btn_blue = 0x7f0801ed;

  public static final int dialog_btn_white = 0x7f0801ee;

  public static final int dot_bg = 0x7f0801ef;

  public static final int edit_code_bg = 0x7f0801f0;

  public static final int edit_cursor_style = 0x7f0801f1;

  /**
   * Start of the exo_ block. It runs 39 fields, from 0x7f0801f2 to 0x7f080218, since 0x218 - 0x1f2
   * = 38, plus one. Its controls, icon and notification sub-groups follow one another in that
   * order because 'c' < 'i' < 'n'.
   */
  public static final int exo_controls_fastforward = 0x7f0801f2;

  public static final int exo_controls_fullscreen_enter = 0x7f0801f3;

  public static final int exo_controls_fullscreen_exit = 0x7f0801f4;

  public static final int exo_controls_next = 0x7f0801f5;

  public static final int exo_controls_pause = 0x7f0801f6;

  public static final int exo_controls_play = 0x7f0801f7;

  public static final int exo_controls_previous = 0x7f0801f8;

  public static final int exo_controls_repeat_all = 0x7f0801f9;

  public static final int exo_controls_repeat_off = 0x7f0801fa;

  public static final int exo_controls_repeat_one = 0x7f0801fb;

  public static final int exo_controls_rewind = 0x7f0801fc;

  public static final int exo_controls_shuffle_off = 0x7f0801fd;

  public static final int exo_controls_shuffle_on = 0x7f0801fe;

  public static final int exo_controls_vr = 0x7f0801ff;

  public static final int exo_edit_mode_logo = 0x7f080200;

  public static final int exo_icon_circular_play = 0x7f080201;

  public static final int exo_icon_fastforward = 0x7f080202;

  public static final int exo_icon_fullscreen_enter = 0x7f080203;

  public static final int exo_icon_fullscreen_exit = 0x7f080204;

  public static final int exo_icon_next = 0x7f080205;

  public static final int exo_icon_pause = 0x7f080206;

  public static final int exo_icon_play = 0x7f080207;

  public static final int exo_icon_previous = 0x7f080208;

  public static final int exo_icon_repeat_all = 0x7f080209;

  public static final int exo_icon_repeat_off = 0x7f08020a;

  public static final int exo_icon_repeat_one = 0x7f08020b;

  public static final int exo_icon_rewind = 0x7f08020c;

  public static final int exo_icon_shuffle_off = 0x7f08020d;

  public static final int exo_icon_shuffle_on = 0x7f08020e;

  public static final int exo_icon_stop = 0x7f08020f;

  public static final int exo_icon_vr = 0x7f080210;

  public static final int exo_notification_fastforward = 0x7f080211;

  public static final int exo_notification_next = 0x7f080212;

  public static final int exo_notification_pause = 0x7f080213;

  public static final int exo_notification_play = 0x7f080214;

  public static final int exo_notification_previous = 0x7f080215;

  public static final int exo_notification_rewind = 0x7f080216;

  public static final int exo_notification_small_icon = 0x7f080217;

  public static final int exo_notification_stop = 0x7f080218;

  public static final int fabu_hui_shape8 = 0x7f080219;

  public static final int fabu_red_shape8 = 0x7f08021a;

  public static final int fabu_red_shape_big8 = 0x7f08021b;

  public static final int fabu_shape_oval = 0x7f08021c;

  public static final int fate_call_shape = 0x7f08021d;

  public static final int fire = 0x7f08021e;

  public static final int free_daily_check_in_bg = 0x7f08021f;

  public static final int free_day_top_left_bottom_right10 = 0x7f080220;

  public static final int free_days10 = 0x7f080221;

  public static final int free_days_select_shape10 = 0x7f080222;

  public static final int free_zhe_gai_days10 = 0x7f080223;

  public static final int fuzhi_add_shape20 = 0x7f080224;

  public static final int gif_popup_scroll_shape = 0x7f080225;

  public static final int gift_zhezhao_shape = 0x7f080226;

  public static final int gray_round_line = 0x7f080227;

  /**
   * Start of the ic_ run, 110 fields from 0x7f080228 to 0x7f080295. All ic_ names come before the
   * icon_ names further down because, after "ic", the underscore (0x5F) is lower than 'o' (0x6F).
   */
  public static final int ic_ali_pay = 0x7f080228;

  public static final int ic_arrow_right = 0x7f080229;

  public static final int ic_audio_play = 0x7f08022a;

  public static final int ic_auth = 0x7f08022b;

  public static final int ic_avatar_man = 0x7f08022c;

  public static final int ic_avatar_women = 0x7f08022d;

  public static final int ic_back = 0x7f08022e;

  public static final int ic_back_button = 0x7f08022f;

  public static final int ic_back_close = 0x7f080230;

  public static final int ic_back_vplus = 0x7f080231;

  public static final int ic_backspace_click = 0x7f080232;

  public static final int ic_backspace_normal = 0x7f080233;

  public static final int ic_big_add = 0x7f080234;

  public static final int ic_bind_ok = 0x7f080235;

  public static final int ic_black_add = 0x7f080236;

  public static final int ic_blue_chat = 0x7f080237;

  public static final int ic_camera = 0x7f080238;

  /**
   * ic_cb_uncheck_new (0x7f080239) precedes ic_cb_unselect (0x7f08023a): the names match through
   * "ic_cb_un", and 'c' sorts below 's'.
   */
  public static final int ic_cb_uncheck_new = 0x7f080239;

  public static final int ic_cb_unselect = 0x7f08023a;

  public static final int ic_charge_red = 0x7f08023b;

  public static final int ic_chat = 0x7f08023c;

  public static final int ic_clock_black_24dp = 0x7f08023d;

  public static final int ic_close_bg = 0x7f08023e;

  public static final int ic_close_percent = 0x7f08023f;

  public static final int ic_close_percent_small = 0x7f080240;

  public static final int ic_close_white = 0x7f080241;

  public static final int ic_coin = 0x7f080242;

  public static final int ic_coin_new = 0x7f080243;

  public static final int ic_comment = 0x7f080244;

  public static final int ic_common_selected = 0x7f080245;

  public static final int ic_damond_new = 0x7f080246;

  public static final int ic_discount_bg = 0x7f080247;

  public static final int ic_dynamic_edit = 0x7f080248;

  public static final int ic_dynamic_gray = 0x7f080249;

  public static final int ic_first_charge_discount = 0x7f08024a;

  public static final int ic_frame_select = 0x7f08024b;

  public static final int ic_gold_card = 0x7f08024c;

  public static final int ic_idcard_auth = 0x7f08024d;

  public static final int ic_keyboard_black_24dp = 0x7f08024e;

  public static final int ic_launcher_background = 0x7f08024f;

  public static final int ic_launcher_foreground = 0x7f080250;

  /**
   * ic_like, ic_like_check and ic_like_uncheck take 0x7f080251 to 0x7f080253. The bare name is
   * first, and "check" precedes "uncheck" because 'c' is lower than 'u'.
   */
  public static final int ic_like = 0x7f080251;

  public static final int ic_like_check = 0x7f080252;

  public static final int ic_like_uncheck = 0x7f080253;

  public static final int ic_miclound = 0x7f080254;

  public static final int ic_moment_add = 0x7f080255;

  public static final int ic_more = 0x7f080256;

  public static final int ic_mtrl_checked_circle = 0x7f080257;

  public static final int ic_mtrl_chip_checked_black = 0x7f080258;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080259;

  public static final int ic_mtrl_chip_close_circle = 0x7f08025a;

  public static final int ic_palyer_brightness = 0x7f08025b;

  public static final int ic_palyer_share = 0x7f08025c;

  public static final int ic_palyer_volume = 0x7f08025d;

  public static final int ic_pay_select = 0x7f08025e;

  public static final int ic_phone_auth_new = 0x7f08025f;

  public static final int ic_phone_login = 0x7f080260;

  public static final int ic_pink_gift = 0x7f080261;

  public static final int ic_player_audio = 0x7f080262;

  public static final int ic_player_back = 0x7f080263;

  public static final int ic_player_center_start = 0x7f080264;

  public static final int ic_player_close = 0x7f080265;

  public static final int ic_player_dl = 0x7f080266;

  public static final int ic_player_fast_forward = 0x7f080267;

  public static final int ic_player_fast_rewind = 0x7f080268;

  public static final int ic_player_lock_close = 0x7f080269;

  public static final int ic_player_lock_open = 0x7f08026a;

  public static final int ic_player_menu = 0x7f08026b;

  public static final int ic_player_open = 0x7f08026c;

  public static final int ic_player_pause = 0x7f08026d;

  public static final int ic_player_replay = 0x7f08026e;

  public static final int ic_player_share = 0x7f08026f;

  public static final int ic_player_start = 0x7f080270;

  public static final int ic_player_tv = 0x7f080271;

  public static final int ic_player_volume_off = 0x7f080272;

  public static final int ic_player_volume_up = 0x7f080273;

  public static final int ic_profit = 0x7f080274;

  public static final int ic_random = 0x7f080275;

  public static final int ic_real_man = 0x7f080276;

  public static final int ic_real_man_new = 0x7f080277;

  public static final int ic_real_name = 0x7f080278;

  public static final int ic_real_name_new = 0x7f080279;

  public static final int ic_realman_auth = 0x7f08027a;

  public static final int ic_record_voice = 0x7f08027b;

  public static final int ic_record_voice_blue = 0x7f08027c;

  public static final int ic_red_heart = 0x7f08027d;

  public static final int ic_red_indicator = 0x7f08027e;

  public static final int ic_red_pkg = 0x7f08027f;

  public static final int ic_retry_record = 0x7f080280;

  public static final int ic_say_hi = 0x7f080281;

  public static final int ic_search = 0x7f080282;

  public static final int ic_settings = 0x7f080283;

  public static final int ic_sex_women = 0x7f080284;

  public static final int ic_short_video = 0x7f080285;

  public static final int ic_stone = 0x7f080286;

  public static final int ic_task_list = 0x7f080287;

  public static final int ic_un_selected = 0x7f080288;

  public static final int ic_video = 0x7f080289;

  public static final int ic_video_play_new = 0x7f08028a;

  public static final int ic_video_start = 0x7f08028b;

  public static final int ic_video_white = 0x7f08028c;

  public static final int ic_voice_line = 0x7f08028d;

  public static final int ic_voice_line_blue = 0x7f08028e;

  public static final int ic_voice_stop = 0x7f08028f;

  public static final int ic_voice_stop_blue = 0x7f080290;

  public static final int ic_wechat_pay = 0x7f080291;

  public static final int ic_weixin_gray = 0x7f080292;

  /**
   * ic_zang (0x7f080293) comes before ic_zang_sel (0x7f080294) and ic_zang_white (0x7f080295),
   * closing the ic_ run.
   */
  public static final int ic_zang = 0x7f080293;

  public static final int ic_zang_sel = 0x7f080294;

  public static final int ic_zang_white = 0x7f080295;

  /**
   * Start of the icon_ names, directly after ic_zang_white (0x7f080295), so icon_action_refresh is
   * 0x7f080296.
   */
  public static final int icon_action_refresh = 0x7f080296;

  /**
   * The icon_beauty shape and skin names come in close/open pairs. In each pair, close sorts first
   * because 'c' is lower than 'o', so its value is one below its open partner: angle close is
   * 0x7f080297, angle open is 0x7f080298. The paired run covers 64 fields, 32 pairs, ending at
   * 0x7f0802d6.
   */
  public static final int icon_beauty_shape_angle_close_selector = 0x7f080297;

  public static final int icon_beauty_shape_angle_open_selector = 0x7f080298;

  public static final int icon_beauty_shape_cheek_bones_close_selector = 0x7f080299;

  public static final int icon_beauty_shape_cheek_bones_open_selector = 0x7f08029a;

  public static final int icon_beauty_shape_chin_close_selector = 0x7f08029b;

  public static final int icon_beauty_shape_chin_open_selector = 0x7f08029c;

  public static final int icon_beauty_shape_distance_close_selector = 0x7f08029d;

  public static final int icon_beauty_shape_distance_open_selector = 0x7f08029e;

  public static final int icon_beauty_shape_enlarge_eye_close_selector = 0x7f08029f;

  public static final int icon_beauty_shape_enlarge_eye_open_selector = 0x7f0802a0;

  public static final int icon_beauty_shape_face_cheekthin_close_selector = 0x7f0802a1;

  public static final int icon_beauty_shape_face_cheekthin_open_selector = 0x7f0802a2;

  public static final int icon_beauty_shape_face_goddess_close_selector = 0x7f0802a3;

  public static final int icon_beauty_shape_face_goddess_open_selector = 0x7f0802a4;

  public static final int icon_beauty_shape_face_little_close_selector = 0x7f0802a5;

  public static final int icon_beauty_shape_face_little_open_selector = 0x7f0802a6;

  public static final int icon_beauty_shape_face_long_close_selector = 0x7f0802a7;

  public static final int icon_beauty_shape_face_long_open_selector = 0x7f0802a8;

  public static final int icon_beauty_shape_face_narrow_close_selector = 0x7f0802a9;

  public static final int icon_beauty_shape_face_narrow_open_selector = 0x7f0802aa;

  public static final int icon_beauty_shape_face_natural_close_selector = 0x7f0802ab;

  public static final int icon_beauty_shape_face_natural_open_selector = 0x7f0802ac;

  public static final int icon_beauty_shape_face_round_close_selector = 0x7f0802ad;

  public static final int icon_beauty_shape_face_round_open_selector = 0x7f0802ae;

  public static final int icon_beauty_shape_face_shape_close_selector = 0x7f0802af;

  public static final int icon_beauty_shape_face_shape_open_selector = 0x7f0802b0;

  public static final int icon_beauty_shape_face_short_close_selector = 0x7f0802b1;

  public static final int icon_beauty_shape_face_short_open_selector = 0x7f0802b2;

  public static final int icon_beauty_shape_face_v_close_selector = 0x7f0802b3;

  public static final int icon_beauty_shape_face_v_open_selector = 0x7f0802b4;

  public static final int icon_beauty_shape_forehead_close_selector = 0x7f0802b5;

  public static final int icon_beauty_shape_forehead_open_selector = 0x7f0802b6;

  public static final int icon_beauty_shape_lower_jaw_close_selector = 0x7f0802b7;

  public static final int icon_beauty_shape_lower_jaw_open_selector = 0x7f0802b8;

  public static final int icon_beauty_shape_mouth_close_selector = 0x7f0802b9;

  public static final int icon_beauty_shape_mouth_open_selector = 0x7f0802ba;

  public static final int icon_beauty_shape_open_eyes_close_selector = 0x7f0802bb;

  public static final int icon_beauty_shape_open_eyes_open_selector = 0x7f0802bc;

  public static final int icon_beauty_shape_proboscis_close_selector = 0x7f0802bd;

  public static final int icon_beauty_shape_proboscis_open_selector = 0x7f0802be;

  public static final int icon_beauty_shape_round_eye_close_selector = 0x7f0802bf;

  public static final int icon_beauty_shape_round_eye_open_selector = 0x7f0802c0;

  public static final int icon_beauty_shape_shrinking_close_selector = 0x7f0802c1;

  public static final int icon_beauty_shape_shrinking_open_selector = 0x7f0802c2;

  public static final int icon_beauty_shape_smile_close_selector = 0x7f0802c3;

  public static final int icon_beauty_shape_smile_open_selector = 0x7f0802c4;

  public static final int icon_beauty_shape_thin_nose_close_selector = 0x7f0802c5;

  public static final int icon_beauty_shape_thin_nose_open_selector = 0x7f0802c6;

  public static final int icon_beauty_skin_buffing_close_selector = 0x7f0802c7;

  public static final int icon_beauty_skin_buffing_open_selector = 0x7f0802c8;

  public static final int icon_beauty_skin_color_close_selector = 0x7f0802c9;

  public static final int icon_beauty_skin_color_open_selector = 0x7f0802ca;

  public static final int icon_beauty_skin_dark_circles_close_selector = 0x7f0802cb;

  public static final int icon_beauty_skin_dark_circles_open_selector = 0x7f0802cc;

  public static final int icon_beauty_skin_eyes_bright_close_selector = 0x7f0802cd;

  public static final int icon_beauty_skin_eyes_bright_open_selector = 0x7f0802ce;

  public static final int icon_beauty_skin_red_close_selector = 0x7f0802cf;

  public static final int icon_beauty_skin_red_open_selector = 0x7f0802d0;

  public static final int icon_beauty_skin_sharpen_close_selector = 0x7f0802d1;

  public static final int icon_beauty_skin_sharpen_open_selector = 0x7f0802d2;

  public static final int icon_beauty_skin_teeth_close_selector = 0x7f0802d3;

  public static final int icon_beauty_skin_teeth_open_selector = 0x7f0802d4;

  public static final int icon_beauty_skin_wrinkle_close_selector = 0x7f0802d5;

  public static final int icon_beauty_skin_wrinkle_open_selector = 0x7f0802d6;

  /**
   * Style names 1 to 7 take 0x7f0802d7 to 0x7f0802dd, and _none_ follows at 0x7f0802de because
   * digits sort below letters. So style n holds 0x7f0802d6 + n for n from 1 to 7.
   */
  public static final int icon_beauty_style_1_selector = 0x7f0802d7;

  public static final int icon_beauty_style_2_selector = 0x7f0802d8;

  public static final int icon_beauty_style_3_selector = 0x7f0802d9;

  public static final int icon_beauty_style_4_selector = 0x7f0802da;

  public static final int icon_beauty_style_5_selector = 0x7f0802db;

  public static final int icon_beauty_style_6_selector = 0x7f0802dc;

  public static final int icon_beauty_style_7_selector = 0x7f0802dd;

  public static final int icon_beauty_style_none_selector = 0x7f0802de;

  public static final int icon_blue_dot = 0x7f0802df;

  /**
   * The icon_body close/open pairs run 14 fields, 7 pairs, from 0x7f0802e0 to 0x7f0802ed. Again
   * each close is one below its open.
   */
  public static final int icon_body_hip_close_selector = 0x7f0802e0;

  public static final int icon_body_hip_open_selector = 0x7f0802e1;

  public static final int icon_body_little_head_close_selector = 0x7f0802e2;

  public static final int icon_body_little_head_open_selector = 0x7f0802e3;

  public static final int icon_body_shoulder_close_selector = 0x7f0802e4;

  public static final int icon_body_shoulder_open_selector = 0x7f0802e5;

  public static final int icon_body_slimming_close_selector = 0x7f0802e6;

  public static final int icon_body_slimming_open_selector = 0x7f0802e7;

  public static final int icon_body_stovepipe_close_selector = 0x7f0802e8;

  public static final int icon_body_stovepipe_open_selector = 0x7f0802e9;

  public static final int icon_body_thin_leg_close_selector = 0x7f0802ea;

  public static final int icon_body_thin_leg_open_selector = 0x7f0802eb;

  public static final int icon_body_waist_close_selector = 0x7f0802ec;

  public static final int icon_body_waist_open_selector = 0x7f0802ed;

  public static final int icon_bsg_anchor = 0x7f0802ee;

  public static final int icon_bsg_pick_color = 0x7f0802ef;

  public static final int icon_bsg_pick_color_transparent = 0x7f0802f0;

  public static final int icon_cb_greeting_p = 0x7f0802f1;

  public static final int icon_cb_greeting_u = 0x7f0802f2;

  public static final int icon_cb_xieyi_s = 0x7f0802f3;

  public static final int icon_cb_xieyi_u = 0x7f0802f4;

  public static final int icon_certify = 0x7f0802f5;

  public static final int icon_charge = 0x7f0802f6;

  public static final int icon_charge_2 = 0x7f0802f7;

  public static final int icon_chat = 0x7f0802f8;

  public static final int icon_chat_icbg2 = 0x7f0802f9;

  public static final int icon_close = 0x7f0802fa;

  public static final int icon_code = 0x7f0802fb;

  public static final int icon_confirm = 0x7f0802fc;

  public static final int icon_contact = 0x7f0802fd;

  public static final int icon_delete = 0x7f0802fe;

  public static final int icon_edit = 0x7f0802ff;

  public static final int icon_gift = 0x7f080300;

  public static final int icon_green_color_selector = 0x7f080301;

  /**
   * The icon_green close/open pairs keep the same one-apart pattern, for example 0x7f080302 and
   * 0x7f080303, after a single icon_green_color_selector at 0x7f080301.
   */
  public static final int icon_green_safe_area_close_selector = 0x7f080302;

  public static final int icon_green_safe_area_open_selector = 0x7f080303;

  public static final int icon_green_similarityr_close_selector = 0x7f080304;

  public static final int icon_green_similarityr_open_selector = 0x7f080305;

  public static final int icon_green_smooth_close_selector = 0x7f080306;

  public static final int icon_green_smooth_open_selector = 0x7f080307;

  public static final int icon_green_transparency_close_selector = 0x7f080308;

  public static final int icon_green_transparency_open_selector = 0x7f080309;

  public static final int icon_hart = 0x7f08030a;

  public static final int icon_invite = 0x7f08030b;

  public static final int icon_man = 0x7f08030c;

  public static final int icon_mfljb = 0x7f08030d;

  public static final int icon_mission = 0x7f08030e;

  public static final int icon_mission_2 = 0x7f08030f;

  public static final int icon_moment = 0x7f080310;

  public static final int icon_pause_center = 0x7f080311;

  public static final int icon_phone_1 = 0x7f080312;

  public static final int icon_play_center = 0x7f080313;

  public static final int icon_plus = 0x7f080314;

  public static final int icon_rc_gift = 0x7f080315;

  public static final int icon_record = 0x7f080316;

  public static final int icon_reward = 0x7f080317;

  public static final int icon_reward_2 = 0x7f080318;

  public static final int icon_save_list = 0x7f080319;

  public static final int icon_setting = 0x7f08031a;

  public static final int icon_show_save_selector = 0x7f08031b;

  public static final int icon_sms_contact = 0x7f08031c;

  public static final int icon_tdgs = 0x7f08031d;

  public static final int icon_upgrade = 0x7f08031e;

  public static final int icon_video_contact = 0x7f08031f;

  public static final int icon_voice_contact = 0x7f080320;

  public static final int icon_wx = 0x7f080321;

  public static final int icon_yfpp = 0x7f080322;

  public static final int icon_zh = 0x7f080323;

  public static final int icon_zjbl = 0x7f080324;

  /**
   * Start of the img_ names at 0x7f080325. img_gold_bg (0x7f08032a) precedes img_gold_bg_girl
   * (0x7f08032b) because it is a prefix of it.
   */
  public static final int img_charge_bg = 0x7f080325;

  public static final int img_checking = 0x7f080326;

  public static final int img_dash_line = 0x7f080327;

  public static final int img_exit_bg = 0x7f080328;

  public static final int img_gift_bg = 0x7f080329;

  public static final int img_gold_bg = 0x7f08032a;

  public static final int img_gold_bg_girl = 0x7f08032b;

  public static final int img_header_mask = 0x7f08032c;

  public static final int img_home_welcome = 0x7f08032d;

  public static final int img_hurt = 0x7f08032e;

  public static final int img_location_bg = 0x7f08032f;

  public static final int img_my_stone = 0x7f080330;

  public static final int img_random_match_bg = 0x7f080331;

  public static final int img_sweat_heart = 0x7f080332;

  public static final int img_verticle_line = 0x7f080333;

  public static final int immortal_shape = 0x7f080334;

  /**
   * indicator_selected (0x7f080335) precedes indicator_selector (0x7f080336) because the two names
   * first differ at 'e' against 'o'. indicator_unselected follows at 0x7f080337.
   */
  public static final int indicator_selected = 0x7f080335;

  public static final int indicator_selector = 0x7f080336;

  public static final int indicator_unselected = 0x7f080337;

  public static final int interact_adater = 0x7f080338;

  public static final int is_evaluate_no_bg = 0x7f080339;

  public static final int is_evaluate_yes_bg = 0x7f08033a;

  public static final int item_ask_shape = 0x7f08033b;

  public static final int ksw_md_thumb = 0x7f08033c;

  public static final int login_delete = 0x7f08033d;

  public static final int login_pwd = 0x7f08033e;

  public static final int login_user = 0x7f08033f;

  public static final int main_pb_bg = 0x7f080340;

  /**
   * Each main_tab pair orders _nor before _sel because 'n' is lower than 's'. That gives four
   * pairs at 0x7f080341/342, 343/344, 345/346 and 347/348.
   */
  public static final int main_tab_contact_nor = 0x7f080341;

  public static final int main_tab_contact_sel = 0x7f080342;

  public static final int main_tab_home_page_nor = 0x7f080343;

  public static final int main_tab_home_page_sel = 0x7f080344;

  public static final int main_tab_message_nor = 0x7f080345;

  public static final int main_tab_message_sel = 0x7f080346;

  public static final int main_tab_my_nor = 0x7f080347;

  public static final int main_tab_my_sel = 0x7f080348;

  /**
   * The material_ names run 0x7f080349 to 0x7f080352. They come before message_ and mtrl_ because
   * the names match through "m" and then 'a' is lower than 'e' and 't'.
   */
  public static final int material_cursor_drawable = 0x7f080349;

  public static final int material_ic_calendar_black_24dp = 0x7f08034a;

  public static final int material_ic_clear_black_24dp = 0x7f08034b;

  public static final int material_ic_edit_black_24dp = 0x7f08034c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08034d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08034e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08034f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080350;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080351;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080352;

  public static final int message_notice_ban = 0x7f080353;

  public static final int mine_new_jinbi_shape14 = 0x7f080354;

  public static final int mine_order_bluehape8 = 0x7f080355;

  public static final int msg_nor_shape21 = 0x7f080356;

  public static final int msg_open_shape6 = 0x7f080357;

  public static final int mtrl_dialog_background = 0x7f080358;

  public static final int mtrl_dropdown_arrow = 0x7f080359;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08035a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08035b;

  public static final int mtrl_ic_cancel = 0x7f08035c;

  public static final int mtrl_ic_error = 0x7f08035d;

  public static final int mtrl_popupmenu_background = 0x7f08035e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08035f;

  public static final int mtrl_tabs_default_indicator = 0x7f080360;

  public static final int navigation_empty_icon = 0x7f080361;

  public static final int nic_cb_uncheck = 0x7f080362;

  public static final int notification_action_background = 0x7f080363;

  /**
   * notification_bg (0x7f080364) heads a family of six. The _low forms (0x7f080365 to 0x7f080367)
   * sort before the _normal forms (0x7f080368 and 0x7f080369) because 'l' is lower than 'n'.
   */
  public static final int notification_bg = 0x7f080364;

  public static final int notification_bg_low = 0x7f080365;

  public static final int notification_bg_low_normal = 0x7f080366;

  public static final int notification_bg_low_pressed = 0x7f080367;

  public static final int notification_bg_normal = 0x7f080368;

  public static final int notification_bg_normal_pressed = 0x7f080369;

  public static final int notification_icon_background = 0x7f08036a;

  public static final int notification_template_icon_bg = 0x7f08036b;

  public static final int notification_template_icon_low_bg = 0x7f08036c;

  public static final int notification_tile_bg = 0x7f08036d;

  public static final int notify_panel_notification_icon_bg = 0x7f08036e;

  public static final int num_oval_blue = 0x7f08036f;

  public static final int pb_change = 0x7f080370;

  public static final int pb_loading_bg = 0x7f080371;

  public static final int pb_loading_ring = 0x7f080372;

  public static final int pic_real_human = 0x7f080373;

  /**
   * Start of the picture_ run, 81 fields from 0x7f080374 to 0x7f0803c4. Many of these names
   * reappear with an rc_ prefix further down with different values, so the two sets cannot be
   * swapped for each other.
   */
  public static final int picture_album_bg = 0x7f080374;

  public static final int picture_anim_progress = 0x7f080375;

  public static final int picture_audio_placeholder = 0x7f080376;

  public static final int picture_btn_bottom_selector = 0x7f080377;

  public static final int picture_btn_left_bottom_selector = 0x7f080378;

  public static final int picture_btn_left_false = 0x7f080379;

  public static final int picture_btn_left_true = 0x7f08037a;

  public static final int picture_btn_music_shape = 0x7f08037b;

  public static final int picture_btn_right_bottom_selector = 0x7f08037c;

  public static final int picture_btn_right_false = 0x7f08037d;

  public static final int picture_btn_right_true = 0x7f08037e;

  public static final int picture_check_green = 0x7f08037f;

  public static final int picture_checkbox_num_selector = 0x7f080380;

  public static final int picture_checkbox_selector = 0x7f080381;

  public static final int picture_dialog_custom_bg = 0x7f080382;

  public static final int picture_dialog_shadow = 0x7f080383;

  public static final int picture_gif_tag = 0x7f080384;

  public static final int picture_ic_camera = 0x7f080385;

  public static final int picture_ic_flash_auto = 0x7f080386;

  public static final int picture_ic_flash_off = 0x7f080387;

  public static final int picture_ic_flash_on = 0x7f080388;

  public static final int picture_icon_arrow_down = 0x7f080389;

  public static final int picture_icon_arrow_up = 0x7f08038a;

  public static final int picture_icon_audio = 0x7f08038b;

  public static final int picture_icon_audio_bg = 0x7f08038c;

  public static final int picture_icon_back = 0x7f08038d;

  public static final int picture_icon_back_arrow = 0x7f08038e;

  public static final int picture_icon_black_delete = 0x7f08038f;

  public static final int picture_icon_blue_org_normal = 0x7f080390;

  public static final int picture_icon_camera = 0x7f080391;

  public static final int picture_icon_check = 0x7f080392;

  public static final int picture_icon_checked = 0x7f080393;

  public static final int picture_icon_close = 0x7f080394;

  public static final int picture_icon_data_error = 0x7f080395;

  public static final int picture_icon_def = 0x7f080396;

  public static final int picture_icon_def_qq = 0x7f080397;

  public static final int picture_icon_delete = 0x7f080398;

  public static final int picture_icon_delete_photo = 0x7f080399;

  public static final int picture_icon_editor = 0x7f08039a;

  public static final int picture_icon_grey_org_normal = 0x7f08039b;

  public static final int picture_icon_more = 0x7f08039c;

  public static final int picture_icon_no_data = 0x7f08039d;

  public static final int picture_icon_orange_arrow_down = 0x7f08039e;

  public static final int picture_icon_orange_arrow_up = 0x7f08039f;

  public static final int picture_icon_org_normal = 0x7f0803a0;

  public static final int picture_icon_org_selected = 0x7f0803a1;

  public static final int picture_icon_placeholder = 0x7f0803a2;

  public static final int picture_icon_progress = 0x7f0803a3;

  public static final int picture_icon_sel = 0x7f0803a4;

  public static final int picture_icon_sel_qq = 0x7f0803a5;

  public static final int picture_icon_shadow_bg = 0x7f0803a6;

  public static final int picture_icon_video = 0x7f0803a7;

  public static final int picture_icon_video_play = 0x7f0803a8;

  public static final int picture_icon_warning = 0x7f0803a9;

  public static final int picture_icon_wechat_check = 0x7f0803aa;

  public static final int picture_icon_wechat_down = 0x7f0803ab;

  public static final int picture_icon_wechat_up = 0x7f0803ac;

  public static final int picture_image_placeholder = 0x7f0803ad;

  public static final int picture_item_select_bg = 0x7f0803ae;

  public static final int picture_layer_progress = 0x7f0803af;

  /**
   * picture_num_oval (0x7f0803b0), picture_num_oval_blue (0x7f0803b1) and
   * picture_num_oval_blue_def (0x7f0803b2) chain by prefix, each one longer and one higher.
   */
  public static final int picture_num_oval = 0x7f0803b0;

  public static final int picture_num_oval_blue = 0x7f0803b1;

  public static final int picture_num_oval_blue_def = 0x7f0803b2;

  public static final int picture_orange_oval = 0x7f0803b3;

  public static final int picture_original_blue_checkbox = 0x7f0803b4;

  public static final int picture_original_checkbox = 0x7f0803b5;

  public static final int picture_original_wechat_checkbox = 0x7f0803b6;

  public static final int picture_original_wechat_normal = 0x7f0803b7;

  public static final int picture_original_wechat_selected = 0x7f0803b8;

  public static final int picture_preview_gallery_border_bg = 0x7f0803b9;

  public static final int picture_sb_thumb = 0x7f0803ba;

  public static final int picture_seek_bar_thumb_normal = 0x7f0803bb;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0803bc;

  public static final int picture_send_button_bg = 0x7f0803bd;

  public static final int picture_send_button_default_bg = 0x7f0803be;

  public static final int picture_view_normal = 0x7f0803bf;

  public static final int picture_view_press = 0x7f0803c0;

  public static final int picture_wechat_num_oval_normal = 0x7f0803c1;

  public static final int picture_wechat_num_oval_selected = 0x7f0803c2;

  public static final int picture_wechat_num_selector = 0x7f0803c3;

  public static final int picture_wechat_select_cb = 0x7f0803c4;

  public static final int player_mask_bottom = 0x7f0803c5;

  public static final int player_mask_top = 0x7f0803c6;

  public static final int plaza_age_nan_shape = 0x7f0803c7;

  public static final int plaza_age_shape = 0x7f0803c8;

  public static final int plaza_age_shape2 = 0x7f0803c9;

  public static final int point_online = 0x7f0803ca;

  public static final int popwnd_bg = 0x7f0803cb;

  /**
   * The contact button names take four consecutive values, 0x7f0803cc to 0x7f0803cf. Each base
   * name is one below its _hover form, and blue sorts before white.
   */
  public static final int profile_btn_contact_blue = 0x7f0803cc;

  public static final int profile_btn_contact_blue_hover = 0x7f0803cd;

  public static final int profile_btn_contact_white = 0x7f0803ce;

  public static final int profile_btn_contact_white_hover = 0x7f0803cf;

  public static final int progress_bar_style = 0x7f0803d0;

  public static final int progress_greeting = 0x7f0803d1;

  public static final int progress_small = 0x7f0803d2;

  public static final int progressbar_bg = 0x7f0803d3;

  public static final int public_add = 0x7f0803d4;

  /**
   * Start of the rc_ run, the second largest block: 393 fields from 0x7f0803d5 to 0x7f08055d,
   * since 0x55d - 0x3d5 = 392, plus one.
   */
  public static final int rc_ac_btn_file_download_open_button = 0x7f0803d5;

  public static final int rc_ac_btn_file_download_open_uncheck = 0x7f0803d6;

  public static final int rc_action_bar_back_icon = 0x7f0803d7;

  public static final int rc_action_bar_back_press = 0x7f0803d8;

  public static final int rc_action_bar_back_selector = 0x7f0803d9;

  public static final int rc_action_bar_search_icon = 0x7f0803da;

  public static final int rc_add_friend = 0x7f0803db;

  public static final int rc_add_member = 0x7f0803dc;

  public static final int rc_an_voice_receive = 0x7f0803dd;

  public static final int rc_an_voice_send = 0x7f0803de;

  public static final int rc_apply_accept_bg = 0x7f0803df;

  public static final int rc_apply_reject_bg = 0x7f0803e0;

  public static final int rc_bg_black_cover = 0x7f0803e1;

  public static final int rc_bg_file_message_receive = 0x7f0803e2;

  public static final int rc_bg_file_message_send = 0x7f0803e3;

  public static final int rc_bg_item = 0x7f0803e4;

  public static final int rc_bg_sidebar = 0x7f0803e5;

  public static final int rc_bg_sight_message = 0x7f0803e6;

  public static final int rc_bg_toast = 0x7f0803e7;

  public static final int rc_bottom_dialog_bg = 0x7f0803e8;

  public static final int rc_bottom_menu_dialog_style = 0x7f0803e9;

  public static final int rc_broken = 0x7f0803ea;

  public static final int rc_btn_pub_service_enter_hover = 0x7f0803eb;

  public static final int rc_btn_pub_service_enter_normal = 0x7f0803ec;

  public static final int rc_btn_pub_service_follow_hover = 0x7f0803ed;

  public static final int rc_btn_pub_service_follow_normal = 0x7f0803ee;

  public static final int rc_btn_public_service_enter_selector = 0x7f0803ef;

  public static final int rc_btn_public_service_unfollow_selector = 0x7f0803f0;

  public static final int rc_cb_select_friend_pic_btn_selected = 0x7f0803f1;

  public static final int rc_checkbox_disable = 0x7f0803f2;

  public static final int rc_checkbox_none = 0x7f0803f3;

  public static final int rc_checkbox_select = 0x7f0803f4;

  public static final int rc_close = 0x7f0803f5;

  public static final int rc_conner_gray_shape = 0x7f0803f6;

  public static final int rc_conversation_list_empty = 0x7f0803f7;

  public static final int rc_conversation_list_msg_send_failure = 0x7f0803f8;

  public static final int rc_conversation_list_msg_sending = 0x7f0803f9;

  public static final int rc_conversation_newmsg = 0x7f0803fa;

  public static final int rc_conversationlist_notice_connecting_animated = 0x7f0803fb;

  public static final int rc_corner_location_style = 0x7f0803fc;

  public static final int rc_corner_style = 0x7f0803fd;

  /**
   * The rc_cs_ sub-block holds 47 fields, 0x7f0803fe to 0x7f08042c. Most entries come in a base /
   * _hover / _selector trio, such as the star trio at 0x7f080424 to 0x7f080426.
   */
  public static final int rc_cs_admin = 0x7f0803fe;

  public static final int rc_cs_admin_hover = 0x7f0803ff;

  public static final int rc_cs_admin_selector = 0x7f080400;

  public static final int rc_cs_back_icon = 0x7f080401;

  public static final int rc_cs_back_press = 0x7f080402;

  public static final int rc_cs_back_selector = 0x7f080403;

  public static final int rc_cs_button_bg = 0x7f080404;

  public static final int rc_cs_button_bg_hover = 0x7f080405;

  public static final int rc_cs_close = 0x7f080406;

  public static final int rc_cs_comment_bg = 0x7f080407;

  public static final int rc_cs_default_portrait = 0x7f080408;

  public static final int rc_cs_evaluate_plugin = 0x7f080409;

  public static final int rc_cs_evaluate_plugin_hover = 0x7f08040a;

  public static final int rc_cs_evaluate_selector = 0x7f08040b;

  public static final int rc_cs_follow = 0x7f08040c;

  public static final int rc_cs_follow_hover = 0x7f08040d;

  public static final int rc_cs_group_cancel_normal = 0x7f08040e;

  public static final int rc_cs_group_cancel_pressed = 0x7f08040f;

  public static final int rc_cs_group_check = 0x7f080410;

  public static final int rc_cs_group_checkbox_selector = 0x7f080411;

  public static final int rc_cs_group_dialog_cancel_selector = 0x7f080412;

  public static final int rc_cs_group_dialog_ok_selector = 0x7f080413;

  public static final int rc_cs_group_list_divide_line = 0x7f080414;

  public static final int rc_cs_group_ok_disabled = 0x7f080415;

  public static final int rc_cs_group_ok_normal = 0x7f080416;

  public static final int rc_cs_group_ok_pressed = 0x7f080417;

  public static final int rc_cs_group_ok_text_selector = 0x7f080418;

  public static final int rc_cs_group_uncheck = 0x7f080419;

  public static final int rc_cs_leave_message_bg = 0x7f08041a;

  public static final int rc_cs_leave_message_bg_hover = 0x7f08041b;

  public static final int rc_cs_leave_message_btn = 0x7f08041c;

  public static final int rc_cs_list_divider_style = 0x7f08041d;

  public static final int rc_cs_no_btn = 0x7f08041e;

  public static final int rc_cs_no_btn_hover = 0x7f08041f;

  public static final int rc_cs_no_selector = 0x7f080420;

  public static final int rc_cs_ratingbar = 0x7f080421;

  public static final int rc_cs_resolved = 0x7f080422;

  public static final int rc_cs_resolved_hover = 0x7f080423;

  public static final int rc_cs_star = 0x7f080424;

  public static final int rc_cs_star_hover = 0x7f080425;

  public static final int rc_cs_star_selector = 0x7f080426;

  public static final int rc_cs_submit_comment = 0x7f080427;

  public static final int rc_cs_unresolved = 0x7f080428;

  public static final int rc_cs_unresolved_hover = 0x7f080429;

  public static final int rc_cs_yes_btn = 0x7f08042a;

  public static final int rc_cs_yes_btn_hover = 0x7f08042b;

  public static final int rc_cs_yes_selector = 0x7f08042c;

  public static final int rc_default_chatroom_portrait = 0x7f08042d;

  public static final int rc_default_cs_portrait = 0x7f08042e;

  public static final int rc_default_group_portrait = 0x7f08042f;

  public static final int rc_default_portrait = 0x7f080430;

  public static final int rc_destruct_ext_panel_cancel_icon = 0x7f080431;

  public static final int rc_destruct_ext_panel_img_icon = 0x7f080432;

  public static final int rc_destruct_ext_panel_key_icon = 0x7f080433;

  public static final int rc_destruct_ext_panel_voice_icon = 0x7f080434;

  public static final int rc_destruct_ext_send_btn_shape = 0x7f080435;

  public static final int rc_destruct_ext_voice_btn_shape = 0x7f080436;

  public static final int rc_edit_text_background = 0x7f080437;

  public static final int rc_edit_text_background_hover = 0x7f080438;

  public static final int rc_emoji_grid_item_selector = 0x7f080439;

  public static final int rc_ext_bg_edit_text_white = 0x7f08043a;

  public static final int rc_ext_indicator = 0x7f08043b;

  public static final int rc_ext_indicator_hover = 0x7f08043c;

  public static final int rc_ext_input_panel_add = 0x7f08043d;

  public static final int rc_ext_input_panel_emoji = 0x7f08043e;

  public static final int rc_ext_menu_trangle = 0x7f08043f;

  public static final int rc_ext_panel_editbox_background = 0x7f080440;

  /**
   * The plugin names come in trios ordered bare, _pressed, _selector, because 'p' is lower than
   * 's'. fire is 0x7f080441 to 0x7f080443, gift is 0x7f080444 to 0x7f080446 and image is
   * 0x7f080447 to 0x7f080449.
   */
  public static final int rc_ext_plugin_fire = 0x7f080441;

  public static final int rc_ext_plugin_fire_pressed = 0x7f080442;

  public static final int rc_ext_plugin_fire_selector = 0x7f080443;

  public static final int rc_ext_plugin_gift = 0x7f080444;

  public static final int rc_ext_plugin_gift_pressed = 0x7f080445;

  public static final int rc_ext_plugin_gift_selector = 0x7f080446;

  public static final int rc_ext_plugin_image = 0x7f080447;

  public static final int rc_ext_plugin_image_pressed = 0x7f080448;

  public static final int rc_ext_plugin_image_selector = 0x7f080449;

  public static final int rc_ext_plugin_sight_hover = 0x7f08044a;

  public static final int rc_ext_public_service_input_mode = 0x7f08044b;

  public static final int rc_ext_public_service_menu_mode = 0x7f08044c;

  public static final int rc_ext_search_cancel = 0x7f08044d;

  public static final int rc_ext_search_loading = 0x7f08044e;

  public static final int rc_ext_tab_add = 0x7f08044f;

  public static final int rc_ext_tab_setting = 0x7f080450;

  public static final int rc_ext_toggle_keyboard = 0x7f080451;

  public static final int rc_ext_toggle_keyboard_btn = 0x7f080452;

  public static final int rc_ext_toggle_keyboard_hover = 0x7f080453;

  public static final int rc_ext_toggle_voice = 0x7f080454;

  public static final int rc_ext_toggle_voice_btn = 0x7f080455;

  public static final int rc_ext_toggle_voice_hover = 0x7f080456;

  public static final int rc_ext_voice_btn_hover = 0x7f080457;

  public static final int rc_ext_voice_btn_normal = 0x7f080458;

  public static final int rc_ext_voice_idle_button = 0x7f080459;

  public static final int rc_ext_voice_input_btn = 0x7f08045a;

  public static final int rc_ext_voice_touched_button = 0x7f08045b;

  /**
   * The file_icon names occupy 14 consecutive values, 0x7f08045c to 0x7f080469, sorted by their
   * suffix text.
   */
  public static final int rc_file_icon_apk = 0x7f08045c;

  public static final int rc_file_icon_audio = 0x7f08045d;

  public static final int rc_file_icon_cancel = 0x7f08045e;

  public static final int rc_file_icon_else = 0x7f08045f;

  public static final int rc_file_icon_excel = 0x7f080460;

  public static final int rc_file_icon_file = 0x7f080461;

  public static final int rc_file_icon_key = 0x7f080462;

  public static final int rc_file_icon_numbers = 0x7f080463;

  public static final int rc_file_icon_pages = 0x7f080464;

  public static final int rc_file_icon_pdf = 0x7f080465;

  public static final int rc_file_icon_picture = 0x7f080466;

  public static final int rc_file_icon_ppt = 0x7f080467;

  public static final int rc_file_icon_video = 0x7f080468;

  public static final int rc_file_icon_word = 0x7f080469;

  public static final int rc_fire = 0x7f08046a;

  public static final int rc_fire_bg = 0x7f08046b;

  public static final int rc_fire_receiver_album = 0x7f08046c;

  /**
   * rc_fire_sender_album is 0x7f08046d, followed by _n (0x7f08046e), _p (0x7f08046f) and _selector
   * (0x7f080470), the same bare-first ordering as the btn_record_play group.
   */
  public static final int rc_fire_sender_album = 0x7f08046d;

  public static final int rc_fire_sender_album_n = 0x7f08046e;

  public static final int rc_fire_sender_album_p = 0x7f08046f;

  public static final int rc_fire_sender_album_selector = 0x7f080470;

  public static final int rc_hq_voice_message_downloading_style = 0x7f080471;

  public static final int rc_ic_bubble_left = 0x7f080472;

  public static final int rc_ic_bubble_right = 0x7f080473;

  public static final int rc_ic_checkbox_full = 0x7f080474;

  public static final int rc_ic_checkbox_none = 0x7f080475;

  public static final int rc_ic_def_rich_content = 0x7f080476;

  public static final int rc_ic_destruct_video_play_n = 0x7f080477;

  public static final int rc_ic_destruct_video_play_p = 0x7f080478;

  public static final int rc_ic_destruct_video_play_selector = 0x7f080479;

  public static final int rc_ic_error_notice = 0x7f08047a;

  public static final int rc_ic_files_normal = 0x7f08047b;

  public static final int rc_ic_files_pressed = 0x7f08047c;

  public static final int rc_ic_files_selector = 0x7f08047d;

  public static final int rc_ic_gift_selector = 0x7f08047e;

  public static final int rc_ic_location_item_default = 0x7f08047f;

  public static final int rc_ic_multi_delete = 0x7f080480;

  public static final int rc_ic_multi_delete_enable = 0x7f080481;

  public static final int rc_ic_notice_process = 0x7f080482;

  public static final int rc_ic_phone_normal = 0x7f080483;

  public static final int rc_ic_phone_pressed = 0x7f080484;

  public static final int rc_ic_phone_selector = 0x7f080485;

  public static final int rc_ic_translation_bubble_left = 0x7f080486;

  public static final int rc_ic_translation_bubble_right = 0x7f080487;

  public static final int rc_ic_video_selector = 0x7f080488;

  public static final int rc_ic_warning = 0x7f080489;

  public static final int rc_icon_emoji_delete = 0x7f08048a;

  public static final int rc_icon_fire_video_play = 0x7f08048b;

  public static final int rc_icon_rt_message_left = 0x7f08048c;

  public static final int rc_icon_rt_message_right = 0x7f08048d;

  public static final int rc_icon_video_play = 0x7f08048e;

  public static final int rc_image_circle_default_bg = 0x7f08048f;

  public static final int rc_image_download = 0x7f080490;

  public static final int rc_image_download_failed = 0x7f080491;

  public static final int rc_image_msg_count_down = 0x7f080492;

  public static final int rc_input_sub_menu_bg = 0x7f080493;

  public static final int rc_item_fire_t = 0x7f080494;

  public static final int rc_loading = 0x7f080495;

  public static final int rc_location_white_bg = 0x7f080496;

  public static final int rc_mention_select_list_item = 0x7f080497;

  public static final int rc_more_action_multi_delete = 0x7f080498;

  public static final int rc_multi_forward = 0x7f080499;

  public static final int rc_multi_forward_enable = 0x7f08049a;

  public static final int rc_no_disturb = 0x7f08049b;

  public static final int rc_pb_file_download_progress = 0x7f08049c;

  public static final int rc_pb_file_download_progress_background = 0x7f08049d;

  public static final int rc_pb_file_download_progress_progress = 0x7f08049e;

  /**
   * rc_picture_album_bg is 0x7f08049f while picture_album_bg is 0x7f080374. That is 0x12b, or 299,
   * apart, so code must pick the prefix it means.
   */
  public static final int rc_picture_album_bg = 0x7f08049f;

  public static final int rc_picture_anim_progress = 0x7f0804a0;

  public static final int rc_picture_btn_left_bottom_selector = 0x7f0804a1;

  public static final int rc_picture_btn_left_false = 0x7f0804a2;

  public static final int rc_picture_btn_left_true = 0x7f0804a3;

  public static final int rc_picture_btn_music_shape = 0x7f0804a4;

  public static final int rc_picture_btn_right_bottom_selector = 0x7f0804a5;

  public static final int rc_picture_btn_right_false = 0x7f0804a6;

  public static final int rc_picture_btn_right_true = 0x7f0804a7;

  public static final int rc_picture_check_green = 0x7f0804a8;

  public static final int rc_picture_check_normal = 0x7f0804a9;

  public static final int rc_picture_check_selected = 0x7f0804aa;

  public static final int rc_picture_check_selector = 0x7f0804ab;

  public static final int rc_picture_checkbox_selector = 0x7f0804ac;

  public static final int rc_picture_dialog_custom_bg = 0x7f0804ad;

  public static final int rc_picture_dialog_shadow = 0x7f0804ae;

  public static final int rc_picture_gif_tag = 0x7f0804af;

  public static final int rc_picture_icon_back = 0x7f0804b0;

  public static final int rc_picture_icon_black_delete = 0x7f0804b1;

  public static final int rc_picture_icon_blue_org_normal = 0x7f0804b2;

  public static final int rc_picture_icon_camera = 0x7f0804b3;

  public static final int rc_picture_icon_checked = 0x7f0804b4;

  public static final int rc_picture_icon_close = 0x7f0804b5;

  public static final int rc_picture_icon_data_error = 0x7f0804b6;

  public static final int rc_picture_icon_def = 0x7f0804b7;

  public static final int rc_picture_icon_def_qq = 0x7f0804b8;

  public static final int rc_picture_icon_delete = 0x7f0804b9;

  public static final int rc_picture_icon_delete_photo = 0x7f0804ba;

  public static final int rc_picture_icon_grey_org_normal = 0x7f0804bb;

  public static final int rc_picture_icon_no_data = 0x7f0804bc;

  public static final int rc_picture_icon_placeholder = 0x7f0804bd;

  public static final int rc_picture_icon_progress = 0x7f0804be;

  public static final int rc_picture_icon_sel = 0x7f0804bf;

  public static final int rc_picture_icon_sel_qq = 0x7f0804c0;

  public static final int rc_picture_icon_shadow_bg = 0x7f0804c1;

  public static final int rc_picture_icon_video = 0x7f0804c2;

  public static final int rc_picture_icon_video_play = 0x7f0804c3;

  public static final int rc_picture_icon_wechat_check = 0x7f0804c4;

  public static final int rc_picture_icon_wechat_down = 0x7f0804c5;

  public static final int rc_picture_icon_wechat_up = 0x7f0804c6;

  public static final int rc_picture_image_placeholder = 0x7f0804c7;

  public static final int rc_picture_item_select_bg = 0x7f0804c8;

  public static final int rc_picture_layer_progress = 0x7f0804c9;

  public static final int rc_picture_num_oval = 0x7f0804ca;

  public static final int rc_picture_orange_oval = 0x7f0804cb;

  public static final int rc_picture_original_blue_checkbox = 0x7f0804cc;

  public static final int rc_picture_original_checkbox = 0x7f0804cd;

  public static final int rc_picture_original_normal = 0x7f0804ce;

  public static final int rc_picture_original_selected = 0x7f0804cf;

  public static final int rc_picture_original_wechat_checkbox = 0x7f0804d0;

  public static final int rc_picture_original_wechat_normal = 0x7f0804d1;

  public static final int rc_picture_original_wechat_selected = 0x7f0804d2;

  public static final int rc_picture_preview_gallery_border_bg = 0x7f0804d3;

  public static final int rc_picture_sb_thumb = 0x7f0804d4;

  public static final int rc_picture_seek_bar_thumb_normal = 0x7f0804d5;

  public static final int rc_picture_seek_bar_thumb_pressed = 0x7f0804d6;

  public static final int rc_picture_send_button_bg = 0x7f0804d7;

  public static final int rc_picture_send_button_default_bg = 0x7f0804d8;

  public static final int rc_picture_wechat_select_cb = 0x7f0804d9;

  public static final int rc_popup_dialog_corner_style = 0x7f0804da;

  public static final int rc_profile_btn_contact_blue_selector = 0x7f0804db;

  public static final int rc_profile_btn_contact_white_selector = 0x7f0804dc;

  public static final int rc_progress_sending_style = 0x7f0804dd;

  public static final int rc_read_receipt = 0x7f0804de;

  public static final int rc_read_receipt_empty = 0x7f0804df;

  public static final int rc_read_receipt_request = 0x7f0804e0;

  public static final int rc_read_receipt_request_button = 0x7f0804e1;

  public static final int rc_read_receipt_request_hover = 0x7f0804e2;

  public static final int rc_received_thumb_image_broken = 0x7f0804e3;

  public static final int rc_reference_cancel_btn = 0x7f0804e4;

  public static final int rc_refresh = 0x7f0804e5;

  public static final int rc_remove_member = 0x7f0804e6;

  public static final int rc_right_arrow = 0x7f0804e7;

  public static final int rc_round_corner_background = 0x7f0804e8;

  public static final int rc_search_bg = 0x7f0804e9;

  public static final int rc_search_gray = 0x7f0804ea;

  public static final int rc_search_icon = 0x7f0804eb;

  public static final int rc_select_conversation_checkbox = 0x7f0804ec;

  /**
   * rc_selected (0x7f0804ed) and the bare selected further down (0x7f080576) are separate
   * constants with different values despite the shared word. The same holds for rc_unselected
   * (0x7f080506) and unselected (0x7f08068b).
   */
  public static final int rc_selected = 0x7f0804ed;

  public static final int rc_selector_item_hover = 0x7f0804ee;

  public static final int rc_selector_item_hover_bottom = 0x7f0804ef;

  public static final int rc_selector_item_hover_top = 0x7f0804f0;

  public static final int rc_selector_item_radius = 0x7f0804f1;

  public static final int rc_selector_item_radius_blue = 0x7f0804f2;

  public static final int rc_selector_multi_forward = 0x7f0804f3;

  public static final int rc_selector_selected = 0x7f0804f4;

  public static final int rc_selector_title_back_press = 0x7f0804f5;

  public static final int rc_selector_title_pic_back_press = 0x7f0804f6;

  public static final int rc_send_background = 0x7f0804f7;

  public static final int rc_send_thumb_image_broken = 0x7f0804f8;

  public static final int rc_send_toggle = 0x7f0804f9;

  public static final int rc_send_toggle_hover = 0x7f0804fa;

  public static final int rc_setting_item_selector = 0x7f0804fb;

  public static final int rc_sidebar_letter_popup_bg = 0x7f0804fc;

  public static final int rc_switchbtn_check_selector = 0x7f0804fd;

  public static final int rc_switchbtn_thumb = 0x7f0804fe;

  public static final int rc_tab_emoji = 0x7f0804ff;

  public static final int rc_title_bar_back = 0x7f080500;

  public static final int rc_title_bar_more = 0x7f080501;

  public static final int rc_unread_count_bg_large = 0x7f080502;

  public static final int rc_unread_count_bg_normal = 0x7f080503;

  public static final int rc_unread_msg_arrow = 0x7f080504;

  public static final int rc_unread_msg_bg_style = 0x7f080505;

  public static final int rc_unselected = 0x7f080506;

  public static final int rc_voice_cancel_background = 0x7f080507;

  public static final int rc_voice_hq_loading = 0x7f080508;

  public static final int rc_voice_hq_message_download_error = 0x7f080509;

  /**
   * The receive play frames take 0x7f08050a to 0x7f08050c. rc_voice_record_popup_bg sits at
   * 0x7f08050d because "rece" sorts before "reco". The send play frames follow at 0x7f08050e to
   * 0x7f080510, so the two frame sets are not adjacent.
   */
  public static final int rc_voice_receive_play1 = 0x7f08050a;

  public static final int rc_voice_receive_play2 = 0x7f08050b;

  public static final int rc_voice_receive_play3 = 0x7f08050c;

  public static final int rc_voice_record_popup_bg = 0x7f08050d;

  public static final int rc_voice_send_play1 = 0x7f08050e;

  public static final int rc_voice_send_play2 = 0x7f08050f;

  public static final int rc_voice_send_play3 = 0x7f080510;

  public static final int rc_voice_unread = 0x7f080511;

  /**
   * rc_voice_volume_n holds 0x7f080512 + n for n from 0 to 6, so volume_0 is 0x7f080512 and
   * volume_6 is 0x7f080518. _cancel (0x7f080519) and _warning (0x7f08051a) follow because letters
   * sort above digits.
   */
  public static final int rc_voice_volume_0 = 0x7f080512;

  public static final int rc_voice_volume_1 = 0x7f080513;

  public static final int rc_voice_volume_2 = 0x7f080514;

  public static final int rc_voice_volume_3 = 0x7f080515;

  public static final int rc_voice_volume_4 = 0x7f080516;

  public static final int rc_voice_volume_5 = 0x7f080517;

  public static final int rc_voice_volume_6 = 0x7f080518;

  public static final int rc_voice_volume_cancel = 0x7f080519;

  public static final int rc_voice_volume_warning = 0x7f08051a;

  /**
   * Start of the rc_voip_ sub-block: 64 fields from 0x7f08051b to 0x7f08055a.
   */
  public static final int rc_voip_add = 0x7f08051b;

  public static final int rc_voip_audio_answer = 0x7f08051c;

  public static final int rc_voip_audio_answer_hover = 0x7f08051d;

  public static final int rc_voip_audio_answer_selector = 0x7f08051e;

  public static final int rc_voip_audio_answer_selector_new = 0x7f08051f;

  public static final int rc_voip_audio_left_cancel = 0x7f080520;

  public static final int rc_voip_audio_left_connected = 0x7f080521;

  public static final int rc_voip_audio_right_cancel = 0x7f080522;

  public static final int rc_voip_audio_right_connected = 0x7f080523;

  public static final int rc_voip_camera = 0x7f080524;

  public static final int rc_voip_camera_hover = 0x7f080525;

  public static final int rc_voip_camera_selector = 0x7f080526;

  public static final int rc_voip_checkbox = 0x7f080527;

  public static final int rc_voip_dialog_bg = 0x7f080528;

  public static final int rc_voip_disable_camera = 0x7f080529;

  public static final int rc_voip_disable_camera_hover = 0x7f08052a;

  public static final int rc_voip_disable_camera_selector = 0x7f08052b;

  public static final int rc_voip_float_audio = 0x7f08052c;

  public static final int rc_voip_float_bg = 0x7f08052d;

  public static final int rc_voip_float_video = 0x7f08052e;

  /**
   * The hand names order as handfree, handfree_hover, handup, hang_up, hang_up_hover,
   * hangup_selector, at 0x7f08052f to 0x7f080534. 'd' sorts below 'g', and in "hang_up" against
   * "hangup" the underscore (0x5F) sorts below 'u' (0x75).
   */
  public static final int rc_voip_handfree = 0x7f08052f;

  public static final int rc_voip_handfree_hover = 0x7f080530;

  public static final int rc_voip_handup = 0x7f080531;

  public static final int rc_voip_hang_up = 0x7f080532;

  public static final int rc_voip_hang_up_hover = 0x7f080533;

  public static final int rc_voip_hangup_selector = 0x7f080534;

  public static final int rc_voip_icon_add = 0x7f080535;

  public static final int rc_voip_icon_camera = 0x7f080536;

  public static final int rc_voip_icon_checkbox_checked = 0x7f080537;

  public static final int rc_voip_icon_checkbox_hover = 0x7f080538;

  public static final int rc_voip_icon_checkbox_normal = 0x7f080539;

  public static final int rc_voip_icon_input_video = 0x7f08053a;

  public static final int rc_voip_icon_input_video_pressed = 0x7f08053b;

  public static final int rc_voip_iphone = 0x7f08053c;

  public static final int rc_voip_iphone_hover = 0x7f08053d;

  public static final int rc_voip_item_selector = 0x7f08053e;

  public static final int rc_voip_menu_bg = 0x7f08053f;

  public static final int rc_voip_minimize = 0x7f080540;

  public static final int rc_voip_more = 0x7f080541;

  public static final int rc_voip_mute = 0x7f080542;

  public static final int rc_voip_mute_hover = 0x7f080543;

  public static final int rc_voip_mute_selector = 0x7f080544;

  public static final int rc_voip_notification_answer = 0x7f080545;

  public static final int rc_voip_notification_hangup = 0x7f080546;

  public static final int rc_voip_phone = 0x7f080547;

  /**
   * rc_voip_signal_n holds 0x7f080547 + n for n from 1 to 6, so signal_1 is 0x7f080548 and
   * signal_6 is 0x7f08054d.
   */
  public static final int rc_voip_signal_1 = 0x7f080548;

  public static final int rc_voip_signal_2 = 0x7f080549;

  public static final int rc_voip_signal_3 = 0x7f08054a;

  public static final int rc_voip_signal_4 = 0x7f08054b;

  public static final int rc_voip_signal_5 = 0x7f08054c;

  public static final int rc_voip_signal_6 = 0x7f08054d;

  public static final int rc_voip_single_audio_answer = 0x7f08054e;

  public static final int rc_voip_single_audio_answer_hover = 0x7f08054f;

  public static final int rc_voip_speaker_selector = 0x7f080550;

  public static final int rc_voip_switch_camera = 0x7f080551;

  /**
   * rc_voip_vedio_answer_selector (0x7f080552) precedes the rc_voip_video_answer names (from
   * 0x7f080554) because "ved" sorts below "vid". The two spellings therefore sit apart and are
   * distinct constants.
   */
  public static final int rc_voip_vedio_answer_selector = 0x7f080552;

  public static final int rc_voip_vedio_answer_selector_new = 0x7f080553;

  public static final int rc_voip_video_answer = 0x7f080554;

  public static final int rc_voip_video_answer_hover = 0x7f080555;

  public static final int rc_voip_video_answer_hover_new = 0x7f080556;

  public static final int rc_voip_video_answer_new = 0x7f080557;

  public static final int rc_voip_video_left = 0x7f080558;

  public static final int rc_voip_video_right = 0x7f080559;

  public static final int rc_voip_whiteboard = 0x7f08055a;

  public static final int rc_web_load_fail = 0x7f08055b;

  public static final int rc_web_loading = 0x7f08055c;

  public static final int rc_web_loading_style = 0x7f08055d;

  public static final int receive_gold_coins_shape = 0x7f08055e;

  public static final int recharge_balance_shape = 0x7f08055f;

  /**
   * The refresh frames sort as text: refresh1 is 0x7f080560, and refresh10, 11 and 12 follow at
   * 0x7f080561 to 0x7f080563. refresh2 through refresh9 come after, where refresh n is 0x7f080562
   * + n. A loop over frame numbers can't add n to refresh1; it has to list the fields in the order
   * it wants.
   */
  public static final int refresh1 = 0x7f080560;

  public static final int refresh10 = 0x7f080561;

  public static final int refresh11 = 0x7f080562;

  public static final int refresh12 = 0x7f080563;

  public static final int refresh2 = 0x7f080564;

  public static final int refresh3 = 0x7f080565;

  public static final int refresh4 = 0x7f080566;

  public static final int refresh5 = 0x7f080567;

  public static final int refresh6 = 0x7f080568;

  public static final int refresh7 = 0x7f080569;

  public static final int refresh8 = 0x7f08056a;

  public static final int refresh9 = 0x7f08056b;

  public static final int rg_selector = 0x7f08056c;

  public static final int search_clean_nor = 0x7f08056d;

  public static final int search_clean_sel = 0x7f08056e;

  /**
   * seek_progress and the seek_thumb trio (0x7f08056f to 0x7f080572) come before
   * seekbar_progress_drawable (0x7f080573) because "seek_" sorts below "seekb".
   */
  public static final int seek_progress = 0x7f08056f;

  public static final int seek_thumb = 0x7f080570;

  public static final int seek_thumb_normal = 0x7f080571;

  public static final int seek_thumb_pressed = 0x7f080572;

  public static final int seekbar_progress_drawable = 0x7f080573;

  public static final int seekbar_progress_drawable_two = 0x7f080574;

  /**
   * select_change_clarity (0x7f080575) precedes selected (0x7f080576), which precedes every
   * selector_ name (from 0x7f080577). '_' is lower than 'e', and "selecte" is lower than
   * "selecto".
   */
  public static final int select_change_clarity = 0x7f080575;

  public static final int selected = 0x7f080576;

  public static final int selector_auth_or_card = 0x7f080577;

  public static final int selector_bg_id_card = 0x7f080578;

  public static final int selector_bg_phone = 0x7f080579;

  public static final int selector_bg_real_man = 0x7f08057a;

  public static final int selector_bot_play_button = 0x7f08057b;

  public static final int selector_btn_enable_bg = 0x7f08057c;

  public static final int selector_btn_search_clean = 0x7f08057d;

  public static final int selector_chat_record_cancel_tip_background = 0x7f08057e;

  public static final int selector_chat_record_tip_background = 0x7f08057f;

  public static final int selector_dynamic_or_lookme = 0x7f080580;

  public static final int selector_follow = 0x7f080581;

  public static final int selector_follow2 = 0x7f080582;

  public static final int selector_follow2_bg = 0x7f080583;

  public static final int selector_full_screen_button = 0x7f080584;

  public static final int selector_id_card = 0x7f080585;

  public static final int selector_list_item = 0x7f080586;

  public static final int selector_list_my = 0x7f080587;

  public static final int selector_lock_button = 0x7f080588;

  public static final int selector_login_btn = 0x7f080589;

  public static final int selector_login_edit_clear_bg = 0x7f08058a;

  public static final int selector_man_text = 0x7f08058b;

  public static final int selector_mine_left = 0x7f08058c;

  public static final int selector_mine_right = 0x7f08058d;

  public static final int selector_personinfo_send_bg = 0x7f08058e;

  public static final int selector_phone = 0x7f08058f;

  public static final int selector_play_button = 0x7f080590;

  public static final int selector_real_man = 0x7f080591;

  public static final int selector_say_hello_or_dynamic = 0x7f080592;

  public static final int selector_say_hi_or_chat = 0x7f080593;

  public static final int selector_say_hi_or_chat_nice = 0x7f080594;

  public static final int selector_search_text = 0x7f080595;

  public static final int selector_selected_pay_type = 0x7f080596;

  public static final int selector_sex = 0x7f080597;

  public static final int selector_sex_header = 0x7f080598;

  public static final int selector_video_evaluate_dissatisfied = 0x7f080599;

  public static final int selector_video_evaluate_satisfy = 0x7f08059a;

  public static final int selector_video_or_audio = 0x7f08059b;

  public static final int selector_women_text = 0x7f08059c;

  /**
   * sex_female (0x7f08059d) and sex_male (0x7f08059e) are one apart because 'f' sorts below 'm'
   * and nothing falls between them.
   */
  public static final int sex_female = 0x7f08059d;

  public static final int sex_male = 0x7f08059e;

  /**
   * Start of the shape_ run: 55 fields from 0x7f08059f to 0x7f0805d5.
   */
  public static final int shape_auth_default_status = 0x7f08059f;

  public static final int shape_back_bg = 0x7f0805a0;

  public static final int shape_bg_loading = 0x7f0805a1;

  public static final int shape_bg_login_top = 0x7f0805a2;

  public static final int shape_bg_logout = 0x7f0805a3;

  public static final int shape_black_circle = 0x7f0805a4;

  public static final int shape_black_gradient_bottom_round14 = 0x7f0805a5;

  public static final int shape_black_gradient_round14 = 0x7f0805a6;

  public static final int shape_black_round360 = 0x7f0805a7;

  public static final int shape_blue_gradient = 0x7f0805a8;

  public static final int shape_blue_round20 = 0x7f0805a9;

  public static final int shape_blue_round6 = 0x7f0805aa;

  public static final int shape_common_btn = 0x7f0805ab;

  public static final int shape_dash_line = 0x7f0805ac;

  public static final int shape_edit_clear_focuse = 0x7f0805ad;

  public static final int shape_edit_clear_normal = 0x7f0805ae;

  public static final int shape_float_window_bg = 0x7f0805af;

  public static final int shape_free_message = 0x7f0805b0;

  public static final int shape_free_video = 0x7f0805b1;

  public static final int shape_gray_border_round12 = 0x7f0805b2;

  public static final int shape_gray_border_round20 = 0x7f0805b3;

  public static final int shape_gray_border_round360 = 0x7f0805b4;

  public static final int shape_gray_light_border_round12 = 0x7f0805b5;

  public static final int shape_gray_light_round12 = 0x7f0805b6;

  public static final int shape_gray_light_round6 = 0x7f0805b7;

  public static final int shape_gray_light_top_round16 = 0x7f0805b8;

  public static final int shape_gray_round18 = 0x7f0805b9;

  public static final int shape_gray_round360 = 0x7f0805ba;

  public static final int shape_gray_top_round16 = 0x7f0805bb;

  public static final int shape_gray_top_round360 = 0x7f0805bc;

  public static final int shape_green_circle = 0x7f0805bd;

  public static final int shape_green_round6 = 0x7f0805be;

  public static final int shape_light_blue_round10 = 0x7f0805bf;

  public static final int shape_light_gray_round100 = 0x7f0805c0;

  public static final int shape_light_pink_gradient_round14 = 0x7f0805c1;

  public static final int shape_light_pink_round100 = 0x7f0805c2;

  public static final int shape_light_pink_round20 = 0x7f0805c3;

  public static final int shape_lock_bg = 0x7f0805c4;

  public static final int shape_new_user = 0x7f0805c5;

  public static final int shape_new_user_round10 = 0x7f0805c6;

  public static final int shape_orange_round16 = 0x7f0805c7;

  public static final int shape_orange_round360 = 0x7f0805c8;

  public static final int shape_pink_gradient = 0x7f0805c9;

  public static final int shape_pink_gradient_round14 = 0x7f0805ca;

  public static final int shape_pink_gradient_round16 = 0x7f0805cb;

  public static final int shape_pink_round6 = 0x7f0805cc;

  public static final int shape_play_bg = 0x7f0805cd;

  public static final int shape_red_circle = 0x7f0805ce;

  public static final int shape_red_round20 = 0x7f0805cf;

  public static final int shape_search_coner_bg = 0x7f0805d0;

  public static final int shape_status_view_bg = 0x7f0805d1;

  public static final int shape_task_indicator = 0x7f0805d2;

  public static final int shape_theme_border_round360 = 0x7f0805d3;

  public static final int shape_translucent = 0x7f0805d4;

  public static final int shape_white_round360 = 0x7f0805d5;

  public static final int test_avatar = 0x7f0805d6;

  public static final int test_custom_background = 0x7f0805d7;

  public static final int title_indicator = 0x7f0805d8;

  public static final int tixing_red_shape8 = 0x7f0805d9;

  public static final int tooltip_frame_dark = 0x7f0805da;

  public static final int tooltip_frame_light = 0x7f0805db;

  public static final int transparent = 0x7f0805dc;

  /**
   * Start of the u-prefixed run: 133 fields from 0x7f0805dd to 0x7f080661. They compare character
   * by character regardless of length, so u1f12 (0x7f0805de) falls between u1f004 and u1f30f.
   * Names beginning u2 all follow those beginning u1f, starting at u23f0 (0x7f08064f).
   */
  public static final int u1f004 = 0x7f0805dd;

  public static final int u1f12 = 0x7f0805de;

  public static final int u1f30f = 0x7f0805df;

  public static final int u1f319 = 0x7f0805e0;

  public static final int u1f332 = 0x7f0805e1;

  public static final int u1f339 = 0x7f0805e2;

  public static final int u1f33b = 0x7f0805e3;

  public static final int u1f349 = 0x7f0805e4;

  public static final int u1f356 = 0x7f0805e5;

  public static final int u1f35a = 0x7f0805e6;

  public static final int u1f366 = 0x7f0805e7;

  public static final int u1f36b = 0x7f0805e8;

  public static final int u1f377 = 0x7f0805e9;

  public static final int u1f37b = 0x7f0805ea;

  public static final int u1f381 = 0x7f0805eb;

  public static final int u1f382 = 0x7f0805ec;

  public static final int u1f384 = 0x7f0805ed;

  public static final int u1f389 = 0x7f0805ee;

  public static final int u1f393 = 0x7f0805ef;

  public static final int u1f3a4 = 0x7f0805f0;

  public static final int u1f3b2 = 0x7f0805f1;

  public static final int u1f3b5 = 0x7f0805f2;

  public static final int u1f3c0 = 0x7f0805f3;

  public static final int u1f3c2 = 0x7f0805f4;

  public static final int u1f3e1 = 0x7f0805f5;

  public static final int u1f434 = 0x7f0805f6;

  public static final int u1f436 = 0x7f0805f7;

  public static final int u1f437 = 0x7f0805f8;

  public static final int u1f44a = 0x7f0805f9;

  public static final int u1f44c = 0x7f0805fa;

  public static final int u1f44d = 0x7f0805fb;

  public static final int u1f44e = 0x7f0805fc;

  public static final int u1f44f = 0x7f0805fd;

  public static final int u1f451 = 0x7f0805fe;

  public static final int u1f46a = 0x7f0805ff;

  public static final int u1f46b = 0x7f080600;

  public static final int u1f47b = 0x7f080601;

  public static final int u1f47c = 0x7f080602;

  public static final int u1f47d = 0x7f080603;

  public static final int u1f47f = 0x7f080604;

  public static final int u1f484 = 0x7f080605;

  public static final int u1f48a = 0x7f080606;

  public static final int u1f48b = 0x7f080607;

  public static final int u1f48d = 0x7f080608;

  public static final int u1f494 = 0x7f080609;

  public static final int u1f4a1 = 0x7f08060a;

  public static final int u1f4a2 = 0x7f08060b;

  public static final int u1f4a3 = 0x7f08060c;

  public static final int u1f4a4 = 0x7f08060d;

  public static final int u1f4a9 = 0x7f08060e;

  public static final int u1f4aa = 0x7f08060f;

  public static final int u1f4b0 = 0x7f080610;

  public static final int u1f4da = 0x7f080611;

  public static final int u1f4de = 0x7f080612;

  public static final int u1f4e2 = 0x7f080613;

  public static final int u1f525 = 0x7f080614;

  public static final int u1f52b = 0x7f080615;

  public static final int u1f556 = 0x7f080616;

  public static final int u1f600 = 0x7f080617;

  public static final int u1f601 = 0x7f080618;

  public static final int u1f602 = 0x7f080619;

  public static final int u1f603 = 0x7f08061a;

  public static final int u1f605 = 0x7f08061b;

  public static final int u1f606 = 0x7f08061c;

  public static final int u1f607 = 0x7f08061d;

  public static final int u1f608 = 0x7f08061e;

  public static final int u1f609 = 0x7f08061f;

  public static final int u1f60a = 0x7f080620;

  public static final int u1f60b = 0x7f080621;

  public static final int u1f60c = 0x7f080622;

  public static final int u1f60d = 0x7f080623;

  public static final int u1f60e = 0x7f080624;

  public static final int u1f60f = 0x7f080625;

  public static final int u1f611 = 0x7f080626;

  public static final int u1f612 = 0x7f080627;

  public static final int u1f613 = 0x7f080628;

  public static final int u1f614 = 0x7f080629;

  public static final int u1f615 = 0x7f08062a;

  public static final int u1f616 = 0x7f08062b;

  public static final int u1f618 = 0x7f08062c;

  public static final int u1f61a = 0x7f08062d;

  public static final int u1f61c = 0x7f08062e;

  public static final int u1f61d = 0x7f08062f;

  public static final int u1f61e = 0x7f080630;

  public static final int u1f61f = 0x7f080631;

  public static final int u1f621 = 0x7f080632;

  public static final int u1f622 = 0x7f080633;

  public static final int u1f623 = 0x7f080634;

  public static final int u1f624 = 0x7f080635;

  public static final int u1f628 = 0x7f080636;

  public static final int u1f629 = 0x7f080637;

  public static final int u1f62a = 0x7f080638;

  public static final int u1f62b = 0x7f080639;

  public static final int u1f62c = 0x7f08063a;

  public static final int u1f62d = 0x7f08063b;

  public static final int u1f62e = 0x7f08063c;

  public static final int u1f62f = 0x7f08063d;

  public static final int u1f630 = 0x7f08063e;

  public static final int u1f631 = 0x7f08063f;

  public static final int u1f632 = 0x7f080640;

  public static final int u1f633 = 0x7f080641;

  public static final int u1f634 = 0x7f080642;

  public static final int u1f635 = 0x7f080643;

  public static final int u1f636 = 0x7f080644;

  public static final int u1f637 = 0x7f080645;

  public static final int u1f648 = 0x7f080646;

  public static final int u1f649 = 0x7f080647;

  public static final int u1f64a = 0x7f080648;

  public static final int u1f64f = 0x7f080649;

  public static final int u1f680 = 0x7f08064a;

  public static final int u1f6ab = 0x7f08064b;

  public static final int u1f6b2 = 0x7f08064c;

  public static final int u1f6bf = 0x7f08064d;

  public static final int u1f91d = 0x7f08064e;

  public static final int u23f0 = 0x7f08064f;

  public static final int u23f3 = 0x7f080650;

  public static final int u2600 = 0x7f080651;

  public static final int u2601 = 0x7f080652;

  public static final int u2614 = 0x7f080653;

  public static final int u2615 = 0x7f080654;

  public static final int u261d = 0x7f080655;

  public static final int u263a = 0x7f080656;

  public static final int u26a1 = 0x7f080657;

  public static final int u26bd = 0x7f080658;

  public static final int u26c4 = 0x7f080659;

  public static final int u26c5 = 0x7f08065a;

  public static final int u270a = 0x7f08065b;

  public static final int u270b = 0x7f08065c;

  public static final int u270c = 0x7f08065d;

  public static final int u270f = 0x7f08065e;

  public static final int u2744 = 0x7f08065f;

  public static final int u2764 = 0x7f080660;

  public static final int u2b50 = 0x7f080661;

  /**
   * Start of the ucrop_ names at 0x7f080662. Each ucrop_ic_ action name sits one below its
   * _unselected form: crop is 0x7f080665 and 0x7f080666, rotate is 0x7f08066c and 0x7f08066d, and
   * scale is 0x7f08066e and 0x7f08066f.
   */
  public static final int ucrop_crop = 0x7f080662;

  public static final int ucrop_gif_bg = 0x7f080663;

  public static final int ucrop_ic_angle = 0x7f080664;

  public static final int ucrop_ic_crop = 0x7f080665;

  public static final int ucrop_ic_crop_unselected = 0x7f080666;

  public static final int ucrop_ic_cross = 0x7f080667;

  public static final int ucrop_ic_default_video = 0x7f080668;

  public static final int ucrop_ic_done = 0x7f080669;

  public static final int ucrop_ic_next = 0x7f08066a;

  public static final int ucrop_ic_reset = 0x7f08066b;

  public static final int ucrop_ic_rotate = 0x7f08066c;

  public static final int ucrop_ic_rotate_unselected = 0x7f08066d;

  public static final int ucrop_ic_scale = 0x7f08066e;

  public static final int ucrop_ic_scale_unselected = 0x7f08066f;

  public static final int ucrop_oval_true = 0x7f080670;

  public static final int ucrop_rotate = 0x7f080671;

  public static final int ucrop_scale = 0x7f080672;

  public static final int ucrop_shadow_upside = 0x7f080673;

  public static final int ucrop_vector_ic_crop = 0x7f080674;

  public static final int ucrop_vector_loader = 0x7f080675;

  public static final int ucrop_vector_loader_animated = 0x7f080676;

  public static final int ucrop_wrapper_controls_shape = 0x7f080677;

  /**
   * The umcsdk_ names run twelve fields, from 0x7f080678 to 0x7f080683, with check_image first and
   * uncheck_image last, because 'c' and 'u' bound the suffixes used.
   */
  public static final int umcsdk_check_image = 0x7f080678;

  public static final int umcsdk_load_dot_white = 0x7f080679;

  public static final int umcsdk_login_btn_bg = 0x7f08067a;

  public static final int umcsdk_mobile_logo = 0x7f08067b;

  public static final int umcsdk_return_bg = 0x7f08067c;

  public static final int umcsdk_shanyan_authbackground = 0x7f08067d;

  public static final int umcsdk_shanyan_btn_normal = 0x7f08067e;

  public static final int umcsdk_shanyan_btn_press = 0x7f08067f;

  public static final int umcsdk_shanyan_loading_bg = 0x7f080680;

  public static final int umcsdk_shanyan_progress_anim = 0x7f080681;

  public static final int umcsdk_shanyan_progress_bar_states = 0x7f080682;

  public static final int umcsdk_uncheck_image = 0x7f080683;

  public static final int umeng_union_close = 0x7f080684;

  public static final int umeng_union_close2 = 0x7f080685;

  public static final int umeng_union_floating_admark = 0x7f080686;

  public static final int umeng_union_floating_close = 0x7f080687;

  public static final int umeng_union_mark = 0x7f080688;

  public static final int umeng_union_mark2 = 0x7f080689;

  public static final int unionpay_plug_main_bg = 0x7f08068a;

  public static final int unselected = 0x7f08068b;

  public static final int upsdk_cancel_bg = 0x7f08068c;

  public static final int upsdk_cancel_normal = 0x7f08068d;

  public static final int upsdk_cancel_pressed_bg = 0x7f08068e;

  public static final int upsdk_third_download_bg = 0x7f08068f;

  public static final int utils_toast_bg = 0x7f080690;

  public static final int vciv_et_cursor = 0x7f080691;

  public static final int vciv_paste_bg = 0x7f080692;

  public static final int vector_heart_delisting_data = 0x7f080693;

  public static final int video_bgs_shape10 = 0x7f080694;

  /**
   * video_seek_progress (0x7f080695) precedes the video_seek_thumb trio (0x7f080696 to
   * 0x7f080698). This mirrors the seek_ group above with different values.
   */
  public static final int video_seek_progress = 0x7f080695;

  public static final int video_seek_thumb = 0x7f080696;

  public static final int video_seek_thumb_normal = 0x7f080697;

  public static final int video_seek_thumb_pressed = 0x7f080698;

  public static final int wechat_pay_charge = 0x7f080699;

  public static final int white_radius = 0x7f08069a;

  /**
   * The white_shape radii sort as text: 10, 12, 16 and 20 take 0x7f08069b to 0x7f08069e, then 6
   * (0x7f08069f), 8 (0x7f0806a0) and shapetop30 (0x7f0806a1). A smaller number in a name does not
   * mean a smaller constant.
   */
  public static final int white_shape10 = 0x7f08069b;

  public static final int white_shape12 = 0x7f08069c;

  public static final int white_shape16 = 0x7f08069d;

  public static final int white_shape20 = 0x7f08069e;

  public static final int white_shape6 = 0x7f08069f;

  public static final int white_shape8 = 0x7f0806a0;

  public static final int white_shapetop30 = 0x7f0806a1;

  public static final int yingzheng_shape30 = 0x7f0806a2;

  /**
   * Last and highest constant. 0x7f0806a3 = 2131230720 + 1699 = 2131232419 in decimal. Its low
   * half, 0x6a3 = 1699, equals 8 + 1691, so it sits at position 1691 and the class holds 1692
   * constants. All of them are distinct, so any of them can appear together as case labels in one
   * switch without a duplicate-label error.
   */
  public static final int zhenghun_shape20 = 0x7f0806a3;

  /**
   * The only constructor, private and empty, so javac adds no public default. Only code inside
   * this class could create an instance, and none does.
   */
  private R$drawable() {}
}
