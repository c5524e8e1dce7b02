/*
 * Maps 840 image names to fixed int resource IDs of the Android mipmap type, one public static
 * final int each, with no methods and no state that changes. A caller reads a field and gets the
 * number; nothing here turns it into an image or checks it. Every value starts with 0x7f0f, and
 * the low 16 bits rise in declaration order, which follows the names sorted by character code.
 * Each field is a constant int with a literal initialiser, so the Java compiler copies its value
 * into any class that reads it, and a changed value reaches only classes compiled again against
 * this one.
 */
package com.pridedex.base;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated
 * from outside, and its fields are reached statically as R$mipmap.name. Every field is a static
 * final primitive set from a literal, so reads from any thread see the same value without locking.
 */
public final class R$mipmap {
  /**
   * Lowest ID in the class. Under the usual Android layout an ID is a package byte, a type byte
   * and a 16-bit entry index, so 0x7f0f0000 is 0x7f, 0x0f and entry 0. In decimal that is 127 ×
   * 16777216 + 15 × 65536 + 0 = 2131689472. The top byte 0x7f is below 0x80, so the sign bit is
   * clear and every ID here is a positive int.
   */
  public static final int avatar_no = 0x7f0f0000;

  /**
   * The bg_ fields run from entry 0x0001 to bg_volum_tishi at 0x001a and rise by exactly one per
   * field, 0x001a − 0x0001 + 1 = 26 fields in all, directly after avatar_no at entry 0.
   */
  public static final int bg_big_gift_content = 0x7f0f0001;

  public static final int bg_big_gift_package = 0x7f0f0002;

  public static final int bg_birthday_entry = 0x7f0f0003;

  public static final int bg_certify_popup_text = 0x7f0f0004;

  public static final int bg_friend_popup = 0x7f0f0005;

  public static final int bg_home_gift = 0x7f0f0006;

  public static final int bg_home_top = 0x7f0f0007;

  public static final int bg_home_top_btn_decorate = 0x7f0f0008;

  /**
   * This field (0x0009) and the next one (0x000a) share the bg_hongbao_ prefix and differ only in
   * the last word. A slip between the two names still compiles and quietly picks the other image,
   * because both are plain ints.
   */
  public static final int bg_hongbao_cover = 0x7f0f0009;

  public static final int bg_hongbao_open = 0x7f0f000a;

  public static final int bg_intimacy_heart = 0x7f0f000b;

  /**
   * Entry 0x000c is 12, so counting from avatar_no at index 0 this is the thirteenth value.
   * Position and index agree only while indexes stay consecutive, and further down that stops
   * being true.
   */
  public static final int bg_live_seek_bar_light = 0x7f0f000c;

  public static final int bg_load_pic_error = 0x7f0f000d;

  public static final int bg_login = 0x7f0f000e;

  public static final int bg_mine_top = 0x7f0f000f;

  public static final int bg_mission = 0x7f0f0010;

  public static final int bg_notice_common = 0x7f0f0011;

  public static final int bg_notice_young = 0x7f0f0012;

  public static final int bg_open_red_bag = 0x7f0f0013;

  public static final int bg_personal_default = 0x7f0f0014;

  public static final int bg_popup = 0x7f0f0015;

  public static final int bg_poster_tip_dual_face = 0x7f0f0016;

  public static final int bg_selected_btn = 0x7f0f0017;

  public static final int bg_splash = 0x7f0f0018;

  public static final int bg_suggest_popup = 0x7f0f0019;

  public static final int bg_volum_tishi = 0x7f0f001a;

  /**
   * bga_ sorts after every bg_ name because '_' (0x5F) comes before 'a' (0x61) by character code.
   * That puts bga_baseadapter_divider_bitmap at entry 0x001b = 27, straight after bg_volum_tishi
   * at 26.
   */
  public static final int bga_baseadapter_divider_bitmap = 0x7f0f001b;

  /**
   * Nine bga_pp_ic_ fields follow, from arrow_down at 0x001c to plus at 0x0024, in the
   * alphabetical order of their last words.
   */
  public static final int bga_pp_ic_arrow_down = 0x7f0f001c;

  public static final int bga_pp_ic_camera = 0x7f0f001d;

  /**
   * The checked and normal forms of one image are separate IDs, here 0x001e and 0x001f. Showing a
   * different state means picking the other field, not changing a value, since these fields cannot
   * be assigned.
   */
  public static final int bga_pp_ic_cb_checked = 0x7f0f001e;

  public static final int bga_pp_ic_cb_normal = 0x7f0f001f;

  public static final int bga_pp_ic_delete = 0x7f0f0020;

  public static final int bga_pp_ic_download = 0x7f0f0021;

  /**
   * holder_dark (0x0022) and holder_light (0x0023) are adjacent only because "dark" sorts before
   * "light". Nothing in the class links the two beyond that order.
   */
  public static final int bga_pp_ic_holder_dark = 0x7f0f0022;

  public static final int bga_pp_ic_holder_light = 0x7f0f0023;

  public static final int bga_pp_ic_plus = 0x7f0f0024;

  /**
   * bt_ sorts after bga_ because the second letter 't' is above 'g'. Its seven fields take 0x0025
   * through 0x002b.
   */
  public static final int bt_alipay = 0x7f0f0025;

  public static final int bt_charge_set = 0x7f0f0026;

  public static final int bt_like = 0x7f0f0027;

  public static final int bt_notice = 0x7f0f0028;

  public static final int bt_stop_match = 0x7f0f0029;

  public static final int bt_suggest = 0x7f0f002a;

  public static final int bt_wechat_pay = 0x7f0f002b;

  /**
   * The chat_ic_ and close_ names sort between bt_ and ic_ ('c' comes before 'i') and take 0x002c
   * to 0x002f.
   */
  public static final int chat_ic_fast_friend = 0x7f0f002c;

  public static final int chat_ic_middle_love = 0x7f0f002d;

  /**
   * Four fields carry nearly the same words with different values: close_gray 0x002e,
   * ic_close_gray 0x0039, icon_gray_close 0x01c9 and nic_close_gray 0x02f7. Picking one by a
   * similar-sounding name gives a different ID without any compile error.
   */
  public static final int close_gray = 0x7f0f002e;

  public static final int close_white = 0x7f0f002f;

  /**
   * The ic_ group starts at entry 0x0030 = 48 and ends with ic_women_wallet at 0x007e = 126.
   */
  public static final int ic_add_picture = 0x7f0f0030;

  public static final int ic_app_logo = 0x7f0f0031;

  public static final int ic_arrow_right = 0x7f0f0032;

  public static final int ic_audio_chat = 0x7f0f0033;

  public static final int ic_call_audio = 0x7f0f0034;

  /**
   * ic_call_video is 0x0035, icon_call_video is 0x018c and icon_video_call is 0x02b4. Three
   * distinct names with the same two words point to three different IDs.
   */
  public static final int ic_call_video = 0x7f0f0035;

  public static final int ic_charge_red_bg = 0x7f0f0036;

  public static final int ic_chat_to_he = 0x7f0f0037;

  public static final int ic_close_black = 0x7f0f0038;

  public static final int ic_close_gray = 0x7f0f0039;

  public static final int ic_coin_center = 0x7f0f003a;

  public static final int ic_complete_user_info = 0x7f0f003b;

  /**
   * ic_delete is 0x003c, while bga_pp_ic_delete is 0x0020 and icon_delete is 0x01b4. Because every
   * value in the class is distinct, any set of these constants can appear together as case labels
   * in one switch without a duplicate-label compile error.
   */
  public static final int ic_delete = 0x7f0f003c;

  public static final int ic_delete_short_video = 0x7f0f003d;

  public static final int ic_descount_bg = 0x7f0f003e;

  public static final int ic_dynamic_nor = 0x7f0f003f;

  public static final int ic_dynamic_sel = 0x7f0f0040;

  public static final int ic_find_nor = 0x7f0f0041;

  public static final int ic_find_sel = 0x7f0f0042;

  public static final int ic_greet = 0x7f0f0043;

  public static final int ic_greet_random = 0x7f0f0044;

  public static final int ic_hey = 0x7f0f0045;

  public static final int ic_hey_black = 0x7f0f0046;

  public static final int ic_home_icon = 0x7f0f0047;

  public static final int ic_home_like = 0x7f0f0048;

  public static final int ic_home_nor = 0x7f0f0049;

  public static final int ic_home_online = 0x7f0f004a;

  /**
   * The last value in the consecutive run that began at avatar_no: entries 0x0000 to 0x004b give
   * 76 fields, each exactly one above the field before it.
   */
  public static final int ic_home_sel = 0x7f0f004b;

  /**
   * ic_home_sel above ends at 0x004b, and this field takes 0x004e = 78, so the index rises by
   * three here. No field in the class holds 0x7f0f004c or 0x7f0f004d, so code must not derive one
   * ID from its neighbour by adding 1.
   */
  public static final int ic_like_check = 0x7f0f004e;

  /**
   * The ic_login_ fields run from happy at 0x004f through like and sad to text1, text2 and text3
   * at 0x0052 to 0x0054. welcome follows at 0x0055 because 'w' sorts after 't'.
   */
  public static final int ic_login_happy = 0x7f0f004f;

  public static final int ic_login_like = 0x7f0f0050;

  public static final int ic_login_sad = 0x7f0f0051;

  public static final int ic_login_text1 = 0x7f0f0052;

  public static final int ic_login_text2 = 0x7f0f0053;

  public static final int ic_login_text3 = 0x7f0f0054;

  public static final int ic_login_welcome = 0x7f0f0055;

  /**
   * ic_man (0x0056) and ic_women (0x007c) sit far apart because order follows spelling, not
   * meaning. Code that pairs them has to name both fields rather than offset one from the other.
   */
  public static final int ic_man = 0x7f0f0056;

  public static final int ic_men_coin = 0x7f0f0057;

  public static final int ic_men_mine_coupon = 0x7f0f0058;

  public static final int ic_mine_auth = 0x7f0f0059;

  public static final int ic_mine_coin = 0x7f0f005a;

  public static final int ic_mine_coins = 0x7f0f005b;

  public static final int ic_mine_invite_friend = 0x7f0f005c;

  public static final int ic_mine_say_hello = 0x7f0f005d;

  public static final int ic_mine_say_hi = 0x7f0f005e;

  public static final int ic_mine_setting = 0x7f0f005f;

  /**
   * start (0x0060) and stop (0x0061) are adjacent IDs. Switching between them means choosing the
   * other constant; their order comes only from 'a' sorting before 'o'.
   */
  public static final int ic_mine_voice_start = 0x7f0f0060;

  public static final int ic_mine_voice_stop = 0x7f0f0061;

  public static final int ic_mine_wallet = 0x7f0f0062;

  public static final int ic_mine_who_look_me = 0x7f0f0063;

  public static final int ic_msg_nor = 0x7f0f0064;

  public static final int ic_msg_sel = 0x7f0f0065;

  public static final int ic_nor_femen = 0x7f0f0066;

  public static final int ic_pay_select_bg = 0x7f0f0067;

  public static final int ic_person_nor = 0x7f0f0068;

  public static final int ic_person_sel = 0x7f0f0069;

  public static final int ic_phone_auth_new = 0x7f0f006a;

  public static final int ic_private_chat = 0x7f0f006b;

  public static final int ic_publish_dynamic = 0x7f0f006c;

  public static final int ic_question = 0x7f0f006d;

  public static final int ic_record_voice_bgs = 0x7f0f006e;

  public static final int ic_sel_femen = 0x7f0f006f;

  public static final int ic_sex_female = 0x7f0f0070;

  public static final int ic_sex_male = 0x7f0f0071;

  /**
   * The two ic_splash_text fields end in '1' and '2' and take 0x0072 and 0x0073. Their digits
   * order them here.
   */
  public static final int ic_splash_text1 = 0x7f0f0072;

  public static final int ic_splash_text2 = 0x7f0f0073;

  public static final int ic_text_big_gift_package = 0x7f0f0074;

  public static final int ic_upload_img = 0x7f0f0075;

  public static final int ic_upload_video = 0x7f0f0076;

  public static final int ic_video_chat = 0x7f0f0077;

  public static final int ic_voice = 0x7f0f0078;

  public static final int ic_voice_start = 0x7f0f0079;

  public static final int ic_withdraw_alipay = 0x7f0f007a;

  public static final int ic_withdraw_bank = 0x7f0f007b;

  public static final int ic_women = 0x7f0f007c;

  public static final int ic_women_dynamic = 0x7f0f007d;

  public static final int ic_women_wallet = 0x7f0f007e;

  /**
   * "icom" sorts after every "ic_" name because the third character 'o' is above '_', and before
   * every "icon" name because 'm' is below 'n'. That gives this field entry 0x007f = 127.
   */
  public static final int icom_kefu_xiaomishu = 0x7f0f007f;

  /**
   * The double underscore sorts before any icon_ name whose next character is a letter, since '_'
   * is below 'a'. So this field opens the icon_ range at 0x0080 = 128, while the
   * icon_fate_matching_ fields sit much later from 0x01c0.
   */
  public static final int icon__fate_matching_bgs = 0x7f0f0080;

  public static final int icon_add_album = 0x7f0f0081;

  public static final int icon_add_real_certify = 0x7f0f0082;

  public static final int icon_alipay_ash = 0x7f0f0083;

  public static final int icon_arrow_back = 0x7f0f0084;

  public static final int icon_arrow_next = 0x7f0f0085;

  public static final int icon_attendance_bgsss = 0x7f0f0086;

  public static final int icon_attendance_lianxuqiandao = 0x7f0f0087;

  public static final int icon_audio_delete = 0x7f0f0088;

  public static final int icon_audio_restart = 0x7f0f0089;

  public static final int icon_avatar_circle_dot = 0x7f0f008a;

  public static final int icon_avatar_frame = 0x7f0f008b;

  public static final int icon_back_black = 0x7f0f008c;

  public static final int icon_back_white = 0x7f0f008d;

  public static final int icon_badge_list1 = 0x7f0f008e;

  public static final int icon_badge_list2 = 0x7f0f008f;

  public static final int icon_badge_list3 = 0x7f0f0090;

  public static final int icon_badge_list4 = 0x7f0f0091;

  public static final int icon_badge_list5 = 0x7f0f0092;

  public static final int icon_badge_list6 = 0x7f0f0093;

  /**
   * icon_beauty_back (0x0094) comes before every icon_beauty_box_ field because "back" sorts
   * before "box" ('a' is below 'o').
   */
  public static final int icon_beauty_back = 0x7f0f0094;

  /**
   * Each beauty-box feature gets four IDs in the order close_checked, close_normal, open_checked,
   * open_normal, since that is their name order. For angle these are 0x0095 to 0x0098, so a
   * feature's four IDs are consecutive but the features themselves follow spelling.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7f0f0095;

  public static final int icon_beauty_box_angle_close_normal = 0x7f0f0096;

  public static final int icon_beauty_box_angle_open_checked = 0x7f0f0097;

  public static final int icon_beauty_box_angle_open_normal = 0x7f0f0098;

  public static final int icon_beauty_box_buffing_close_checked = 0x7f0f0099;

  public static final int icon_beauty_box_buffing_close_normal = 0x7f0f009a;

  public static final int icon_beauty_box_buffing_open_checked = 0x7f0f009b;

  public static final int icon_beauty_box_buffing_open_normal = 0x7f0f009c;

  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0f009d;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0f009e;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0f009f;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0f00a0;

  public static final int icon_beauty_box_chin_close_checked = 0x7f0f00a1;

  public static final int icon_beauty_box_chin_close_normal = 0x7f0f00a2;

  public static final int icon_beauty_box_chin_open_checked = 0x7f0f00a3;

  public static final int icon_beauty_box_chin_open_normal = 0x7f0f00a4;

  public static final int icon_beauty_box_color_close_checked = 0x7f0f00a5;

  public static final int icon_beauty_box_color_close_normal = 0x7f0f00a6;

  public static final int icon_beauty_box_color_open_checked = 0x7f0f00a7;

  public static final int icon_beauty_box_color_open_normal = 0x7f0f00a8;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0f00a9;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0f00aa;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0f00ab;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0f00ac;

  public static final int icon_beauty_box_distance_close_checked = 0x7f0f00ad;

  public static final int icon_beauty_box_distance_close_normal = 0x7f0f00ae;

  public static final int icon_beauty_box_distance_open_checked = 0x7f0f00af;

  public static final int icon_beauty_box_distance_open_normal = 0x7f0f00b0;

  /**
   * The four enlarge_eye_level fields take 0x00b1 to 0x00b4 and keep the same close/open,
   * checked/normal order as every other full quartet in this run.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0f00b1;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0f00b2;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0f00b3;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0f00b4;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0f00b5;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0f00b6;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0f00b7;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0f00b8;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0f00b9;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0f00ba;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0f00bb;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0f00bc;

  public static final int icon_beauty_box_face_goddess_level_close_checked = 0x7f0f00bd;

  public static final int icon_beauty_box_face_goddess_level_close_normal = 0x7f0f00be;

  public static final int icon_beauty_box_face_goddess_level_open_checked = 0x7f0f00bf;

  public static final int icon_beauty_box_face_goddess_level_open_normal = 0x7f0f00c0;

  public static final int icon_beauty_box_face_little_close_checked = 0x7f0f00c1;

  public static final int icon_beauty_box_face_little_close_normal = 0x7f0f00c2;

  public static final int icon_beauty_box_face_little_open_checked = 0x7f0f00c3;

  public static final int icon_beauty_box_face_little_open_normal = 0x7f0f00c4;

  public static final int icon_beauty_box_face_long_close_checked = 0x7f0f00c5;

  public static final int icon_beauty_box_face_long_close_normal = 0x7f0f00c6;

  public static final int icon_beauty_box_face_long_open_checked = 0x7f0f00c7;

  public static final int icon_beauty_box_face_long_open_normal = 0x7f0f00c8;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0f00c9;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0f00ca;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0f00cb;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0f00cc;

  public static final int icon_beauty_box_face_natural_close_checked = 0x7f0f00cd;

  public static final int icon_beauty_box_face_natural_close_normal = 0x7f0f00ce;

  public static final int icon_beauty_box_face_natural_open_checked = 0x7f0f00cf;

  public static final int icon_beauty_box_face_natural_open_normal = 0x7f0f00d0;

  public static final int icon_beauty_box_face_round_close_checked = 0x7f0f00d1;

  public static final int icon_beauty_box_face_round_close_normal = 0x7f0f00d2;

  public static final int icon_beauty_box_face_round_open_checked = 0x7f0f00d3;

  public static final int icon_beauty_box_face_round_open_normal = 0x7f0f00d4;

  /**
   * face_shape has only close_normal (0x00d5) and open_normal (0x00d6), with no checked forms.
   * Code that builds a four-way state lookup from these names finds two entries for this feature.
   */
  public static final int icon_beauty_box_face_shape_close_normal = 0x7f0f00d5;

  public static final int icon_beauty_box_face_shape_open_normal = 0x7f0f00d6;

  public static final int icon_beauty_box_face_short_close_checked = 0x7f0f00d7;

  public static final int icon_beauty_box_face_short_close_normal = 0x7f0f00d8;

  public static final int icon_beauty_box_face_short_open_checked = 0x7f0f00d9;

  public static final int icon_beauty_box_face_short_open_normal = 0x7f0f00da;

  public static final int icon_beauty_box_face_v_close_checked = 0x7f0f00db;

  public static final int icon_beauty_box_face_v_close_normal = 0x7f0f00dc;

  public static final int icon_beauty_box_face_v_open_checked = 0x7f0f00dd;

  public static final int icon_beauty_box_face_v_open_normal = 0x7f0f00de;

  public static final int icon_beauty_box_forehead_close_checked = 0x7f0f00df;

  public static final int icon_beauty_box_forehead_close_normal = 0x7f0f00e0;

  public static final int icon_beauty_box_forehead_open_checked = 0x7f0f00e1;

  public static final int icon_beauty_box_forehead_open_normal = 0x7f0f00e2;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0f00e3;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0f00e4;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0f00e5;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0f00e6;

  /**
   * The mouth-related fields are mouth_bones_close_normal, mouth_close_checked, mouth_open_checked
   * and mouth_open_normal, at 0x00e7 to 0x00ea. They do not form the same close/open by
   * checked/normal set as the other features, so code that pairs states by name must handle this
   * case. mouth_bones_ sorts first because 'b' is below 'c'.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0f00e7;

  public static final int icon_beauty_box_mouth_close_checked = 0x7f0f00e8;

  public static final int icon_beauty_box_mouth_open_checked = 0x7f0f00e9;

  public static final int icon_beauty_box_mouth_open_normal = 0x7f0f00ea;

  public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0f00eb;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0f00ec;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0f00ed;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0f00ee;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7f0f00ef;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7f0f00f0;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7f0f00f1;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7f0f00f2;

  public static final int icon_beauty_box_red_close_checked = 0x7f0f00f3;

  public static final int icon_beauty_box_red_close_normal = 0x7f0f00f4;

  public static final int icon_beauty_box_red_open_checked = 0x7f0f00f5;

  public static final int icon_beauty_box_red_open_normal = 0x7f0f00f6;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0f00f7;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0f00f8;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0f00f9;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0f00fa;

  public static final int icon_beauty_box_sharpen_close_checked = 0x7f0f00fb;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7f0f00fc;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7f0f00fd;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7f0f00fe;

  /**
   * The index goes from 0x00ff (255) on this field to 0x0100 (256) on the next. Only the low 16
   * bits carry, so the full ID still begins 0x7f0f and stays positive.
   */
  public static final int icon_beauty_box_shrinking_close_checked = 0x7f0f00ff;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7f0f0100;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7f0f0101;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7f0f0102;

  public static final int icon_beauty_box_smile_close_checked = 0x7f0f0103;

  public static final int icon_beauty_box_smile_close_normal = 0x7f0f0104;

  public static final int icon_beauty_box_smile_open_checked = 0x7f0f0105;

  public static final int icon_beauty_box_smile_open_normal = 0x7f0f0106;

  /**
   * The style fields form checked/normal pairs for styles 1 to 7 and none, 16 fields from 0x0107
   * to 0x0116. In each pair the checked ID is the lower one because "checked" sorts before
   * "normal".
   */
  public static final int icon_beauty_box_style_1_checked = 0x7f0f0107;

  public static final int icon_beauty_box_style_1_normal = 0x7f0f0108;

  public static final int icon_beauty_box_style_2_checked = 0x7f0f0109;

  public static final int icon_beauty_box_style_2_normal = 0x7f0f010a;

  public static final int icon_beauty_box_style_3_checked = 0x7f0f010b;

  public static final int icon_beauty_box_style_3_normal = 0x7f0f010c;

  public static final int icon_beauty_box_style_4_checked = 0x7f0f010d;

  public static final int icon_beauty_box_style_4_normal = 0x7f0f010e;

  public static final int icon_beauty_box_style_5_checked = 0x7f0f010f;

  public static final int icon_beauty_box_style_5_normal = 0x7f0f0110;

  public static final int icon_beauty_box_style_6_checked = 0x7f0f0111;

  public static final int icon_beauty_box_style_6_normal = 0x7f0f0112;

  public static final int icon_beauty_box_style_7_checked = 0x7f0f0113;

  public static final int icon_beauty_box_style_7_normal = 0x7f0f0114;

  /**
   * style_none comes after style_7 because the letter 'n' (0x6E) is above the digit '7' (0x37).
   * That leaves none at 0x0115 and 0x0116, the end of the style run.
   */
  public static final int icon_beauty_box_style_none_checked = 0x7f0f0115;

  public static final int icon_beauty_box_style_none_normal = 0x7f0f0116;

  public static final int icon_beauty_box_teeth_close_checked = 0x7f0f0117;

  public static final int icon_beauty_box_teeth_close_normal = 0x7f0f0118;

  public static final int icon_beauty_box_teeth_open_checked = 0x7f0f0119;

  public static final int icon_beauty_box_teeth_open_normal = 0x7f0f011a;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0f011b;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0f011c;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0f011d;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0f011e;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0f011f;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0f0120;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0f0121;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0f0122;

  /**
   * icon_beauty_face_contrast (0x0123) sits between the box_ and filter_ runs because "face" sorts
   * after "box" and before "filter".
   */
  public static final int icon_beauty_face_contrast = 0x7f0f0123;

  /**
   * bailiang_1 to bailiang_7 take 0x0124 to 0x012a, one per suffix. Within this run, and only
   * here, suffix n maps to 0x0123 + n.
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7f0f0124;

  public static final int icon_beauty_filter_bailiang_2 = 0x7f0f0125;

  public static final int icon_beauty_filter_bailiang_3 = 0x7f0f0126;

  public static final int icon_beauty_filter_bailiang_4 = 0x7f0f0127;

  public static final int icon_beauty_filter_bailiang_5 = 0x7f0f0128;

  public static final int icon_beauty_filter_bailiang_6 = 0x7f0f0129;

  public static final int icon_beauty_filter_bailiang_7 = 0x7f0f012a;

  /**
   * filter_cancel (0x012b) lands between the bailiang and fennen filters because 'c' is between
   * 'b' and 'f'. It is not first or last among the filters.
   */
  public static final int icon_beauty_filter_cancel = 0x7f0f012b;

  public static final int icon_beauty_filter_fennen_1 = 0x7f0f012c;

  public static final int icon_beauty_filter_fennen_2 = 0x7f0f012d;

  public static final int icon_beauty_filter_fennen_3 = 0x7f0f012e;

  /**
   * fennen_3 is 0x012e and this fennen_5 is 0x012f. The name suffixes skip 4 while the IDs stay
   * consecutive, so a suffix cannot be turned into an ID by arithmetic.
   */
  public static final int icon_beauty_filter_fennen_5 = 0x7f0f012f;

  public static final int icon_beauty_filter_fennen_6 = 0x7f0f0130;

  public static final int icon_beauty_filter_fennen_7 = 0x7f0f0131;

  public static final int icon_beauty_filter_fennen_8 = 0x7f0f0132;

  public static final int icon_beauty_filter_gexing_1 = 0x7f0f0133;

  /**
   * gexing_10 (0x0134) and gexing_11 (0x0135) come before gexing_2 (0x0136) because names sort
   * character by character and '1' is below '2', not by numeric value. Sorting these constants by
   * ID therefore gives 1, 10, 11, 2, 3.
   */
  public static final int icon_beauty_filter_gexing_10 = 0x7f0f0134;

  public static final int icon_beauty_filter_gexing_11 = 0x7f0f0135;

  public static final int icon_beauty_filter_gexing_2 = 0x7f0f0136;

  public static final int icon_beauty_filter_gexing_3 = 0x7f0f0137;

  public static final int icon_beauty_filter_gexing_4 = 0x7f0f0138;

  public static final int icon_beauty_filter_gexing_5 = 0x7f0f0139;

  public static final int icon_beauty_filter_gexing_7 = 0x7f0f013a;

  public static final int icon_beauty_filter_heibai_1 = 0x7f0f013b;

  public static final int icon_beauty_filter_heibai_2 = 0x7f0f013c;

  public static final int icon_beauty_filter_heibai_3 = 0x7f0f013d;

  public static final int icon_beauty_filter_heibai_4 = 0x7f0f013e;

  public static final int icon_beauty_filter_lengsediao_1 = 0x7f0f013f;

  /**
   * The same character-by-character rule puts lengsediao_11 at 0x0140, between lengsediao_1
   * (0x013f) and lengsediao_2 (0x0141).
   */
  public static final int icon_beauty_filter_lengsediao_11 = 0x7f0f0140;

  public static final int icon_beauty_filter_lengsediao_2 = 0x7f0f0141;

  public static final int icon_beauty_filter_lengsediao_3 = 0x7f0f0142;

  public static final int icon_beauty_filter_lengsediao_4 = 0x7f0f0143;

  public static final int icon_beauty_filter_lengsediao_7 = 0x7f0f0144;

  public static final int icon_beauty_filter_lengsediao_8 = 0x7f0f0145;

  /**
   * natural_1 to natural_8 are gap-free, 0x0146 to 0x014d, so natural_n equals 0x0145 + n. For
   * example natural_8 is 0x0145 + 8 = 0x014d, the last of eight values.
   */
  public static final int icon_beauty_filter_natural_1 = 0x7f0f0146;

  public static final int icon_beauty_filter_natural_2 = 0x7f0f0147;

  public static final int icon_beauty_filter_natural_3 = 0x7f0f0148;

  public static final int icon_beauty_filter_natural_4 = 0x7f0f0149;

  public static final int icon_beauty_filter_natural_5 = 0x7f0f014a;

  public static final int icon_beauty_filter_natural_6 = 0x7f0f014b;

  public static final int icon_beauty_filter_natural_7 = 0x7f0f014c;

  public static final int icon_beauty_filter_natural_8 = 0x7f0f014d;

  public static final int icon_beauty_filter_nuansediao_1 = 0x7f0f014e;

  public static final int icon_beauty_filter_nuansediao_2 = 0x7f0f014f;

  public static final int icon_beauty_filter_peach_1 = 0x7f0f0150;

  public static final int icon_beauty_filter_peach_2 = 0x7f0f0151;

  public static final int icon_beauty_filter_peach_3 = 0x7f0f0152;

  public static final int icon_beauty_filter_peach_4 = 0x7f0f0153;

  public static final int icon_beauty_filter_peach_5 = 0x7f0f0154;

  public static final int icon_beauty_filter_peach_6 = 0x7f0f0155;

  public static final int icon_beauty_filter_peach_7 = 0x7f0f0156;

  public static final int icon_beauty_filter_peach_8 = 0x7f0f0157;

  /**
   * texture_gray_1 to _8 likewise run without a break from 0x0158 to 0x015f, 0x015f − 0x0158 + 1 =
   * 8 fields.
   */
  public static final int icon_beauty_filter_texture_gray_1 = 0x7f0f0158;

  public static final int icon_beauty_filter_texture_gray_2 = 0x7f0f0159;

  public static final int icon_beauty_filter_texture_gray_3 = 0x7f0f015a;

  public static final int icon_beauty_filter_texture_gray_4 = 0x7f0f015b;

  public static final int icon_beauty_filter_texture_gray_5 = 0x7f0f015c;

  public static final int icon_beauty_filter_texture_gray_6 = 0x7f0f015d;

  public static final int icon_beauty_filter_texture_gray_7 = 0x7f0f015e;

  public static final int icon_beauty_filter_texture_gray_8 = 0x7f0f015f;

  /**
   * xiaoqingxin has suffixes 1, 3, 4 and 6 on consecutive IDs 0x0160 to 0x0163. As with fennen,
   * the suffix does not predict the value.
   */
  public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0f0160;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0f0161;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0f0162;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0f0163;

  /**
   * icon_best_infor_xia (0x0164) comes before icon_best_information_filling (0x0165) because after
   * "infor" the '_' (0x5F) is below 'm' (0x6D).
   */
  public static final int icon_best_infor_xia = 0x7f0f0164;

  public static final int icon_best_information_filling = 0x7f0f0165;

  public static final int icon_best_par_bgs = 0x7f0f0166;

  public static final int icon_best_partner_bg = 0x7f0f0167;

  public static final int icon_best_touxiang_bgs = 0x7f0f0168;

  public static final int icon_bgs_free_select = 0x7f0f0169;

  public static final int icon_black_free = 0x7f0f016a;

  public static final int icon_black_screen_p = 0x7f0f016b;

  public static final int icon_black_screen_u = 0x7f0f016c;

  /**
   * The icon_body_ run holds seven features, hip to waist, each with the same close/open,
   * checked/normal quartet: 7 × 4 = 28 fields from 0x016d to 0x0188.
   */
  public static final int icon_body_hip_close_checked = 0x7f0f016d;

  public static final int icon_body_hip_close_normal = 0x7f0f016e;

  public static final int icon_body_hip_open_checked = 0x7f0f016f;

  public static final int icon_body_hip_open_normal = 0x7f0f0170;

  public static final int icon_body_little_head_close_checked = 0x7f0f0171;

  public static final int icon_body_little_head_close_normal = 0x7f0f0172;

  public static final int icon_body_little_head_open_checked = 0x7f0f0173;

  public static final int icon_body_little_head_open_normal = 0x7f0f0174;

  public static final int icon_body_shoulder_close_checked = 0x7f0f0175;

  public static final int icon_body_shoulder_close_normal = 0x7f0f0176;

  public static final int icon_body_shoulder_open_checked = 0x7f0f0177;

  public static final int icon_body_shoulder_open_normal = 0x7f0f0178;

  public static final int icon_body_slimming_close_checked = 0x7f0f0179;

  public static final int icon_body_slimming_close_normal = 0x7f0f017a;

  public static final int icon_body_slimming_open_checked = 0x7f0f017b;

  public static final int icon_body_slimming_open_normal = 0x7f0f017c;

  public static final int icon_body_stovepipe_close_checked = 0x7f0f017d;

  public static final int icon_body_stovepipe_close_normal = 0x7f0f017e;

  public static final int icon_body_stovepipe_open_checked = 0x7f0f017f;

  public static final int icon_body_stovepipe_open_normal = 0x7f0f0180;

  public static final int icon_body_thin_leg_close_checked = 0x7f0f0181;

  public static final int icon_body_thin_leg_close_normal = 0x7f0f0182;

  public static final int icon_body_thin_leg_open_checked = 0x7f0f0183;

  public static final int icon_body_thin_leg_open_normal = 0x7f0f0184;

  public static final int icon_body_waist_close_checked = 0x7f0f0185;

  public static final int icon_body_waist_close_normal = 0x7f0f0186;

  public static final int icon_body_waist_open_checked = 0x7f0f0187;

  public static final int icon_body_waist_open_normal = 0x7f0f0188;

  /**
   * icon_bsg_transparent takes 0x0189 directly after the body quartets end at 0x0188, since "bs"
   * sorts after "bo".
   */
  public static final int icon_bsg_transparent = 0x7f0f0189;

  public static final int icon_busy_yellow = 0x7f0f018a;

  public static final int icon_call_missed_white = 0x7f0f018b;

  public static final int icon_call_video = 0x7f0f018c;

  public static final int icon_call_video_gray = 0x7f0f018d;

  public static final int icon_cancel_dynamics = 0x7f0f018e;

  public static final int icon_certify_close = 0x7f0f018f;

  public static final int icon_certify_pass = 0x7f0f0190;

  public static final int icon_chat = 0x7f0f0191;

  public static final int icon_chat_emoji = 0x7f0f0192;

  public static final int icon_chat_heart_wechat = 0x7f0f0193;

  public static final int icon_chat_more_action = 0x7f0f0194;

  public static final int icon_chat_voice = 0x7f0f0195;

  /**
   * The four checkbox fields, nol, s, sel and u, take 0x0196 to 0x0199. The shorter "s" sorts
   * before "sel" because a name that is a prefix of another comes first.
   */
  public static final int icon_checkbox_nol = 0x7f0f0196;

  public static final int icon_checkbox_s = 0x7f0f0197;

  public static final int icon_checkbox_sel = 0x7f0f0198;

  public static final int icon_checkbox_u = 0x7f0f0199;

  public static final int icon_close = 0x7f0f019a;

  public static final int icon_close_gray_isevaluate = 0x7f0f019b;

  public static final int icon_close_percent_small = 0x7f0f019c;

  public static final int icon_close_percent_smalls = 0x7f0f019d;

  public static final int icon_close_percent_undulate = 0x7f0f019e;

  public static final int icon_close_percent_undulate_red = 0x7f0f019f;

  public static final int icon_comment_white = 0x7f0f01a0;

  public static final int icon_comments = 0x7f0f01a1;

  public static final int icon_complete_message = 0x7f0f01a2;

  public static final int icon_connect_line = 0x7f0f01a3;

  public static final int icon_control_add = 0x7f0f01a4;

  public static final int icon_control_confirm = 0x7f0f01a5;

  public static final int icon_control_delete_all = 0x7f0f01a6;

  public static final int icon_control_download = 0x7f0f01a7;

  public static final int icon_control_edit = 0x7f0f01a8;

  public static final int icon_control_loading = 0x7f0f01a9;

  public static final int icon_control_none = 0x7f0f01aa;

  public static final int icon_control_placeholder = 0x7f0f01ab;

  public static final int icon_control_recover = 0x7f0f01ac;

  public static final int icon_control_return = 0x7f0f01ad;

  public static final int icon_control_square_add = 0x7f0f01ae;

  public static final int icon_crystal = 0x7f0f01af;

  /**
   * The default avatars icon_default_female (0x01b0), female2 (0x01b1), male (0x01b2) and man
   * (0x01b3) are four separate IDs. "female" precedes "female2" as its prefix.
   */
  public static final int icon_default_female = 0x7f0f01b0;

  public static final int icon_default_female2 = 0x7f0f01b1;

  public static final int icon_default_male = 0x7f0f01b2;

  public static final int icon_default_man = 0x7f0f01b3;

  public static final int icon_delete = 0x7f0f01b4;

  public static final int icon_delisting_story_bg = 0x7f0f01b5;

  /**
   * icon_diamond (0x01b6), icon_diamond_charge, icon_diamond_gold and icon_diamonds (0x01b9) are
   * distinct. icon_diamonds sorts last because 's' (0x73) is above '_' (0x5F).
   */
  public static final int icon_diamond = 0x7f0f01b6;

  public static final int icon_diamond_charge = 0x7f0f01b7;

  public static final int icon_diamond_gold = 0x7f0f01b8;

  public static final int icon_diamonds = 0x7f0f01b9;

  /**
   * The _p and _u pairs each take two adjacent IDs: dissatisfied at 0x01ba/0x01bb here, satisfy at
   * 0x0282/0x0283 further down. The letters p and u order each pair.
   */
  public static final int icon_dissatisfied_p = 0x7f0f01ba;

  public static final int icon_dissatisfied_u = 0x7f0f01bb;

  public static final int icon_drop_down = 0x7f0f01bc;

  /**
   * earning_down (0x01bd) and earning_up (0x01be) are ordered only by 'd' being below 'u'.
   */
  public static final int icon_earning_down = 0x7f0f01bd;

  public static final int icon_earning_up = 0x7f0f01be;

  public static final int icon_error_login = 0x7f0f01bf;

  public static final int icon_fate_matching_da_xingbgs = 0x7f0f01c0;

  public static final int icon_fate_matching_lan_xings = 0x7f0f01c1;

  public static final int icon_fate_matching_lv_xings = 0x7f0f01c2;

  public static final int icon_fate_matching_ren_xingbgs = 0x7f0f01c3;

  public static final int icon_free_day_species = 0x7f0f01c4;

  public static final int icon_free_gold_bg = 0x7f0f01c5;

  public static final int icon_free_gold_bg_hua = 0x7f0f01c6;

  public static final int icon_free_gold_daily = 0x7f0f01c7;

  public static final int icon_gifgrid_right_bgs = 0x7f0f01c8;

  public static final int icon_gray_close = 0x7f0f01c9;

  /**
   * green_color_checked and green_color_normal take 0x01ca and 0x01cb, with the same
   * checked-before-normal order as the beauty pairs.
   */
  public static final int icon_green_color_checked = 0x7f0f01ca;

  public static final int icon_green_color_normal = 0x7f0f01cb;

  public static final int icon_green_safe_area1 = 0x7f0f01cc;

  public static final int icon_green_safe_area2 = 0x7f0f01cd;

  public static final int icon_green_safe_area_close_normal = 0x7f0f01ce;

  public static final int icon_green_safe_area_open_normal = 0x7f0f01cf;

  public static final int icon_green_similarityr_close_checked = 0x7f0f01d0;

  public static final int icon_green_similarityr_close_normal = 0x7f0f01d1;

  public static final int icon_green_similarityr_open_checked = 0x7f0f01d2;

  public static final int icon_green_similarityr_open_normal = 0x7f0f01d3;

  public static final int icon_green_smooth_close_checked = 0x7f0f01d4;

  public static final int icon_green_smooth_close_normal = 0x7f0f01d5;

  public static final int icon_green_smooth_open_checked = 0x7f0f01d6;

  public static final int icon_green_smooth_open_normal = 0x7f0f01d7;

  public static final int icon_green_straw = 0x7f0f01d8;

  public static final int icon_green_transparency_close_checked = 0x7f0f01d9;

  public static final int icon_green_transparency_close_normal = 0x7f0f01da;

  public static final int icon_green_transparency_open_checked = 0x7f0f01db;

  public static final int icon_green_transparency_open_normal = 0x7f0f01dc;

  public static final int icon_green_transparent = 0x7f0f01dd;

  public static final int icon_greet_random = 0x7f0f01de;

  public static final int icon_greeting_blank = 0x7f0f01df;

  public static final int icon_greeting_play = 0x7f0f01e0;

  public static final int icon_guanzhu_ss_bgs = 0x7f0f01e1;

  /**
   * Digits sort before letters, so guard_1 to guard_3 take 0x01e2 to 0x01e4 ahead of guard_list.
   * The spelled-out forms follow in alphabetical order, one, three, two (0x01e6 to 0x01e8), not in
   * counting order.
   */
  public static final int icon_guard_1 = 0x7f0f01e2;

  public static final int icon_guard_2 = 0x7f0f01e3;

  public static final int icon_guard_3 = 0x7f0f01e4;

  public static final int icon_guard_list = 0x7f0f01e5;

  public static final int icon_guard_one = 0x7f0f01e6;

  public static final int icon_guard_three = 0x7f0f01e7;

  public static final int icon_guard_two = 0x7f0f01e8;

  public static final int icon_guide1_love = 0x7f0f01e9;

  public static final int icon_guide2_avatar_1 = 0x7f0f01ea;

  public static final int icon_guide2_call = 0x7f0f01eb;

  public static final int icon_guide2_love = 0x7f0f01ec;

  public static final int icon_guide3_avatar_1 = 0x7f0f01ed;

  public static final int icon_guide3_pic_1 = 0x7f0f01ee;

  public static final int icon_guide3_pic_2 = 0x7f0f01ef;

  public static final int icon_guide3_pic_3 = 0x7f0f01f0;

  public static final int icon_help = 0x7f0f01f1;

  public static final int icon_high_quality2 = 0x7f0f01f2;

  public static final int icon_high_quality3 = 0x7f0f01f3;

  /**
   * A name that is a prefix of another sorts first, so icon_home_real_name (0x01f4) precedes
   * real_name2 (0x01f5) and real_name3 (0x01f6).
   */
  public static final int icon_home_real_name = 0x7f0f01f4;

  public static final int icon_home_real_name2 = 0x7f0f01f5;

  public static final int icon_home_real_name3 = 0x7f0f01f6;

  public static final int icon_home_real_people = 0x7f0f01f7;

  public static final int icon_home_real_people2 = 0x7f0f01f8;

  public static final int icon_home_task_red_pack = 0x7f0f01f9;

  public static final int icon_hongdina_mine_s = 0x7f0f01fa;

  public static final int icon_ic_home_play = 0x7f0f01fb;

  public static final int icon_ic_mine_bg_jinbi = 0x7f0f01fc;

  public static final int icon_ic_mine_xiugai = 0x7f0f01fd;

  public static final int icon_ic_video = 0x7f0f01fe;

  public static final int icon_im_next = 0x7f0f01ff;

  public static final int icon_income_setting = 0x7f0f0200;

  public static final int icon_info_add = 0x7f0f0201;

  public static final int icon_info_camera = 0x7f0f0202;

  public static final int icon_info_real_photos = 0x7f0f0203;

  public static final int icon_info_real_video = 0x7f0f0204;

  public static final int icon_information_bg_s = 0x7f0f0205;

  public static final int icon_intimacy_heart = 0x7f0f0206;

  public static final int icon_invite = 0x7f0f0207;

  public static final int icon_invite_jiantou = 0x7f0f0208;

  public static final int icon_invite_prize = 0x7f0f0209;

  public static final int icon_invite_rule = 0x7f0f020a;

  public static final int icon_invite_rules = 0x7f0f020b;

  public static final int icon_is_evaluate_bg = 0x7f0f020c;

  public static final int icon_is_evaluate_bushang = 0x7f0f020d;

  public static final int icon_is_evaluate_jinggao = 0x7f0f020e;

  public static final int icon_is_evaluate_shang = 0x7f0f020f;

  public static final int icon_issue_moment = 0x7f0f0210;

  public static final int icon_item_age = 0x7f0f0211;

  public static final int icon_jiao_tuo_dan = 0x7f0f0212;

  public static final int icon_jinbi_fanbei = 0x7f0f0213;

  public static final int icon_level_1 = 0x7f0f0214;

  public static final int icon_like_call = 0x7f0f0215;

  public static final int icon_like_chat = 0x7f0f0216;

  public static final int icon_like_msg = 0x7f0f0217;

  public static final int icon_like_p = 0x7f0f0218;

  public static final int icon_live_back = 0x7f0f0219;

  public static final int icon_live_camera_change = 0x7f0f021a;

  public static final int icon_live_debug = 0x7f0f021b;

  public static final int icon_live_light_moon = 0x7f0f021c;

  public static final int icon_live_light_sun = 0x7f0f021d;

  public static final int icon_live_light_thumb = 0x7f0f021e;

  public static final int icon_live_more = 0x7f0f021f;

  public static final int icon_live_photo = 0x7f0f0220;

  public static final int icon_live_photograph_focus = 0x7f0f0221;

  public static final int icon_location = 0x7f0f0222;

  public static final int icon_lock_best_bgs = 0x7f0f0223;

  public static final int icon_login_bg = 0x7f0f0224;

  public static final int icon_login_code_decorate = 0x7f0f0225;

  public static final int icon_login_prize = 0x7f0f0226;

  public static final int icon_love = 0x7f0f0227;

  public static final int icon_man_3 = 0x7f0f0228;

  public static final int icon_man_text_nor = 0x7f0f0229;

  public static final int icon_man_text_sel = 0x7f0f022a;

  public static final int icon_message_s = 0x7f0f022b;

  public static final int icon_message_un = 0x7f0f022c;

  public static final int icon_milktea = 0x7f0f022d;

  /**
   * The icon_mine_ fields run from avatar_default at 0x022e to wechat at 0x0240. The
   * icon_mine_new_ subgroup sits inside that range after icon_mine_more, because "more" sorts
   * before "new".
   */
  public static final int icon_mine_avatar_default = 0x7f0f022e;

  public static final int icon_mine_diamond = 0x7f0f022f;

  public static final int icon_mine_id_ic = 0x7f0f0230;

  public static final int icon_mine_more = 0x7f0f0231;

  public static final int icon_mine_new_certify_bgs = 0x7f0f0232;

  public static final int icon_mine_new_certify_bgss = 0x7f0f0233;

  public static final int icon_mine_new_coupon = 0x7f0f0234;

  public static final int icon_mine_new_jinbi_right = 0x7f0f0235;

  public static final int icon_mine_new_like_nan = 0x7f0f0236;

  public static final int icon_mine_new_like_nv = 0x7f0f0237;

  public static final int icon_mine_new_looked_me = 0x7f0f0238;

  public static final int icon_mine_new_mission_bgs = 0x7f0f0239;

  public static final int icon_mine_new_moment_bgss = 0x7f0f023a;

  public static final int icon_mine_new_my_profit = 0x7f0f023b;

  public static final int icon_mine_new_share_bg = 0x7f0f023c;

  public static final int icon_mine_new_short_video = 0x7f0f023d;

  public static final int icon_mine_new_voice_bgs = 0x7f0f023e;

  public static final int icon_mine_un = 0x7f0f023f;

  public static final int icon_mine_wechat = 0x7f0f0240;

  public static final int icon_miyou = 0x7f0f0241;

  public static final int icon_moment_add = 0x7f0f0242;

  public static final int icon_moment_no_pass = 0x7f0f0243;

  public static final int icon_moment_review = 0x7f0f0244;

  /**
   * icon_more (0x0245) precedes more_black, more_gray and more_white (0x0246 to 0x0248), which
   * follow their colour words alphabetically.
   */
  public static final int icon_more = 0x7f0f0245;

  public static final int icon_more_black = 0x7f0f0246;

  public static final int icon_more_gray = 0x7f0f0247;

  public static final int icon_more_white = 0x7f0f0248;

  public static final int icon_msg_notify = 0x7f0f0249;

  public static final int icon_msg_notify2 = 0x7f0f024a;

  public static final int icon_msg_notify_small = 0x7f0f024b;

  /**
   * icon_nearby (0x024c) precedes nearby1 to nearby3 (0x024d to 0x024f). The bare name comes first
   * as a prefix, then the digits in order.
   */
  public static final int icon_nearby = 0x7f0f024c;

  public static final int icon_nearby1 = 0x7f0f024d;

  public static final int icon_nearby2 = 0x7f0f024e;

  public static final int icon_nearby3 = 0x7f0f024f;

  public static final int icon_new_user = 0x7f0f0250;

  public static final int icon_nonstandard_1 = 0x7f0f0251;

  public static final int icon_nonstandard_3 = 0x7f0f0252;

  public static final int icon_nonstandard_4 = 0x7f0f0253;

  public static final int icon_not_breakthrough = 0x7f0f0254;

  public static final int icon_not_greet = 0x7f0f0255;

  public static final int icon_nothing = 0x7f0f0256;

  public static final int icon_notice = 0x7f0f0257;

  public static final int icon_operation = 0x7f0f0258;

  public static final int icon_personal_avatar = 0x7f0f0259;

  public static final int icon_personal_like = 0x7f0f025a;

  public static final int icon_personal_online_green = 0x7f0f025b;

  public static final int icon_personal_online_yellow = 0x7f0f025c;

  public static final int icon_personal_wechat = 0x7f0f025d;

  public static final int icon_phone = 0x7f0f025e;

  public static final int icon_plaza_bgcolor = 0x7f0f025f;

  public static final int icon_poster_back = 0x7f0f0260;

  public static final int icon_poster_no_track_face = 0x7f0f0261;

  public static final int icon_poster_save = 0x7f0f0262;

  /**
   * The icon_poster_take_ fields, bottom_bg, close, confirm and rect, take 0x0263 to 0x0266 in
   * alphabetical order of their last words.
   */
  public static final int icon_poster_take_bottom_bg = 0x7f0f0263;

  public static final int icon_poster_take_close = 0x7f0f0264;

  public static final int icon_poster_take_confirm = 0x7f0f0265;

  public static final int icon_poster_take_rect = 0x7f0f0266;

  public static final int icon_profit = 0x7f0f0267;

  public static final int icon_pwd = 0x7f0f0268;

  public static final int icon_random_name = 0x7f0f0269;

  public static final int icon_rank_default = 0x7f0f026a;

  public static final int icon_rank_tips = 0x7f0f026b;

  public static final int icon_real_certify_example = 0x7f0f026c;

  public static final int icon_real_name = 0x7f0f026d;

  public static final int icon_real_name_authentication = 0x7f0f026e;

  public static final int icon_recharge = 0x7f0f026f;

  public static final int icon_red_bag_close = 0x7f0f0270;

  public static final int icon_red_bag_crystal = 0x7f0f0271;

  public static final int icon_red_btn = 0x7f0f0272;

  public static final int icon_red_call = 0x7f0f0273;

  public static final int icon_red_chat = 0x7f0f0274;

  public static final int icon_red_packet_msg = 0x7f0f0275;

  public static final int icon_red_packet_video = 0x7f0f0276;

  public static final int icon_redbag = 0x7f0f0277;

  public static final int icon_refresh = 0x7f0f0278;

  public static final int icon_refresh_withdrawal = 0x7f0f0279;

  public static final int icon_release_dynamics = 0x7f0f027a;

  public static final int icon_remarks_name = 0x7f0f027b;

  public static final int icon_replace_autograph = 0x7f0f027c;

  public static final int icon_reward_red_bag = 0x7f0f027d;

  public static final int icon_right_arrow = 0x7f0f027e;

  public static final int icon_right_mine = 0x7f0f027f;

  public static final int icon_rocket = 0x7f0f0280;

  public static final int icon_round_bigs = 0x7f0f0281;

  public static final int icon_satisfy_p = 0x7f0f0282;

  public static final int icon_satisfy_u = 0x7f0f0283;

  public static final int icon_save_rank = 0x7f0f0284;

  public static final int icon_search_clear = 0x7f0f0285;

  public static final int icon_seek_one = 0x7f0f0286;

  public static final int icon_seek_two = 0x7f0f0287;

  public static final int icon_select_dot = 0x7f0f0288;

  public static final int icon_selected_photo = 0x7f0f0289;

  public static final int icon_selected_video = 0x7f0f028a;

  public static final int icon_send_call = 0x7f0f028b;

  public static final int icon_send_emoj = 0x7f0f028c;

  public static final int icon_send_gift = 0x7f0f028d;

  public static final int icon_send_image = 0x7f0f028e;

  public static final int icon_send_video = 0x7f0f028f;

  /**
   * send_video_call (0x0290) and send_video_callss (0x0291) differ only by a trailing "ss". They
   * are different IDs, so a wrong choice compiles without complaint.
   */
  public static final int icon_send_video_call = 0x7f0f0290;

  public static final int icon_send_video_callss = 0x7f0f0291;

  public static final int icon_send_voice_call = 0x7f0f0292;

  public static final int icon_set = 0x7f0f0293;

  public static final int icon_setting = 0x7f0f0294;

  public static final int icon_sex_boy = 0x7f0f0295;

  public static final int icon_sex_girl = 0x7f0f0296;

  public static final int icon_shipin = 0x7f0f0297;

  public static final int icon_shipin_bg = 0x7f0f0298;

  public static final int icon_shipin_close = 0x7f0f0299;

  public static final int icon_show_save = 0x7f0f029a;

  public static final int icon_show_save_enable = 0x7f0f029b;

  public static final int icon_show_video_play = 0x7f0f029c;

  public static final int icon_show_video_replay = 0x7f0f029d;

  public static final int icon_shuijing = 0x7f0f029e;

  public static final int icon_single_buguanzhu = 0x7f0f029f;

  public static final int icon_single_guanzhu = 0x7f0f02a0;

  public static final int icon_single_parent = 0x7f0f02a1;

  public static final int icon_source_arrangement = 0x7f0f02a2;

  public static final int icon_species_treasure_chest = 0x7f0f02a3;

  public static final int icon_species_treasure_chest_big = 0x7f0f02a4;

  public static final int icon_suggest_clear = 0x7f0f02a5;

  public static final int icon_suggest_exchange = 0x7f0f02a6;

  public static final int icon_suspend_voice = 0x7f0f02a7;

  public static final int icon_switch = 0x7f0f02a8;

  public static final int icon_take_photo = 0x7f0f02a9;

  public static final int icon_task_red_pack = 0x7f0f02aa;

  public static final int icon_telephone_bg_s = 0x7f0f02ab;

  public static final int icon_telephone_bg_s_lans = 0x7f0f02ac;

  public static final int icon_three = 0x7f0f02ad;

  public static final int icon_title1 = 0x7f0f02ae;

  public static final int icon_title2 = 0x7f0f02af;

  public static final int icon_un_like = 0x7f0f02b0;

  public static final int icon_unselect_dot = 0x7f0f02b1;

  public static final int icon_vcall_gift = 0x7f0f02b2;

  public static final int icon_vcall_rechage = 0x7f0f02b3;

  /**
   * icon_video_call is 0x02b4, 0x02b4 − 0x018c = 296 entries after icon_call_video. They are
   * unrelated values despite sharing two words.
   */
  public static final int icon_video_call = 0x7f0f02b4;

  public static final int icon_video_delete = 0x7f0f02b5;

  public static final int icon_video_left = 0x7f0f02b6;

  public static final int icon_video_pair = 0x7f0f02b7;

  public static final int icon_video_play2 = 0x7f0f02b8;

  public static final int icon_video_speed_dating = 0x7f0f02b9;

  /**
   * The three verify states pass, unpass and wait take 0x02ba to 0x02bc. "unpass" sorts after
   * "pass" because 'u' is above 'p', not because of any state order.
   */
  public static final int icon_video_verify_pass = 0x7f0f02ba;

  public static final int icon_video_verify_unpass = 0x7f0f02bb;

  public static final int icon_video_verify_wait = 0x7f0f02bc;

  public static final int icon_voice = 0x7f0f02bd;

  public static final int icon_wechat = 0x7f0f02be;

  public static final int icon_withdraw = 0x7f0f02bf;

  public static final int icon_women_text_nor = 0x7f0f02c0;

  public static final int icon_women_text_sel = 0x7f0f02c1;

  /**
   * icon_zang (0x02c2), icon_zang_sel (0x02c3) and icon_zangs (0x02c4) show the same
   * prefix-then-underscore-then-letter order as the diamond fields above.
   */
  public static final int icon_zang = 0x7f0f02c2;

  public static final int icon_zang_sel = 0x7f0f02c3;

  public static final int icon_zangs = 0x7f0f02c4;

  public static final int icon_zhenren_renzheng = 0x7f0f02c5;

  public static final int icon_ziliao_basic = 0x7f0f02c6;

  public static final int icon_ziliao_certify = 0x7f0f02c7;

  public static final int icon_ziliao_location = 0x7f0f02c8;

  public static final int icon_ziliao_people = 0x7f0f02c9;

  public static final int icon_ziliao_photo = 0x7f0f02ca;

  public static final int icon_zuanshi = 0x7f0f02cb;

  /**
   * The img_ fields take 0x02cc to 0x02d3. "img" sorts after every "icon" name because 'm' is
   * above 'c'.
   */
  public static final int img_default_set = 0x7f0f02cc;

  public static final int img_honor_set = 0x7f0f02cd;

  public static final int img_huawei_set = 0x7f0f02ce;

  public static final int img_hurt_open_msg = 0x7f0f02cf;

  public static final int img_invite = 0x7f0f02d0;

  public static final int img_oppo_set = 0x7f0f02d1;

  public static final int img_vivo_set = 0x7f0f02d2;

  public static final int img_xiao_set = 0x7f0f02d3;

  /**
   * info_entry_line (0x02d4) comes before the iv_ fields because 'n' is below 'v'.
   */
  public static final int info_entry_line = 0x7f0f02d4;

  public static final int iv_avatar_man = 0x7f0f02d5;

  public static final int iv_conversation_default_avatar = 0x7f0f02d6;

  public static final int iv_information_detail = 0x7f0f02d7;

  public static final int iv_white_back = 0x7f0f02d8;

  public static final int iv_white_more = 0x7f0f02d9;

  /**
   * jingbi2 takes 0x02da, the first name starting with 'j', directly after the last iv_ field at
   * 0x02d9.
   */
  public static final int jingbi2 = 0x7f0f02da;

  public static final int login_other_phone = 0x7f0f02db;

  public static final int login_wechat = 0x7f0f02dc;

  /**
   * The nic_ group starts at entry 0x02dd = 733 and ends with nic_work at 0x0342 = 834, 834 − 733
   * + 1 = 102 fields.
   */
  public static final int nic_add_follow_black = 0x7f0f02dd;

  public static final int nic_add_follow_red = 0x7f0f02de;

  public static final int nic_add_picture = 0x7f0f02df;

  public static final int nic_alipay_white = 0x7f0f02e0;

  public static final int nic_already_id_auth = 0x7f0f02e1;

  public static final int nic_already_photo_auth = 0x7f0f02e2;

  public static final int nic_already_real_men_auth = 0x7f0f02e3;

  public static final int nic_auth_alipay = 0x7f0f02e4;

  public static final int nic_auth_bind_bank = 0x7f0f02e5;

  public static final int nic_auth_id_card = 0x7f0f02e6;

  public static final int nic_auth_photo = 0x7f0f02e7;

  public static final int nic_auth_real_men = 0x7f0f02e8;

  public static final int nic_back = 0x7f0f02e9;

  public static final int nic_back_white = 0x7f0f02ea;

  public static final int nic_birthdary = 0x7f0f02eb;

  public static final int nic_book = 0x7f0f02ec;

  public static final int nic_cancel_pink = 0x7f0f02ed;

  public static final int nic_car = 0x7f0f02ee;

  public static final int nic_card = 0x7f0f02ef;

  public static final int nic_check_black = 0x7f0f02f0;

  public static final int nic_check_error = 0x7f0f02f1;

  public static final int nic_check_green = 0x7f0f02f2;

  public static final int nic_check_red = 0x7f0f02f3;

  public static final int nic_checked_red = 0x7f0f02f4;

  public static final int nic_city = 0x7f0f02f5;

  public static final int nic_close_black = 0x7f0f02f6;

  public static final int nic_close_gray = 0x7f0f02f7;

  public static final int nic_close_white = 0x7f0f02f8;

  public static final int nic_coin = 0x7f0f02f9;

  public static final int nic_commit_success = 0x7f0f02fa;

  public static final int nic_diamond = 0x7f0f02fb;

  public static final int nic_diamond_exchange = 0x7f0f02fc;

  public static final int nic_diamond_income_detail = 0x7f0f02fd;

  public static final int nic_diamond_invite_reward = 0x7f0f02fe;

  public static final int nic_diamond_withdraw = 0x7f0f02ff;

  public static final int nic_education = 0x7f0f0300;

  /**
   * nic_error_picture (0x0301), picture1 (0x0302) and picture2 (0x0303) are three separate IDs.
   * The unsuffixed name comes first as the common prefix.
   */
  public static final int nic_error_picture = 0x7f0f0301;

  public static final int nic_error_picture1 = 0x7f0f0302;

  public static final int nic_error_picture2 = 0x7f0f0303;

  public static final int nic_error_red = 0x7f0f0304;

  public static final int nic_follow_red = 0x7f0f0305;

  public static final int nic_free_message = 0x7f0f0306;

  public static final int nic_free_video = 0x7f0f0307;

  /**
   * The three nic_gray_ auth fields, id, men and photo, take 0x0308 to 0x030a in alphabetical
   * order of their middle word.
   */
  public static final int nic_gray_id_auth = 0x7f0f0308;

  public static final int nic_gray_men_auth = 0x7f0f0309;

  public static final int nic_gray_photo_auth = 0x7f0f030a;

  public static final int nic_height = 0x7f0f030b;

  public static final int nic_hourse = 0x7f0f030c;

  public static final int nic_id_card_back = 0x7f0f030d;

  public static final int nic_id_card_right = 0x7f0f030e;

  public static final int nic_income = 0x7f0f030f;

  public static final int nic_info_edit = 0x7f0f0310;

  public static final int nic_interest = 0x7f0f0311;

  public static final int nic_left_colon = 0x7f0f0312;

  public static final int nic_like = 0x7f0f0313;

  public static final int nic_like_orange = 0x7f0f0314;

  public static final int nic_looke_me = 0x7f0f0315;

  public static final int nic_love_heart = 0x7f0f0316;

  public static final int nic_message = 0x7f0f0317;

  public static final int nic_message_fans = 0x7f0f0318;

  public static final int nic_message_follow = 0x7f0f0319;

  public static final int nic_message_who_look_me = 0x7f0f031a;

  public static final int nic_mine_auth = 0x7f0f031b;

  public static final int nic_mine_card = 0x7f0f031c;

  public static final int nic_mine_coin_right = 0x7f0f031d;

  public static final int nic_mine_coupon = 0x7f0f031e;

  public static final int nic_mine_dynamic = 0x7f0f031f;

  public static final int nic_mine_dynamic2 = 0x7f0f0320;

  public static final int nic_mine_gift_right = 0x7f0f0321;

  public static final int nic_mine_setting = 0x7f0f0322;

  public static final int nic_mine_who_look_me = 0x7f0f0323;

  public static final int nic_money = 0x7f0f0324;

  public static final int nic_nice_alock = 0x7f0f0325;

  public static final int nic_nice_auth = 0x7f0f0326;

  public static final int nic_nice_notice = 0x7f0f0327;

  public static final int nic_nice_update = 0x7f0f0328;

  public static final int nic_notify_message = 0x7f0f0329;

  public static final int nic_one_click_chat = 0x7f0f032a;

  public static final int nic_other_login_decoration = 0x7f0f032b;

  public static final int nic_private_chat = 0x7f0f032c;

  public static final int nic_private_chat_nice = 0x7f0f032d;

  public static final int nic_random = 0x7f0f032e;

  /**
   * real_men_blue (0x032f) and real_men_blue2 (0x0330) differ only by the digit and are adjacent
   * IDs.
   */
  public static final int nic_real_men_blue = 0x7f0f032f;

  public static final int nic_real_men_blue2 = 0x7f0f0330;

  public static final int nic_recharge = 0x7f0f0331;

  public static final int nic_refresh_message = 0x7f0f0332;

  public static final int nic_right_arrow_black = 0x7f0f0333;

  public static final int nic_right_picture = 0x7f0f0334;

  public static final int nic_say_hi = 0x7f0f0335;

  public static final int nic_say_hi_nice = 0x7f0f0336;

  public static final int nic_say_hi_two = 0x7f0f0337;

  public static final int nic_start_audio = 0x7f0f0338;

  public static final int nic_stop_red = 0x7f0f0339;

  public static final int nic_take_photo = 0x7f0f033a;

  public static final int nic_uncheck_gray = 0x7f0f033b;

  public static final int nic_video_black = 0x7f0f033c;

  public static final int nic_video_orange = 0x7f0f033d;

  public static final int nic_wechat = 0x7f0f033e;

  public static final int nic_wechat_white = 0x7f0f033f;

  public static final int nic_weight = 0x7f0f0340;

  public static final int nic_withdraw_bank = 0x7f0f0341;

  public static final int nic_work = 0x7f0f0342;

  /**
   * online takes 0x0343 directly after the last nic_ field at 0x0342, since 'o' follows 'n'.
   */
  public static final int online = 0x7f0f0343;

  /**
   * The two rc_ fields take 0x0344 and 0x0345, between online and the sex_ fields by first letter.
   */
  public static final int rc_emotion_toggle_hover = 0x7f0f0344;

  public static final int rc_voip_camera2 = 0x7f0f0345;

  /**
   * sex_male_s (0x0346) and sex_male_un (0x0347) are ordered by 's' being below 'u'.
   */
  public static final int sex_male_s = 0x7f0f0346;

  public static final int sex_male_un = 0x7f0f0347;

  public static final int update_bg = 0x7f0f0348;

  /**
   * Highest value in the class: 0x7f0f0349 = 2131689472 + 841 = 2131690313. Indexes span 0 to 841,
   * 842 slots; the one three-step rise leaves two of them unused, giving 840 fields.
   */
  public static final int vector_heart_delisting_data = 0x7f0f0349;

  /**
   * Private and empty, so no instance can be created from outside this class. Every field is
   * static, so an instance would expose nothing extra.
   */
  private R$mipmap() {
  }
}
