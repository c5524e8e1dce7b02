/*
 * Holds 1582 named int constants that serve as drawable resource IDs, for any Android API that
 * takes one. The class is final with a private constructor, so it acts only as a namespace. Each
 * field is a static final int set from a literal, so it is a compile-time constant: javac copies
 * the number into every class that reads it, and a caller picks up a changed value only when that
 * caller is recompiled. Values rise strictly from top to bottom, in the same order as the names. A
 * few jumps leave numbers that no constant here holds.
 */
package com.pridedex.base;

/**
 * Reading one of these fields never loads or initializes this class, because the constant's value
 * is already copied into the reading class. The fields can also serve as case labels in a switch
 * over an int ID. Any code that only needs the number depends on this file at compile time, not at
 * run time.
 */
public final class R$drawable {
  /**
   * A leading underscore (code 95) sorts before any lowercase letter (97 and up), so this name
   * comes first and holds the lowest value in the class, 2131230728. Every later value is larger,
   * and that ordering is all a binary search over these numbers could rely on.
   */
  public static final int _xpopup_shadow = 2131230728;

  /**
   * The abc_ block runs without a break from here, at 2131230729, to abc_vector_test at
   * 2131230807. That is 79 values for 79 constants, so within this block each name holds its
   * neighbor's value plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

  public static final int abc_action_bar_item_background_material = 2131230730;

  public static final int abc_btn_borderless_material = 2131230731;

  public static final int abc_btn_check_material = 2131230732;

  public static final int abc_btn_check_material_anim = 2131230733;

  /**
   * The three-digit suffixes 000 and 015 are zero-padded, so string order and numeric order agree
   * here: the _000 entry (2131230734) is one below the _015 entry (2131230735).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

  public static final int abc_btn_colored_material = 2131230736;

  public static final int abc_btn_default_mtrl_shape = 2131230737;

  public static final int abc_btn_radio_material = 2131230738;

  public static final int abc_btn_radio_material_anim = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

  /**
   * The five-digit suffixes 00001 and 00012 keep their numeric order for the same reason:
   * 2131230742 for the first and 2131230743 for the second.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

  /**
   * Three abc_cab_ names that differ only at the end (internal_bg, top_material, top_mtrl_alpha)
   * take 2131230744 through 2131230746 in string order. Code that picks one of them must name it;
   * the values follow the name order, not any meaning.
   */
  public static final int abc_cab_background_internal_bg = 2131230744;

  public static final int abc_cab_background_top_material = 2131230745;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

  public static final int abc_control_background_material = 2131230747;

  public static final int abc_dialog_material_background = 2131230748;

  public static final int abc_edit_text_material = 2131230749;

  public static final int abc_ic_ab_back_material = 2131230750;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

  public static final int abc_ic_clear_material = 2131230752;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

  public static final int abc_ic_go_search_api_material = 2131230754;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

  public static final int abc_ic_menu_overflow_material = 2131230757;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

  public static final int abc_ic_search_api_material = 2131230761;

  public static final int abc_ic_voice_search_api_material = 2131230762;

  public static final int abc_item_background_holo_dark = 2131230763;

  public static final int abc_item_background_holo_light = 2131230764;

  public static final int abc_list_divider_material = 2131230765;

  public static final int abc_list_divider_mtrl_alpha = 2131230766;

  public static final int abc_list_focused_holo = 2131230767;

  public static final int abc_list_longpressed_holo = 2131230768;

  public static final int abc_list_pressed_holo_dark = 2131230769;

  public static final int abc_list_pressed_holo_light = 2131230770;

  /**
   * The holo_dark and holo_light pairs each place dark first, since 'd' sorts before 'l'. For
   * example, the transition pair holds 2131230771 and 2131230772, and the disabled pair 2131230773
   * and 2131230774.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

  public static final int abc_list_selector_background_transition_holo_light = 2131230772;

  public static final int abc_list_selector_disabled_holo_dark = 2131230773;

  public static final int abc_list_selector_disabled_holo_light = 2131230774;

  public static final int abc_list_selector_holo_dark = 2131230775;

  public static final int abc_list_selector_holo_light = 2131230776;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

  public static final int abc_popup_background_mtrl_mult = 2131230778;

  public static final int abc_ratingbar_indicator_material = 2131230779;

  public static final int abc_ratingbar_material = 2131230780;

  public static final int abc_ratingbar_small_material = 2131230781;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

  public static final int abc_seekbar_thumb_material = 2131230787;

  public static final int abc_seekbar_tick_mark_material = 2131230788;

  public static final int abc_seekbar_track_material = 2131230789;

  public static final int abc_spinner_mtrl_am_alpha = 2131230790;

  public static final int abc_spinner_textfield_background_material = 2131230791;

  public static final int abc_star_black_48dp = 2131230792;

  public static final int abc_star_half_black_48dp = 2131230793;

  public static final int abc_switch_thumb_material = 2131230794;

  public static final int abc_switch_track_mtrl_alpha = 2131230795;

  public static final int abc_tab_indicator_material = 2131230796;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

  public static final int abc_text_cursor_material = 2131230798;

  public static final int abc_text_select_handle_left_mtrl = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl = 2131230800;

  public static final int abc_text_select_handle_right_mtrl = 2131230801;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_material = 2131230806;

  public static final int abc_vector_test = 2131230807;

  /**
   * In this pair the name ending in false sorts before the one ending in true, so false holds
   * 2131230808 and true holds 2131230809. Code that maps a boolean to one of them has to choose
   * the field by name, not by adding 0 or 1 to a base.
   */
  public static final int adapter_shapefalse = 2131230808;

  public static final int adapter_shapetrue = 2131230809;

  /**
   * No constant in this class holds 2131230811, the number between this value (2131230810) and
   * avd_hide_password (2131230812). Deriving one ID by adding 1 to the one above it fails at this
   * point.
   */
  public static final int alipay_charge = 2131230810;

  public static final int avd_hide_password = 2131230812;

  public static final int avd_show_password = 2131230813;

  /**
   * The battery_ names sort as strings, so battery_100 (2131230815) falls between battery_10
   * (2131230814) and battery_20 (2131230816). A lookup keyed on charge percent has to map each
   * level to its field explicitly; using the field order as numeric order would put 100 second.
   */
  public static final int battery_10 = 2131230814;

  public static final int battery_100 = 2131230815;

  public static final int battery_20 = 2131230816;

  public static final int battery_50 = 2131230817;

  public static final int battery_80 = 2131230818;

  /**
   * Here battery_charging (2131230819) precedes battery_full (2131230820) because 'c' sorts before
   * 'f'. Both come after every numbered battery_ entry, since any digit (48 to 57) sorts before a
   * letter.
   */
  public static final int battery_charging = 2131230819;

  public static final int battery_full = 2131230820;

  public static final int best_information_shape8 = 2131230821;

  public static final int best_measure_shape40 = 2131230822;

  public static final int best_progress_bgs = 2131230823;

  public static final int bg_ash = 2131230824;

  public static final int bg_ash_colored_round = 2131230825;

  public static final int bg_ash_wechat = 2131230826;

  public static final int bg_background_short = 2131230827;

  /**
   * Two bg_black_ round_big variants hold 2131230828 and 2131230829, and the next entry jumps to
   * 2131230831. No constant here holds 2131230830.
   */
  public static final int bg_black_dark_round_big = 2131230828;

  public static final int bg_black_light_round_big = 2131230829;

  public static final int bg_black_top_round_bgs = 2131230831;

  public static final int bg_blue_dotted_line_round = 2131230832;

  public static final int bg_blue_light_round_big = 2131230833;

  /**
   * Names that extend a shorter name sort right after it, so bg_blue_round (2131230834) comes
   * before _round_big, _round_bigs, _round_line_big, _round_p and _round_un, which hold 2131230835
   * through 2131230839 in that order.
   */
  public static final int bg_blue_round = 2131230834;

  public static final int bg_blue_round_big = 2131230835;

  public static final int bg_blue_round_bigs = 2131230836;

  public static final int bg_blue_round_line_big = 2131230837;

  public static final int bg_blue_round_p = 2131230838;

  public static final int bg_blue_round_un = 2131230839;

  public static final int bg_blue_stroke_round = 2131230840;

  public static final int bg_breakthrough_progress = 2131230841;

  public static final int bg_breakthrough_progress_item = 2131230842;

  public static final int bg_breakthrough_progress_one = 2131230843;

  public static final int bg_breakthrough_progress_ranking = 2131230844;

  public static final int bg_breakthrough_progress_ranking_one = 2131230845;

  public static final int bg_breakthrough_progress_two = 2131230846;

  public static final int bg_btn_black_line = 2131230847;

  public static final int bg_btn_black_line_small = 2131230848;

  public static final int bg_btn_blue_hollow_large = 2131230849;

  /**
   * The plain _large name, then _large_p, then _large_u take three consecutive values, 2131230850
   * to 2131230852. The suffix letters only set the order here; nothing in this class ties the
   * three together beyond their names.
   */
  public static final int bg_btn_blue_large = 2131230850;

  public static final int bg_btn_blue_large_p = 2131230851;

  public static final int bg_btn_blue_large_u = 2131230852;

  public static final int bg_btn_gray_light_line = 2131230853;

  public static final int bg_btn_gray_line = 2131230854;

  public static final int bg_btn_green_line = 2131230855;

  public static final int bg_btn_haoqi = 2131230856;

  public static final int bg_btn_info_gray_line = 2131230857;

  public static final int bg_btn_left = 2131230858;

  public static final int bg_btn_meili = 2131230859;

  public static final int bg_btn_phone_login = 2131230860;

  public static final int bg_btn_pink_line = 2131230861;

  public static final int bg_btn_purple_line = 2131230862;

  /**
   * The same three-way split as the large blue button, with no suffix, then _p, then _u, holds
   * 2131230863 to 2131230865 for the pwd_login background.
   */
  public static final int bg_btn_pwd_login = 2131230863;

  public static final int bg_btn_pwd_login_p = 2131230864;

  public static final int bg_btn_pwd_login_u = 2131230865;

  public static final int bg_btn_red_line = 2131230866;

  public static final int bg_btn_red_line_u = 2131230867;

  public static final int bg_btn_red_round = 2131230868;

  public static final int bg_btn_right = 2131230869;

  public static final int bg_btn_white_line_big = 2131230870;

  public static final int bg_btn_wx_login = 2131230871;

  /**
   * The clarity pair puts checked (2131230872) before normal (2131230873), in alphabetical order
   * of the last word.
   */
  public static final int bg_change_clarity_checked = 2131230872;

  public static final int bg_change_clarity_normal = 2131230873;

  /**
   * Single-letter and word suffixes mix in string order: _d at 2131230874, _gift_bgs at
   * 2131230875, then _p, _u, _z at 2131230876 to 2131230878. The word suffix sits between d and p
   * because 'g' falls between them.
   */
  public static final int bg_charge_item_d = 2131230874;

  public static final int bg_charge_item_gift_bgs = 2131230875;

  public static final int bg_charge_item_p = 2131230876;

  public static final int bg_charge_item_u = 2131230877;

  public static final int bg_charge_item_z = 2131230878;

  public static final int bg_charge_shade = 2131230879;

  public static final int bg_chat_card = 2131230880;

  public static final int bg_chat_input = 2131230881;

  public static final int bg_chat_voice_input = 2131230882;

  public static final int bg_checkbox = 2131230883;

  public static final int bg_confirm_dialog = 2131230884;

  public static final int bg_confirm_dialog_option = 2131230885;

  public static final int bg_control_oval_selector = 2131230886;

  public static final int bg_control_square_selector = 2131230887;

  /**
   * The cream-colored round group runs from the bare name at 2131230888 through the _p, _r, _t and
   * _u suffixes at 2131230889 to 2131230892, one apart each.
   */
  public static final int bg_cream_colored_round = 2131230888;

  public static final int bg_cream_colored_round_p = 2131230889;

  public static final int bg_cream_colored_round_r = 2131230890;

  public static final int bg_cream_colored_round_t = 2131230891;

  public static final int bg_cream_colored_round_u = 2131230892;

  public static final int bg_disable_round_big = 2131230893;

  public static final int bg_exchange_crystal = 2131230894;

  public static final int bg_free_shape20 = 2131230895;

  public static final int bg_gift_btn_selector = 2131230896;

  public static final int bg_gift_item = 2131230897;

  public static final int bg_gift_notify = 2131230898;

  public static final int bg_golden_round_big = 2131230899;

  /**
   * A digit after an underscore sorts before letters, so bg_gray_6 (2131230900) precedes
   * bg_gray_avatar_corner_12 (2131230901) even though the second name reads as a longer form.
   */
  public static final int bg_gray_6 = 2131230900;

  public static final int bg_gray_avatar_corner_12 = 2131230901;

  public static final int bg_gray_block_corner_12 = 2131230902;

  public static final int bg_gray_border_round360 = 2131230903;

  public static final int bg_gray_dark_round_big = 2131230904;

  public static final int bg_gray_dark_round_small = 2131230905;

  public static final int bg_gray_dotted_line = 2131230906;

  public static final int bg_gray_dotted_line2 = 2131230907;

  public static final int bg_gray_light_line = 2131230908;

  public static final int bg_gray_light_line2 = 2131230909;

  public static final int bg_gray_light_round = 2131230910;

  public static final int bg_gray_light_round_big = 2131230911;

  public static final int bg_gray_round = 2131230912;

  /**
   * bg_gray_round14 (2131230913) sits before bg_gray_round_big (2131230914) because '1' (49) sorts
   * before '_' (95). Names that glue a number straight onto a word come before names that add an
   * underscore.
   */
  public static final int bg_gray_round14 = 2131230913;

  public static final int bg_gray_round_big = 2131230914;

  /**
   * After round_line_big at 2131230915 the next value is 2131230917, for bg_gray_round_top. No
   * constant in the class holds 2131230916.
   */
  public static final int bg_gray_round_line_big = 2131230915;

  public static final int bg_gray_round_top = 2131230917;

  public static final int bg_green = 2131230918;

  /**
   * bg_green_dot (2131230919) and bg_green_dot_white_border (2131230920) are separate resources
   * with separate IDs; the longer name is not a variant reached through the shorter one.
   */
  public static final int bg_green_dot = 2131230919;

  public static final int bg_green_dot_white_border = 2131230920;

  public static final int bg_green_right_round = 2131230921;

  public static final int bg_green_round = 2131230922;

  public static final int bg_green_round_big = 2131230923;

  public static final int bg_green_round_bigs = 2131230924;

  public static final int bg_grey_chat = 2131230925;

  public static final int bg_grey_chat_personal = 2131230926;

  public static final int bg_grey_chat_time = 2131230927;

  /**
   * Three bg_grey_info names, the bare one, _entry and _entry_border, hold 2131230928 to
   * 2131230930. The grey spelling is distinct from the gray names above, so each spelling has its
   * own place in the order.
   */
  public static final int bg_grey_info = 2131230928;

  public static final int bg_grey_info_entry = 2131230929;

  public static final int bg_grey_info_entry_border = 2131230930;

  public static final int bg_home_mfljb = 2131230931;

  public static final int bg_home_tdgs = 2131230932;

  public static final int bg_home_tj = 2131230933;

  public static final int bg_home_yfpp = 2131230934;

  public static final int bg_home_zh = 2131230935;

  public static final int bg_home_zjbl = 2131230936;

  public static final int bg_income_round_big = 2131230937;

  /**
   * The indicator pair puts _p (2131230938) before _un (2131230939); any code that flips between
   * them must reference both fields.
   */
  public static final int bg_indicator_round_p = 2131230938;

  public static final int bg_indicator_round_un = 2131230939;

  public static final int bg_invite_rules_round = 2131230940;

  public static final int bg_light_blue_6 = 2131230941;

  public static final int bg_light_gray_6 = 2131230942;

  public static final int bg_light_red_info_round_big = 2131230943;

  public static final int bg_light_yellow_round = 2131230944;

  public static final int bg_light_yellow_round_big = 2131230945;

  public static final int bg_live_debug_text = 2131230946;

  public static final int bg_loading_gif = 2131230947;

  public static final int bg_login_big = 2131230948;

  public static final int bg_login_code_phone_bg_f2 = 2131230949;

  public static final int bg_login_phone_code_12 = 2131230950;

  public static final int bg_login_phone_code_select_12 = 2131230951;

  public static final int bg_mg_set_corner_12 = 2131230952;

  public static final int bg_msg_blue_round = 2131230953;

  public static final int bg_msg_notify = 2131230954;

  public static final int bg_msg_notify2 = 2131230955;

  public static final int bg_msg_notify_round = 2131230956;

  public static final int bg_msg_red_round = 2131230957;

  /**
   * The message-title pair follows the same pattern, with _p at 2131230958 and _u at 2131230959.
   */
  public static final int bg_msg_title_p = 2131230958;

  public static final int bg_msg_title_u = 2131230959;

  public static final int bg_msg_top_bar_shade = 2131230960;

  public static final int bg_msg_unread = 2131230961;

  /**
   * bg_no_upgrade_btn (2131230962) and bg_no_upgrade_btn30 (2131230963) are two resources. The
   * trailing digits only extend the name and give it the next value.
   */
  public static final int bg_no_upgrade_btn = 2131230962;

  public static final int bg_no_upgrade_btn30 = 2131230963;

  public static final int bg_online_round = 2131230964;

  public static final int bg_orange_left_round = 2131230965;

  public static final int bg_orange_round = 2131230966;

  public static final int bg_personal_bg_phone = 2131230967;

  public static final int bg_personal_shade = 2131230968;

  public static final int bg_phone_gray_round = 2131230969;

  public static final int bg_phone_orange_round = 2131230970;

  public static final int bg_phone_red_round = 2131230971;

  public static final int bg_pink = 2131230972;

  public static final int bg_pink_round_big = 2131230973;

  public static final int bg_pink_task = 2131230974;

  public static final int bg_plaza_circles = 2131230975;

  public static final int bg_plaza_circles_siliao = 2131230976;

  public static final int bg_pop_msg_mask = 2131230977;

  public static final int bg_popup_resolution = 2131230978;

  public static final int bg_purple = 2131230979;

  public static final int bg_purple_round_big = 2131230980;

  /**
   * The radio group set occupies 2131230981 to 2131230988: group, left, left_check, left_selector,
   * middle, right, right_check, right_selector. Middle sits between the two sides only because 'm'
   * falls between 'l' and 'r'.
   */
  public static final int bg_radio_group = 2131230981;

  public static final int bg_radio_left = 2131230982;

  public static final int bg_radio_left_check = 2131230983;

  public static final int bg_radio_left_selector = 2131230984;

  public static final int bg_radio_middle = 2131230985;

  public static final int bg_radio_right = 2131230986;

  public static final int bg_radio_right_check = 2131230987;

  public static final int bg_radio_right_selector = 2131230988;

  public static final int bg_radius_4 = 2131230989;

  public static final int bg_recharge_gift_bgs = 2131230990;

  public static final int bg_red_btn = 2131230991;

  public static final int bg_red_dot = 2131230992;

  public static final int bg_red_gift = 2131230993;

  /**
   * Ten bg_red_info_round_big names run from the bare one at 2131230994 through _bind, _invite,
   * _light, _open, _recteng, _ss, _ss_new, _t and _u, ending at 2131231003 with no break.
   */
  public static final int bg_red_info_round_big = 2131230994;

  public static final int bg_red_info_round_big_bind = 2131230995;

  public static final int bg_red_info_round_big_invite = 2131230996;

  public static final int bg_red_info_round_big_light = 2131230997;

  public static final int bg_red_info_round_big_open = 2131230998;

  public static final int bg_red_info_round_big_recteng = 2131230999;

  public static final int bg_red_info_round_big_ss = 2131231000;

  public static final int bg_red_info_round_big_ss_new = 2131231001;

  public static final int bg_red_info_round_big_t = 2131231002;

  public static final int bg_red_info_round_big_u = 2131231003;

  public static final int bg_red_info_round_login = 2131231004;

  public static final int bg_red_info_round_login_phone = 2131231005;

  public static final int bg_red_left_round = 2131231006;

  public static final int bg_red_light_round_big = 2131231007;

  public static final int bg_red_light_round_big_2 = 2131231008;

  public static final int bg_red_right_round = 2131231009;

  /**
   * bg_red_round8 (2131231011) comes before bg_red_round_big (2131231012) because the digit '8'
   * (56) sorts before '_' (95). The same rule puts round_big before round_small and round_stroke.
   */
  public static final int bg_red_round = 2131231010;

  public static final int bg_red_round8 = 2131231011;

  public static final int bg_red_round_big = 2131231012;

  public static final int bg_red_round_small = 2131231013;

  public static final int bg_red_round_stroke = 2131231014;

  public static final int bg_red_withdrawal = 2131231015;

  public static final int bg_retry = 2131231016;

  /**
   * After this value (2131231017) the next constant is bg_seek_bar at 2131231019. No field here
   * holds 2131231018.
   */
  public static final int bg_rv_item_fine_sticker = 2131231017;

  public static final int bg_seek_bar = 2131231019;

  public static final int bg_selectable_action_button = 2131231020;

  /**
   * The radius40 and radius60 variants (2131231021, 2131231022) follow the plain action button at
   * 2131231020, in the same digit-by-digit string order as the rest.
   */
  public static final int bg_selectable_action_button_radius40 = 2131231021;

  public static final int bg_selectable_action_button_radius60 = 2131231022;

  public static final int bg_selectable_item = 2131231023;

  /**
   * The corner suffixes sort as strings: corner10, corner12, corner16, corner36, corner4, corner8
   * hold 2131231024 to 2131231029. So corner4 (2131231028) comes after corner36 (2131231027), not
   * first.
   */
  public static final int bg_selectable_item_corner10 = 2131231024;

  public static final int bg_selectable_item_corner12 = 2131231025;

  public static final int bg_selectable_item_corner16 = 2131231026;

  public static final int bg_selectable_item_corner36 = 2131231027;

  public static final int bg_selectable_item_corner4 = 2131231028;

  public static final int bg_selectable_item_corner8 = 2131231029;

  public static final int bg_set_intimacy_line = 2131231030;

  /**
   * bg_sex_round_p, bg_sex_round_u and bg_sex_tab_selector take 2131231031 to 2131231033. 'r'
   * before 't' puts both round entries ahead of the selector.
   */
  public static final int bg_sex_round_p = 2131231031;

  public static final int bg_sex_round_u = 2131231032;

  public static final int bg_sex_tab_selector = 2131231033;

  public static final int bg_shade_age = 2131231034;

  public static final int bg_shade_city = 2131231035;

  public static final int bg_shade_coupon_gift = 2131231036;

  public static final int bg_shade_coupon_msg = 2131231037;

  public static final int bg_shade_coupon_round_big = 2131231038;

  public static final int bg_shade_coupon_video = 2131231039;

  public static final int bg_shade_height = 2131231040;

  public static final int bg_shade_invite = 2131231041;

  public static final int bg_shade_invite_share = 2131231042;

  /**
   * The invite tab quartet sorts as rs, ru, s, u (2131231043 to 2131231046). The two-letter
   * suffixes come first because 'r' sorts before 's' and 'u'.
   */
  public static final int bg_shade_invite_tab_rs = 2131231043;

  public static final int bg_shade_invite_tab_ru = 2131231044;

  public static final int bg_shade_invite_tab_s = 2131231045;

  public static final int bg_shade_invite_tab_u = 2131231046;

  public static final int bg_shade_married = 2131231047;

  public static final int bg_shade_mine_balance = 2131231048;

  public static final int bg_shade_mine_profit = 2131231049;

  public static final int bg_shade_mine_share = 2131231050;

  /**
   * _round_1 and _round_2 (2131231051, 2131231052) sort before _round_big (2131231053) because
   * digits come before letters.
   */
  public static final int bg_shade_pink_round_1 = 2131231051;

  public static final int bg_shade_pink_round_2 = 2131231052;

  public static final int bg_shade_pink_round_big = 2131231053;

  public static final int bg_shade_random_match = 2131231054;

  public static final int bg_shade_random_match_card = 2131231055;

  public static final int bg_shade_salary = 2131231056;

  public static final int bg_shade_white = 2131231057;

  public static final int bg_shade_white_round = 2131231058;

  /**
   * bg_shade_yellow (2131231059) and bg_shade_yellow2 (2131231060) are adjacent. The _btn, _love
   * and _round_small forms follow at 2131231061 to 2131231063 because '2' sorts before '_'.
   */
  public static final int bg_shade_yellow = 2131231059;

  public static final int bg_shade_yellow2 = 2131231060;

  public static final int bg_shade_yellow_btn = 2131231061;

  public static final int bg_shade_yellow_love = 2131231062;

  public static final int bg_shade_yellow_round_small = 2131231063;

  public static final int bg_shape_blue_border = 2131231064;

  public static final int bg_shape_oval_theme = 2131231065;

  public static final int bg_shape_rect_theme = 2131231066;

  public static final int bg_simple_blue_round = 2131231067;

  public static final int bg_simple_gray_round = 2131231068;

  public static final int bg_simple_orange_round = 2131231069;

  public static final int bg_status_bt = 2131231070;

  public static final int bg_suggest_list_item = 2131231071;

  public static final int bg_suggest_yellow_border = 2131231072;

  public static final int bg_switch_button_white = 2131231073;

  public static final int bg_task_round = 2131231074;

  public static final int bg_toast_live_photo = 2131231075;

  public static final int bg_toast_more = 2131231076;

  public static final int bg_unread_circle = 2131231077;

  public static final int bg_update_white_round = 2131231078;

  /**
   * The bg_valentines_ colour set, blue, crimson, orange, powder, purple, red, yellow, takes seven
   * consecutive values, 2131231079 to 2131231085, in alphabetical colour order.
   */
  public static final int bg_valentines_blue_round = 2131231079;

  public static final int bg_valentines_crimson_round = 2131231080;

  public static final int bg_valentines_orange_round = 2131231081;

  public static final int bg_valentines_powder_round = 2131231082;

  public static final int bg_valentines_purple_round = 2131231083;

  public static final int bg_valentines_red_round = 2131231084;

  public static final int bg_valentines_yellow_round = 2131231085;

  public static final int bg_video_card_free = 2131231086;

  public static final int bg_voice_bt_light = 2131231087;

  /**
   * bg_white_block_corner2_12 (2131231088) precedes bg_white_block_corner_10 (2131231089) because
   * '2' (50) sorts before '_' (95). Size suffixes after the underscore (10, 12, 6, 8) then follow
   * in string order, putting 6 and 8 after 12.
   */
  public static final int bg_white_block_corner2_12 = 2131231088;

  public static final int bg_white_block_corner_10 = 2131231089;

  public static final int bg_white_block_corner_12 = 2131231090;

  public static final int bg_white_block_corner_6 = 2131231091;

  public static final int bg_white_block_corner_8 = 2131231092;

  public static final int bg_white_bottom_round = 2131231093;

  public static final int bg_white_circle = 2131231094;

  public static final int bg_white_greeting_select = 2131231095;

  public static final int bg_white_large = 2131231096;

  public static final int bg_white_large_top16 = 2131231097;

  public static final int bg_white_oval = 2131231098;

  public static final int bg_white_right_round = 2131231099;

  public static final int bg_white_right_round1 = 2131231100;

  public static final int bg_white_round = 2131231101;

  public static final int bg_white_round_big = 2131231102;

  public static final int bg_white_round_small = 2131231103;

  public static final int bg_white_round_transparent = 2131231104;

  public static final int bg_white_stroke_round = 2131231105;

  /**
   * The white top-round names sort as round, round16, round2, round3, round30, round_bgs, holding
   * 2131231106 to 2131231111. So round2 (2131231108) comes after round16 (2131231107).
   */
  public static final int bg_white_top_round = 2131231106;

  public static final int bg_white_top_round16 = 2131231107;

  public static final int bg_white_top_round2 = 2131231108;

  public static final int bg_white_top_round3 = 2131231109;

  public static final int bg_white_top_round30 = 2131231110;

  public static final int bg_white_top_round_bgs = 2131231111;

  public static final int bg_yellow_dark_round_big = 2131231112;

  public static final int bg_yellow_dark_voice = 2131231113;

  public static final int bg_yellow_dot = 2131231114;

  public static final int bg_yellow_dotted_line_round = 2131231115;

  public static final int bg_yellow_line = 2131231116;

  public static final int bg_yellow_radius = 2131231117;

  public static final int bg_yellow_right_round_big = 2131231118;

  public static final int bg_yellow_round = 2131231119;

  public static final int bg_yellow_round_big = 2131231120;

  public static final int bg_yellow_round_one = 2131231121;

  public static final int bg_yellow_round_small = 2131231122;

  public static final int bg_yellow_square_line = 2131231123;

  public static final int bg_yellow_square_round = 2131231124;

  public static final int bg_yellow_stroke_round = 2131231125;

  public static final int bg_yellow_wechat_round = 2131231126;

  /**
   * The seven bga_ entries occupy 2131231127 to 2131231133 without a gap. The two baseadapter
   * names come first, then the five pp names in alphabetical order.
   */
  public static final int bga_baseadapter_divider_shape = 2131231127;

  public static final int bga_baseadapter_white_gray = 2131231128;

  public static final int bga_pp_rotate_progress_bar = 2131231129;

  public static final int bga_pp_selector_btn_confirm = 2131231130;

  public static final int bga_pp_selector_item_folder = 2131231131;

  public static final int bga_pp_shape_dialog_bg = 2131231132;

  /**
   * This value, 2131231133, is followed by btn_back_space at 2131231138. The four numbers
   * 2131231134 to 2131231137 are held by no constant here.
   */
  public static final int bga_pp_shape_photo_folder_pw_bg = 2131231133;

  public static final int btn_back_space = 2131231138;

  public static final int btn_checkbox_checked_mtrl = 2131231139;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231140;

  public static final int btn_checkbox_unchecked_mtrl = 2131231141;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231142;

  /**
   * The radio button quartet sorts off, off_to_on, on, on_to_off (2131231143 to 2131231146). Each
   * static state is followed by the transition that starts from it, purely through alphabetical
   * order.
   */
  public static final int btn_radio_off_mtrl = 2131231143;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231144;

  public static final int btn_radio_on_mtrl = 2131231145;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231146;

  /**
   * btn_record_cancle is spelled as it stands. Any reference must use this exact spelling, or
   * compilation fails with an unknown symbol.
   */
  public static final int btn_record_cancle = 2131231147;

  public static final int btn_record_play = 2131231148;

  public static final int btn_record_play_n = 2131231149;

  public static final int btn_record_play_p = 2131231150;

  public static final int btn_record_sumbit = 2131231151;

  public static final int btn_video_record = 2131231152;

  public static final int btn_video_record_n = 2131231153;

  /**
   * After btn_video_record_p at 2131231154 the next constant, cb_greeting_selecter, holds
   * 2131231168, so 13 values (2131231155 to 2131231167) are absent from this class.
   */
  public static final int btn_video_record_p = 2131231154;

  public static final int cb_greeting_selecter = 2131231168;

  public static final int cb_xieyi_selecter = 2131231169;

  public static final int chat_message_remind = 2131231170;

  public static final int chat_message_remind_ban_notice = 2131231171;

  /**
   * chat_record1 to chat_record9 hold 2131231172 to 2131231180, one apart. For single digits,
   * string and numeric order match, so within this run chat_record1 plus (n minus 1) gives
   * chat_recordn; for n = 4 that is 2131231175.
   */
  public static final int chat_record1 = 2131231172;

  public static final int chat_record2 = 2131231173;

  public static final int chat_record3 = 2131231174;

  public static final int chat_record4 = 2131231175;

  public static final int chat_record5 = 2131231176;

  public static final int chat_record6 = 2131231177;

  public static final int chat_record7 = 2131231178;

  public static final int chat_record8 = 2131231179;

  public static final int chat_record9 = 2131231180;

  /**
   * chat_record_cancel (2131231181) sorts after chat_record9 because '_' (95) is greater than '9'
   * (57), so it directly follows the numbered run.
   */
  public static final int chat_record_cancel = 2131231181;

  /**
   * check_home_tab1 to check_home_tab5 hold 2131231182 to 2131231186. The single-digit suffixes
   * keep them consecutive and in numeric order.
   */
  public static final int check_home_tab1 = 2131231182;

  public static final int check_home_tab2 = 2131231183;

  public static final int check_home_tab3 = 2131231184;

  public static final int check_home_tab4 = 2131231185;

  public static final int check_home_tab5 = 2131231186;

  public static final int circle_haoqi = 2131231187;

  public static final int circle_meili = 2131231188;

  /**
   * The three common_dialog_ selectors use the spelling seletor as it stands. single_positive
   * (2131231192) follows positive (2131231191) because the word single sorts after positive.
   */
  public static final int common_dialog_bg = 2131231189;

  public static final int common_dialog_negative_seletor = 2131231190;

  public static final int common_dialog_positive_seletor = 2131231191;

  public static final int common_dialog_single_positive_seletor = 2131231192;

  public static final int common_edit_bg = 2131231193;

  public static final int contact_new_friend = 2131231194;

  public static final int contact_toast_bg = 2131231195;

  public static final int def_gif_bg = 2131231196;

  public static final int default_avatar = 2131231197;

  public static final int default_bg = 2131231198;

  public static final int delisting_bg_shape20 = 2131231199;

  public static final int demo_icon_bailiang1 = 2131231200;

  public static final int demo_icon_cancel = 2131231201;

  public static final int demo_icon_fennen1 = 2131231202;

  public static final int demo_icon_lengsediao1 = 2131231203;

  public static final int demo_icon_natural_1 = 2131231204;

  public static final int demo_icon_texture_gray1 = 2131231205;

  public static final int design_bottom_navigation_item_background = 2131231206;

  public static final int design_fab_background = 2131231207;

  public static final int design_ic_visibility = 2131231208;

  public static final int design_ic_visibility_off = 2131231209;

  public static final int design_password_eye = 2131231210;

  /**
   * design_snackbar_background at 2131231211 is followed by dot_bg at 2131231215. No constant in
   * the class holds 2131231212, 2131231213 or 2131231214.
   */
  public static final int design_snackbar_background = 2131231211;

  public static final int dot_bg = 2131231215;

  public static final int edit_code_bg = 2131231216;

  public static final int edit_cursor_style = 2131231217;

  /**
   * The fourteen exo_controls_ names run from 2131231218 to 2131231231 with no break. The repeat_
   * and shuffle_ variants sit together because they share those prefixes.
   */
  public static final int exo_controls_fastforward = 2131231218;

  public static final int exo_controls_fullscreen_enter = 2131231219;

  public static final int exo_controls_fullscreen_exit = 2131231220;

  public static final int exo_controls_next = 2131231221;

  public static final int exo_controls_pause = 2131231222;

  public static final int exo_controls_play = 2131231223;

  public static final int exo_controls_previous = 2131231224;

  public static final int exo_controls_repeat_all = 2131231225;

  public static final int exo_controls_repeat_off = 2131231226;

  public static final int exo_controls_repeat_one = 2131231227;

  public static final int exo_controls_rewind = 2131231228;

  public static final int exo_controls_shuffle_off = 2131231229;

  public static final int exo_controls_shuffle_on = 2131231230;

  public static final int exo_controls_vr = 2131231231;

  public static final int exo_edit_mode_logo = 2131231232;

  /**
   * Sixteen exo_icon_ names follow at 2131231233 to 2131231248. exo_icon_circular_play sorts first
   * because 'c' precedes 'f'.
   */
  public static final int exo_icon_circular_play = 2131231233;

  public static final int exo_icon_fastforward = 2131231234;

  public static final int exo_icon_fullscreen_enter = 2131231235;

  public static final int exo_icon_fullscreen_exit = 2131231236;

  public static final int exo_icon_next = 2131231237;

  public static final int exo_icon_pause = 2131231238;

  public static final int exo_icon_play = 2131231239;

  public static final int exo_icon_previous = 2131231240;

  public static final int exo_icon_repeat_all = 2131231241;

  public static final int exo_icon_repeat_off = 2131231242;

  public static final int exo_icon_repeat_one = 2131231243;

  public static final int exo_icon_rewind = 2131231244;

  public static final int exo_icon_shuffle_off = 2131231245;

  public static final int exo_icon_shuffle_on = 2131231246;

  public static final int exo_icon_stop = 2131231247;

  public static final int exo_icon_vr = 2131231248;

  /**
   * The eight exo_notification_ names complete the block at 2131231249 to 2131231256. small_icon
   * and stop sit last because 's' follows 'r'.
   */
  public static final int exo_notification_fastforward = 2131231249;

  public static final int exo_notification_next = 2131231250;

  public static final int exo_notification_pause = 2131231251;

  public static final int exo_notification_play = 2131231252;

  public static final int exo_notification_previous = 2131231253;

  public static final int exo_notification_rewind = 2131231254;

  public static final int exo_notification_small_icon = 2131231255;

  public static final int exo_notification_stop = 2131231256;

  public static final int fabu_hui_shape8 = 2131231257;

  public static final int fabu_red_shape8 = 2131231258;

  public static final int fabu_red_shape_big8 = 2131231259;

  public static final int fabu_shape_oval = 2131231260;

  public static final int fate_call_shape = 2131231261;

  public static final int fire = 2131231262;

  public static final int free_daily_check_in_bg = 2131231263;

  /**
   * free_day_top_left_bottom_right10 (2131231264) precedes free_days10 (2131231265) because '_'
   * (95) is less than 's' (115).
   */
  public static final int free_day_top_left_bottom_right10 = 2131231264;

  public static final int free_days10 = 2131231265;

  public static final int free_days_select_shape10 = 2131231266;

  public static final int free_zhe_gai_days10 = 2131231267;

  public static final int fuzhi_add_shape20 = 2131231268;

  public static final int gif_popup_scroll_shape = 2131231269;

  public static final int gift_zhezhao_shape = 2131231270;

  public static final int gray_round_line = 2131231271;

  public static final int ic_ali_pay = 2131231272;

  public static final int ic_arrow_right = 2131231273;

  public static final int ic_audio_play = 2131231274;

  public static final int ic_auth = 2131231275;

  public static final int ic_avatar_man = 2131231276;

  public static final int ic_avatar_women = 2131231277;

  public static final int ic_back = 2131231278;

  public static final int ic_back_button = 2131231279;

  public static final int ic_back_close = 2131231280;

  public static final int ic_back_vplus = 2131231281;

  public static final int ic_backspace_click = 2131231282;

  public static final int ic_backspace_normal = 2131231283;

  public static final int ic_big_add = 2131231284;

  public static final int ic_bind_ok = 2131231285;

  public static final int ic_black_add = 2131231286;

  public static final int ic_blue_chat = 2131231287;

  public static final int ic_camera = 2131231288;

  public static final int ic_cb_uncheck_new = 2131231289;

  public static final int ic_cb_unselect = 2131231290;

  public static final int ic_charge_red = 2131231291;

  public static final int ic_chat = 2131231292;

  public static final int ic_clock_black_24dp = 2131231293;

  public static final int ic_close_bg = 2131231294;

  public static final int ic_close_percent = 2131231295;

  /**
   * ic_close_percent (2131231295) and ic_close_percent_small (2131231296) are adjacent but
   * separate. The _small form gets the next value because it only extends the name.
   */
  public static final int ic_close_percent_small = 2131231296;

  public static final int ic_close_white = 2131231297;

  public static final int ic_coin = 2131231298;

  public static final int ic_coin_new = 2131231299;

  public static final int ic_comment = 2131231300;

  public static final int ic_common_selected = 2131231301;

  public static final int ic_damond_new = 2131231302;

  public static final int ic_discount_bg = 2131231303;

  public static final int ic_dynamic_edit = 2131231304;

  public static final int ic_dynamic_gray = 2131231305;

  public static final int ic_first_charge_discount = 2131231306;

  public static final int ic_frame_select = 2131231307;

  public static final int ic_gold_card = 2131231308;

  public static final int ic_idcard_auth = 2131231309;

  /**
   * ic_keyboard_black_24dp holds 2131231310 and ic_like holds 2131231313. Nothing in this class
   * holds 2131231311 or 2131231312.
   */
  public static final int ic_keyboard_black_24dp = 2131231310;

  public static final int ic_like = 2131231313;

  /**
   * ic_like_check (2131231314) comes before ic_like_uncheck (2131231315). Code that toggles a like
   * state must pick between these fields by name.
   */
  public static final int ic_like_check = 2131231314;

  public static final int ic_like_uncheck = 2131231315;

  public static final int ic_miclound = 2131231316;

  public static final int ic_moment_add = 2131231317;

  public static final int ic_more = 2131231318;

  public static final int ic_mtrl_checked_circle = 2131231319;

  public static final int ic_mtrl_chip_checked_black = 2131231320;

  public static final int ic_mtrl_chip_checked_circle = 2131231321;

  public static final int ic_mtrl_chip_close_circle = 2131231322;

  /**
   * Three ic_palyer_ names use that spelling as it stands. They sort before the ic_player_ run
   * because 'a' precedes 'l'.
   */
  public static final int ic_palyer_brightness = 2131231323;

  public static final int ic_palyer_share = 2131231324;

  public static final int ic_palyer_volume = 2131231325;

  public static final int ic_pay_select = 2131231326;

  public static final int ic_phone_auth_new = 2131231327;

  public static final int ic_phone_login = 2131231328;

  public static final int ic_pink_gift = 2131231329;

  public static final int ic_player_audio = 2131231330;

  /**
   * The ic_player_ run spans 2131231331 to 2131231347. lock_close precedes lock_open, and
   * volume_off precedes volume_up, both by alphabetical order of the last word.
   */
  public static final int ic_player_back = 2131231331;

  public static final int ic_player_center_start = 2131231332;

  public static final int ic_player_close = 2131231333;

  public static final int ic_player_dl = 2131231334;

  public static final int ic_player_fast_forward = 2131231335;

  public static final int ic_player_fast_rewind = 2131231336;

  public static final int ic_player_lock_close = 2131231337;

  public static final int ic_player_lock_open = 2131231338;

  public static final int ic_player_menu = 2131231339;

  public static final int ic_player_open = 2131231340;

  public static final int ic_player_pause = 2131231341;

  public static final int ic_player_replay = 2131231342;

  public static final int ic_player_share = 2131231343;

  public static final int ic_player_start = 2131231344;

  public static final int ic_player_tv = 2131231345;

  public static final int ic_player_volume_off = 2131231346;

  public static final int ic_player_volume_up = 2131231347;

  public static final int ic_profit = 2131231348;

  public static final int ic_random = 2131231349;

  /**
   * ic_real_man, ic_real_man_new, ic_real_name and ic_real_name_new hold 2131231350 to 2131231353.
   * The _new forms are separate resources with the next value.
   */
  public static final int ic_real_man = 2131231350;

  public static final int ic_real_man_new = 2131231351;

  public static final int ic_real_name = 2131231352;

  public static final int ic_real_name_new = 2131231353;

  public static final int ic_realman_auth = 2131231354;

  /**
   * The voice icons come as plain and _blue pairs: record_voice at 2131231355 and 2131231356,
   * voice_line at 2131231373 and 2131231374, voice_stop at 2131231375 and 2131231376.
   */
  public static final int ic_record_voice = 2131231355;

  public static final int ic_record_voice_blue = 2131231356;

  public static final int ic_red_heart = 2131231357;

  public static final int ic_red_indicator = 2131231358;

  public static final int ic_red_pkg = 2131231359;

  public static final int ic_retry_record = 2131231360;

  public static final int ic_say_hi = 2131231361;

  public static final int ic_search = 2131231362;

  public static final int ic_settings = 2131231363;

  public static final int ic_sex_women = 2131231364;

  public static final int ic_short_video = 2131231365;

  public static final int ic_stone = 2131231366;

  public static final int ic_task_list = 2131231367;

  public static final int ic_un_selected = 2131231368;

  public static final int ic_video = 2131231369;

  public static final int ic_video_play_new = 2131231370;

  public static final int ic_video_start = 2131231371;

  public static final int ic_video_white = 2131231372;

  public static final int ic_voice_line = 2131231373;

  public static final int ic_voice_line_blue = 2131231374;

  public static final int ic_voice_stop = 2131231375;

  public static final int ic_voice_stop_blue = 2131231376;

  public static final int ic_wechat_pay = 2131231377;

  public static final int ic_weixin_gray = 2131231378;

  public static final int ic_zang = 2131231379;

  public static final int ic_zang_sel = 2131231380;

  public static final int ic_zang_white = 2131231381;

  public static final int icon_action_refresh = 2131231382;

  /**
   * In each beauty shape pair the close name sorts before the open name, so open is always close
   * plus one. For the angle pair that is 2131231383 and 2131231384; the 64 entries from here to
   * skin_wrinkle_open run unbroken to 2131231446.
   */
  public static final int icon_beauty_shape_angle_close_selector = 2131231383;

  public static final int icon_beauty_shape_angle_open_selector = 2131231384;

  public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231385;

  public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231386;

  public static final int icon_beauty_shape_chin_close_selector = 2131231387;

  public static final int icon_beauty_shape_chin_open_selector = 2131231388;

  public static final int icon_beauty_shape_distance_close_selector = 2131231389;

  public static final int icon_beauty_shape_distance_open_selector = 2131231390;

  public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231391;

  public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231392;

  public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231393;

  public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231394;

  public static final int icon_beauty_shape_face_goddess_close_selector = 2131231395;

  public static final int icon_beauty_shape_face_goddess_open_selector = 2131231396;

  public static final int icon_beauty_shape_face_little_close_selector = 2131231397;

  public static final int icon_beauty_shape_face_little_open_selector = 2131231398;

  public static final int icon_beauty_shape_face_long_close_selector = 2131231399;

  public static final int icon_beauty_shape_face_long_open_selector = 2131231400;

  public static final int icon_beauty_shape_face_narrow_close_selector = 2131231401;

  public static final int icon_beauty_shape_face_narrow_open_selector = 2131231402;

  /**
   * The face_natural pair holds 2131231403 (close) and 2131231404 (open), matching the
   * close-then-open alternation of its neighbors.
   */
  public static final int icon_beauty_shape_face_natural_close_selector = 2131231403;

  public static final int icon_beauty_shape_face_natural_open_selector = 2131231404;

  public static final int icon_beauty_shape_face_round_close_selector = 2131231405;

  public static final int icon_beauty_shape_face_round_open_selector = 2131231406;

  public static final int icon_beauty_shape_face_shape_close_selector = 2131231407;

  public static final int icon_beauty_shape_face_shape_open_selector = 2131231408;

  public static final int icon_beauty_shape_face_short_close_selector = 2131231409;

  public static final int icon_beauty_shape_face_short_open_selector = 2131231410;

  public static final int icon_beauty_shape_face_v_close_selector = 2131231411;

  public static final int icon_beauty_shape_face_v_open_selector = 2131231412;

  public static final int icon_beauty_shape_forehead_close_selector = 2131231413;

  public static final int icon_beauty_shape_forehead_open_selector = 2131231414;

  public static final int icon_beauty_shape_lower_jaw_close_selector = 2131231415;

  public static final int icon_beauty_shape_lower_jaw_open_selector = 2131231416;

  public static final int icon_beauty_shape_mouth_close_selector = 2131231417;

  public static final int icon_beauty_shape_mouth_open_selector = 2131231418;

  public static final int icon_beauty_shape_open_eyes_close_selector = 2131231419;

  public static final int icon_beauty_shape_open_eyes_open_selector = 2131231420;

  public static final int icon_beauty_shape_proboscis_close_selector = 2131231421;

  public static final int icon_beauty_shape_proboscis_open_selector = 2131231422;

  public static final int icon_beauty_shape_round_eye_close_selector = 2131231423;

  public static final int icon_beauty_shape_round_eye_open_selector = 2131231424;

  public static final int icon_beauty_shape_shrinking_close_selector = 2131231425;

  public static final int icon_beauty_shape_shrinking_open_selector = 2131231426;

  public static final int icon_beauty_shape_smile_close_selector = 2131231427;

  public static final int icon_beauty_shape_smile_open_selector = 2131231428;

  public static final int icon_beauty_shape_thin_nose_close_selector = 2131231429;

  public static final int icon_beauty_shape_thin_nose_open_selector = 2131231430;

  /**
   * The beauty skin pairs continue the same close-then-open alternation, from buffing at
   * 2131231431 and 2131231432 to wrinkle at 2131231445 and 2131231446.
   */
  public static final int icon_beauty_skin_buffing_close_selector = 2131231431;

  public static final int icon_beauty_skin_buffing_open_selector = 2131231432;

  public static final int icon_beauty_skin_color_close_selector = 2131231433;

  public static final int icon_beauty_skin_color_open_selector = 2131231434;

  public static final int icon_beauty_skin_dark_circles_close_selector = 2131231435;

  public static final int icon_beauty_skin_dark_circles_open_selector = 2131231436;

  public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231437;

  public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231438;

  public static final int icon_beauty_skin_red_close_selector = 2131231439;

  public static final int icon_beauty_skin_red_open_selector = 2131231440;

  public static final int icon_beauty_skin_sharpen_close_selector = 2131231441;

  public static final int icon_beauty_skin_sharpen_open_selector = 2131231442;

  public static final int icon_beauty_skin_teeth_close_selector = 2131231443;

  public static final int icon_beauty_skin_teeth_open_selector = 2131231444;

  public static final int icon_beauty_skin_wrinkle_close_selector = 2131231445;

  public static final int icon_beauty_skin_wrinkle_open_selector = 2131231446;

  /**
   * icon_beauty_style_1 to _7 hold 2131231447 to 2131231453. style_none follows at 2131231454
   * because 'n' sorts after every digit.
   */
  public static final int icon_beauty_style_1_selector = 2131231447;

  public static final int icon_beauty_style_2_selector = 2131231448;

  public static final int icon_beauty_style_3_selector = 2131231449;

  public static final int icon_beauty_style_4_selector = 2131231450;

  public static final int icon_beauty_style_5_selector = 2131231451;

  public static final int icon_beauty_style_6_selector = 2131231452;

  public static final int icon_beauty_style_7_selector = 2131231453;

  public static final int icon_beauty_style_none_selector = 2131231454;

  public static final int icon_blue_dot = 2131231455;

  /**
   * The seven body pairs hold 2131231456 to 2131231469, each close value one below its open value.
   * For example, waist close is 2131231468 and waist open 2131231469.
   */
  public static final int icon_body_hip_close_selector = 2131231456;

  public static final int icon_body_hip_open_selector = 2131231457;

  public static final int icon_body_little_head_close_selector = 2131231458;

  public static final int icon_body_little_head_open_selector = 2131231459;

  public static final int icon_body_shoulder_close_selector = 2131231460;

  public static final int icon_body_shoulder_open_selector = 2131231461;

  public static final int icon_body_slimming_close_selector = 2131231462;

  public static final int icon_body_slimming_open_selector = 2131231463;

  public static final int icon_body_stovepipe_close_selector = 2131231464;

  public static final int icon_body_stovepipe_open_selector = 2131231465;

  public static final int icon_body_thin_leg_close_selector = 2131231466;

  public static final int icon_body_thin_leg_open_selector = 2131231467;

  public static final int icon_body_waist_close_selector = 2131231468;

  public static final int icon_body_waist_open_selector = 2131231469;

  public static final int icon_bsg_anchor = 2131231470;

  public static final int icon_bsg_pick_color = 2131231471;

  public static final int icon_bsg_pick_color_transparent = 2131231472;

  public static final int icon_cb_greeting_p = 2131231473;

  public static final int icon_cb_greeting_u = 2131231474;

  public static final int icon_cb_xieyi_s = 2131231475;

  public static final int icon_cb_xieyi_u = 2131231476;

  public static final int icon_certify = 2131231477;

  public static final int icon_charge = 2131231478;

  public static final int icon_charge_2 = 2131231479;

  public static final int icon_chat = 2131231480;

  public static final int icon_chat_icbg2 = 2131231481;

  public static final int icon_close = 2131231482;

  public static final int icon_code = 2131231483;

  public static final int icon_confirm = 2131231484;

  /**
   * icon_contact holds 2131231485 and the next constant, icon_edit, holds 2131231487. Code must
   * not assume 2131231486 belongs to either of them.
   */
  public static final int icon_contact = 2131231485;

  public static final int icon_edit = 2131231487;

  public static final int icon_gift = 2131231488;

  public static final int icon_green_color_selector = 2131231489;

  /**
   * The icon_green_ pairs follow the same close-then-open order. For example, smooth close is
   * 2131231494 and smooth open 2131231495; only icon_green_color_selector, at 2131231489, has no
   * partner.
   */
  public static final int icon_green_safe_area_close_selector = 2131231490;

  public static final int icon_green_safe_area_open_selector = 2131231491;

  public static final int icon_green_similarityr_close_selector = 2131231492;

  public static final int icon_green_similarityr_open_selector = 2131231493;

  public static final int icon_green_smooth_close_selector = 2131231494;

  public static final int icon_green_smooth_open_selector = 2131231495;

  public static final int icon_green_transparency_close_selector = 2131231496;

  public static final int icon_green_transparency_open_selector = 2131231497;

  public static final int icon_hart = 2131231498;

  public static final int icon_invite = 2131231499;

  public static final int icon_man = 2131231500;

  public static final int icon_mfljb = 2131231501;

  public static final int icon_mission = 2131231502;

  public static final int icon_mission_2 = 2131231503;

  public static final int icon_moment = 2131231504;

  public static final int icon_pause_center = 2131231505;

  public static final int icon_phone_1 = 2131231506;

  public static final int icon_play_center = 2131231507;

  public static final int icon_plus = 2131231508;

  public static final int icon_rc_gift = 2131231509;

  public static final int icon_record = 2131231510;

  public static final int icon_reward = 2131231511;

  public static final int icon_reward_2 = 2131231512;

  public static final int icon_save_list = 2131231513;

  public static final int icon_setting = 2131231514;

  public static final int icon_show_save_selector = 2131231515;

  public static final int icon_sms_contact = 2131231516;

  public static final int icon_tdgs = 2131231517;

  public static final int icon_upgrade = 2131231518;

  public static final int icon_video_contact = 2131231519;

  public static final int icon_voice_contact = 2131231520;

  public static final int icon_wx = 2131231521;

  public static final int icon_yfpp = 2131231522;

  public static final int icon_zh = 2131231523;

  public static final int icon_zjbl = 2131231524;

  public static final int img_charge_bg = 2131231525;

  public static final int img_checking = 2131231526;

  public static final int img_dash_line = 2131231527;

  public static final int img_exit_bg = 2131231528;

  /**
   * icon_man (2131231500) comes just after icon_invite and before icon_mfljb, because the 'a' of
   * man sorts before the 'f' of mfljb.
   */
  public static final int img_gift_bg = 2131231529;

  public static final int img_gold_bg = 2131231530;

  public static final int img_gold_bg_girl = 2131231531;

  public static final int img_header_mask = 2131231532;

  public static final int img_home_welcome = 2131231533;

  /**
   * The img_ names run 2131231525 to 2131231539. img_gold_bg (2131231530) and img_gold_bg_girl
   * (2131231531) are separate entries.
   */
  public static final int img_hurt = 2131231534;

  public static final int img_location_bg = 2131231535;

  public static final int img_my_stone = 2131231536;

  public static final int img_random_match_bg = 2131231537;

  public static final int img_sweat_heart = 2131231538;

  public static final int img_verticle_line = 2131231539;

  public static final int immortal_shape = 2131231540;

  /**
   * indicator_selected, indicator_selector and indicator_unselected hold 2131231541 to 2131231543.
   * selected sorts before selector because 'e' (101) precedes 'o' (111) at the seventh letter.
   */
  public static final int indicator_selected = 2131231541;

  public static final int indicator_selector = 2131231542;

  public static final int indicator_unselected = 2131231543;

  public static final int interact_adater = 2131231544;

  public static final int is_evaluate_no_bg = 2131231545;

  public static final int is_evaluate_yes_bg = 2131231546;

  public static final int item_ask_shape = 2131231547;

  public static final int ksw_md_thumb = 2131231548;

  public static final int login_delete = 2131231549;

  public static final int login_pwd = 2131231550;

  public static final int login_user = 2131231551;

  public static final int main_pb_bg = 2131231552;

  /**
   * Each main_tab_ pair puts nor before sel, so each pair is two consecutive values: contact is
   * 2131231553 and 2131231554, and my is 2131231559 and 2131231560.
   */
  public static final int main_tab_contact_nor = 2131231553;

  public static final int main_tab_contact_sel = 2131231554;

  public static final int main_tab_home_page_nor = 2131231555;

  public static final int main_tab_home_page_sel = 2131231556;

  public static final int main_tab_message_nor = 2131231557;

  public static final int main_tab_message_sel = 2131231558;

  public static final int main_tab_my_nor = 2131231559;

  public static final int main_tab_my_sel = 2131231560;

  public static final int material_cursor_drawable = 2131231561;

  /**
   * The eight material_ic_ names hold 2131231562 to 2131231570. keyboard_arrow_left, next,
   * previous and right are consecutive in alphabetical order, not in any screen order.
   */
  public static final int material_ic_calendar_black_24dp = 2131231562;

  public static final int material_ic_clear_black_24dp = 2131231563;

  public static final int material_ic_edit_black_24dp = 2131231564;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231565;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231566;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231567;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231568;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231569;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231570;

  public static final int message_notice_ban = 2131231571;

  public static final int mine_new_jinbi_shape14 = 2131231572;

  public static final int mine_order_bluehape8 = 2131231573;

  public static final int msg_nor_shape21 = 2131231574;

  public static final int msg_open_shape6 = 2131231575;

  public static final int mtrl_dialog_background = 2131231576;

  public static final int mtrl_dropdown_arrow = 2131231577;

  public static final int mtrl_ic_arrow_drop_down = 2131231578;

  public static final int mtrl_ic_arrow_drop_up = 2131231579;

  public static final int mtrl_ic_cancel = 2131231580;

  public static final int mtrl_ic_error = 2131231581;

  public static final int mtrl_popupmenu_background = 2131231582;

  public static final int mtrl_popupmenu_background_dark = 2131231583;

  public static final int mtrl_tabs_default_indicator = 2131231584;

  public static final int navigation_empty_icon = 2131231585;

  public static final int nic_cb_uncheck = 2131231586;

  /**
   * The notification_ block takes 2131231587 to 2131231597. bg_low and its normal and pressed
   * variants precede bg_normal because 'l' sorts before 'n'.
   */
  public static final int notification_action_background = 2131231587;

  public static final int notification_bg = 2131231588;

  public static final int notification_bg_low = 2131231589;

  public static final int notification_bg_low_normal = 2131231590;

  public static final int notification_bg_low_pressed = 2131231591;

  public static final int notification_bg_normal = 2131231592;

  public static final int notification_bg_normal_pressed = 2131231593;

  public static final int notification_icon_background = 2131231594;

  public static final int notification_template_icon_bg = 2131231595;

  public static final int notification_template_icon_low_bg = 2131231596;

  public static final int notification_tile_bg = 2131231597;

  public static final int notify_panel_notification_icon_bg = 2131231598;

  public static final int num_oval_blue = 2131231599;

  public static final int pb_change = 2131231600;

  public static final int pb_loading_bg = 2131231601;

  public static final int pb_loading_ring = 2131231602;

  public static final int pic_real_human = 2131231603;

  public static final int picture_album_bg = 2131231604;

  /**
   * The picture_ block begins at 2131231604 with picture_album_bg and runs to
   * picture_wechat_select_cb at 2131231684, for 81 constants with no gap.
   */
  public static final int picture_anim_progress = 2131231605;

  public static final int picture_audio_placeholder = 2131231606;

  public static final int picture_btn_bottom_selector = 2131231607;

  public static final int picture_btn_left_bottom_selector = 2131231608;

  public static final int picture_btn_left_false = 2131231609;

  public static final int picture_btn_left_true = 2131231610;

  public static final int picture_btn_music_shape = 2131231611;

  public static final int picture_btn_right_bottom_selector = 2131231612;

  public static final int picture_btn_right_false = 2131231613;

  public static final int picture_btn_right_true = 2131231614;

  public static final int picture_check_green = 2131231615;

  public static final int picture_checkbox_num_selector = 2131231616;

  public static final int picture_checkbox_selector = 2131231617;

  public static final int picture_dialog_custom_bg = 2131231618;

  public static final int picture_dialog_shadow = 2131231619;

  public static final int picture_gif_tag = 2131231620;

  public static final int picture_ic_camera = 2131231621;

  public static final int picture_ic_flash_auto = 2131231622;

  public static final int picture_ic_flash_off = 2131231623;

  public static final int picture_ic_flash_on = 2131231624;

  public static final int picture_icon_arrow_down = 2131231625;

  public static final int picture_icon_arrow_up = 2131231626;

  public static final int picture_icon_audio = 2131231627;

  public static final int picture_icon_audio_bg = 2131231628;

  /**
   * picture_icon_back (2131231629) and rc_picture_icon_back (2131231920) have matching endings but
   * different values. Swapping the prefix in a reference changes which resource is used.
   */
  public static final int picture_icon_back = 2131231629;

  public static final int picture_icon_back_arrow = 2131231630;

  public static final int picture_icon_black_delete = 2131231631;

  public static final int picture_icon_blue_org_normal = 2131231632;

  public static final int picture_icon_camera = 2131231633;

  public static final int picture_icon_check = 2131231634;

  public static final int picture_icon_checked = 2131231635;

  public static final int picture_icon_close = 2131231636;

  public static final int picture_icon_data_error = 2131231637;

  public static final int picture_icon_def = 2131231638;

  public static final int picture_icon_def_qq = 2131231639;

  public static final int picture_icon_delete = 2131231640;

  public static final int picture_icon_delete_photo = 2131231641;

  public static final int picture_icon_editor = 2131231642;

  public static final int picture_icon_grey_org_normal = 2131231643;

  public static final int picture_icon_more = 2131231644;

  public static final int picture_icon_no_data = 2131231645;

  public static final int picture_icon_orange_arrow_down = 2131231646;

  public static final int picture_icon_orange_arrow_up = 2131231647;

  public static final int picture_icon_org_normal = 2131231648;

  public static final int picture_icon_org_selected = 2131231649;

  public static final int picture_icon_placeholder = 2131231650;

  public static final int picture_icon_progress = 2131231651;

  public static final int picture_icon_sel = 2131231652;

  public static final int picture_icon_sel_qq = 2131231653;

  public static final int picture_icon_shadow_bg = 2131231654;

  public static final int picture_icon_video = 2131231655;

  public static final int picture_icon_video_play = 2131231656;

  public static final int picture_icon_warning = 2131231657;

  public static final int picture_icon_wechat_check = 2131231658;

  public static final int picture_icon_wechat_down = 2131231659;

  public static final int picture_icon_wechat_up = 2131231660;

  public static final int picture_image_placeholder = 2131231661;

  public static final int picture_item_select_bg = 2131231662;

  public static final int picture_layer_progress = 2131231663;

  /**
   * picture_num_oval, _blue and _blue_def hold 2131231664 to 2131231666. A longer name built on a
   * shorter one always sorts right after it in this listing.
   */
  public static final int picture_num_oval = 2131231664;

  public static final int picture_num_oval_blue = 2131231665;

  public static final int picture_num_oval_blue_def = 2131231666;

  public static final int picture_orange_oval = 2131231667;

  public static final int picture_original_blue_checkbox = 2131231668;

  public static final int picture_original_checkbox = 2131231669;

  public static final int picture_original_wechat_checkbox = 2131231670;

  public static final int picture_original_wechat_normal = 2131231671;

  public static final int picture_original_wechat_selected = 2131231672;

  public static final int picture_preview_gallery_border_bg = 2131231673;

  public static final int picture_sb_thumb = 2131231674;

  public static final int picture_seek_bar_thumb_normal = 2131231675;

  public static final int picture_seek_bar_thumb_pressed = 2131231676;

  public static final int picture_send_button_bg = 2131231677;

  public static final int picture_send_button_default_bg = 2131231678;

  public static final int picture_view_normal = 2131231679;

  public static final int picture_view_press = 2131231680;

  public static final int picture_wechat_num_oval_normal = 2131231681;

  public static final int picture_wechat_num_oval_selected = 2131231682;

  public static final int picture_wechat_num_selector = 2131231683;

  public static final int picture_wechat_select_cb = 2131231684;

  public static final int player_mask_bottom = 2131231685;

  public static final int player_mask_top = 2131231686;

  public static final int plaza_age_nan_shape = 2131231687;

  public static final int plaza_age_shape = 2131231688;

  public static final int plaza_age_shape2 = 2131231689;

  public static final int point_online = 2131231690;

  public static final int popwnd_bg = 2131231691;

  public static final int profile_btn_contact_blue = 2131231692;

  public static final int profile_btn_contact_blue_hover = 2131231693;

  public static final int profile_btn_contact_white = 2131231694;

  public static final int profile_btn_contact_white_hover = 2131231695;

  public static final int progress_bar_style = 2131231696;

  public static final int progress_greeting = 2131231697;

  public static final int progress_small = 2131231698;

  public static final int progressbar_bg = 2131231699;

  public static final int public_add = 2131231700;

  /**
   * The rc_ block starts here at 2131231701 and, apart from gaps below, runs to
   * rc_web_loading_style at 2131232093.
   */
  public static final int rc_ac_btn_file_download_open_button = 2131231701;

  public static final int rc_ac_btn_file_download_open_uncheck = 2131231702;

  public static final int rc_action_bar_back_icon = 2131231703;

  public static final int rc_action_bar_back_press = 2131231704;

  public static final int rc_action_bar_back_selector = 2131231705;

  public static final int rc_action_bar_search_icon = 2131231706;

  public static final int rc_add_friend = 2131231707;

  public static final int rc_add_member = 2131231708;

  public static final int rc_an_voice_receive = 2131231709;

  public static final int rc_an_voice_send = 2131231710;

  public static final int rc_apply_accept_bg = 2131231711;

  public static final int rc_apply_reject_bg = 2131231712;

  public static final int rc_bg_black_cover = 2131231713;

  public static final int rc_bg_file_message_receive = 2131231714;

  public static final int rc_bg_file_message_send = 2131231715;

  public static final int rc_bg_item = 2131231716;

  public static final int rc_bg_sidebar = 2131231717;

  public static final int rc_bg_sight_message = 2131231718;

  public static final int rc_bg_toast = 2131231719;

  public static final int rc_bottom_dialog_bg = 2131231720;

  public static final int rc_bottom_menu_dialog_style = 2131231721;

  public static final int rc_broken = 2131231722;

  public static final int rc_btn_pub_service_enter_hover = 2131231723;

  public static final int rc_btn_pub_service_enter_normal = 2131231724;

  public static final int rc_btn_pub_service_follow_hover = 2131231725;

  public static final int rc_btn_pub_service_follow_normal = 2131231726;

  public static final int rc_btn_public_service_enter_selector = 2131231727;

  public static final int rc_btn_public_service_unfollow_selector = 2131231728;

  public static final int rc_cb_select_friend_pic_btn_selected = 2131231729;

  public static final int rc_checkbox_disable = 2131231730;

  public static final int rc_checkbox_none = 2131231731;

  public static final int rc_checkbox_select = 2131231732;

  public static final int rc_close = 2131231733;

  public static final int rc_conner_gray_shape = 2131231734;

  public static final int rc_conversation_list_empty = 2131231735;

  public static final int rc_conversation_list_msg_send_failure = 2131231736;

  public static final int rc_conversation_list_msg_sending = 2131231737;

  public static final int rc_conversation_newmsg = 2131231738;

  public static final int rc_conversationlist_notice_connecting_animated = 2131231739;

  public static final int rc_corner_location_style = 2131231740;

  public static final int rc_corner_style = 2131231741;

  /**
   * Several rc_cs_ entries come as a base and a _hover, followed by a _selector: admin at
   * 2131231742, 2131231743 and 2131231744, and back with icon, press and selector at 2131231745 to
   * 2131231747.
   */
  public static final int rc_cs_admin = 2131231742;

  public static final int rc_cs_admin_hover = 2131231743;

  public static final int rc_cs_admin_selector = 2131231744;

  public static final int rc_cs_back_icon = 2131231745;

  public static final int rc_cs_back_press = 2131231746;

  public static final int rc_cs_back_selector = 2131231747;

  public static final int rc_cs_button_bg = 2131231748;

  public static final int rc_cs_button_bg_hover = 2131231749;

  public static final int rc_cs_close = 2131231750;

  public static final int rc_cs_comment_bg = 2131231751;

  public static final int rc_cs_default_portrait = 2131231752;

  public static final int rc_cs_evaluate_plugin = 2131231753;

  public static final int rc_cs_evaluate_plugin_hover = 2131231754;

  public static final int rc_cs_evaluate_selector = 2131231755;

  public static final int rc_cs_follow = 2131231756;

  public static final int rc_cs_follow_hover = 2131231757;

  public static final int rc_cs_group_cancel_normal = 2131231758;

  public static final int rc_cs_group_cancel_pressed = 2131231759;

  public static final int rc_cs_group_check = 2131231760;

  public static final int rc_cs_group_checkbox_selector = 2131231761;

  public static final int rc_cs_group_dialog_cancel_selector = 2131231762;

  public static final int rc_cs_group_dialog_ok_selector = 2131231763;

  public static final int rc_cs_group_list_divide_line = 2131231764;

  /**
   * rc_cs_group_ok_disabled, _normal and _pressed take 2131231765 to 2131231767; _text_selector
   * follows at 2131231768 because 't' sorts after 'p'.
   */
  public static final int rc_cs_group_ok_disabled = 2131231765;

  public static final int rc_cs_group_ok_normal = 2131231766;

  public static final int rc_cs_group_ok_pressed = 2131231767;

  public static final int rc_cs_group_ok_text_selector = 2131231768;

  public static final int rc_cs_group_uncheck = 2131231769;

  public static final int rc_cs_leave_message_bg = 2131231770;

  public static final int rc_cs_leave_message_bg_hover = 2131231771;

  public static final int rc_cs_leave_message_btn = 2131231772;

  public static final int rc_cs_list_divider_style = 2131231773;

  public static final int rc_cs_no_btn = 2131231774;

  public static final int rc_cs_no_btn_hover = 2131231775;

  public static final int rc_cs_no_selector = 2131231776;

  public static final int rc_cs_ratingbar = 2131231777;

  public static final int rc_cs_resolved = 2131231778;

  public static final int rc_cs_resolved_hover = 2131231779;

  public static final int rc_cs_star = 2131231780;

  public static final int rc_cs_star_hover = 2131231781;

  public static final int rc_cs_star_selector = 2131231782;

  public static final int rc_cs_submit_comment = 2131231783;

  public static final int rc_cs_unresolved = 2131231784;

  public static final int rc_cs_unresolved_hover = 2131231785;

  public static final int rc_cs_yes_btn = 2131231786;

  public static final int rc_cs_yes_btn_hover = 2131231787;

  public static final int rc_cs_yes_selector = 2131231788;

  public static final int rc_default_chatroom_portrait = 2131231789;

  public static final int rc_default_cs_portrait = 2131231790;

  public static final int rc_default_group_portrait = 2131231791;

  public static final int rc_default_portrait = 2131231792;

  public static final int rc_destruct_ext_panel_cancel_icon = 2131231793;

  public static final int rc_destruct_ext_panel_img_icon = 2131231794;

  public static final int rc_destruct_ext_panel_key_icon = 2131231795;

  public static final int rc_destruct_ext_panel_voice_icon = 2131231796;

  public static final int rc_destruct_ext_send_btn_shape = 2131231797;

  public static final int rc_destruct_ext_voice_btn_shape = 2131231798;

  public static final int rc_edit_text_background = 2131231799;

  public static final int rc_edit_text_background_hover = 2131231800;

  public static final int rc_emoji_grid_item_selector = 2131231801;

  public static final int rc_ext_bg_edit_text_white = 2131231802;

  public static final int rc_ext_indicator = 2131231803;

  public static final int rc_ext_indicator_hover = 2131231804;

  public static final int rc_ext_input_panel_add = 2131231805;

  public static final int rc_ext_input_panel_emoji = 2131231806;

  public static final int rc_ext_menu_trangle = 2131231807;

  public static final int rc_ext_panel_editbox_background = 2131231808;

  /**
   * Each rc_ext_plugin_ triple is base, _pressed, _selector: fire at 2131231809 to 2131231811,
   * gift at 2131231812 to 2131231814, image at 2131231815 to 2131231817. Only sight_hover
   * (2131231818) stands alone.
   */
  public static final int rc_ext_plugin_fire = 2131231809;

  public static final int rc_ext_plugin_fire_pressed = 2131231810;

  public static final int rc_ext_plugin_fire_selector = 2131231811;

  public static final int rc_ext_plugin_gift = 2131231812;

  public static final int rc_ext_plugin_gift_pressed = 2131231813;

  public static final int rc_ext_plugin_gift_selector = 2131231814;

  public static final int rc_ext_plugin_image = 2131231815;

  public static final int rc_ext_plugin_image_pressed = 2131231816;

  public static final int rc_ext_plugin_image_selector = 2131231817;

  public static final int rc_ext_plugin_sight_hover = 2131231818;

  public static final int rc_ext_public_service_input_mode = 2131231819;

  public static final int rc_ext_public_service_menu_mode = 2131231820;

  public static final int rc_ext_search_cancel = 2131231821;

  public static final int rc_ext_search_loading = 2131231822;

  public static final int rc_ext_tab_add = 2131231823;

  public static final int rc_ext_tab_setting = 2131231824;

  public static final int rc_ext_toggle_keyboard = 2131231825;

  public static final int rc_ext_toggle_keyboard_btn = 2131231826;

  public static final int rc_ext_toggle_keyboard_hover = 2131231827;

  public static final int rc_ext_toggle_voice = 2131231828;

  public static final int rc_ext_toggle_voice_btn = 2131231829;

  public static final int rc_ext_toggle_voice_hover = 2131231830;

  public static final int rc_ext_voice_btn_hover = 2131231831;

  public static final int rc_ext_voice_btn_normal = 2131231832;

  public static final int rc_ext_voice_idle_button = 2131231833;

  public static final int rc_ext_voice_input_btn = 2131231834;

  public static final int rc_ext_voice_touched_button = 2131231835;

  /**
   * The rc_file_icon_ names cover 2131231836 to 2131231849 in alphabetical order, from apk to
   * word. Any mapping from a file type to an icon must name each field.
   */
  public static final int rc_file_icon_apk = 2131231836;

  public static final int rc_file_icon_audio = 2131231837;

  public static final int rc_file_icon_cancel = 2131231838;

  public static final int rc_file_icon_else = 2131231839;

  public static final int rc_file_icon_excel = 2131231840;

  public static final int rc_file_icon_file = 2131231841;

  public static final int rc_file_icon_key = 2131231842;

  public static final int rc_file_icon_numbers = 2131231843;

  public static final int rc_file_icon_pages = 2131231844;

  public static final int rc_file_icon_pdf = 2131231845;

  public static final int rc_file_icon_picture = 2131231846;

  public static final int rc_file_icon_ppt = 2131231847;

  public static final int rc_file_icon_video = 2131231848;

  public static final int rc_file_icon_word = 2131231849;

  public static final int rc_fire = 2131231850;

  public static final int rc_fire_bg = 2131231851;

  public static final int rc_fire_receiver_album = 2131231852;

  public static final int rc_fire_sender_album = 2131231853;

  public static final int rc_fire_sender_album_n = 2131231854;

  public static final int rc_fire_sender_album_p = 2131231855;

  public static final int rc_fire_sender_album_selector = 2131231856;

  public static final int rc_hq_voice_message_downloading_style = 2131231857;

  public static final int rc_ic_bubble_left = 2131231858;

  public static final int rc_ic_bubble_right = 2131231859;

  public static final int rc_ic_checkbox_full = 2131231860;

  public static final int rc_ic_checkbox_none = 2131231861;

  public static final int rc_ic_def_rich_content = 2131231862;

  public static final int rc_ic_destruct_video_play_n = 2131231863;

  public static final int rc_ic_destruct_video_play_p = 2131231864;

  public static final int rc_ic_destruct_video_play_selector = 2131231865;

  public static final int rc_ic_error_notice = 2131231866;

  public static final int rc_ic_files_normal = 2131231867;

  public static final int rc_ic_files_pressed = 2131231868;

  public static final int rc_ic_files_selector = 2131231869;

  public static final int rc_ic_gift_selector = 2131231870;

  public static final int rc_ic_location_item_default = 2131231871;

  public static final int rc_ic_multi_delete = 2131231872;

  public static final int rc_ic_multi_delete_enable = 2131231873;

  /**
   * rc_ic_notice_process holds 2131231874 and the next constant holds 2131231878. No field here
   * takes 2131231875 to 2131231877.
   */
  public static final int rc_ic_notice_process = 2131231874;

  public static final int rc_ic_translation_bubble_left = 2131231878;

  /**
   * Between the right translation bubble (2131231879) and rc_ic_warning (2131231881) the number
   * 2131231880 is not used by any constant in this class.
   */
  public static final int rc_ic_translation_bubble_right = 2131231879;

  public static final int rc_ic_warning = 2131231881;

  public static final int rc_icon_emoji_delete = 2131231882;

  public static final int rc_icon_fire_video_play = 2131231883;

  public static final int rc_icon_rt_message_left = 2131231884;

  public static final int rc_icon_rt_message_right = 2131231885;

  public static final int rc_icon_video_play = 2131231886;

  public static final int rc_image_circle_default_bg = 2131231887;

  public static final int rc_image_download = 2131231888;

  public static final int rc_image_download_failed = 2131231889;

  public static final int rc_image_msg_count_down = 2131231890;

  public static final int rc_input_sub_menu_bg = 2131231891;

  public static final int rc_item_fire_t = 2131231892;

  public static final int rc_loading = 2131231893;

  public static final int rc_location_white_bg = 2131231894;

  public static final int rc_mention_select_list_item = 2131231895;

  public static final int rc_more_action_multi_delete = 2131231896;

  public static final int rc_multi_forward = 2131231897;

  public static final int rc_multi_forward_enable = 2131231898;

  public static final int rc_no_disturb = 2131231899;

  public static final int rc_pb_file_download_progress = 2131231900;

  public static final int rc_pb_file_download_progress_background = 2131231901;

  public static final int rc_pb_file_download_progress_progress = 2131231902;

  public static final int rc_picture_album_bg = 2131231903;

  public static final int rc_picture_anim_progress = 2131231904;

  /**
   * The rc_picture_ mirror of the picture_ set spans 2131231905 to 2131231961. Its order and gaps
   * follow its own names, so offsets between two names in one set do not carry over to the other.
   */
  public static final int rc_picture_btn_left_bottom_selector = 2131231905;

  public static final int rc_picture_btn_left_false = 2131231906;

  public static final int rc_picture_btn_left_true = 2131231907;

  public static final int rc_picture_btn_music_shape = 2131231908;

  public static final int rc_picture_btn_right_bottom_selector = 2131231909;

  public static final int rc_picture_btn_right_false = 2131231910;

  public static final int rc_picture_btn_right_true = 2131231911;

  public static final int rc_picture_check_green = 2131231912;

  public static final int rc_picture_check_normal = 2131231913;

  public static final int rc_picture_check_selected = 2131231914;

  public static final int rc_picture_check_selector = 2131231915;

  public static final int rc_picture_checkbox_selector = 2131231916;

  public static final int rc_picture_dialog_custom_bg = 2131231917;

  public static final int rc_picture_dialog_shadow = 2131231918;

  public static final int rc_picture_gif_tag = 2131231919;

  public static final int rc_picture_icon_back = 2131231920;

  public static final int rc_picture_icon_black_delete = 2131231921;

  public static final int rc_picture_icon_blue_org_normal = 2131231922;

  public static final int rc_picture_icon_camera = 2131231923;

  public static final int rc_picture_icon_checked = 2131231924;

  public static final int rc_picture_icon_close = 2131231925;

  public static final int rc_picture_icon_data_error = 2131231926;

  public static final int rc_picture_icon_def = 2131231927;

  public static final int rc_picture_icon_def_qq = 2131231928;

  public static final int rc_picture_icon_delete = 2131231929;

  public static final int rc_picture_icon_delete_photo = 2131231930;

  public static final int rc_picture_icon_grey_org_normal = 2131231931;

  public static final int rc_picture_icon_no_data = 2131231932;

  public static final int rc_picture_icon_placeholder = 2131231933;

  public static final int rc_picture_icon_progress = 2131231934;

  public static final int rc_picture_icon_sel = 2131231935;

  public static final int rc_picture_icon_sel_qq = 2131231936;

  public static final int rc_picture_icon_shadow_bg = 2131231937;

  public static final int rc_picture_icon_video = 2131231938;

  public static final int rc_picture_icon_video_play = 2131231939;

  public static final int rc_picture_icon_wechat_check = 2131231940;

  public static final int rc_picture_icon_wechat_down = 2131231941;

  public static final int rc_picture_icon_wechat_up = 2131231942;

  public static final int rc_picture_image_placeholder = 2131231943;

  public static final int rc_picture_item_select_bg = 2131231944;

  public static final int rc_picture_layer_progress = 2131231945;

  public static final int rc_picture_num_oval = 2131231946;

  public static final int rc_picture_orange_oval = 2131231947;

  public static final int rc_picture_original_blue_checkbox = 2131231948;

  public static final int rc_picture_original_checkbox = 2131231949;

  public static final int rc_picture_original_normal = 2131231950;

  public static final int rc_picture_original_selected = 2131231951;

  public static final int rc_picture_original_wechat_checkbox = 2131231952;

  public static final int rc_picture_original_wechat_normal = 2131231953;

  public static final int rc_picture_original_wechat_selected = 2131231954;

  public static final int rc_picture_preview_gallery_border_bg = 2131231955;

  public static final int rc_picture_sb_thumb = 2131231956;

  public static final int rc_picture_seek_bar_thumb_normal = 2131231957;

  public static final int rc_picture_seek_bar_thumb_pressed = 2131231958;

  public static final int rc_picture_send_button_bg = 2131231959;

  public static final int rc_picture_send_button_default_bg = 2131231960;

  public static final int rc_picture_wechat_select_cb = 2131231961;

  public static final int rc_popup_dialog_corner_style = 2131231962;

  public static final int rc_profile_btn_contact_blue_selector = 2131231963;

  public static final int rc_profile_btn_contact_white_selector = 2131231964;

  public static final int rc_progress_sending_style = 2131231965;

  public static final int rc_read_receipt = 2131231966;

  public static final int rc_read_receipt_empty = 2131231967;

  public static final int rc_read_receipt_request = 2131231968;

  public static final int rc_read_receipt_request_button = 2131231969;

  public static final int rc_read_receipt_request_hover = 2131231970;

  public static final int rc_received_thumb_image_broken = 2131231971;

  public static final int rc_reference_cancel_btn = 2131231972;

  public static final int rc_refresh = 2131231973;

  public static final int rc_remove_member = 2131231974;

  public static final int rc_right_arrow = 2131231975;

  public static final int rc_round_corner_background = 2131231976;

  public static final int rc_search_bg = 2131231977;

  public static final int rc_search_gray = 2131231978;

  public static final int rc_search_icon = 2131231979;

  public static final int rc_select_conversation_checkbox = 2131231980;

  public static final int rc_selected = 2131231981;

  public static final int rc_selector_item_hover = 2131231982;

  public static final int rc_selector_item_hover_bottom = 2131231983;

  public static final int rc_selector_item_hover_top = 2131231984;

  public static final int rc_selector_item_radius = 2131231985;

  public static final int rc_selector_item_radius_blue = 2131231986;

  public static final int rc_selector_multi_forward = 2131231987;

  public static final int rc_selector_selected = 2131231988;

  public static final int rc_selector_title_back_press = 2131231989;

  public static final int rc_selector_title_pic_back_press = 2131231990;

  public static final int rc_send_background = 2131231991;

  public static final int rc_send_thumb_image_broken = 2131231992;

  public static final int rc_send_toggle = 2131231993;

  public static final int rc_send_toggle_hover = 2131231994;

  public static final int rc_setting_item_selector = 2131231995;

  public static final int rc_sidebar_letter_popup_bg = 2131231996;

  public static final int rc_switchbtn_check_selector = 2131231997;

  public static final int rc_switchbtn_thumb = 2131231998;

  public static final int rc_tab_emoji = 2131231999;

  public static final int rc_title_bar_back = 2131232000;

  public static final int rc_title_bar_more = 2131232001;

  public static final int rc_unread_count_bg_large = 2131232002;

  public static final int rc_unread_count_bg_normal = 2131232003;

  public static final int rc_unread_msg_arrow = 2131232004;

  public static final int rc_unread_msg_bg_style = 2131232005;

  public static final int rc_unselected = 2131232006;

  public static final int rc_voice_cancel_background = 2131232007;

  public static final int rc_voice_hq_loading = 2131232008;

  public static final int rc_voice_hq_message_download_error = 2131232009;

  /**
   * The receive and send play frames each run 1 to 3 on consecutive values: receive at 2131232010
   * to 2131232012, send at 2131232014 to 2131232016. rc_voice_record_popup_bg sits between them at
   * 2131232013.
   */
  public static final int rc_voice_receive_play1 = 2131232010;

  public static final int rc_voice_receive_play2 = 2131232011;

  public static final int rc_voice_receive_play3 = 2131232012;

  public static final int rc_voice_record_popup_bg = 2131232013;

  public static final int rc_voice_send_play1 = 2131232014;

  public static final int rc_voice_send_play2 = 2131232015;

  public static final int rc_voice_send_play3 = 2131232016;

  public static final int rc_voice_unread = 2131232017;

  /**
   * rc_voice_volume_0 to _6 hold 2131232018 to 2131232024, so level n in 0..6 maps to
   * rc_voice_volume_0 plus n; level 3 gives 2131232021. _cancel (2131232025) and _warning
   * (2131232026) follow, so level 7 would land on _cancel.
   */
  public static final int rc_voice_volume_0 = 2131232018;

  public static final int rc_voice_volume_1 = 2131232019;

  public static final int rc_voice_volume_2 = 2131232020;

  public static final int rc_voice_volume_3 = 2131232021;

  public static final int rc_voice_volume_4 = 2131232022;

  public static final int rc_voice_volume_5 = 2131232023;

  public static final int rc_voice_volume_6 = 2131232024;

  public static final int rc_voice_volume_cancel = 2131232025;

  public static final int rc_voice_volume_warning = 2131232026;

  /**
   * The preceding constant holds 2131232026 and this one 2131232091, so the 64 numbers from
   * 2131232027 to 2131232090 have no constant in this class.
   */
  public static final int rc_web_load_fail = 2131232091;

  public static final int rc_web_loading = 2131232092;

  public static final int rc_web_loading_style = 2131232093;

  public static final int receive_gold_coins_shape = 2131232094;

  public static final int recharge_balance_shape = 2131232095;

  /**
   * refresh1 to refresh12 sort as strings: refresh1 (2131232096), refresh10, refresh11, refresh12,
   * then refresh2 (2131232100) up to refresh9 (2131232107). Adding n minus 1 to refresh1 goes
   * wrong from the second frame on: for n = 2 it yields 2131232097, which is refresh10.
   */
  public static final int refresh1 = 2131232096;

  public static final int refresh10 = 2131232097;

  public static final int refresh11 = 2131232098;

  public static final int refresh12 = 2131232099;

  public static final int refresh2 = 2131232100;

  public static final int refresh3 = 2131232101;

  public static final int refresh4 = 2131232102;

  public static final int refresh5 = 2131232103;

  public static final int refresh6 = 2131232104;

  public static final int refresh7 = 2131232105;

  public static final int refresh8 = 2131232106;

  public static final int refresh9 = 2131232107;

  public static final int rg_selector = 2131232108;

  public static final int search_clean_nor = 2131232109;

  public static final int search_clean_sel = 2131232110;

  /**
   * seek_progress and seek_thumb hold 2131232111 and 2131232112. The thumb's _normal and _pressed
   * variants follow at 2131232113 and 2131232114, ahead of seekbar_ because '_' (95) sorts before
   * 'b' (98).
   */
  public static final int seek_progress = 2131232111;

  public static final int seek_thumb = 2131232112;

  public static final int seek_thumb_normal = 2131232113;

  public static final int seek_thumb_pressed = 2131232114;

  public static final int seekbar_progress_drawable = 2131232115;

  public static final int seekbar_progress_drawable_two = 2131232116;

  public static final int select_change_clarity = 2131232117;

  public static final int selected = 2131232118;

  public static final int selector_auth_or_card = 2131232119;

  public static final int selector_bg_id_card = 2131232120;

  public static final int selector_bg_phone = 2131232121;

  public static final int selector_bg_real_man = 2131232122;

  public static final int selector_bot_play_button = 2131232123;

  public static final int selector_btn_enable_bg = 2131232124;

  public static final int selector_btn_search_clean = 2131232125;

  public static final int selector_chat_record_cancel_tip_background = 2131232126;

  public static final int selector_chat_record_tip_background = 2131232127;

  public static final int selector_dynamic_or_lookme = 2131232128;

  /**
   * selector_follow, selector_follow2 and selector_follow2_bg take 2131232129 to 2131232131. As
   * with other names, the bare form comes first and each extension follows in string order.
   */
  public static final int selector_follow = 2131232129;

  public static final int selector_follow2 = 2131232130;

  public static final int selector_follow2_bg = 2131232131;

  public static final int selector_full_screen_button = 2131232132;

  public static final int selector_id_card = 2131232133;

  public static final int selector_list_item = 2131232134;

  public static final int selector_list_my = 2131232135;

  public static final int selector_lock_button = 2131232136;

  public static final int selector_login_btn = 2131232137;

  public static final int selector_login_edit_clear_bg = 2131232138;

  public static final int selector_man_text = 2131232139;

  public static final int selector_mine_left = 2131232140;

  public static final int selector_mine_right = 2131232141;

  public static final int selector_personinfo_send_bg = 2131232142;

  public static final int selector_phone = 2131232143;

  public static final int selector_play_button = 2131232144;

  public static final int selector_real_man = 2131232145;

  public static final int selector_say_hello_or_dynamic = 2131232146;

  public static final int selector_say_hi_or_chat = 2131232147;

  public static final int selector_say_hi_or_chat_nice = 2131232148;

  public static final int selector_search_text = 2131232149;

  public static final int selector_selected_pay_type = 2131232150;

  public static final int selector_sex = 2131232151;

  public static final int selector_sex_header = 2131232152;

  public static final int selector_video_evaluate_dissatisfied = 2131232153;

  public static final int selector_video_evaluate_satisfy = 2131232154;

  public static final int selector_video_or_audio = 2131232155;

  public static final int selector_women_text = 2131232156;

  /**
   * sex_female (2131232157) sorts before sex_male (2131232158) because 'f' precedes 'm'. Code
   * choosing between them by a flag has to reference each field directly.
   */
  public static final int sex_female = 2131232157;

  public static final int sex_male = 2131232158;

  public static final int shape_auth_default_status = 2131232159;

  public static final int shape_back_bg = 2131232160;

  public static final int shape_bg_loading = 2131232161;

  public static final int shape_bg_login_top = 2131232162;

  public static final int shape_bg_logout = 2131232163;

  public static final int shape_black_circle = 2131232164;

  /**
   * The shape_black_ names order as circle, gradient_bottom_round14, gradient_round14, round360
   * (2131232164 to 2131232167). bottom precedes round because 'b' sorts before 'r'.
   */
  public static final int shape_black_gradient_bottom_round14 = 2131232165;

  public static final int shape_black_gradient_round14 = 2131232166;

  public static final int shape_black_round360 = 2131232167;

  public static final int shape_blue_gradient = 2131232168;

  public static final int shape_blue_round20 = 2131232169;

  public static final int shape_blue_round6 = 2131232170;

  public static final int shape_common_btn = 2131232171;

  public static final int shape_dash_line = 2131232172;

  public static final int shape_edit_clear_focuse = 2131232173;

  public static final int shape_edit_clear_normal = 2131232174;

  public static final int shape_float_window_bg = 2131232175;

  public static final int shape_free_message = 2131232176;

  public static final int shape_free_video = 2131232177;

  /**
   * The gray border sizes sort round12, round20, round360 at 2131232178 to 2131232180. String
   * order and numeric order agree here only because the first digits already rise.
   */
  public static final int shape_gray_border_round12 = 2131232178;

  public static final int shape_gray_border_round20 = 2131232179;

  public static final int shape_gray_border_round360 = 2131232180;

  public static final int shape_gray_light_border_round12 = 2131232181;

  public static final int shape_gray_light_round12 = 2131232182;

  public static final int shape_gray_light_round6 = 2131232183;

  public static final int shape_gray_light_top_round16 = 2131232184;

  /**
   * shape_gray_round18 (2131232185) precedes shape_gray_round360 (2131232186), since '1' sorts
   * before '3'. This string ordering happens to match the numeric one for these two sizes.
   */
  public static final int shape_gray_round18 = 2131232185;

  public static final int shape_gray_round360 = 2131232186;

  public static final int shape_gray_top_round16 = 2131232187;

  public static final int shape_gray_top_round360 = 2131232188;

  public static final int shape_green_circle = 2131232189;

  public static final int shape_green_round6 = 2131232190;

  public static final int shape_light_blue_round10 = 2131232191;

  public static final int shape_light_gray_round100 = 2131232192;

  public static final int shape_light_pink_gradient_round14 = 2131232193;

  public static final int shape_light_pink_round100 = 2131232194;

  public static final int shape_light_pink_round20 = 2131232195;

  public static final int shape_lock_bg = 2131232196;

  public static final int shape_new_user = 2131232197;

  public static final int shape_new_user_round10 = 2131232198;

  public static final int shape_orange_round16 = 2131232199;

  public static final int shape_orange_round360 = 2131232200;

  public static final int shape_pink_gradient = 2131232201;

  public static final int shape_pink_gradient_round14 = 2131232202;

  public static final int shape_pink_gradient_round16 = 2131232203;

  public static final int shape_pink_round6 = 2131232204;

  public static final int shape_play_bg = 2131232205;

  public static final int shape_red_circle = 2131232206;

  public static final int shape_red_round20 = 2131232207;

  public static final int shape_search_coner_bg = 2131232208;

  public static final int shape_status_view_bg = 2131232209;

  public static final int shape_task_indicator = 2131232210;

  public static final int shape_theme_border_round360 = 2131232211;

  public static final int shape_translucent = 2131232212;

  public static final int shape_white_round360 = 2131232213;

  public static final int test_avatar = 2131232214;

  public static final int test_custom_background = 2131232215;

  public static final int title_indicator = 2131232216;

  public static final int tixing_red_shape8 = 2131232217;

  public static final int tooltip_frame_dark = 2131232218;

  public static final int tooltip_frame_light = 2131232219;

  public static final int transparent = 2131232220;

  /**
   * The u-prefixed names sort as strings on their trailing characters, so u1f12 (2131232222) falls
   * between u1f004 (2131232221) and u1f30f (2131232223). Digits come before letters at each
   * position.
   */
  public static final int u1f004 = 2131232221;

  public static final int u1f12 = 2131232222;

  public static final int u1f30f = 2131232223;

  public static final int u1f319 = 2131232224;

  public static final int u1f332 = 2131232225;

  public static final int u1f339 = 2131232226;

  public static final int u1f33b = 2131232227;

  public static final int u1f349 = 2131232228;

  public static final int u1f356 = 2131232229;

  public static final int u1f35a = 2131232230;

  public static final int u1f366 = 2131232231;

  public static final int u1f36b = 2131232232;

  public static final int u1f377 = 2131232233;

  public static final int u1f37b = 2131232234;

  public static final int u1f381 = 2131232235;

  public static final int u1f382 = 2131232236;

  public static final int u1f384 = 2131232237;

  public static final int u1f389 = 2131232238;

  public static final int u1f393 = 2131232239;

  public static final int u1f3a4 = 2131232240;

  public static final int u1f3b2 = 2131232241;

  public static final int u1f3b5 = 2131232242;

  public static final int u1f3c0 = 2131232243;

  public static final int u1f3c2 = 2131232244;

  public static final int u1f3e1 = 2131232245;

  public static final int u1f434 = 2131232246;

  public static final int u1f436 = 2131232247;

  public static final int u1f437 = 2131232248;

  public static final int u1f44a = 2131232249;

  public static final int u1f44c = 2131232250;

  public static final int u1f44d = 2131232251;

  public static final int u1f44e = 2131232252;

  public static final int u1f44f = 2131232253;

  public static final int u1f451 = 2131232254;

  public static final int u1f46a = 2131232255;

  public static final int u1f46b = 2131232256;

  public static final int u1f47b = 2131232257;

  public static final int u1f47c = 2131232258;

  public static final int u1f47d = 2131232259;

  public static final int u1f47f = 2131232260;

  public static final int u1f484 = 2131232261;

  public static final int u1f48a = 2131232262;

  public static final int u1f48b = 2131232263;

  public static final int u1f48d = 2131232264;

  public static final int u1f494 = 2131232265;

  public static final int u1f4a1 = 2131232266;

  public static final int u1f4a2 = 2131232267;

  public static final int u1f4a3 = 2131232268;

  public static final int u1f4a4 = 2131232269;

  public static final int u1f4a9 = 2131232270;

  public static final int u1f4aa = 2131232271;

  public static final int u1f4b0 = 2131232272;

  public static final int u1f4da = 2131232273;

  public static final int u1f4de = 2131232274;

  public static final int u1f4e2 = 2131232275;

  public static final int u1f525 = 2131232276;

  public static final int u1f52b = 2131232277;

  public static final int u1f556 = 2131232278;

  public static final int u1f600 = 2131232279;

  public static final int u1f601 = 2131232280;

  public static final int u1f602 = 2131232281;

  public static final int u1f603 = 2131232282;

  public static final int u1f605 = 2131232283;

  public static final int u1f606 = 2131232284;

  public static final int u1f607 = 2131232285;

  public static final int u1f608 = 2131232286;

  public static final int u1f609 = 2131232287;

  public static final int u1f60a = 2131232288;

  public static final int u1f60b = 2131232289;

  public static final int u1f60c = 2131232290;

  public static final int u1f60d = 2131232291;

  public static final int u1f60e = 2131232292;

  public static final int u1f60f = 2131232293;

  public static final int u1f611 = 2131232294;

  public static final int u1f612 = 2131232295;

  public static final int u1f613 = 2131232296;

  public static final int u1f614 = 2131232297;

  public static final int u1f615 = 2131232298;

  public static final int u1f616 = 2131232299;

  public static final int u1f618 = 2131232300;

  public static final int u1f61a = 2131232301;

  public static final int u1f61c = 2131232302;

  public static final int u1f61d = 2131232303;

  public static final int u1f61e = 2131232304;

  public static final int u1f61f = 2131232305;

  public static final int u1f621 = 2131232306;

  public static final int u1f622 = 2131232307;

  public static final int u1f623 = 2131232308;

  public static final int u1f624 = 2131232309;

  public static final int u1f628 = 2131232310;

  public static final int u1f629 = 2131232311;

  public static final int u1f62a = 2131232312;

  public static final int u1f62b = 2131232313;

  public static final int u1f62c = 2131232314;

  public static final int u1f62d = 2131232315;

  public static final int u1f62e = 2131232316;

  public static final int u1f62f = 2131232317;

  public static final int u1f630 = 2131232318;

  public static final int u1f631 = 2131232319;

  public static final int u1f632 = 2131232320;

  public static final int u1f633 = 2131232321;

  public static final int u1f634 = 2131232322;

  public static final int u1f635 = 2131232323;

  public static final int u1f636 = 2131232324;

  public static final int u1f637 = 2131232325;

  public static final int u1f648 = 2131232326;

  public static final int u1f649 = 2131232327;

  public static final int u1f64a = 2131232328;

  public static final int u1f64f = 2131232329;

  public static final int u1f680 = 2131232330;

  public static final int u1f6ab = 2131232331;

  public static final int u1f6b2 = 2131232332;

  public static final int u1f6bf = 2131232333;

  /**
   * u1f91d (2131232334) is the last of the u1f names. u23f0 (2131232335) follows because '2' sorts
   * after '1' at the second character.
   */
  public static final int u1f91d = 2131232334;

  public static final int u23f0 = 2131232335;

  public static final int u23f3 = 2131232336;

  public static final int u2600 = 2131232337;

  public static final int u2601 = 2131232338;

  public static final int u2614 = 2131232339;

  public static final int u2615 = 2131232340;

  public static final int u261d = 2131232341;

  public static final int u263a = 2131232342;

  public static final int u26a1 = 2131232343;

  public static final int u26bd = 2131232344;

  public static final int u26c4 = 2131232345;

  public static final int u26c5 = 2131232346;

  public static final int u270a = 2131232347;

  public static final int u270b = 2131232348;

  public static final int u270c = 2131232349;

  public static final int u270f = 2131232350;

  public static final int u2744 = 2131232351;

  /**
   * u2764 (2131232352) precedes u2b50 (2131232353) because '7' (55) sorts before 'b' (98). That
   * places u2b50 last of the u-prefixed names.
   */
  public static final int u2764 = 2131232352;

  public static final int u2b50 = 2131232353;

  /**
   * The ucrop_ names run without a break from 2131232354 to 2131232375. Each _unselected form
   * directly follows its plain form: crop at 2131232357 and 2131232358, rotate at 2131232364 and
   * 2131232365.
   */
  public static final int ucrop_crop = 2131232354;

  public static final int ucrop_gif_bg = 2131232355;

  public static final int ucrop_ic_angle = 2131232356;

  public static final int ucrop_ic_crop = 2131232357;

  public static final int ucrop_ic_crop_unselected = 2131232358;

  public static final int ucrop_ic_cross = 2131232359;

  public static final int ucrop_ic_default_video = 2131232360;

  public static final int ucrop_ic_done = 2131232361;

  public static final int ucrop_ic_next = 2131232362;

  public static final int ucrop_ic_reset = 2131232363;

  public static final int ucrop_ic_rotate = 2131232364;

  public static final int ucrop_ic_rotate_unselected = 2131232365;

  public static final int ucrop_ic_scale = 2131232366;

  public static final int ucrop_ic_scale_unselected = 2131232367;

  public static final int ucrop_oval_true = 2131232368;

  public static final int ucrop_rotate = 2131232369;

  public static final int ucrop_scale = 2131232370;

  public static final int ucrop_shadow_upside = 2131232371;

  public static final int ucrop_vector_ic_crop = 2131232372;

  public static final int ucrop_vector_loader = 2131232373;

  public static final int ucrop_vector_loader_animated = 2131232374;

  public static final int ucrop_wrapper_controls_shape = 2131232375;

  /**
   * After ucrop_wrapper_controls_shape at 2131232375 the next value here is 2131232388, so 12
   * numbers (2131232376 to 2131232387) have no constant in this class.
   */
  public static final int umeng_union_close = 2131232388;

  public static final int umeng_union_close2 = 2131232389;

  public static final int umeng_union_floating_admark = 2131232390;

  public static final int umeng_union_floating_close = 2131232391;

  public static final int umeng_union_mark = 2131232392;

  public static final int umeng_union_mark2 = 2131232393;

  /**
   * The entry above holds 2131232393 and unselected holds 2131232395, so 2131232394 is not taken
   * by any field here.
   */
  public static final int unselected = 2131232395;

  public static final int upsdk_cancel_bg = 2131232396;

  public static final int upsdk_cancel_normal = 2131232397;

  public static final int upsdk_cancel_pressed_bg = 2131232398;

  public static final int upsdk_third_download_bg = 2131232399;

  public static final int utils_toast_bg = 2131232400;

  /**
   * utils_toast_bg holds 2131232400 and this entry 2131232403. Neither 2131232401 nor 2131232402
   * belongs to a constant in this class.
   */
  public static final int vector_heart_delisting_data = 2131232403;

  public static final int video_bgs_shape10 = 2131232404;

  /**
   * The video_seek_ set repeats the seek_ pattern above with different values: progress, thumb,
   * thumb_normal and thumb_pressed at 2131232405 to 2131232408.
   */
  public static final int video_seek_progress = 2131232405;

  public static final int video_seek_thumb = 2131232406;

  public static final int video_seek_thumb_normal = 2131232407;

  public static final int video_seek_thumb_pressed = 2131232408;

  public static final int wechat_pay_charge = 2131232409;

  /**
   * white_radius (2131232410) comes just before the white_shape run, because 'r' sorts before 's'.
   */
  public static final int white_radius = 2131232410;

  /**
   * The white_shape sizes sort as 10, 12, 16, 20, 6, 8, at 2131232411 to 2131232416. So
   * white_shape6 (2131232415) comes after white_shape20 (2131232414), and shapetop30 follows at
   * 2131232417.
   */
  public static final int white_shape10 = 2131232411;

  public static final int white_shape12 = 2131232412;

  public static final int white_shape16 = 2131232413;

  public static final int white_shape20 = 2131232414;

  public static final int white_shape6 = 2131232415;

  public static final int white_shape8 = 2131232416;

  public static final int white_shapetop30 = 2131232417;

  public static final int yingzheng_shape30 = 2131232418;

  /**
   * This is the highest value, 2131232419. The class spans 1692 numbers from 2131230728, held by
   * 1582 constants. The other 110 numbers are the gaps noted above, which add up to exactly 110.
   */
  public static final int zhenghun_shape20 = 2131232419;

  /**
   * The private constructor means no instance can be created outside reflection. Together with
   * final on the class, it leaves the static constants as the only way to use this type.
   */
  private R$drawable() {}
}
