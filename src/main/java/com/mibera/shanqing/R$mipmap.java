/*
 * Maps each mipmap image name to a fixed Android resource ID, held as a public static final int.
 * The class has no methods and no state of its own. The values rise in single steps from
 * 0x7F0F0000 to 0x7F0F0349, giving 842 consecutive IDs, and their order follows the
 * character-by-character order of the field names. Platform methods that take a resource ID, such
 * as Resources.getDrawable or ImageView.setImageResource, turn one of these ints into the image
 * for the current screen density.
 */
package com.mibera.shanqing;

/**
 * Declared final so no subclass can add or shadow entries. It needs no setup before use because it
 * holds only constants. Each value follows the Android resource ID layout: the top byte is 0x7F
 * for the app's own package, the second byte 0x0F is shared by every entry here as the type, and
 * the low 16 bits are the entry index. For example, icon_zhenren_renzheng = 0x7F0F02C5 has entry
 * index 0x02C5, which is 709, and that is also its zero-based position in this listing.
 */
public final class R$mipmap {
  /**
   * As the first entry, its index is zero, and every later field equals this value plus its
   * position. For example, the fifth field, bg_certify_popup_text, is 0x7F0F0000 + 4. Java treats
   * each of these fields as a constant variable, so a class that reads one takes the number in
   * when that class itself is compiled. Editing a value here without rebuilding those classes
   * leaves them holding the old ID. Because they are constants, these names can also serve as case
   * labels in a switch over a resource ID.
   */
  public static final int avatar_no = 0x7F0F0000;

  /**
   * The bg_ entries fill indexes 1 to 26 (0x01 to 0x1A) and sit together only because names are
   * sorted; avatar_no comes before them since 'a' sorts before 'b'. The IDs carry no grouping
   * beyond that order. Adding 1 to bg_big_gift_content gives bg_big_gift_package, which is related
   * only by spelling, so code should pick an image by naming its field rather than by arithmetic.
   */
  public static final int bg_big_gift_content = 0x7F0F0001;

  public static final int bg_big_gift_package = 0x7F0F0002;

  public static final int bg_birthday_entry = 0x7F0F0003;

  public static final int bg_certify_popup_text = 0x7F0F0004;

  public static final int bg_friend_popup = 0x7F0F0005;

  public static final int bg_home_gift = 0x7F0F0006;

  public static final int bg_home_top = 0x7F0F0007;

  public static final int bg_home_top_btn_decorate = 0x7F0F0008;

  public static final int bg_hongbao_cover = 0x7F0F0009;

  public static final int bg_hongbao_open = 0x7F0F000A;

  public static final int bg_intimacy_heart = 0x7F0F000B;

  public static final int bg_live_seek_bar_light = 0x7F0F000C;

  public static final int bg_load_pic_error = 0x7F0F000D;

  public static final int bg_login = 0x7F0F000E;

  /**
   * The low digits are hexadecimal counts. bg_mine_top is 0x0F, index 15, and the next field,
   * bg_mission, rolls over to 0x10, index 16. Reading the "10" in 0x7F0F0010 as ten would point at
   * bg_hongbao_open at 0x0A, six entries too early.
   */
  public static final int bg_mine_top = 0x7F0F000F;

  public static final int bg_mission = 0x7F0F0010;

  public static final int bg_notice_common = 0x7F0F0011;

  public static final int bg_notice_young = 0x7F0F0012;

  public static final int bg_open_red_bag = 0x7F0F0013;

  public static final int bg_personal_default = 0x7F0F0014;

  public static final int bg_popup = 0x7F0F0015;

  public static final int bg_poster_tip_dual_face = 0x7F0F0016;

  public static final int bg_selected_btn = 0x7F0F0017;

  public static final int bg_splash = 0x7F0F0018;

  public static final int bg_suggest_popup = 0x7F0F0019;

  public static final int bg_volum_tishi = 0x7F0F001A;

  /**
   * bga_ sorts after every bg_ entry because at the fourth character '_' (0x5F) is compared with
   * 'a' (0x61), and the smaller code sorts first. So bg_volum_tishi at 0x1A is followed directly
   * by bga_baseadapter_divider_bitmap at 0x1B. The bga_pp_ entries then run from 0x1C to 0x24 in
   * the order of their suffixes, arrow_down through plus.
   */
  public static final int bga_baseadapter_divider_bitmap = 0x7F0F001B;

  public static final int bga_pp_ic_arrow_down = 0x7F0F001C;

  public static final int bga_pp_ic_camera = 0x7F0F001D;

  public static final int bga_pp_ic_cb_checked = 0x7F0F001E;

  public static final int bga_pp_ic_cb_normal = 0x7F0F001F;

  public static final int bga_pp_ic_delete = 0x7F0F0020;

  public static final int bga_pp_ic_download = 0x7F0F0021;

  public static final int bga_pp_ic_holder_dark = 0x7F0F0022;

  public static final int bga_pp_ic_holder_light = 0x7F0F0023;

  public static final int bga_pp_ic_plus = 0x7F0F0024;

  /**
   * The bt_ entries take indexes 37 to 43 (0x25 to 0x2B). "bt" sorts after "bga" because 't' is
   * larger than 'g', so prefix length plays no part. Inside the group the order is still by
   * letters, so bt_stop_match at 0x29 comes before bt_suggest at 0x2A: after "bt_s", 't' is
   * smaller than 'u'.
   */
  public static final int bt_alipay = 0x7F0F0025;

  public static final int bt_charge_set = 0x7F0F0026;

  public static final int bt_like = 0x7F0F0027;

  public static final int bt_notice = 0x7F0F0028;

  public static final int bt_stop_match = 0x7F0F0029;

  public static final int bt_suggest = 0x7F0F002A;

  public static final int bt_wechat_pay = 0x7F0F002B;

  /**
   * The chat_ entries at 0x2C and 0x2D come before close_gray and close_white at 0x2E and 0x2F
   * because 'h' sorts before 'l' at the second character. The two close_ entries are then ordered
   * by 'g' before 'w'.
   */
  public static final int chat_ic_fast_friend = 0x7F0F002C;

  public static final int chat_ic_middle_love = 0x7F0F002D;

  public static final int close_gray = 0x7F0F002E;

  public static final int close_white = 0x7F0F002F;

  /**
   * The ic_ run covers 0x30 to 0x7E, which is 48 to 126, for 79 IDs. It never interleaves with the
   * icon_ run further down. Any name starting "ic_" sorts before any name starting "ico", because
   * '_' (0x5F) is smaller than 'o' (0x6F).
   */
  public static final int ic_add_picture = 0x7F0F0030;

  public static final int ic_app_logo = 0x7F0F0031;

  public static final int ic_arrow_right = 0x7F0F0032;

  public static final int ic_audio_chat = 0x7F0F0033;

  public static final int ic_call_audio = 0x7F0F0034;

  public static final int ic_call_video = 0x7F0F0035;

  public static final int ic_charge_red_bg = 0x7F0F0036;

  public static final int ic_chat_to_he = 0x7F0F0037;

  public static final int ic_close_black = 0x7F0F0038;

  public static final int ic_close_gray = 0x7F0F0039;

  public static final int ic_coin_center = 0x7F0F003A;

  public static final int ic_complete_user_info = 0x7F0F003B;

  public static final int ic_delete = 0x7F0F003C;

  public static final int ic_delete_short_video = 0x7F0F003D;

  public static final int ic_descount_bg = 0x7F0F003E;

  /**
   * ic_dynamic_nor (0x3F) and ic_dynamic_sel (0x40) are adjacent only because "nor" sorts before
   * "sel" and no other name shares the stem "ic_dynamic_". The same holds for ic_find_nor and
   * ic_find_sel at 0x41 and 0x42. It does not hold in general.
   */
  public static final int ic_dynamic_nor = 0x7F0F003F;

  public static final int ic_dynamic_sel = 0x7F0F0040;

  public static final int ic_find_nor = 0x7F0F0041;

  public static final int ic_find_sel = 0x7F0F0042;

  public static final int ic_greet = 0x7F0F0043;

  public static final int ic_greet_random = 0x7F0F0044;

  public static final int ic_hey = 0x7F0F0045;

  public static final int ic_hey_black = 0x7F0F0046;

  public static final int ic_home_icon = 0x7F0F0047;

  public static final int ic_home_like = 0x7F0F0048;

  /**
   * Here an unrelated name falls between a nor/sel pair: ic_home_nor is 0x49, ic_home_online is
   * 0x4A and ic_home_sel is 0x4B, since "nor" < "onl" < "sel". Code that switches a tab icon
   * between its two states should keep both field values rather than compute sel as nor + 1, which
   * here would show the online image.
   */
  public static final int ic_home_nor = 0x7F0F0049;

  public static final int ic_home_online = 0x7F0F004A;

  public static final int ic_home_sel = 0x7F0F004B;

  /**
   * ic_launcher at 0x4C comes right before ic_launcher_round at 0x4D. When one name is a prefix of
   * another, the shorter name sorts first. The same rule puts ic_mine_coin (0x5A) before
   * ic_mine_coins (0x5B) further down.
   */
  public static final int ic_launcher = 0x7F0F004C;

  public static final int ic_launcher_round = 0x7F0F004D;

  public static final int ic_like_check = 0x7F0F004E;

  public static final int ic_login_happy = 0x7F0F004F;

  public static final int ic_login_like = 0x7F0F0050;

  public static final int ic_login_sad = 0x7F0F0051;

  /**
   * ic_login_text1 to ic_login_text3 are 0x52, 0x53 and 0x54. The suffix digit and the ID move
   * together only because this run has fewer than ten members and no other name shares the stem.
   * So text n sits at 0x51 + n; for example, text2 is 0x51 + 2 = 0x53. That formula is valid for
   * this run alone.
   */
  public static final int ic_login_text1 = 0x7F0F0052;

  public static final int ic_login_text2 = 0x7F0F0053;

  public static final int ic_login_text3 = 0x7F0F0054;

  public static final int ic_login_welcome = 0x7F0F0055;

  /**
   * ic_man at 0x56 comes before ic_men_coin at 0x57 and the ic_mine_ entries from 0x58 because the
   * stems compare as "man" < "men" < "mine", one vowel at a time.
   */
  public static final int ic_man = 0x7F0F0056;

  public static final int ic_men_coin = 0x7F0F0057;

  public static final int ic_men_mine_coupon = 0x7F0F0058;

  public static final int ic_mine_auth = 0x7F0F0059;

  public static final int ic_mine_coin = 0x7F0F005A;

  public static final int ic_mine_coins = 0x7F0F005B;

  public static final int ic_mine_invite_friend = 0x7F0F005C;

  public static final int ic_mine_say_hello = 0x7F0F005D;

  public static final int ic_mine_say_hi = 0x7F0F005E;

  public static final int ic_mine_setting = 0x7F0F005F;

  public static final int ic_mine_voice_start = 0x7F0F0060;

  public static final int ic_mine_voice_stop = 0x7F0F0061;

  public static final int ic_mine_wallet = 0x7F0F0062;

  public static final int ic_mine_who_look_me = 0x7F0F0063;

  public static final int ic_msg_nor = 0x7F0F0064;

  public static final int ic_msg_sel = 0x7F0F0065;

  /**
   * In this pair the state word comes first in the name, so the partner is far away. ic_nor_femen
   * is 0x66 and ic_sel_femen is 0x6F, nine entries apart, with ic_person_nor, ic_person_sel,
   * ic_private_chat and others sorted in between.
   */
  public static final int ic_nor_femen = 0x7F0F0066;

  public static final int ic_pay_select_bg = 0x7F0F0067;

  public static final int ic_person_nor = 0x7F0F0068;

  public static final int ic_person_sel = 0x7F0F0069;

  public static final int ic_phone_auth_new = 0x7F0F006A;

  public static final int ic_private_chat = 0x7F0F006B;

  public static final int ic_publish_dynamic = 0x7F0F006C;

  public static final int ic_question = 0x7F0F006D;

  public static final int ic_record_voice_bgs = 0x7F0F006E;

  public static final int ic_sel_femen = 0x7F0F006F;

  /**
   * ic_sex_female (0x70) comes before ic_sex_male (0x71) because 'f' is smaller than 'm'. The pair
   * does not follow the order of ic_man (0x56) and ic_women (0x7C), which sit at opposite ends of
   * the ic_ run.
   */
  public static final int ic_sex_female = 0x7F0F0070;

  public static final int ic_sex_male = 0x7F0F0071;

  public static final int ic_splash_text1 = 0x7F0F0072;

  public static final int ic_splash_text2 = 0x7F0F0073;

  public static final int ic_text_big_gift_package = 0x7F0F0074;

  public static final int ic_upload_img = 0x7F0F0075;

  public static final int ic_upload_video = 0x7F0F0076;

  public static final int ic_video_chat = 0x7F0F0077;

  public static final int ic_voice = 0x7F0F0078;

  public static final int ic_voice_start = 0x7F0F0079;

  public static final int ic_withdraw_alipay = 0x7F0F007A;

  public static final int ic_withdraw_bank = 0x7F0F007B;

  /**
   * ic_women (0x7C), ic_women_dynamic (0x7D) and ic_women_wallet (0x7E) follow the prefix-first
   * rule. ic_women_wallet is the last ic_ entry, at index 126.
   */
  public static final int ic_women = 0x7F0F007C;

  public static final int ic_women_dynamic = 0x7F0F007D;

  public static final int ic_women_wallet = 0x7F0F007E;

  /**
   * icom_kefu_xiaomishu at 0x7F falls between the two icon runs. At the third character 'o' is
   * larger than '_', so it follows ic_women_wallet. At the fourth character 'm' is smaller than
   * 'n', so it precedes every icon_ entry.
   */
  public static final int icom_kefu_xiaomishu = 0x7F0F007F;

  /**
   * With two underscores, icon__fate_matching_bgs opens the icon_ run at 0x80 (128). The character
   * after "icon_" is '_', which is smaller than every lowercase letter, so it sorts ahead of
   * icon_add_album at 0x81. As a result it is far from icon_fate_matching_da_xingbgs at 0x1C0, and
   * a search among the icon_fate entries will not find it.
   */
  public static final int icon__fate_matching_bgs = 0x7F0F0080;

  public static final int icon_add_album = 0x7F0F0081;

  public static final int icon_add_real_certify = 0x7F0F0082;

  public static final int icon_alipay_ash = 0x7F0F0083;

  public static final int icon_arrow_back = 0x7F0F0084;

  public static final int icon_arrow_next = 0x7F0F0085;

  public static final int icon_attendance_bgsss = 0x7F0F0086;

  public static final int icon_attendance_lianxuqiandao = 0x7F0F0087;

  public static final int icon_audio_delete = 0x7F0F0088;

  public static final int icon_audio_restart = 0x7F0F0089;

  public static final int icon_avatar_circle_dot = 0x7F0F008A;

  public static final int icon_avatar_frame = 0x7F0F008B;

  public static final int icon_back_black = 0x7F0F008C;

  public static final int icon_back_white = 0x7F0F008D;

  /**
   * icon_badge_list1 to icon_badge_list6 run from 0x8E to 0x93, so listN = 0x8D + N. For example,
   * list4 = 0x8D + 4 = 0x91. The single-digit suffixes keep numeric and sorted order the same
   * here.
   */
  public static final int icon_badge_list1 = 0x7F0F008E;

  public static final int icon_badge_list2 = 0x7F0F008F;

  public static final int icon_badge_list3 = 0x7F0F0090;

  public static final int icon_badge_list4 = 0x7F0F0091;

  public static final int icon_badge_list5 = 0x7F0F0092;

  public static final int icon_badge_list6 = 0x7F0F0093;

  /**
   * icon_beauty_back at 0x94 comes before all icon_beauty_box_ entries because "back" < "box" ('a'
   * is smaller than 'o'). The box entries then span 0x95 to 0x122, which is 142 IDs.
   */
  public static final int icon_beauty_back = 0x7F0F0094;

  /**
   * Most beauty box features come as four IDs in a fixed order: close_checked, close_normal,
   * open_checked, open_normal. This follows from "checked" < "normal" and "close" < "open". For
   * angle the four are 0x95, 0x96, 0x97 and 0x98. Within a complete quartet, open_normal equals
   * close_checked + 3, but a selector should still name the field, because some features below
   * break the pattern.
   */
  public static final int icon_beauty_box_angle_close_checked = 0x7F0F0095;

  public static final int icon_beauty_box_angle_close_normal = 0x7F0F0096;

  public static final int icon_beauty_box_angle_open_checked = 0x7F0F0097;

  public static final int icon_beauty_box_angle_open_normal = 0x7F0F0098;

  public static final int icon_beauty_box_buffing_close_checked = 0x7F0F0099;

  public static final int icon_beauty_box_buffing_close_normal = 0x7F0F009A;

  public static final int icon_beauty_box_buffing_open_checked = 0x7F0F009B;

  public static final int icon_beauty_box_buffing_open_normal = 0x7F0F009C;

  public static final int icon_beauty_box_cheek_bones_close_checked = 0x7F0F009D;

  public static final int icon_beauty_box_cheek_bones_close_normal = 0x7F0F009E;

  public static final int icon_beauty_box_cheek_bones_open_checked = 0x7F0F009F;

  public static final int icon_beauty_box_cheek_bones_open_normal = 0x7F0F00A0;

  public static final int icon_beauty_box_chin_close_checked = 0x7F0F00A1;

  public static final int icon_beauty_box_chin_close_normal = 0x7F0F00A2;

  public static final int icon_beauty_box_chin_open_checked = 0x7F0F00A3;

  public static final int icon_beauty_box_chin_open_normal = 0x7F0F00A4;

  public static final int icon_beauty_box_color_close_checked = 0x7F0F00A5;

  public static final int icon_beauty_box_color_close_normal = 0x7F0F00A6;

  public static final int icon_beauty_box_color_open_checked = 0x7F0F00A7;

  public static final int icon_beauty_box_color_open_normal = 0x7F0F00A8;

  public static final int icon_beauty_box_dark_circles_close_checked = 0x7F0F00A9;

  public static final int icon_beauty_box_dark_circles_close_normal = 0x7F0F00AA;

  public static final int icon_beauty_box_dark_circles_open_checked = 0x7F0F00AB;

  public static final int icon_beauty_box_dark_circles_open_normal = 0x7F0F00AC;

  public static final int icon_beauty_box_distance_close_checked = 0x7F0F00AD;

  public static final int icon_beauty_box_distance_close_normal = 0x7F0F00AE;

  public static final int icon_beauty_box_distance_open_checked = 0x7F0F00AF;

  public static final int icon_beauty_box_distance_open_normal = 0x7F0F00B0;

  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7F0F00B1;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7F0F00B2;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7F0F00B3;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7F0F00B4;

  public static final int icon_beauty_box_eyes_bright_close_checked = 0x7F0F00B5;

  public static final int icon_beauty_box_eyes_bright_close_normal = 0x7F0F00B6;

  public static final int icon_beauty_box_eyes_bright_open_checked = 0x7F0F00B7;

  public static final int icon_beauty_box_eyes_bright_open_normal = 0x7F0F00B8;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7F0F00B9;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7F0F00BA;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7F0F00BB;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7F0F00BC;

  public static final int icon_beauty_box_face_goddess_level_close_checked = 0x7F0F00BD;

  public static final int icon_beauty_box_face_goddess_level_close_normal = 0x7F0F00BE;

  public static final int icon_beauty_box_face_goddess_level_open_checked = 0x7F0F00BF;

  public static final int icon_beauty_box_face_goddess_level_open_normal = 0x7F0F00C0;

  public static final int icon_beauty_box_face_little_close_checked = 0x7F0F00C1;

  public static final int icon_beauty_box_face_little_close_normal = 0x7F0F00C2;

  public static final int icon_beauty_box_face_little_open_checked = 0x7F0F00C3;

  public static final int icon_beauty_box_face_little_open_normal = 0x7F0F00C4;

  public static final int icon_beauty_box_face_long_close_checked = 0x7F0F00C5;

  public static final int icon_beauty_box_face_long_close_normal = 0x7F0F00C6;

  public static final int icon_beauty_box_face_long_open_checked = 0x7F0F00C7;

  public static final int icon_beauty_box_face_long_open_normal = 0x7F0F00C8;

  public static final int icon_beauty_box_face_narrow_close_checked = 0x7F0F00C9;

  public static final int icon_beauty_box_face_narrow_close_normal = 0x7F0F00CA;

  public static final int icon_beauty_box_face_narrow_open_checked = 0x7F0F00CB;

  public static final int icon_beauty_box_face_narrow_open_normal = 0x7F0F00CC;

  public static final int icon_beauty_box_face_natural_close_checked = 0x7F0F00CD;

  public static final int icon_beauty_box_face_natural_close_normal = 0x7F0F00CE;

  public static final int icon_beauty_box_face_natural_open_checked = 0x7F0F00CF;

  public static final int icon_beauty_box_face_natural_open_normal = 0x7F0F00D0;

  public static final int icon_beauty_box_face_round_close_checked = 0x7F0F00D1;

  public static final int icon_beauty_box_face_round_close_normal = 0x7F0F00D2;

  public static final int icon_beauty_box_face_round_open_checked = 0x7F0F00D3;

  public static final int icon_beauty_box_face_round_open_normal = 0x7F0F00D4;

  /**
   * face_shape has only close_normal (0xD5) and open_normal (0xD6). Quartet arithmetic fails here:
   * 0xD5 + 2, which would be an open_checked slot in a full set, is 0xD7,
   * face_short_close_checked, a different feature.
   */
  public static final int icon_beauty_box_face_shape_close_normal = 0x7F0F00D5;

  public static final int icon_beauty_box_face_shape_open_normal = 0x7F0F00D6;

  public static final int icon_beauty_box_face_short_close_checked = 0x7F0F00D7;

  public static final int icon_beauty_box_face_short_close_normal = 0x7F0F00D8;

  public static final int icon_beauty_box_face_short_open_checked = 0x7F0F00D9;

  public static final int icon_beauty_box_face_short_open_normal = 0x7F0F00DA;

  public static final int icon_beauty_box_face_v_close_checked = 0x7F0F00DB;

  public static final int icon_beauty_box_face_v_close_normal = 0x7F0F00DC;

  public static final int icon_beauty_box_face_v_open_checked = 0x7F0F00DD;

  public static final int icon_beauty_box_face_v_open_normal = 0x7F0F00DE;

  public static final int icon_beauty_box_forehead_close_checked = 0x7F0F00DF;

  public static final int icon_beauty_box_forehead_close_normal = 0x7F0F00E0;

  public static final int icon_beauty_box_forehead_open_checked = 0x7F0F00E1;

  public static final int icon_beauty_box_forehead_open_normal = 0x7F0F00E2;

  public static final int icon_beauty_box_lower_jaw_close_checked = 0x7F0F00E3;

  public static final int icon_beauty_box_lower_jaw_close_normal = 0x7F0F00E4;

  public static final int icon_beauty_box_lower_jaw_open_checked = 0x7F0F00E5;

  public static final int icon_beauty_box_lower_jaw_open_normal = 0x7F0F00E6;

  /**
   * mouth_bones_close_normal (0xE7) sorts before mouth_close_checked (0xE8) because 'b' < 'c'. It
   * is followed by mouth_open_checked (0xE9) and mouth_open_normal (0xEA). The mouth entries
   * number three, so mouth_close_checked + 3 gives 0xEB, which is open_eyes_close_checked.
   */
  public static final int icon_beauty_box_mouth_bones_close_normal = 0x7F0F00E7;

  public static final int icon_beauty_box_mouth_close_checked = 0x7F0F00E8;

  public static final int icon_beauty_box_mouth_open_checked = 0x7F0F00E9;

  public static final int icon_beauty_box_mouth_open_normal = 0x7F0F00EA;

  public static final int icon_beauty_box_open_eyes_close_checked = 0x7F0F00EB;

  public static final int icon_beauty_box_open_eyes_close_normal = 0x7F0F00EC;

  public static final int icon_beauty_box_open_eyes_open_checked = 0x7F0F00ED;

  public static final int icon_beauty_box_open_eyes_open_normal = 0x7F0F00EE;

  public static final int icon_beauty_box_proboscis_close_checked = 0x7F0F00EF;

  public static final int icon_beauty_box_proboscis_close_normal = 0x7F0F00F0;

  public static final int icon_beauty_box_proboscis_open_checked = 0x7F0F00F1;

  public static final int icon_beauty_box_proboscis_open_normal = 0x7F0F00F2;

  public static final int icon_beauty_box_red_close_checked = 0x7F0F00F3;

  public static final int icon_beauty_box_red_close_normal = 0x7F0F00F4;

  public static final int icon_beauty_box_red_open_checked = 0x7F0F00F5;

  public static final int icon_beauty_box_red_open_normal = 0x7F0F00F6;

  public static final int icon_beauty_box_round_eye_level_close_checked = 0x7F0F00F7;

  public static final int icon_beauty_box_round_eye_level_close_normal = 0x7F0F00F8;

  public static final int icon_beauty_box_round_eye_level_open_checked = 0x7F0F00F9;

  public static final int icon_beauty_box_round_eye_level_open_normal = 0x7F0F00FA;

  public static final int icon_beauty_box_sharpen_close_checked = 0x7F0F00FB;

  public static final int icon_beauty_box_sharpen_close_normal = 0x7F0F00FC;

  public static final int icon_beauty_box_sharpen_open_checked = 0x7F0F00FD;

  public static final int icon_beauty_box_sharpen_open_normal = 0x7F0F00FE;

  public static final int icon_beauty_box_shrinking_close_checked = 0x7F0F00FF;

  public static final int icon_beauty_box_shrinking_close_normal = 0x7F0F0100;

  public static final int icon_beauty_box_shrinking_open_checked = 0x7F0F0101;

  public static final int icon_beauty_box_shrinking_open_normal = 0x7F0F0102;

  public static final int icon_beauty_box_smile_close_checked = 0x7F0F0103;

  public static final int icon_beauty_box_smile_close_normal = 0x7F0F0104;

  public static final int icon_beauty_box_smile_open_checked = 0x7F0F0105;

  public static final int icon_beauty_box_smile_open_normal = 0x7F0F0106;

  /**
   * Each numbered style has a checked ID followed by a normal ID. So style N checked = 0x107 + 2 ×
   * (N − 1), and the normal ID is one more. For N = 7 that gives 0x107 + 12 = 0x113 for checked
   * and 0x114 for normal, which matches the fields.
   */
  public static final int icon_beauty_box_style_1_checked = 0x7F0F0107;

  public static final int icon_beauty_box_style_1_normal = 0x7F0F0108;

  public static final int icon_beauty_box_style_2_checked = 0x7F0F0109;

  public static final int icon_beauty_box_style_2_normal = 0x7F0F010A;

  public static final int icon_beauty_box_style_3_checked = 0x7F0F010B;

  public static final int icon_beauty_box_style_3_normal = 0x7F0F010C;

  public static final int icon_beauty_box_style_4_checked = 0x7F0F010D;

  public static final int icon_beauty_box_style_4_normal = 0x7F0F010E;

  public static final int icon_beauty_box_style_5_checked = 0x7F0F010F;

  public static final int icon_beauty_box_style_5_normal = 0x7F0F0110;

  public static final int icon_beauty_box_style_6_checked = 0x7F0F0111;

  public static final int icon_beauty_box_style_6_normal = 0x7F0F0112;

  public static final int icon_beauty_box_style_7_checked = 0x7F0F0113;

  public static final int icon_beauty_box_style_7_normal = 0x7F0F0114;

  /**
   * style_none comes after style_7 because digit characters (0x30 to 0x39) sort before lowercase
   * letters. style_none_checked is 0x115 and style_none_normal is 0x116, so a strip that lists
   * styles in ID order puts none last.
   */
  public static final int icon_beauty_box_style_none_checked = 0x7F0F0115;

  public static final int icon_beauty_box_style_none_normal = 0x7F0F0116;

  public static final int icon_beauty_box_teeth_close_checked = 0x7F0F0117;

  public static final int icon_beauty_box_teeth_close_normal = 0x7F0F0118;

  public static final int icon_beauty_box_teeth_open_checked = 0x7F0F0119;

  public static final int icon_beauty_box_teeth_open_normal = 0x7F0F011A;

  public static final int icon_beauty_box_thin_nose_close_checked = 0x7F0F011B;

  public static final int icon_beauty_box_thin_nose_close_normal = 0x7F0F011C;

  public static final int icon_beauty_box_thin_nose_open_checked = 0x7F0F011D;

  public static final int icon_beauty_box_thin_nose_open_normal = 0x7F0F011E;

  public static final int icon_beauty_box_wrinkle_close_checked = 0x7F0F011F;

  public static final int icon_beauty_box_wrinkle_close_normal = 0x7F0F0120;

  public static final int icon_beauty_box_wrinkle_open_checked = 0x7F0F0121;

  public static final int icon_beauty_box_wrinkle_open_normal = 0x7F0F0122;

  /**
   * icon_beauty_face_contrast at 0x123 follows every box entry because "box" < "face" at 'b'
   * versus 'f'. It precedes the filter entries because "fa" < "fi".
   */
  public static final int icon_beauty_face_contrast = 0x7F0F0123;

  /**
   * The filter entries span 0x124 to 0x163, which is 64 IDs, grouped by style word and then by
   * suffix. bailiang_1 to bailiang_7 are 0x124 to 0x12A. filter_cancel lands at 0x12B because
   * "cancel" sorts between "bailiang" and "fennen".
   */
  public static final int icon_beauty_filter_bailiang_1 = 0x7F0F0124;

  public static final int icon_beauty_filter_bailiang_2 = 0x7F0F0125;

  public static final int icon_beauty_filter_bailiang_3 = 0x7F0F0126;

  public static final int icon_beauty_filter_bailiang_4 = 0x7F0F0127;

  public static final int icon_beauty_filter_bailiang_5 = 0x7F0F0128;

  public static final int icon_beauty_filter_bailiang_6 = 0x7F0F0129;

  public static final int icon_beauty_filter_bailiang_7 = 0x7F0F012A;

  public static final int icon_beauty_filter_cancel = 0x7F0F012B;

  /**
   * The fennen suffixes are 1, 2, 3, 5, 6, 7 and 8, mapped to 0x12C through 0x132. fennen_5 is
   * 0x12F, the fourth ID of the group. The tempting 0x12C + 4 = 0x130 is fennen_6, so the suffix
   * is no index into this group.
   */
  public static final int icon_beauty_filter_fennen_1 = 0x7F0F012C;

  public static final int icon_beauty_filter_fennen_2 = 0x7F0F012D;

  public static final int icon_beauty_filter_fennen_3 = 0x7F0F012E;

  public static final int icon_beauty_filter_fennen_5 = 0x7F0F012F;

  public static final int icon_beauty_filter_fennen_6 = 0x7F0F0130;

  public static final int icon_beauty_filter_fennen_7 = 0x7F0F0131;

  public static final int icon_beauty_filter_fennen_8 = 0x7F0F0132;

  /**
   * The suffixes compare as text, not as numbers: gexing_1 is 0x133, gexing_10 is 0x134, gexing_11
   * is 0x135, and gexing_2 only then at 0x136. Listing these filters by ID reads 1, 10, 11, 2, 3,
   * 4, 5, 7. Showing them in numeric order needs a sort by the parsed suffix.
   */
  public static final int icon_beauty_filter_gexing_1 = 0x7F0F0133;

  public static final int icon_beauty_filter_gexing_10 = 0x7F0F0134;

  public static final int icon_beauty_filter_gexing_11 = 0x7F0F0135;

  public static final int icon_beauty_filter_gexing_2 = 0x7F0F0136;

  public static final int icon_beauty_filter_gexing_3 = 0x7F0F0137;

  public static final int icon_beauty_filter_gexing_4 = 0x7F0F0138;

  public static final int icon_beauty_filter_gexing_5 = 0x7F0F0139;

  public static final int icon_beauty_filter_gexing_7 = 0x7F0F013A;

  public static final int icon_beauty_filter_heibai_1 = 0x7F0F013B;

  public static final int icon_beauty_filter_heibai_2 = 0x7F0F013C;

  public static final int icon_beauty_filter_heibai_3 = 0x7F0F013D;

  public static final int icon_beauty_filter_heibai_4 = 0x7F0F013E;

  /**
   * The text order shows again here: lengsediao_1 is 0x13F, lengsediao_11 is 0x140 and
   * lengsediao_2 is 0x141, with 3, 4, 7 and 8 following up to 0x145. The two-digit suffix sits
   * right after 1.
   */
  public static final int icon_beauty_filter_lengsediao_1 = 0x7F0F013F;

  public static final int icon_beauty_filter_lengsediao_11 = 0x7F0F0140;

  public static final int icon_beauty_filter_lengsediao_2 = 0x7F0F0141;

  public static final int icon_beauty_filter_lengsediao_3 = 0x7F0F0142;

  public static final int icon_beauty_filter_lengsediao_4 = 0x7F0F0143;

  public static final int icon_beauty_filter_lengsediao_7 = 0x7F0F0144;

  public static final int icon_beauty_filter_lengsediao_8 = 0x7F0F0145;

  /**
   * natural_1 to natural_8 run unbroken from 0x146 to 0x14D, so natural_N = 0x145 + N. The
   * nuansediao pair follows at 0x14E and 0x14F because "nat" < "nua".
   */
  public static final int icon_beauty_filter_natural_1 = 0x7F0F0146;

  public static final int icon_beauty_filter_natural_2 = 0x7F0F0147;

  public static final int icon_beauty_filter_natural_3 = 0x7F0F0148;

  public static final int icon_beauty_filter_natural_4 = 0x7F0F0149;

  public static final int icon_beauty_filter_natural_5 = 0x7F0F014A;

  public static final int icon_beauty_filter_natural_6 = 0x7F0F014B;

  public static final int icon_beauty_filter_natural_7 = 0x7F0F014C;

  public static final int icon_beauty_filter_natural_8 = 0x7F0F014D;

  public static final int icon_beauty_filter_nuansediao_1 = 0x7F0F014E;

  public static final int icon_beauty_filter_nuansediao_2 = 0x7F0F014F;

  /**
   * peach_1 to peach_8 run from 0x150 to 0x157, so peach_N = 0x14F + N. For example, peach_5 =
   * 0x14F + 5 = 0x154.
   */
  public static final int icon_beauty_filter_peach_1 = 0x7F0F0150;

  public static final int icon_beauty_filter_peach_2 = 0x7F0F0151;

  public static final int icon_beauty_filter_peach_3 = 0x7F0F0152;

  public static final int icon_beauty_filter_peach_4 = 0x7F0F0153;

  public static final int icon_beauty_filter_peach_5 = 0x7F0F0154;

  public static final int icon_beauty_filter_peach_6 = 0x7F0F0155;

  public static final int icon_beauty_filter_peach_7 = 0x7F0F0156;

  public static final int icon_beauty_filter_peach_8 = 0x7F0F0157;

  /**
   * texture_gray_1 to texture_gray_8 run from 0x158 to 0x15F, so texture_gray_N = 0x157 + N. This
   * formula, like the ones for the natural and peach groups, holds only because those suffixes run
   * unbroken from 1 to 8.
   */
  public static final int icon_beauty_filter_texture_gray_1 = 0x7F0F0158;

  public static final int icon_beauty_filter_texture_gray_2 = 0x7F0F0159;

  public static final int icon_beauty_filter_texture_gray_3 = 0x7F0F015A;

  public static final int icon_beauty_filter_texture_gray_4 = 0x7F0F015B;

  public static final int icon_beauty_filter_texture_gray_5 = 0x7F0F015C;

  public static final int icon_beauty_filter_texture_gray_6 = 0x7F0F015D;

  public static final int icon_beauty_filter_texture_gray_7 = 0x7F0F015E;

  public static final int icon_beauty_filter_texture_gray_8 = 0x7F0F015F;

  /**
   * The xiaoqingxin suffixes 1, 3, 4 and 6 take 0x160 to 0x163. xiaoqingxin_6 at 0x163 is the last
   * filter and closes the 64-ID run.
   */
  public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7F0F0160;

  public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7F0F0161;

  public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7F0F0162;

  public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7F0F0163;

  /**
   * The icon_best_ entries follow the beauty ones because "bea" < "bes" ('a' < 's').
   * icon_best_infor_xia (0x164) precedes icon_best_information_filling (0x165) because after
   * "infor" the '_' is smaller than 'm'.
   */
  public static final int icon_best_infor_xia = 0x7F0F0164;

  public static final int icon_best_information_filling = 0x7F0F0165;

  public static final int icon_best_par_bgs = 0x7F0F0166;

  public static final int icon_best_partner_bg = 0x7F0F0167;

  public static final int icon_best_touxiang_bgs = 0x7F0F0168;

  public static final int icon_bgs_free_select = 0x7F0F0169;

  public static final int icon_black_free = 0x7F0F016A;

  /**
   * icon_black_screen_p (0x16B) comes before icon_black_screen_u (0x16C) because 'p' < 'u'. The
   * same p-then-u pairing appears for dissatisfied at 0x1BA/0x1BB and for satisfy at 0x282/0x283.
   */
  public static final int icon_black_screen_p = 0x7F0F016B;

  public static final int icon_black_screen_u = 0x7F0F016C;

  /**
   * The body entries are seven features with a full quartet each, 28 IDs from 0x16D to 0x188, in
   * the same close_checked, close_normal, open_checked, open_normal order as the beauty box set.
   * hip starts at 0x16D, and waist, the seventh feature, starts at 0x16D + 6 × 4 = 0x185.
   */
  public static final int icon_body_hip_close_checked = 0x7F0F016D;

  public static final int icon_body_hip_close_normal = 0x7F0F016E;

  public static final int icon_body_hip_open_checked = 0x7F0F016F;

  public static final int icon_body_hip_open_normal = 0x7F0F0170;

  public static final int icon_body_little_head_close_checked = 0x7F0F0171;

  public static final int icon_body_little_head_close_normal = 0x7F0F0172;

  public static final int icon_body_little_head_open_checked = 0x7F0F0173;

  public static final int icon_body_little_head_open_normal = 0x7F0F0174;

  public static final int icon_body_shoulder_close_checked = 0x7F0F0175;

  public static final int icon_body_shoulder_close_normal = 0x7F0F0176;

  public static final int icon_body_shoulder_open_checked = 0x7F0F0177;

  public static final int icon_body_shoulder_open_normal = 0x7F0F0178;

  public static final int icon_body_slimming_close_checked = 0x7F0F0179;

  public static final int icon_body_slimming_close_normal = 0x7F0F017A;

  public static final int icon_body_slimming_open_checked = 0x7F0F017B;

  public static final int icon_body_slimming_open_normal = 0x7F0F017C;

  public static final int icon_body_stovepipe_close_checked = 0x7F0F017D;

  public static final int icon_body_stovepipe_close_normal = 0x7F0F017E;

  public static final int icon_body_stovepipe_open_checked = 0x7F0F017F;

  public static final int icon_body_stovepipe_open_normal = 0x7F0F0180;

  public static final int icon_body_thin_leg_close_checked = 0x7F0F0181;

  public static final int icon_body_thin_leg_close_normal = 0x7F0F0182;

  public static final int icon_body_thin_leg_open_checked = 0x7F0F0183;

  public static final int icon_body_thin_leg_open_normal = 0x7F0F0184;

  public static final int icon_body_waist_close_checked = 0x7F0F0185;

  public static final int icon_body_waist_close_normal = 0x7F0F0186;

  public static final int icon_body_waist_open_checked = 0x7F0F0187;

  public static final int icon_body_waist_open_normal = 0x7F0F0188;

  public static final int icon_bsg_transparent = 0x7F0F0189;

  public static final int icon_busy_yellow = 0x7F0F018A;

  public static final int icon_call_missed_white = 0x7F0F018B;

  public static final int icon_call_video = 0x7F0F018C;

  public static final int icon_call_video_gray = 0x7F0F018D;

  public static final int icon_cancel_dynamics = 0x7F0F018E;

  public static final int icon_certify_close = 0x7F0F018F;

  public static final int icon_certify_pass = 0x7F0F0190;

  public static final int icon_chat = 0x7F0F0191;

  public static final int icon_chat_emoji = 0x7F0F0192;

  public static final int icon_chat_heart_wechat = 0x7F0F0193;

  public static final int icon_chat_more_action = 0x7F0F0194;

  public static final int icon_chat_voice = 0x7F0F0195;

  /**
   * icon_checkbox_nol (0x196) comes first because 'n' < 's'. Next is icon_checkbox_s (0x197),
   * which precedes icon_checkbox_sel (0x198) as its prefix, and icon_checkbox_u (0x199) is last.
   * Checked and unchecked images are therefore not neighbours by any fixed offset.
   */
  public static final int icon_checkbox_nol = 0x7F0F0196;

  public static final int icon_checkbox_s = 0x7F0F0197;

  public static final int icon_checkbox_sel = 0x7F0F0198;

  public static final int icon_checkbox_u = 0x7F0F0199;

  public static final int icon_close = 0x7F0F019A;

  public static final int icon_close_gray_isevaluate = 0x7F0F019B;

  public static final int icon_close_percent_small = 0x7F0F019C;

  public static final int icon_close_percent_smalls = 0x7F0F019D;

  public static final int icon_close_percent_undulate = 0x7F0F019E;

  public static final int icon_close_percent_undulate_red = 0x7F0F019F;

  public static final int icon_comment_white = 0x7F0F01A0;

  public static final int icon_comments = 0x7F0F01A1;

  public static final int icon_complete_message = 0x7F0F01A2;

  public static final int icon_connect_line = 0x7F0F01A3;

  public static final int icon_control_add = 0x7F0F01A4;

  public static final int icon_control_confirm = 0x7F0F01A5;

  public static final int icon_control_delete_all = 0x7F0F01A6;

  public static final int icon_control_download = 0x7F0F01A7;

  public static final int icon_control_edit = 0x7F0F01A8;

  public static final int icon_control_loading = 0x7F0F01A9;

  public static final int icon_control_none = 0x7F0F01AA;

  public static final int icon_control_placeholder = 0x7F0F01AB;

  public static final int icon_control_recover = 0x7F0F01AC;

  public static final int icon_control_return = 0x7F0F01AD;

  public static final int icon_control_square_add = 0x7F0F01AE;

  public static final int icon_crystal = 0x7F0F01AF;

  /**
   * Four defaults sort as follows. female (0x1B0) comes before female2 (0x1B1) as a prefix, the
   * 'f' names come before the 'm' names, and male (0x1B2) comes before man (0x1B3) because 'l' <
   * 'n'.
   */
  public static final int icon_default_female = 0x7F0F01B0;

  public static final int icon_default_female2 = 0x7F0F01B1;

  public static final int icon_default_male = 0x7F0F01B2;

  public static final int icon_default_man = 0x7F0F01B3;

  public static final int icon_delete = 0x7F0F01B4;

  public static final int icon_delisting_story_bg = 0x7F0F01B5;

  public static final int icon_diamond = 0x7F0F01B6;

  public static final int icon_diamond_charge = 0x7F0F01B7;

  public static final int icon_diamond_gold = 0x7F0F01B8;

  public static final int icon_diamonds = 0x7F0F01B9;

  public static final int icon_dissatisfied_p = 0x7F0F01BA;

  public static final int icon_dissatisfied_u = 0x7F0F01BB;

  public static final int icon_drop_down = 0x7F0F01BC;

  public static final int icon_earning_down = 0x7F0F01BD;

  public static final int icon_earning_up = 0x7F0F01BE;

  public static final int icon_error_login = 0x7F0F01BF;

  /**
   * The icon_fate_matching_ entries sit at 0x1C0 to 0x1C3, far from icon__fate_matching_bgs at
   * 0x80. Within the group, "da" < "lan" < "lv" < "ren" sets their order.
   */
  public static final int icon_fate_matching_da_xingbgs = 0x7F0F01C0;

  public static final int icon_fate_matching_lan_xings = 0x7F0F01C1;

  public static final int icon_fate_matching_lv_xings = 0x7F0F01C2;

  public static final int icon_fate_matching_ren_xingbgs = 0x7F0F01C3;

  public static final int icon_free_day_species = 0x7F0F01C4;

  public static final int icon_free_gold_bg = 0x7F0F01C5;

  public static final int icon_free_gold_bg_hua = 0x7F0F01C6;

  public static final int icon_free_gold_daily = 0x7F0F01C7;

  public static final int icon_gifgrid_right_bgs = 0x7F0F01C8;

  public static final int icon_gray_close = 0x7F0F01C9;

  /**
   * The icon_green_ entries cover 0x1CA to 0x1DD, 20 IDs. color has only a checked/normal pair,
   * while similarityr, smooth and transparency each have a full quartet.
   */
  public static final int icon_green_color_checked = 0x7F0F01CA;

  public static final int icon_green_color_normal = 0x7F0F01CB;

  /**
   * icon_green_safe_area1 (0x1CC) and icon_green_safe_area2 (0x1CD) come before
   * icon_green_safe_area_close_normal (0x1CE) because digits sort below '_'. The safe area
   * close/open entries have normal images only.
   */
  public static final int icon_green_safe_area1 = 0x7F0F01CC;

  public static final int icon_green_safe_area2 = 0x7F0F01CD;

  public static final int icon_green_safe_area_close_normal = 0x7F0F01CE;

  public static final int icon_green_safe_area_open_normal = 0x7F0F01CF;

  public static final int icon_green_similarityr_close_checked = 0x7F0F01D0;

  public static final int icon_green_similarityr_close_normal = 0x7F0F01D1;

  public static final int icon_green_similarityr_open_checked = 0x7F0F01D2;

  public static final int icon_green_similarityr_open_normal = 0x7F0F01D3;

  public static final int icon_green_smooth_close_checked = 0x7F0F01D4;

  public static final int icon_green_smooth_close_normal = 0x7F0F01D5;

  public static final int icon_green_smooth_open_checked = 0x7F0F01D6;

  public static final int icon_green_smooth_open_normal = 0x7F0F01D7;

  /**
   * icon_green_straw at 0x1D8 falls between the smooth and transparency quartets ("smooth" <
   * "straw" < "transparency"). icon_green_transparent at 0x1DD comes after its quartet because 'c'
   * < 't' in the eleventh letter.
   */
  public static final int icon_green_straw = 0x7F0F01D8;

  public static final int icon_green_transparency_close_checked = 0x7F0F01D9;

  public static final int icon_green_transparency_close_normal = 0x7F0F01DA;

  public static final int icon_green_transparency_open_checked = 0x7F0F01DB;

  public static final int icon_green_transparency_open_normal = 0x7F0F01DC;

  public static final int icon_green_transparent = 0x7F0F01DD;

  public static final int icon_greet_random = 0x7F0F01DE;

  public static final int icon_greeting_blank = 0x7F0F01DF;

  public static final int icon_greeting_play = 0x7F0F01E0;

  public static final int icon_guanzhu_ss_bgs = 0x7F0F01E1;

  /**
   * icon_guard_1 to icon_guard_3 are 0x1E2 to 0x1E4, and guard_list is 0x1E5. The spelled-out
   * forms then sort as words: one (0x1E6), three (0x1E7), two (0x1E8). So guard_two comes after
   * guard_three, and code mapping 1, 2, 3 to them must name each field.
   */
  public static final int icon_guard_1 = 0x7F0F01E2;

  public static final int icon_guard_2 = 0x7F0F01E3;

  public static final int icon_guard_3 = 0x7F0F01E4;

  public static final int icon_guard_list = 0x7F0F01E5;

  public static final int icon_guard_one = 0x7F0F01E6;

  public static final int icon_guard_three = 0x7F0F01E7;

  public static final int icon_guard_two = 0x7F0F01E8;

  /**
   * The guide entries group by the digit glued to "guide": guide1_love is 0x1E9, the three guide2_
   * entries are 0x1EA to 0x1EC, and the four guide3_ entries are 0x1ED to 0x1F0. Within each group
   * the suffix words set the order.
   */
  public static final int icon_guide1_love = 0x7F0F01E9;

  public static final int icon_guide2_avatar_1 = 0x7F0F01EA;

  public static final int icon_guide2_call = 0x7F0F01EB;

  public static final int icon_guide2_love = 0x7F0F01EC;

  public static final int icon_guide3_avatar_1 = 0x7F0F01ED;

  public static final int icon_guide3_pic_1 = 0x7F0F01EE;

  public static final int icon_guide3_pic_2 = 0x7F0F01EF;

  public static final int icon_guide3_pic_3 = 0x7F0F01F0;

  public static final int icon_help = 0x7F0F01F1;

  public static final int icon_high_quality2 = 0x7F0F01F2;

  public static final int icon_high_quality3 = 0x7F0F01F3;

  public static final int icon_home_real_name = 0x7F0F01F4;

  public static final int icon_home_real_name2 = 0x7F0F01F5;

  public static final int icon_home_real_name3 = 0x7F0F01F6;

  public static final int icon_home_real_people = 0x7F0F01F7;

  public static final int icon_home_real_people2 = 0x7F0F01F8;

  public static final int icon_home_task_red_pack = 0x7F0F01F9;

  public static final int icon_hongdina_mine_s = 0x7F0F01FA;

  public static final int icon_ic_home_play = 0x7F0F01FB;

  public static final int icon_ic_mine_bg_jinbi = 0x7F0F01FC;

  public static final int icon_ic_mine_xiugai = 0x7F0F01FD;

  public static final int icon_ic_video = 0x7F0F01FE;

  public static final int icon_im_next = 0x7F0F01FF;

  public static final int icon_income_setting = 0x7F0F0200;

  public static final int icon_info_add = 0x7F0F0201;

  public static final int icon_info_camera = 0x7F0F0202;

  public static final int icon_info_real_photos = 0x7F0F0203;

  public static final int icon_info_real_video = 0x7F0F0204;

  public static final int icon_information_bg_s = 0x7F0F0205;

  public static final int icon_intimacy_heart = 0x7F0F0206;

  public static final int icon_invite = 0x7F0F0207;

  public static final int icon_invite_jiantou = 0x7F0F0208;

  public static final int icon_invite_prize = 0x7F0F0209;

  public static final int icon_invite_rule = 0x7F0F020A;

  public static final int icon_invite_rules = 0x7F0F020B;

  public static final int icon_is_evaluate_bg = 0x7F0F020C;

  public static final int icon_is_evaluate_bushang = 0x7F0F020D;

  public static final int icon_is_evaluate_jinggao = 0x7F0F020E;

  public static final int icon_is_evaluate_shang = 0x7F0F020F;

  public static final int icon_issue_moment = 0x7F0F0210;

  public static final int icon_item_age = 0x7F0F0211;

  public static final int icon_jiao_tuo_dan = 0x7F0F0212;

  public static final int icon_jinbi_fanbei = 0x7F0F0213;

  public static final int icon_level_1 = 0x7F0F0214;

  public static final int icon_like_call = 0x7F0F0215;

  public static final int icon_like_chat = 0x7F0F0216;

  public static final int icon_like_msg = 0x7F0F0217;

  public static final int icon_like_p = 0x7F0F0218;

  public static final int icon_live_back = 0x7F0F0219;

  public static final int icon_live_camera_change = 0x7F0F021A;

  public static final int icon_live_debug = 0x7F0F021B;

  public static final int icon_live_light_moon = 0x7F0F021C;

  public static final int icon_live_light_sun = 0x7F0F021D;

  public static final int icon_live_light_thumb = 0x7F0F021E;

  public static final int icon_live_more = 0x7F0F021F;

  public static final int icon_live_photo = 0x7F0F0220;

  public static final int icon_live_photograph_focus = 0x7F0F0221;

  public static final int icon_location = 0x7F0F0222;

  public static final int icon_lock_best_bgs = 0x7F0F0223;

  public static final int icon_login_bg = 0x7F0F0224;

  public static final int icon_login_code_decorate = 0x7F0F0225;

  public static final int icon_login_prize = 0x7F0F0226;

  public static final int icon_love = 0x7F0F0227;

  /**
   * icon_man_3 (0x228) comes before icon_man_text_nor (0x229) and icon_man_text_sel (0x22A)
   * because '3' sorts below 't'. The text pair is adjacent, with nor one below sel.
   */
  public static final int icon_man_3 = 0x7F0F0228;

  public static final int icon_man_text_nor = 0x7F0F0229;

  public static final int icon_man_text_sel = 0x7F0F022A;

  public static final int icon_message_s = 0x7F0F022B;

  public static final int icon_message_un = 0x7F0F022C;

  public static final int icon_milktea = 0x7F0F022D;

  public static final int icon_mine_avatar_default = 0x7F0F022E;

  public static final int icon_mine_diamond = 0x7F0F022F;

  public static final int icon_mine_id_ic = 0x7F0F0230;

  public static final int icon_mine_more = 0x7F0F0231;

  public static final int icon_mine_new_certify_bgs = 0x7F0F0232;

  public static final int icon_mine_new_certify_bgss = 0x7F0F0233;

  public static final int icon_mine_new_coupon = 0x7F0F0234;

  public static final int icon_mine_new_jinbi_right = 0x7F0F0235;

  public static final int icon_mine_new_like_nan = 0x7F0F0236;

  public static final int icon_mine_new_like_nv = 0x7F0F0237;

  public static final int icon_mine_new_looked_me = 0x7F0F0238;

  public static final int icon_mine_new_mission_bgs = 0x7F0F0239;

  public static final int icon_mine_new_moment_bgss = 0x7F0F023A;

  public static final int icon_mine_new_my_profit = 0x7F0F023B;

  public static final int icon_mine_new_share_bg = 0x7F0F023C;

  public static final int icon_mine_new_short_video = 0x7F0F023D;

  public static final int icon_mine_new_voice_bgs = 0x7F0F023E;

  public static final int icon_mine_un = 0x7F0F023F;

  public static final int icon_mine_wechat = 0x7F0F0240;

  public static final int icon_miyou = 0x7F0F0241;

  public static final int icon_moment_add = 0x7F0F0242;

  public static final int icon_moment_no_pass = 0x7F0F0243;

  public static final int icon_moment_review = 0x7F0F0244;

  public static final int icon_more = 0x7F0F0245;

  public static final int icon_more_black = 0x7F0F0246;

  public static final int icon_more_gray = 0x7F0F0247;

  public static final int icon_more_white = 0x7F0F0248;

  /**
   * icon_msg_notify (0x249), icon_msg_notify2 (0x24A) and icon_msg_notify_small (0x24B) show both
   * rules together: the bare prefix sorts first, and the digit sorts before the underscore.
   */
  public static final int icon_msg_notify = 0x7F0F0249;

  public static final int icon_msg_notify2 = 0x7F0F024A;

  public static final int icon_msg_notify_small = 0x7F0F024B;

  /**
   * icon_nearby at 0x24C is followed by nearby1 to nearby3 at 0x24D to 0x24F. So nearbyN = 0x24C +
   * N, and N = 0 maps to the unsuffixed name.
   */
  public static final int icon_nearby = 0x7F0F024C;

  public static final int icon_nearby1 = 0x7F0F024D;

  public static final int icon_nearby2 = 0x7F0F024E;

  public static final int icon_nearby3 = 0x7F0F024F;

  public static final int icon_new_user = 0x7F0F0250;

  /**
   * icon_nonstandard_1, _3 and _4 take 0x251, 0x252 and 0x253. As with fennen, the suffix is not
   * the offset: nonstandard_3 is base + 1.
   */
  public static final int icon_nonstandard_1 = 0x7F0F0251;

  public static final int icon_nonstandard_3 = 0x7F0F0252;

  public static final int icon_nonstandard_4 = 0x7F0F0253;

  public static final int icon_not_breakthrough = 0x7F0F0254;

  public static final int icon_not_greet = 0x7F0F0255;

  public static final int icon_nothing = 0x7F0F0256;

  public static final int icon_notice = 0x7F0F0257;

  public static final int icon_operation = 0x7F0F0258;

  public static final int icon_personal_avatar = 0x7F0F0259;

  public static final int icon_personal_like = 0x7F0F025A;

  public static final int icon_personal_online_green = 0x7F0F025B;

  public static final int icon_personal_online_yellow = 0x7F0F025C;

  public static final int icon_personal_wechat = 0x7F0F025D;

  public static final int icon_phone = 0x7F0F025E;

  public static final int icon_plaza_bgcolor = 0x7F0F025F;

  /**
   * The icon_poster_ entries run from 0x260 to 0x266. back, no_track_face and save come first,
   * then the four take_ entries ordered bottom_bg, close, confirm, rect.
   */
  public static final int icon_poster_back = 0x7F0F0260;

  public static final int icon_poster_no_track_face = 0x7F0F0261;

  public static final int icon_poster_save = 0x7F0F0262;

  public static final int icon_poster_take_bottom_bg = 0x7F0F0263;

  public static final int icon_poster_take_close = 0x7F0F0264;

  public static final int icon_poster_take_confirm = 0x7F0F0265;

  public static final int icon_poster_take_rect = 0x7F0F0266;

  public static final int icon_profit = 0x7F0F0267;

  public static final int icon_pwd = 0x7F0F0268;

  public static final int icon_random_name = 0x7F0F0269;

  public static final int icon_rank_default = 0x7F0F026A;

  public static final int icon_rank_tips = 0x7F0F026B;

  public static final int icon_real_certify_example = 0x7F0F026C;

  public static final int icon_real_name = 0x7F0F026D;

  public static final int icon_real_name_authentication = 0x7F0F026E;

  public static final int icon_recharge = 0x7F0F026F;

  public static final int icon_red_bag_close = 0x7F0F0270;

  public static final int icon_red_bag_crystal = 0x7F0F0271;

  public static final int icon_red_btn = 0x7F0F0272;

  public static final int icon_red_call = 0x7F0F0273;

  public static final int icon_red_chat = 0x7F0F0274;

  public static final int icon_red_packet_msg = 0x7F0F0275;

  public static final int icon_red_packet_video = 0x7F0F0276;

  public static final int icon_redbag = 0x7F0F0277;

  public static final int icon_refresh = 0x7F0F0278;

  public static final int icon_refresh_withdrawal = 0x7F0F0279;

  public static final int icon_release_dynamics = 0x7F0F027A;

  public static final int icon_remarks_name = 0x7F0F027B;

  public static final int icon_replace_autograph = 0x7F0F027C;

  public static final int icon_reward_red_bag = 0x7F0F027D;

  public static final int icon_right_arrow = 0x7F0F027E;

  public static final int icon_right_mine = 0x7F0F027F;

  public static final int icon_rocket = 0x7F0F0280;

  public static final int icon_round_bigs = 0x7F0F0281;

  /**
   * icon_satisfy_p (0x282) and icon_satisfy_u (0x283) are 200 entries after the dissatisfied pair
   * at 0x1BA, because "dis" sorts far ahead of "sat". Paired images that differ by a word prefix
   * end up well apart.
   */
  public static final int icon_satisfy_p = 0x7F0F0282;

  public static final int icon_satisfy_u = 0x7F0F0283;

  public static final int icon_save_rank = 0x7F0F0284;

  public static final int icon_search_clear = 0x7F0F0285;

  public static final int icon_seek_one = 0x7F0F0286;

  public static final int icon_seek_two = 0x7F0F0287;

  public static final int icon_select_dot = 0x7F0F0288;

  public static final int icon_selected_photo = 0x7F0F0289;

  public static final int icon_selected_video = 0x7F0F028A;

  public static final int icon_send_call = 0x7F0F028B;

  public static final int icon_send_emoj = 0x7F0F028C;

  public static final int icon_send_gift = 0x7F0F028D;

  public static final int icon_send_image = 0x7F0F028E;

  public static final int icon_send_video = 0x7F0F028F;

  public static final int icon_send_video_call = 0x7F0F0290;

  public static final int icon_send_video_callss = 0x7F0F0291;

  public static final int icon_send_voice_call = 0x7F0F0292;

  public static final int icon_set = 0x7F0F0293;

  public static final int icon_setting = 0x7F0F0294;

  public static final int icon_sex_boy = 0x7F0F0295;

  public static final int icon_sex_girl = 0x7F0F0296;

  public static final int icon_shipin = 0x7F0F0297;

  public static final int icon_shipin_bg = 0x7F0F0298;

  public static final int icon_shipin_close = 0x7F0F0299;

  public static final int icon_show_save = 0x7F0F029A;

  public static final int icon_show_save_enable = 0x7F0F029B;

  public static final int icon_show_video_play = 0x7F0F029C;

  public static final int icon_show_video_replay = 0x7F0F029D;

  public static final int icon_shuijing = 0x7F0F029E;

  public static final int icon_single_buguanzhu = 0x7F0F029F;

  public static final int icon_single_guanzhu = 0x7F0F02A0;

  public static final int icon_single_parent = 0x7F0F02A1;

  public static final int icon_source_arrangement = 0x7F0F02A2;

  public static final int icon_species_treasure_chest = 0x7F0F02A3;

  public static final int icon_species_treasure_chest_big = 0x7F0F02A4;

  public static final int icon_suggest_clear = 0x7F0F02A5;

  public static final int icon_suggest_exchange = 0x7F0F02A6;

  public static final int icon_suspend_voice = 0x7F0F02A7;

  public static final int icon_switch = 0x7F0F02A8;

  public static final int icon_take_photo = 0x7F0F02A9;

  public static final int icon_task_red_pack = 0x7F0F02AA;

  public static final int icon_telephone_bg_s = 0x7F0F02AB;

  public static final int icon_telephone_bg_s_lans = 0x7F0F02AC;

  public static final int icon_three = 0x7F0F02AD;

  /**
   * icon_title1 (0x2AE) and icon_title2 (0x2AF) are adjacent because no other name shares their
   * stem. The nearby icon_three at 0x2AD sorts before them since "thr" < "tit".
   */
  public static final int icon_title1 = 0x7F0F02AE;

  public static final int icon_title2 = 0x7F0F02AF;

  public static final int icon_un_like = 0x7F0F02B0;

  public static final int icon_unselect_dot = 0x7F0F02B1;

  public static final int icon_vcall_gift = 0x7F0F02B2;

  public static final int icon_vcall_rechage = 0x7F0F02B3;

  public static final int icon_video_call = 0x7F0F02B4;

  public static final int icon_video_delete = 0x7F0F02B5;

  public static final int icon_video_left = 0x7F0F02B6;

  public static final int icon_video_pair = 0x7F0F02B7;

  public static final int icon_video_play2 = 0x7F0F02B8;

  public static final int icon_video_speed_dating = 0x7F0F02B9;

  /**
   * The three icon_video_verify_ states sort as pass (0x2BA), unpass (0x2BB) and wait (0x2BC). A
   * status value converted to one of these must go through the field names, since the ID order is
   * alphabetical rather than any workflow order.
   */
  public static final int icon_video_verify_pass = 0x7F0F02BA;

  public static final int icon_video_verify_unpass = 0x7F0F02BB;

  public static final int icon_video_verify_wait = 0x7F0F02BC;

  public static final int icon_voice = 0x7F0F02BD;

  public static final int icon_wechat = 0x7F0F02BE;

  public static final int icon_withdraw = 0x7F0F02BF;

  public static final int icon_women_text_nor = 0x7F0F02C0;

  public static final int icon_women_text_sel = 0x7F0F02C1;

  /**
   * icon_zang (0x2C2), icon_zang_sel (0x2C3) and icon_zangs (0x2C4) are ordered by the prefix rule
   * and then by '_' < 's'. So the plain-plus-s name comes after the _sel form.
   */
  public static final int icon_zang = 0x7F0F02C2;

  public static final int icon_zang_sel = 0x7F0F02C3;

  public static final int icon_zangs = 0x7F0F02C4;

  public static final int icon_zhenren_renzheng = 0x7F0F02C5;

  public static final int icon_ziliao_basic = 0x7F0F02C6;

  public static final int icon_ziliao_certify = 0x7F0F02C7;

  public static final int icon_ziliao_location = 0x7F0F02C8;

  public static final int icon_ziliao_people = 0x7F0F02C9;

  public static final int icon_ziliao_photo = 0x7F0F02CA;

  /**
   * icon_zuanshi at 0x2CB closes the icon_ run. That run spans 0x80 to 0x2CB, which is 588 IDs and
   * the majority of this class.
   */
  public static final int icon_zuanshi = 0x7F0F02CB;

  /**
   * The img_ entries occupy 0x2CC to 0x2D3, eight IDs, placed after every icon_ entry because "ic"
   * < "im" at the second character.
   */
  public static final int img_default_set = 0x7F0F02CC;

  public static final int img_honor_set = 0x7F0F02CD;

  public static final int img_huawei_set = 0x7F0F02CE;

  public static final int img_hurt_open_msg = 0x7F0F02CF;

  public static final int img_invite = 0x7F0F02D0;

  public static final int img_oppo_set = 0x7F0F02D1;

  public static final int img_vivo_set = 0x7F0F02D2;

  public static final int img_xiao_set = 0x7F0F02D3;

  /**
   * info_entry_line at 0x2D4 falls between the img_ and iv_ entries because "im" < "in" < "iv".
   * The iv_ entries then take 0x2D5 to 0x2D9.
   */
  public static final int info_entry_line = 0x7F0F02D4;

  public static final int iv_avatar_man = 0x7F0F02D5;

  public static final int iv_conversation_default_avatar = 0x7F0F02D6;

  public static final int iv_information_detail = 0x7F0F02D7;

  public static final int iv_white_back = 0x7F0F02D8;

  public static final int iv_white_more = 0x7F0F02D9;

  /**
   * jingbi2 (0x2DA) is the only entry starting with 'j'. The two login_ entries follow at 0x2DB
   * and 0x2DC, before the nic_ run.
   */
  public static final int jingbi2 = 0x7F0F02DA;

  public static final int login_other_phone = 0x7F0F02DB;

  public static final int login_wechat = 0x7F0F02DC;

  /**
   * The nic_ run covers 0x2DD to 0x342, 102 IDs, and is the second largest after icon_. Its
   * nic_add_follow_ pair is ordered black then red, 0x2DD then 0x2DE.
   */
  public static final int nic_add_follow_black = 0x7F0F02DD;

  public static final int nic_add_follow_red = 0x7F0F02DE;

  public static final int nic_add_picture = 0x7F0F02DF;

  public static final int nic_alipay_white = 0x7F0F02E0;

  public static final int nic_already_id_auth = 0x7F0F02E1;

  public static final int nic_already_photo_auth = 0x7F0F02E2;

  public static final int nic_already_real_men_auth = 0x7F0F02E3;

  public static final int nic_auth_alipay = 0x7F0F02E4;

  public static final int nic_auth_bind_bank = 0x7F0F02E5;

  public static final int nic_auth_id_card = 0x7F0F02E6;

  public static final int nic_auth_photo = 0x7F0F02E7;

  public static final int nic_auth_real_men = 0x7F0F02E8;

  public static final int nic_back = 0x7F0F02E9;

  public static final int nic_back_white = 0x7F0F02EA;

  public static final int nic_birthdary = 0x7F0F02EB;

  public static final int nic_book = 0x7F0F02EC;

  public static final int nic_cancel_pink = 0x7F0F02ED;

  public static final int nic_car = 0x7F0F02EE;

  public static final int nic_card = 0x7F0F02EF;

  public static final int nic_check_black = 0x7F0F02F0;

  public static final int nic_check_error = 0x7F0F02F1;

  public static final int nic_check_green = 0x7F0F02F2;

  public static final int nic_check_red = 0x7F0F02F3;

  public static final int nic_checked_red = 0x7F0F02F4;

  public static final int nic_city = 0x7F0F02F5;

  public static final int nic_close_black = 0x7F0F02F6;

  public static final int nic_close_gray = 0x7F0F02F7;

  public static final int nic_close_white = 0x7F0F02F8;

  public static final int nic_coin = 0x7F0F02F9;

  public static final int nic_commit_success = 0x7F0F02FA;

  public static final int nic_diamond = 0x7F0F02FB;

  public static final int nic_diamond_exchange = 0x7F0F02FC;

  public static final int nic_diamond_income_detail = 0x7F0F02FD;

  public static final int nic_diamond_invite_reward = 0x7F0F02FE;

  public static final int nic_diamond_withdraw = 0x7F0F02FF;

  public static final int nic_education = 0x7F0F0300;

  /**
   * nic_error_picture (0x301), nic_error_picture1 (0x302) and nic_error_picture2 (0x303) keep the
   * prefix-first, digit-next order. nic_error_red (0x304) follows because "picture" < "red".
   */
  public static final int nic_error_picture = 0x7F0F0301;

  public static final int nic_error_picture1 = 0x7F0F0302;

  public static final int nic_error_picture2 = 0x7F0F0303;

  public static final int nic_error_red = 0x7F0F0304;

  public static final int nic_follow_red = 0x7F0F0305;

  public static final int nic_free_message = 0x7F0F0306;

  public static final int nic_free_video = 0x7F0F0307;

  public static final int nic_gray_id_auth = 0x7F0F0308;

  public static final int nic_gray_men_auth = 0x7F0F0309;

  public static final int nic_gray_photo_auth = 0x7F0F030A;

  public static final int nic_height = 0x7F0F030B;

  public static final int nic_hourse = 0x7F0F030C;

  public static final int nic_id_card_back = 0x7F0F030D;

  public static final int nic_id_card_right = 0x7F0F030E;

  public static final int nic_income = 0x7F0F030F;

  public static final int nic_info_edit = 0x7F0F0310;

  public static final int nic_interest = 0x7F0F0311;

  public static final int nic_left_colon = 0x7F0F0312;

  public static final int nic_like = 0x7F0F0313;

  public static final int nic_like_orange = 0x7F0F0314;

  public static final int nic_looke_me = 0x7F0F0315;

  public static final int nic_love_heart = 0x7F0F0316;

  public static final int nic_message = 0x7F0F0317;

  public static final int nic_message_fans = 0x7F0F0318;

  public static final int nic_message_follow = 0x7F0F0319;

  public static final int nic_message_who_look_me = 0x7F0F031A;

  public static final int nic_mine_auth = 0x7F0F031B;

  public static final int nic_mine_card = 0x7F0F031C;

  public static final int nic_mine_coin_right = 0x7F0F031D;

  public static final int nic_mine_coupon = 0x7F0F031E;

  public static final int nic_mine_dynamic = 0x7F0F031F;

  public static final int nic_mine_dynamic2 = 0x7F0F0320;

  public static final int nic_mine_gift_right = 0x7F0F0321;

  public static final int nic_mine_setting = 0x7F0F0322;

  public static final int nic_mine_who_look_me = 0x7F0F0323;

  public static final int nic_money = 0x7F0F0324;

  public static final int nic_nice_alock = 0x7F0F0325;

  public static final int nic_nice_auth = 0x7F0F0326;

  public static final int nic_nice_notice = 0x7F0F0327;

  public static final int nic_nice_update = 0x7F0F0328;

  public static final int nic_notify_message = 0x7F0F0329;

  public static final int nic_one_click_chat = 0x7F0F032A;

  public static final int nic_other_login_decoration = 0x7F0F032B;

  public static final int nic_private_chat = 0x7F0F032C;

  public static final int nic_private_chat_nice = 0x7F0F032D;

  public static final int nic_random = 0x7F0F032E;

  /**
   * nic_real_men_blue (0x32F) and nic_real_men_blue2 (0x330) are adjacent. The digit form sorts
   * after the bare name.
   */
  public static final int nic_real_men_blue = 0x7F0F032F;

  public static final int nic_real_men_blue2 = 0x7F0F0330;

  public static final int nic_recharge = 0x7F0F0331;

  public static final int nic_refresh_message = 0x7F0F0332;

  public static final int nic_right_arrow_black = 0x7F0F0333;

  public static final int nic_right_picture = 0x7F0F0334;

  public static final int nic_say_hi = 0x7F0F0335;

  public static final int nic_say_hi_nice = 0x7F0F0336;

  public static final int nic_say_hi_two = 0x7F0F0337;

  public static final int nic_start_audio = 0x7F0F0338;

  public static final int nic_stop_red = 0x7F0F0339;

  public static final int nic_take_photo = 0x7F0F033A;

  public static final int nic_uncheck_gray = 0x7F0F033B;

  public static final int nic_video_black = 0x7F0F033C;

  public static final int nic_video_orange = 0x7F0F033D;

  public static final int nic_wechat = 0x7F0F033E;

  public static final int nic_wechat_white = 0x7F0F033F;

  public static final int nic_weight = 0x7F0F0340;

  public static final int nic_withdraw_bank = 0x7F0F0341;

  public static final int nic_work = 0x7F0F0342;

  /**
   * online at 0x343 follows the whole nic_ run because 'n' < 'o' at the first character. Its bare
   * name puts it outside any prefixed group.
   */
  public static final int online = 0x7F0F0343;

  /**
   * The two rc_ entries take 0x344 and 0x345. After them, sex_male_s (0x346) precedes sex_male_un
   * (0x347) because 's' < 'u', and update_bg takes 0x348.
   */
  public static final int rc_emotion_toggle_hover = 0x7F0F0344;

  public static final int rc_voip_camera2 = 0x7F0F0345;

  public static final int sex_male_s = 0x7F0F0346;

  public static final int sex_male_un = 0x7F0F0347;

  public static final int update_bg = 0x7F0F0348;

  /**
   * Highest entry, index 0x349 = 841. So the values in this class are exactly 0x7F0F0000 to
   * 0x7F0F0349, and a test such as 0 <= id − 0x7F0F0000 < 842 accepts only IDs listed here.
   */
  public static final int vector_heart_delisting_data = 0x7F0F0349;

  /**
   * Private so no other class can create an instance, and none is ever needed because every member
   * is static. The body is empty because there is nothing to set up.
   */
  private R$mipmap() {
  }
}
