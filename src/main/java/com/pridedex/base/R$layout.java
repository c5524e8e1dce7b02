/*
 * Maps layout names to fixed int constants and holds no logic, state or behaviour. Every value
 * shares the upper 16 bits 0x7f0d and differs only in the lower 16, from 0x7f0d0000 up to
 * 0x7f0d0302. Read down the class, the names are in ASCII order and their values strictly increase
 * with them, so no two fields share a value. The low halves skip many numbers, so an entry's place
 * in the order gives its relative rank but not its exact value. Callers read the fields statically
 * by name; nothing here maps a value back to its name.
 */
package com.pridedex.base;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the value straight into every class that reads it, so a value changed here reaches
 * already-compiled callers only after they are rebuilt too. The same rule lets these fields serve
 * as switch case labels.
 */
public final class R$layout {
  /**
   * Lowest value in the class: 0x7f0d0000 is 2131558400 in decimal. A decimal ID seen in a log can
   * be placed by subtracting that base; for example, 2131558410 minus 2131558400 is 10, or 0x000a,
   * which is _xpopup_center_popup_view. The _xpopup names sort ahead of abc_ because '_' (0x5F) is
   * below every lowercase letter in ASCII.
   */
  public static final int _xpopup_adapter_text=0x7f0d0000;

  /**
   * A name that is a prefix of another sorts first, so _xpopup_adapter_text (0x0000) comes before
   * _xpopup_adapter_text_match (0x0001); the same rule places each _impl_ name before its matching
   * _popup_view name further down.
   */
  public static final int _xpopup_adapter_text_match=0x7f0d0001;

  public static final int _xpopup_attach_impl_list=0x7f0d0002;

  public static final int _xpopup_attach_popup_view=0x7f0d0003;

  public static final int _xpopup_bottom_impl_list=0x7f0d0004;

  public static final int _xpopup_bottom_popup_view=0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view=0x7f0d0006;

  public static final int _xpopup_center_impl_confirm=0x7f0d0007;

  public static final int _xpopup_center_impl_list=0x7f0d0008;

  public static final int _xpopup_center_impl_loading=0x7f0d0009;

  public static final int _xpopup_center_popup_view=0x7f0d000a;

  public static final int _xpopup_divider=0x7f0d000b;

  public static final int _xpopup_drawer_popup_view=0x7f0d000c;

  /**
   * The three _xpopup_ext_ entries (0x000d to 0x000f) sit between _xpopup_drawer_popup_view and
   * _xpopup_fullscreen_popup_view only because of spelling: 'd' < 'e' < 'f' at the ninth
   * character.
   */
  public static final int _xpopup_ext_city_picker=0x7f0d000d;

  public static final int _xpopup_ext_common_picker=0x7f0d000e;

  public static final int _xpopup_ext_time_picker=0x7f0d000f;

  public static final int _xpopup_fullscreen_popup_view=0x7f0d0010;

  public static final int _xpopup_image_viewer_popup_view=0x7f0d0011;

  public static final int _xpopup_partshadow_popup_view=0x7f0d0012;

  public static final int _xpopup_position_popup_view=0x7f0d0013;

  /**
   * Values run without a break from 0x0000 through 0x002f. Every step in this stretch is exactly
   * one, so 0x0013 (_xpopup_position_popup_view) is followed directly by 0x0014 here.
   */
  public static final int abc_action_bar_title_item=0x7f0d0014;

  public static final int abc_action_bar_up_container=0x7f0d0015;

  public static final int abc_action_menu_item_layout=0x7f0d0016;

  public static final int abc_action_menu_layout=0x7f0d0017;

  public static final int abc_action_mode_bar=0x7f0d0018;

  public static final int abc_action_mode_close_item_material=0x7f0d0019;

  public static final int abc_activity_chooser_view=0x7f0d001a;

  public static final int abc_activity_chooser_view_list_item=0x7f0d001b;

  public static final int abc_alert_dialog_button_bar_material=0x7f0d001c;

  public static final int abc_alert_dialog_material=0x7f0d001d;

  public static final int abc_alert_dialog_title_material=0x7f0d001e;

  public static final int abc_cascading_menu_item_layout=0x7f0d001f;

  public static final int abc_dialog_title_material=0x7f0d0020;

  public static final int abc_expanded_menu_layout=0x7f0d0021;

  public static final int abc_list_menu_item_checkbox=0x7f0d0022;

  public static final int abc_list_menu_item_icon=0x7f0d0023;

  public static final int abc_list_menu_item_layout=0x7f0d0024;

  public static final int abc_list_menu_item_radio=0x7f0d0025;

  public static final int abc_popup_menu_header_item_layout=0x7f0d0026;

  public static final int abc_popup_menu_item_layout=0x7f0d0027;

  public static final int abc_screen_content_include=0x7f0d0028;

  public static final int abc_screen_simple=0x7f0d0029;

  public static final int abc_screen_simple_overlay_action_mode=0x7f0d002a;

  public static final int abc_screen_toolbar=0x7f0d002b;

  public static final int abc_search_dropdown_item_icons_2line=0x7f0d002c;

  public static final int abc_search_view=0x7f0d002d;

  public static final int abc_select_dialog_material=0x7f0d002e;

  /**
   * abc_tooltip, at 0x002f, ends the first unbroken run. The next field jumps to 0x0039, so 0x0030
   * to 0x0038 are not declared in this class. An ID must never be computed by adding an offset to
   * a neighbouring field.
   */
  public static final int abc_tooltip=0x7f0d002f;

  /**
   * 0x7f0d0039 is 2131558457 in decimal. The next value is 0x0047, which skips the 13 values
   * 0x003a to 0x0046.
   */
  public static final int activity_center_title=0x7f0d0039;

  /**
   * From 0x0047 to the next field at 0x004f, the 7 values 0x0048 to 0x004e are skipped.
   */
  public static final int activity_endisable_service=0x7f0d0047;

  /**
   * The next field after 0x004f is at 0x0054, which skips 0x0050 to 0x0053.
   */
  public static final int activity_gpvideoplayer=0x7f0d004f;

  /**
   * The next field after 0x0054 is at 0x005a, which skips the 5 values 0x0055 to 0x0059.
   */
  public static final int activity_image_preview_photo=0x7f0d0054;

  /**
   * After 0x005a the next value is 0x008b, so the 48 values 0x005b to 0x008a are not declared.
   * This is the second-largest skip in the class.
   */
  public static final int activity_junit_test=0x7f0d005a;

  /**
   * From auto_list_item at 0x008b, the values rise by exactly one up to bga_pp_toolbar_viewstub at
   * 0x009b.
   */
  public static final int auto_list_item=0x7f0d008b;

  public static final int banner=0x7f0d008c;

  public static final int bga_baseadapter_empty_view=0x7f0d008d;

  public static final int bga_baseadapter_item_databinding_dummy=0x7f0d008e;

  /**
   * The six bga_pp_activity_ and bga_pp_al_ entries keep ASCII order: "activity" sorts before "al"
   * because 'c' < 'l' at the second character.
   */
  public static final int bga_pp_activity_photo_picker=0x7f0d008f;

  public static final int bga_pp_activity_photo_picker_preview=0x7f0d0090;

  public static final int bga_pp_activity_photo_preview=0x7f0d0091;

  public static final int bga_pp_al_photo_picker=0x7f0d0092;

  public static final int bga_pp_al_photo_picker_preview=0x7f0d0093;

  public static final int bga_pp_al_photo_preview=0x7f0d0094;

  public static final int bga_pp_dialog_loading=0x7f0d0095;

  public static final int bga_pp_item_nine_photo=0x7f0d0096;

  public static final int bga_pp_item_photo_camera=0x7f0d0097;

  public static final int bga_pp_item_photo_folder=0x7f0d0098;

  public static final int bga_pp_item_photo_picker=0x7f0d0099;

  public static final int bga_pp_pw_photo_folder=0x7f0d009a;

  /**
   * After 0x009b the next value is 0x00a7, so the 11 values 0x009c to 0x00a6 are skipped.
   */
  public static final int bga_pp_toolbar_viewstub=0x7f0d009b;

  public static final int common_toolbar_bar=0x7f0d00a7;

  public static final int common_toolbar_bar_origin=0x7f0d00a8;

  public static final int confirm_picker_header=0x7f0d00a9;

  public static final int custom_dialog=0x7f0d00aa;

  /**
   * 0x00ab is followed by custom_toast_view at 0x00ad, so the single value 0x00ac is skipped even
   * though the two names are adjacent here.
   */
  public static final int custom_notification=0x7f0d00ab;

  /**
   * From 0x00ad the values run without a break to exo_track_selection_dialog at 0x00d9, covering
   * 45 consecutive values.
   */
  public static final int custom_toast_view=0x7f0d00ad;

  /**
   * The custom_video_player_ entries follow plain alphabetical order of their suffixes: bottom,
   * change_*, completed, error, and so on through top. This is why "once_live" falls between
   * "loading" and "prepare".
   */
  public static final int custom_video_player_bottom=0x7f0d00ae;

  public static final int custom_video_player_change_brightness=0x7f0d00af;

  public static final int custom_video_player_change_position=0x7f0d00b0;

  public static final int custom_video_player_change_volume=0x7f0d00b1;

  public static final int custom_video_player_completed=0x7f0d00b2;

  public static final int custom_video_player_error=0x7f0d00b3;

  public static final int custom_video_player_float=0x7f0d00b4;

  public static final int custom_video_player_gesture=0x7f0d00b5;

  public static final int custom_video_player_live=0x7f0d00b6;

  public static final int custom_video_player_loading=0x7f0d00b7;

  public static final int custom_video_player_once_live=0x7f0d00b8;

  public static final int custom_video_player_prepare=0x7f0d00b9;

  public static final int custom_video_player_standard=0x7f0d00ba;

  public static final int custom_video_player_top=0x7f0d00bb;

  public static final int custom_view_guide=0x7f0d00bc;

  public static final int design_bottom_navigation_item=0x7f0d00bd;

  public static final int design_bottom_sheet_dialog=0x7f0d00be;

  public static final int design_layout_snackbar=0x7f0d00bf;

  public static final int design_layout_snackbar_include=0x7f0d00c0;

  public static final int design_layout_tab_icon=0x7f0d00c1;

  public static final int design_layout_tab_text=0x7f0d00c2;

  public static final int design_menu_item_action_area=0x7f0d00c3;

  public static final int design_navigation_item=0x7f0d00c4;

  public static final int design_navigation_item_header=0x7f0d00c5;

  public static final int design_navigation_item_separator=0x7f0d00c6;

  public static final int design_navigation_item_subheader=0x7f0d00c7;

  public static final int design_navigation_menu=0x7f0d00c8;

  public static final int design_navigation_menu_item=0x7f0d00c9;

  public static final int design_text_input_end_icon=0x7f0d00ca;

  public static final int design_text_input_start_icon=0x7f0d00cb;

  public static final int dialog_base=0x7f0d00cc;

  public static final int dialog_confirm=0x7f0d00cd;

  public static final int dialog_goto_recharge=0x7f0d00ce;

  public static final int dialog_not_track_face=0x7f0d00cf;

  public static final int dialog_prompt=0x7f0d00d0;

  public static final int dialog_toast_live_photo=0x7f0d00d1;

  public static final int dialog_update_version=0x7f0d00d2;

  public static final int dialog_wait=0x7f0d00d3;

  public static final int exo_list_divider=0x7f0d00d4;

  public static final int exo_playback_control_view=0x7f0d00d5;

  public static final int exo_player_control_view=0x7f0d00d6;

  public static final int exo_player_view=0x7f0d00d7;

  public static final int exo_simple_player_view=0x7f0d00d8;

  /**
   * The highest value in that run is 0x00d9. The next field is at 0x00ea, so the 16 values 0x00da
   * to 0x00e9 are not declared.
   */
  public static final int exo_track_selection_dialog=0x7f0d00d9;

  /**
   * After 0x00ea the next field is at 0x00fc, which skips the 17 values 0x00eb to 0x00fb.
   */
  public static final int fragment_image_photo_layout=0x7f0d00ea;

  public static final int hms_download_progress=0x7f0d00fc;

  public static final int item_address_list=0x7f0d00fd;

  public static final int item_album_list=0x7f0d00fe;

  public static final int item_album_small=0x7f0d00ff;

  /**
   * The low half crosses from 0x00ff to 0x0100 here: 0x7f0d0100 is 2131558656 in decimal. Every
   * value in this class stays far below 0x7fffffff, so each one is a positive int.
   */
  public static final int item_basic_info_list=0x7f0d0100;

  public static final int item_big_image_grid_list=0x7f0d0101;

  public static final int item_black_list=0x7f0d0102;

  public static final int item_bonus_list=0x7f0d0103;

  public static final int item_breakthrough_list=0x7f0d0104;

  public static final int item_breakthrough_reward=0x7f0d0105;

  public static final int item_call_log=0x7f0d0106;

  public static final int item_charge_list=0x7f0d0107;

  public static final int item_contact_list=0x7f0d0108;

  public static final int item_coupon=0x7f0d0109;

  public static final int item_cover_edit=0x7f0d010a;

  /**
   * 0x010b is followed by 0x010d, so 0x010c is skipped between item_cover_list and
   * item_earning_date.
   */
  public static final int item_cover_list=0x7f0d010b;

  public static final int item_earning_date=0x7f0d010d;

  public static final int item_earning_list=0x7f0d010e;

  public static final int item_earning_type=0x7f0d010f;

  public static final int item_exchange_list=0x7f0d0110;

  /**
   * After 0x0111 the next value is 0x0115, which skips 0x0112 to 0x0114.
   */
  public static final int item_expend_list=0x7f0d0111;

  public static final int item_friend_circle_list=0x7f0d0115;

  public static final int item_gift_popup_list=0x7f0d0116;

  public static final int item_goods_diamond_list=0x7f0d0117;

  public static final int item_greet_popup_list=0x7f0d0118;

  public static final int item_greeting_list=0x7f0d0119;

  public static final int item_guard_list=0x7f0d011a;

  public static final int item_image_grid_list=0x7f0d011b;

  public static final int item_interact=0x7f0d011c;

  public static final int item_invite_list=0x7f0d011d;

  /**
   * 0x011e is followed by item_look_list at 0x0120, which skips 0x011f.
   */
  public static final int item_like_list=0x7f0d011e;

  public static final int item_look_list=0x7f0d0120;

  public static final int item_main_tab=0x7f0d0121;

  public static final int item_match_avatar=0x7f0d0122;

  /**
   * The values step by two here, 0x0123 to 0x0125 and then to 0x0127, so 0x0124 and 0x0126 are not
   * declared.
   */
  public static final int item_media=0x7f0d0123;

  public static final int item_message_list=0x7f0d0125;

  public static final int item_mission_list=0x7f0d0127;

  public static final int item_moment_footer=0x7f0d0128;

  /**
   * item_moment_list (0x0129) comes before item_moment_list_new (0x012a) because it is a prefix of
   * the longer name.
   */
  public static final int item_moment_list=0x7f0d0129;

  public static final int item_moment_list_new=0x7f0d012a;

  public static final int item_new_bonus_list=0x7f0d012b;

  public static final int item_new_friend_list=0x7f0d012c;

  public static final int item_online=0x7f0d012d;

  /**
   * 0x012e is followed by item_plaza_list2 at 0x0130, which skips 0x012f.
   */
  public static final int item_photo_list=0x7f0d012e;

  public static final int item_plaza_list2=0x7f0d0130;

  public static final int item_post_moment_add=0x7f0d0131;

  /**
   * After 0x0132 the next value is 0x0134, which skips 0x0133.
   */
  public static final int item_post_moment_list=0x7f0d0132;

  /**
   * After 0x0134 the next field is at 0x013a, which skips the 5 values 0x0135 to 0x0139.
   */
  public static final int item_recommend_list=0x7f0d0134;

  public static final int item_send_love_popup=0x7f0d013a;

  public static final int item_short_video_edit=0x7f0d013b;

  /**
   * After 0x013c comes 0x013e, so 0x013d is skipped.
   */
  public static final int item_short_video_list=0x7f0d013c;

  /**
   * item_suggest_list (0x013e) sorts before item_suggest_male_list (0x013f) because the names
   * first differ at "list" versus "male", and 'l' < 'm'.
   */
  public static final int item_suggest_list=0x7f0d013e;

  public static final int item_suggest_male_list=0x7f0d013f;

  public static final int item_suggest_popup_list=0x7f0d0140;

  public static final int item_system_message_list=0x7f0d0141;

  /**
   * item_task_centenr keeps its spelling as written. Its place between item_system_message_list
   * and item_today_fate_popup_list follows from 'a' at the sixth character.
   */
  public static final int item_task_centenr=0x7f0d0142;

  public static final int item_today_fate_popup_list=0x7f0d0143;

  public static final int item_upload_popup_list=0x7f0d0144;

  public static final int item_video_grid_list=0x7f0d0145;

  public static final int item_withdraw_list=0x7f0d0146;

  /**
   * lay_open_notify_banner (0x0147) sorts before the layout_ entries because '_' (0x5F) is below
   * 'o' (0x6F) at the fourth character.
   */
  public static final int lay_open_notify_banner=0x7f0d0147;

  public static final int lay_open_notify_banner_msg=0x7f0d0148;

  public static final int layout_animo_control=0x7f0d0149;

  public static final int layout_avatar_control=0x7f0d014a;

  public static final int layout_bg_seg_green_control=0x7f0d014b;

  public static final int layout_body_beauty_control=0x7f0d014c;

  /**
   * After 0x014d the next field is at 0x014f, which skips 0x014e.
   */
  public static final int layout_bsg_anchor=0x7f0d014d;

  public static final int layout_control_animo=0x7f0d014f;

  public static final int layout_control_avatar=0x7f0d0150;

  public static final int layout_control_body_beauty=0x7f0d0151;

  public static final int layout_control_bsg=0x7f0d0152;

  public static final int layout_control_face_beauty=0x7f0d0153;

  public static final int layout_control_fine_sticker=0x7f0d0154;

  public static final int layout_control_hair_beauty=0x7f0d0155;

  public static final int layout_control_light_makeup=0x7f0d0156;

  public static final int layout_control_makeup=0x7f0d0157;

  public static final int layout_control_music_filter=0x7f0d0158;

  public static final int layout_control_prop=0x7f0d0159;

  public static final int layout_control_prop_custom=0x7f0d015a;

  public static final int layout_effect_control=0x7f0d015b;

  public static final int layout_face_beauty_control=0x7f0d015c;

  public static final int layout_fine_sticker=0x7f0d015d;

  public static final int layout_hair_beauty_control=0x7f0d015e;

  public static final int layout_light_makeup=0x7f0d015f;

  /**
   * After 0x0160 the next field is at 0x0168, which skips the 7 values 0x0161 to 0x0167.
   */
  public static final int layout_make_up_control=0x7f0d0160;

  /**
   * layout_tab (0x0168) comes before layout_tab_bottom and its siblings because it is a prefix of
   * each of them; the suffixes then follow alphabetically: bottom, left, right, segment, top.
   */
  public static final int layout_tab=0x7f0d0168;

  public static final int layout_tab_bottom=0x7f0d0169;

  public static final int layout_tab_left=0x7f0d016a;

  public static final int layout_tab_right=0x7f0d016b;

  public static final int layout_tab_segment=0x7f0d016c;

  public static final int layout_tab_top=0x7f0d016d;

  public static final int list_item_control_colorful_circle=0x7f0d016e;

  public static final int list_item_control_fine_sticker=0x7f0d016f;

  public static final int list_item_control_image_circle=0x7f0d0170;

  public static final int list_item_control_image_square=0x7f0d0171;

  public static final int list_item_control_title=0x7f0d0172;

  public static final int list_item_control_title_image_circle=0x7f0d0173;

  public static final int list_item_control_title_image_square=0x7f0d0174;

  /**
   * After 0x0175 the next field is at 0x017b, which skips the 5 values 0x0176 to 0x017a.
   */
  public static final int list_item_poster=0x7f0d0175;

  /**
   * From 0x017b the values run without a break through picture_window_folder at 0x01d4.
   */
  public static final int material_chip_input_combo=0x7f0d017b;

  public static final int material_clock_display=0x7f0d017c;

  public static final int material_clock_display_divider=0x7f0d017d;

  /**
   * material_clock_period_toggle (0x017e) precedes material_clock_period_toggle_land (0x017f) by
   * the prefix rule.
   */
  public static final int material_clock_period_toggle=0x7f0d017e;

  public static final int material_clock_period_toggle_land=0x7f0d017f;

  public static final int material_clockface_textview=0x7f0d0180;

  public static final int material_clockface_view=0x7f0d0181;

  public static final int material_radial_view_group=0x7f0d0182;

  public static final int material_textinput_timepicker=0x7f0d0183;

  public static final int material_time_chip=0x7f0d0184;

  public static final int material_time_input=0x7f0d0185;

  public static final int material_timepicker=0x7f0d0186;

  public static final int material_timepicker_dialog=0x7f0d0187;

  public static final int material_timepicker_textinput_display=0x7f0d0188;

  public static final int mtrl_alert_dialog=0x7f0d0189;

  public static final int mtrl_alert_dialog_actions=0x7f0d018a;

  public static final int mtrl_alert_dialog_title=0x7f0d018b;

  public static final int mtrl_alert_select_dialog_item=0x7f0d018c;

  public static final int mtrl_alert_select_dialog_multichoice=0x7f0d018d;

  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0d018e;

  public static final int mtrl_calendar_day=0x7f0d018f;

  public static final int mtrl_calendar_day_of_week=0x7f0d0190;

  public static final int mtrl_calendar_days_of_week=0x7f0d0191;

  public static final int mtrl_calendar_horizontal=0x7f0d0192;

  public static final int mtrl_calendar_month=0x7f0d0193;

  public static final int mtrl_calendar_month_labeled=0x7f0d0194;

  public static final int mtrl_calendar_month_navigation=0x7f0d0195;

  public static final int mtrl_calendar_months=0x7f0d0196;

  public static final int mtrl_calendar_vertical=0x7f0d0197;

  public static final int mtrl_calendar_year=0x7f0d0198;

  public static final int mtrl_layout_snackbar=0x7f0d0199;

  public static final int mtrl_layout_snackbar_include=0x7f0d019a;

  public static final int mtrl_picker_actions=0x7f0d019b;

  public static final int mtrl_picker_dialog=0x7f0d019c;

  public static final int mtrl_picker_fullscreen=0x7f0d019d;

  public static final int mtrl_picker_header_dialog=0x7f0d019e;

  public static final int mtrl_picker_header_fullscreen=0x7f0d019f;

  public static final int mtrl_picker_header_selection_text=0x7f0d01a0;

  public static final int mtrl_picker_header_title_text=0x7f0d01a1;

  public static final int mtrl_picker_header_toggle=0x7f0d01a2;

  public static final int mtrl_picker_text_input_date=0x7f0d01a3;

  public static final int mtrl_picker_text_input_date_range=0x7f0d01a4;

  public static final int notification_action=0x7f0d01a5;

  public static final int notification_action_tombstone=0x7f0d01a6;

  public static final int notification_media_action=0x7f0d01a7;

  public static final int notification_media_cancel_action=0x7f0d01a8;

  public static final int notification_template_big_media=0x7f0d01a9;

  public static final int notification_template_big_media_custom=0x7f0d01aa;

  public static final int notification_template_big_media_narrow=0x7f0d01ab;

  public static final int notification_template_big_media_narrow_custom=0x7f0d01ac;

  public static final int notification_template_custom_big=0x7f0d01ad;

  public static final int notification_template_icon_group=0x7f0d01ae;

  public static final int notification_template_lines_media=0x7f0d01af;

  public static final int notification_template_media=0x7f0d01b0;

  public static final int notification_template_media_custom=0x7f0d01b1;

  public static final int notification_template_part_chronometer=0x7f0d01b2;

  public static final int notification_template_part_time=0x7f0d01b3;

  /**
   * old_video_clarity (0x01b4) sorts before the old_video_player entries because 'c' < 'p'.
   * old_video_player itself then precedes its suffixed forms by the prefix rule.
   */
  public static final int old_video_clarity=0x7f0d01b4;

  public static final int old_video_player=0x7f0d01b5;

  public static final int old_video_player_bottom=0x7f0d01b6;

  public static final int old_video_player_completed=0x7f0d01b7;

  public static final int old_video_player_error=0x7f0d01b8;

  public static final int old_video_player_line=0x7f0d01b9;

  public static final int old_video_player_top=0x7f0d01ba;

  public static final int old_view_window_dialog=0x7f0d01bb;

  public static final int picture_activity_external_preview=0x7f0d01bc;

  public static final int picture_activity_video_play=0x7f0d01bd;

  public static final int picture_album_folder_item=0x7f0d01be;

  public static final int picture_alert_dialog=0x7f0d01bf;

  public static final int picture_audio_dialog=0x7f0d01c0;

  public static final int picture_bottom_bar=0x7f0d01c1;

  public static final int picture_camera_view=0x7f0d01c2;

  public static final int picture_custom_camera=0x7f0d01c3;

  public static final int picture_dialog_camera_selected=0x7f0d01c4;

  public static final int picture_empty=0x7f0d01c5;

  public static final int picture_image_grid_item=0x7f0d01c6;

  public static final int picture_image_preview=0x7f0d01c7;

  public static final int picture_item_camera=0x7f0d01c8;

  public static final int picture_new_bottom_bar=0x7f0d01c9;

  public static final int picture_new_title_bar=0x7f0d01ca;

  public static final int picture_play_audio=0x7f0d01cb;

  public static final int picture_preview=0x7f0d01cc;

  public static final int picture_prompt_dialog=0x7f0d01cd;

  public static final int picture_selector=0x7f0d01ce;

  public static final int picture_title_bar=0x7f0d01cf;

  public static final int picture_wechat_preview_gallery=0x7f0d01d0;

  public static final int picture_wechat_style_preview=0x7f0d01d1;

  public static final int picture_wechat_style_selector=0x7f0d01d2;

  public static final int picture_wind_base_dialog=0x7f0d01d3;

  /**
   * 0x01d4 ends the unbroken run. The next field is at 0x01e7, which skips the 18 values 0x01d5 to
   * 0x01e6.
   */
  public static final int picture_window_folder=0x7f0d01d4;

  /**
   * 0x7f0d01e7 is 2131558887 in decimal. The next field is at 0x021f, which skips the 55 values
   * 0x01e8 to 0x021e. This is the largest skip in the class.
   */
  public static final int popup_dual_face=0x7f0d01e7;

  public static final int public_divider_line=0x7f0d021f;

  public static final int public_search=0x7f0d0220;

  public static final int rc_ac_file_download=0x7f0d0221;

  public static final int rc_ac_file_preview_content=0x7f0d0222;

  public static final int rc_ac_webview=0x7f0d0223;

  public static final int rc_activity=0x7f0d0224;

  public static final int rc_activity_forward_select=0x7f0d0225;

  public static final int rc_base_activity=0x7f0d0226;

  /**
   * After 0x0227 the next field is at 0x0229, which skips 0x0228.
   */
  public static final int rc_base_activity_layout=0x7f0d0227;

  public static final int rc_combine_webview=0x7f0d0229;

  /**
   * rc_commom_dialog_base keeps its spelling as written. It sorts before
   * rc_common_dialog_simple_input (0x022b) because the two names differ at the sixth character,
   * where 'm' < 'n'.
   */
  public static final int rc_commom_dialog_base=0x7f0d022a;

  public static final int rc_common_dialog_simple_input=0x7f0d022b;

  public static final int rc_contact_item=0x7f0d022c;

  public static final int rc_contact_list_component=0x7f0d022d;

  public static final int rc_conversation_activity=0x7f0d022e;

  public static final int rc_conversation_fragment=0x7f0d022f;

  public static final int rc_conversationlist_activity=0x7f0d0230;

  public static final int rc_conversationlist_empty_view=0x7f0d0231;

  public static final int rc_conversationlist_fragment=0x7f0d0232;

  public static final int rc_conversationlist_item=0x7f0d0233;

  public static final int rc_conversationlist_notice_view=0x7f0d0234;

  public static final int rc_cs_alert_human_evaluation=0x7f0d0235;

  public static final int rc_cs_alert_robot_evaluation=0x7f0d0236;

  public static final int rc_cs_alert_warning=0x7f0d0237;

  public static final int rc_cs_evaluate=0x7f0d0238;

  public static final int rc_cs_item_single_choice=0x7f0d0239;

  public static final int rc_cs_leave_message=0x7f0d023a;

  public static final int rc_cs_single_choice_layout=0x7f0d023b;

  public static final int rc_destruct_input_panel=0x7f0d023c;

  public static final int rc_dialog_bottom=0x7f0d023d;

  public static final int rc_dialog_bottom_select=0x7f0d023e;

  public static final int rc_dialog_destruct_hint=0x7f0d023f;

  public static final int rc_dialog_destruct_image=0x7f0d0240;

  public static final int rc_dialog_popup_options=0x7f0d0241;

  public static final int rc_dialog_popup_options_item=0x7f0d0242;

  public static final int rc_dialog_popup_prompt=0x7f0d0243;

  public static final int rc_dialog_popup_prompt_warning=0x7f0d0244;

  public static final int rc_ext_emoji_grid_view=0x7f0d0245;

  public static final int rc_ext_emoji_item=0x7f0d0246;

  public static final int rc_ext_emoji_pager=0x7f0d0247;

  public static final int rc_ext_emoticon_pager_item=0x7f0d0248;

  public static final int rc_ext_emoticon_tab_container=0x7f0d0249;

  public static final int rc_ext_emoticon_tab_item=0x7f0d024a;

  public static final int rc_ext_indicator=0x7f0d024b;

  public static final int rc_ext_menu_item=0x7f0d024c;

  public static final int rc_ext_plugin_grid_view=0x7f0d024d;

  public static final int rc_ext_plugin_item=0x7f0d024e;

  public static final int rc_ext_plugin_pager=0x7f0d024f;

  public static final int rc_ext_public_service_menu=0x7f0d0250;

  public static final int rc_ext_quick_reply_icon=0x7f0d0251;

  public static final int rc_ext_quick_reply_list=0x7f0d0252;

  public static final int rc_ext_quick_reply_list_item=0x7f0d0253;

  public static final int rc_ext_sub_menu_container=0x7f0d0254;

  public static final int rc_ext_sub_menu_item=0x7f0d0255;

  public static final int rc_extension_board=0x7f0d0256;

  public static final int rc_extension_input_panel=0x7f0d0257;

  public static final int rc_fr_image=0x7f0d0258;

  public static final int rc_fr_photo=0x7f0d0259;

  public static final int rc_fr_public_service_inf=0x7f0d025a;

  public static final int rc_fr_public_service_sub_list=0x7f0d025b;

  /**
   * After 0x025c comes 0x025e, so 0x025d is skipped.
   */
  public static final int rc_gif_preview=0x7f0d025c;

  public static final int rc_head_component=0x7f0d025e;

  public static final int rc_image_message_item=0x7f0d025f;

  public static final int rc_item_apply_friend=0x7f0d0260;

  public static final int rc_item_combine_message=0x7f0d0261;

  public static final int rc_item_contact_selectable=0x7f0d0262;

  public static final int rc_item_contact_title=0x7f0d0263;

  public static final int rc_item_destruct_hq_voice_message=0x7f0d0264;

  public static final int rc_item_destruct_image_message=0x7f0d0265;

  public static final int rc_item_destruct_sight_message=0x7f0d0266;

  public static final int rc_item_destruct_text_message=0x7f0d0267;

  public static final int rc_item_destruct_voice_message=0x7f0d0268;

  public static final int rc_item_file_message=0x7f0d0269;

  public static final int rc_item_find_user_empty=0x7f0d026a;

  public static final int rc_item_gif_message=0x7f0d026b;

  public static final int rc_item_group_information_notification_message=0x7f0d026c;

  public static final int rc_item_group_member=0x7f0d026d;

  public static final int rc_item_hq_voice_message=0x7f0d026e;

  public static final int rc_item_information_notification_message=0x7f0d026f;

  public static final int rc_item_location_message=0x7f0d0270;

  public static final int rc_item_new_message_divider=0x7f0d0271;

  public static final int rc_item_public_service_list=0x7f0d0272;

  public static final int rc_item_public_service_message=0x7f0d0273;

  public static final int rc_item_public_service_multi_rich_content_message=0x7f0d0274;

  public static final int rc_item_public_service_rich_content_message=0x7f0d0275;

  public static final int rc_item_reference_message=0x7f0d0276;

  public static final int rc_item_rich_content_message=0x7f0d0277;

  public static final int rc_item_sight_message=0x7f0d0278;

  public static final int rc_item_voice_message=0x7f0d0279;

  public static final int rc_keyboard_popupwindow=0x7f0d027a;

  public static final int rc_list_component=0x7f0d027b;

  public static final int rc_listitem_forward_select_member=0x7f0d027c;

  public static final int rc_mention_list_item=0x7f0d027d;

  public static final int rc_mention_select_activity=0x7f0d027e;

  /**
   * After 0x027f the next field is at 0x0282, which skips 0x0280 and 0x0281.
   */
  public static final int rc_message_item=0x7f0d027f;

  public static final int rc_more_input_panel=0x7f0d0282;

  /**
   * After 0x0283 the next field is at 0x0285, which skips 0x0284.
   */
  public static final int rc_notification_message_item=0x7f0d0283;

  public static final int rc_page_friend_list=0x7f0d0285;

  public static final int rc_page_friend_list_add=0x7f0d0286;

  public static final int rc_page_friend_list_apply=0x7f0d0287;

  public static final int rc_page_friend_search=0x7f0d0288;

  public static final int rc_page_friend_select=0x7f0d0289;

  public static final int rc_page_group_add_member=0x7f0d028a;

  public static final int rc_page_group_create=0x7f0d028b;

  public static final int rc_page_group_member_list=0x7f0d028c;

  public static final int rc_page_group_name=0x7f0d028d;

  public static final int rc_page_group_nickname=0x7f0d028e;

  public static final int rc_page_group_notice=0x7f0d028f;

  public static final int rc_page_group_profile=0x7f0d0290;

  public static final int rc_page_group_remove_member=0x7f0d0291;

  public static final int rc_page_my_profile=0x7f0d0292;

  public static final int rc_page_update_gender=0x7f0d0293;

  public static final int rc_page_update_nickname=0x7f0d0294;

  public static final int rc_page_user_profile=0x7f0d0295;

  public static final int rc_picture_activity_video_play=0x7f0d0296;

  public static final int rc_picture_album_folder_item=0x7f0d0297;

  public static final int rc_picture_alert_dialog=0x7f0d0298;

  public static final int rc_picture_camera_pop_layout=0x7f0d0299;

  public static final int rc_picture_empty=0x7f0d029a;

  public static final int rc_picture_image_grid_item=0x7f0d029b;

  public static final int rc_picture_image_preview=0x7f0d029c;

  public static final int rc_picture_item_camera=0x7f0d029d;

  public static final int rc_picture_preview=0x7f0d029e;

  public static final int rc_picture_selector=0x7f0d029f;

  public static final int rc_picture_wind_base_dialog_xml=0x7f0d02a0;

  public static final int rc_picture_window_folder=0x7f0d02a1;

  /**
   * After 0x02a2 the next field is at 0x02a5, which skips 0x02a3 and 0x02a4.
   */
  public static final int rc_pop_apply_list=0x7f0d02a2;

  public static final int rc_reference_ext_attach_view=0x7f0d02a5;

  public static final int rc_reference_popupwindow=0x7f0d02a6;

  /**
   * After 0x02a7 comes 0x02a9, so 0x02a8 is skipped.
   */
  public static final int rc_refresh_header=0x7f0d02a7;

  public static final int rc_search_component=0x7f0d02a9;

  public static final int rc_share_location_message=0x7f0d02aa;

  public static final int rc_subconversationlist_activity=0x7f0d02ab;

  public static final int rc_text_message_item=0x7f0d02ac;

  public static final int rc_title_bar=0x7f0d02ad;

  public static final int rc_translate_text_message_item=0x7f0d02ae;

  /**
   * After 0x02af the next field is at 0x02c9, which skips the 25 values 0x02b0 to 0x02c8.
   */
  public static final int rc_voice_record_popup=0x7f0d02af;

  public static final int rc_widget_setting_item=0x7f0d02c9;

  /**
   * From 0x02ca the values rise by exactly one, with no skips, through verification_code at
   * 0x02ed.
   */
  public static final int select_dialog_item_material=0x7f0d02ca;

  public static final int select_dialog_multichoice_material=0x7f0d02cb;

  public static final int select_dialog_singlechoice_material=0x7f0d02cc;

  public static final int short_video_player_prepare=0x7f0d02cd;

  public static final int srl_classics_footer=0x7f0d02ce;

  public static final int srl_classics_header=0x7f0d02cf;

  public static final int support_simple_spinner_dropdown_item=0x7f0d02d0;

  public static final int test_action_chip=0x7f0d02d1;

  public static final int test_chip_zero_corner_radius=0x7f0d02d2;

  public static final int test_design_checkbox=0x7f0d02d3;

  public static final int test_design_radiobutton=0x7f0d02d4;

  public static final int test_reflow_chipgroup=0x7f0d02d5;

  public static final int test_toolbar=0x7f0d02d6;

  public static final int test_toolbar_custom_background=0x7f0d02d7;

  public static final int test_toolbar_elevation=0x7f0d02d8;

  public static final int test_toolbar_surface=0x7f0d02d9;

  /**
   * The four text_view_with_ entries (0x02da to 0x02dd) precede text_view_without_line_height
   * (0x02de). The names differ after "with", where '_' (0x5F) is below 'o' (0x6F).
   */
  public static final int text_view_with_line_height_from_appearance=0x7f0d02da;

  public static final int text_view_with_line_height_from_layout=0x7f0d02db;

  public static final int text_view_with_line_height_from_style=0x7f0d02dc;

  public static final int text_view_with_theme_line_height=0x7f0d02dd;

  public static final int text_view_without_line_height=0x7f0d02de;

  public static final int ucrop_activity_photobox=0x7f0d02df;

  public static final int ucrop_aspect_ratio=0x7f0d02e0;

  public static final int ucrop_controls=0x7f0d02e1;

  public static final int ucrop_layout_rotate_wheel=0x7f0d02e2;

  public static final int ucrop_layout_scale_wheel=0x7f0d02e3;

  public static final int ucrop_picture_gf_adapter_edit_list=0x7f0d02e4;

  public static final int ucrop_view=0x7f0d02e5;

  public static final int umeng_floataction_layout=0x7f0d02e6;

  public static final int upsdk_app_dl_progress_dialog=0x7f0d02e7;

  public static final int upsdk_ota_update_view=0x7f0d02e8;

  public static final int upush_bar_image_notification=0x7f0d02e9;

  public static final int upush_notification_banner=0x7f0d02ea;

  public static final int utils_toast_view=0x7f0d02eb;

  /**
   * verifation_code_item keeps its spelling as written. It sorts before verification_code (0x02ed)
   * because 'a' < 'i' at the sixth character.
   */
  public static final int verifation_code_item=0x7f0d02ec;

  public static final int verification_code=0x7f0d02ed;

  /**
   * After 0x02ed the next field is at 0x02ef, and after that one the next is at 0x02f1, so 0x02ee
   * and 0x02f0 are not declared.
   */
  public static final int view_conversation_video_popup=0x7f0d02ef;

  public static final int view_footer=0x7f0d02f1;

  public static final int view_icon_text=0x7f0d02f2;

  public static final int view_info_entry=0x7f0d02f3;

  public static final int view_nothing=0x7f0d02f4;

  public static final int view_nothing_intimacy=0x7f0d02f5;

  public static final int view_real_certify=0x7f0d02f6;

  public static final int view_real_certify_result=0x7f0d02f7;

  public static final int view_top_contact=0x7f0d02f8;

  public static final int view_top_floating_window=0x7f0d02f9;

  public static final int view_top_msg_popup=0x7f0d02fa;

  /**
   * After 0x02fa the next field is at 0x02fc, which skips 0x02fb.
   */
  public static final int vp_item_id_card_certify=0x7f0d02fc;

  public static final int wheel_picker_date=0x7f0d02fd;

  public static final int wheel_picker_datime=0x7f0d02fe;

  public static final int wheel_picker_linkage=0x7f0d02ff;

  public static final int wheel_picker_number=0x7f0d0300;

  public static final int wheel_picker_option=0x7f0d0301;

  /**
   * Highest value in the class: 0x7f0d0302, or 2131559170 in decimal. Two fields with equal values
   * would make a switch that uses both as case labels fail to compile, so each value here is
   * distinct.
   */
  public static final int wheel_picker_time=0x7f0d0302;

  /**
   * The only constructor is private, so this class cannot be instantiated from outside; together
   * with final on the class, this means the fields are only ever reached statically.
   */
  private R$layout() {}
}
