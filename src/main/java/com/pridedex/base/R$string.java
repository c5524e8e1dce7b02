/*
 * Holds int identifiers for named string entries as public static final fields of a final class
 * that can never be instantiated. Most fields get their value inline and are compile-time
 * constants. Five are blank finals that the static initializer at the end sets when the class is
 * initialized. Fields run in ASCII order of their names, and the ids rise in the same order. Every
 * id shares the upper half 0x7f12, but the sequence skips some values. Nothing here changes after
 * initialization, so callers only ever read these fields.
 */
package com.pridedex.base;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its members are reached only as static reads such as R$string.back. Reading an inline-valued
 * field from another class does not initialize this class, because the Java compiler folds the
 * constant into the reader. Reading one of the five fields set in the static block does initialize
 * it, which runs that block first.
 */
public final class R$string {
  /**
   * This is the lowest id in the class, 0x7f120000, which is 2131886080 when printed in decimal.
   * It comes first because an uppercase P sorts before an underscore and before every lowercase
   * letter in ASCII. The next field holds 0x7f120002, and no field here holds 0x7f120001. A
   * neighbour's id plus one is therefore not a reliable way to work out an id.
   */
  public static final int Playback_failed = 0x7f120000;

  /**
   * These six _xpopup_ext_ fields take the unbroken run 0x7f120002 to 0x7f120007. The leading
   * underscore sorts them ahead of every lowercase name, far from the xpopup_ fields near the end.
   * Within the run the order is by spelling, not by unit size. For example, month (0x7f120005)
   * follows minutes (0x7f120004), and seconds sits between month and year.
   */
  public static final int _xpopup_ext_day = 0x7f120002;

  public static final int _xpopup_ext_hours = 0x7f120003;

  public static final int _xpopup_ext_minutes = 0x7f120004;

  public static final int _xpopup_ext_month = 0x7f120005;

  public static final int _xpopup_ext_seconds = 0x7f120006;

  public static final int _xpopup_ext_year = 0x7f120007;

  /**
   * The abc_ fields form one unbroken run: 27 fields over 0x7f120008 to 0x7f120022, and 0x22 -
   * 0x08 + 1 = 27. Every value in that span belongs to exactly one of them, ordered by name. For
   * example, abc_capital_off (0x7f12000e) comes just before abc_capital_on (0x7f12000f) because
   * "f" sorts before "n".
   */
  public static final int abc_action_bar_home_description = 0x7f120008;

  public static final int abc_action_bar_up_description = 0x7f120009;

  public static final int abc_action_menu_overflow_description = 0x7f12000a;

  public static final int abc_action_mode_done = 0x7f12000b;

  public static final int abc_activity_chooser_view_see_all = 0x7f12000c;

  public static final int abc_activitychooserview_choose_application = 0x7f12000d;

  public static final int abc_capital_off = 0x7f12000e;

  public static final int abc_capital_on = 0x7f12000f;

  public static final int abc_menu_alt_shortcut_label = 0x7f120010;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120011;

  public static final int abc_menu_delete_shortcut_label = 0x7f120012;

  public static final int abc_menu_enter_shortcut_label = 0x7f120013;

  public static final int abc_menu_function_shortcut_label = 0x7f120014;

  public static final int abc_menu_meta_shortcut_label = 0x7f120015;

  public static final int abc_menu_shift_shortcut_label = 0x7f120016;

  public static final int abc_menu_space_shortcut_label = 0x7f120017;

  public static final int abc_menu_sym_shortcut_label = 0x7f120018;

  public static final int abc_prepend_shortcut_label = 0x7f120019;

  public static final int abc_search_hint = 0x7f12001a;

  public static final int abc_searchview_description_clear = 0x7f12001b;

  public static final int abc_searchview_description_query = 0x7f12001c;

  public static final int abc_searchview_description_search = 0x7f12001d;

  public static final int abc_searchview_description_submit = 0x7f12001e;

  public static final int abc_searchview_description_voice = 0x7f12001f;

  public static final int abc_shareactionprovider_share_with = 0x7f120020;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120021;

  public static final int abc_toolbar_collapse_description = 0x7f120022;

  /**
   * The previous field, abc_toolbar_collapse_description, holds 0x7f120022, and this one holds
   * 0x7f120024. That skips 0x7f120023, so adjacent names do not always have adjacent ids.
   */
  public static final int ampm_circle_radius_multiplier = 0x7f120024;

  public static final int android_animations_lib_name = 0x7f120025;

  public static final int animoji_filter = 0x7f120026;

  public static final int app_key_manifest_not_found = 0x7f120027;

  public static final int app_key_not_found = 0x7f120028;

  public static final int app_name = 0x7f120029;

  public static final int app_str101 = 0x7f12002a;

  public static final int appbar_scrolling_view_behavior = 0x7f12002b;

  public static final int application = 0x7f12002c;

  /**
   * The avatar_ fields take 0x7f12002d to 0x7f120042 with no gap: 22 fields, since 0x42 - 0x2d + 1
   * = 22. Names with a shared stem still sort letter by letter. avatar_eye_corner_height
   * (0x7f120030) comes before avatar_eye_height (0x7f120031) because "c" sorts before "h", and the
   * avatar_face_ group sits between the eye and lip fields.
   */
  public static final int avatar_chin_height = 0x7f12002d;

  public static final int avatar_chin_width = 0x7f12002e;

  public static final int avatar_down_lip_thickness = 0x7f12002f;

  public static final int avatar_eye_corner_height = 0x7f120030;

  public static final int avatar_eye_height = 0x7f120031;

  public static final int avatar_eye_position = 0x7f120032;

  public static final int avatar_eye_width = 0x7f120033;

  public static final int avatar_face_customize = 0x7f120034;

  public static final int avatar_face_eye = 0x7f120035;

  public static final int avatar_face_face = 0x7f120036;

  public static final int avatar_face_hair = 0x7f120037;

  public static final int avatar_face_length = 0x7f120038;

  public static final int avatar_face_lip = 0x7f120039;

  public static final int avatar_face_nose = 0x7f12003a;

  public static final int avatar_face_width = 0x7f12003b;

  public static final int avatar_lip_width = 0x7f12003c;

  public static final int avatar_mouth_position = 0x7f12003d;

  public static final int avatar_nose_height = 0x7f12003e;

  public static final int avatar_nose_position = 0x7f12003f;

  public static final int avatar_nose_width = 0x7f120040;

  public static final int avatar_save_succeed = 0x7f120041;

  public static final int avatar_up_lip_thickness = 0x7f120042;

  /**
   * back holds 0x7f120043, and the first bailiang_ field starts at 0x7f120045. No field in this
   * class holds 0x7f120044.
   */
  public static final int back = 0x7f120043;

  /**
   * bailiang_1 to bailiang_7 take the seven values 0x7f120045 to 0x7f12004b. Because each single
   * digit sorts in numeric order, the suffix and the id line up here: bailiang_n holds 0x7f120044
   * + n, so bailiang_5 gives 0x44 + 5 = 0x49.
   */
  public static final int bailiang_1 = 0x7f120045;

  public static final int bailiang_2 = 0x7f120046;

  public static final int bailiang_3 = 0x7f120047;

  public static final int bailiang_4 = 0x7f120048;

  public static final int bailiang_5 = 0x7f120049;

  public static final int bailiang_6 = 0x7f12004a;

  public static final int bailiang_7 = 0x7f12004b;

  /**
   * This id, 0x7f12004d, follows bailiang_7 at 0x7f12004b, so 0x7f12004c belongs to no field here.
   * The next two fields are blank finals whose values, 0x7f12004e and 0x7f12004f, appear only in
   * the static block. They still fit the rising order between this field and beautify_head_slim at
   * 0x7f120050.
   */
  public static final int banner_adapter_null_error = 0x7f12004d;

  /**
   * There is no initializer here, so this is a blank final that must be assigned exactly once in
   * the static block. Its value, 0x7f12004e (2131886158 in decimal), is read at run time. A switch
   * case label or an annotation element that needs a constant cannot use it, while it can use
   * neighbours such as banner_adapter_null_error.
   */
  public static final int base_network_connected;

  /**
   * This is also a blank final, set to 0x7f12004f in the static block, one above its neighbour
   * above. Changing its value in this class reaches callers without recompiling them, because they
   * load the field at run time. Changing an inline-valued field reaches them only when they are
   * recompiled, because the compiler folds that value into each caller.
   */
  public static final int base_network_disconnected;

  /**
   * The four beautify_ fields take 0x7f120050 to 0x7f120053 and continue directly from the two
   * static-block values. Together, 0x7f12004d to 0x7f120053 is an unbroken stretch across inline
   * and blank-final fields alike.
   */
  public static final int beautify_head_slim = 0x7f120050;

  public static final int beautify_hip_slim = 0x7f120051;

  public static final int beautify_leg_thin_slim = 0x7f120052;

  public static final int beautify_shoulder = 0x7f120053;

  /**
   * The beauty_box_ fields run without a gap from 0x7f120054 to 0x7f12006a: 23 fields, since 0x6a
   * - 0x54 + 1 = 23. They continue straight on from beautify_shoulder at 0x7f120053, because
   * "beautify" sorts before "beauty_" on the "i" against "y" comparison.
   */
  public static final int beauty_box_cheek_goddess = 0x7f120054;

  public static final int beauty_box_cheek_long_face = 0x7f120055;

  public static final int beauty_box_cheek_narrow = 0x7f120056;

  public static final int beauty_box_cheek_natural = 0x7f120057;

  public static final int beauty_box_cheek_round_face = 0x7f120058;

  public static final int beauty_box_cheek_short = 0x7f120059;

  public static final int beauty_box_cheek_small = 0x7f12005a;

  public static final int beauty_box_cheek_thinning = 0x7f12005b;

  public static final int beauty_box_cheek_v = 0x7f12005c;

  /**
   * beauty_box_cheekbones (0x7f12005d) comes after every beauty_box_cheek_ field, ending with
   * beauty_box_cheek_v at 0x7f12005c. An underscore (0x5f) sorts before "b" (0x62), so "cheek_"
   * names all precede "cheekb".
   */
  public static final int beauty_box_cheekbones = 0x7f12005d;

  public static final int beauty_box_color_level = 0x7f12005e;

  public static final int beauty_box_eye_bright = 0x7f12005f;

  public static final int beauty_box_eye_circle = 0x7f120060;

  public static final int beauty_box_eye_enlarge = 0x7f120061;

  public static final int beauty_box_heavy_blur_fine = 0x7f120062;

  public static final int beauty_box_intensity_chin = 0x7f120063;

  public static final int beauty_box_intensity_forehead = 0x7f120064;

  public static final int beauty_box_intensity_mouth = 0x7f120065;

  public static final int beauty_box_intensity_nose = 0x7f120066;

  public static final int beauty_box_lower_jaw = 0x7f120067;

  public static final int beauty_box_red_level = 0x7f120068;

  public static final int beauty_box_sharpen = 0x7f120069;

  public static final int beauty_box_tooth_whiten = 0x7f12006a;

  /**
   * beauty_face_style_1 to _7 take 0x7f12006b to 0x7f120071, followed by _none (0x7f120072) and
   * _toast (0x7f120073). Digits sort before letters, so the word suffixes come last. The numbered
   * ones satisfy beauty_face_style_n = 0x7f12006a + n, so style_4 gives 0x6a + 4 = 0x6e.
   */
  public static final int beauty_face_style_1 = 0x7f12006b;

  public static final int beauty_face_style_2 = 0x7f12006c;

  public static final int beauty_face_style_3 = 0x7f12006d;

  public static final int beauty_face_style_4 = 0x7f12006e;

  public static final int beauty_face_style_5 = 0x7f12006f;

  public static final int beauty_face_style_6 = 0x7f120070;

  public static final int beauty_face_style_7 = 0x7f120071;

  public static final int beauty_face_style_none = 0x7f120072;

  public static final int beauty_face_style_toast = 0x7f120073;

  /**
   * The eight beauty_micro_ fields fill 0x7f120074 to 0x7f12007b. The four beauty_radio_ fields
   * that follow fill 0x7f12007c to 0x7f12007f, so the run from beauty_box_ onward to
   * beauty_radio_style has no gap at all.
   */
  public static final int beauty_micro_canthus = 0x7f120074;

  public static final int beauty_micro_eye_rotate = 0x7f120075;

  public static final int beauty_micro_eye_space = 0x7f120076;

  public static final int beauty_micro_long_nose = 0x7f120077;

  public static final int beauty_micro_nasolabial = 0x7f120078;

  public static final int beauty_micro_philtrum = 0x7f120079;

  public static final int beauty_micro_pouch = 0x7f12007a;

  public static final int beauty_micro_smile = 0x7f12007b;

  public static final int beauty_radio_face_shape = 0x7f12007c;

  public static final int beauty_radio_filter = 0x7f12007d;

  public static final int beauty_radio_skin_beauty = 0x7f12007e;

  public static final int beauty_radio_style = 0x7f12007f;

  /**
   * The twelve bg_seg_green_ fields occupy 0x7f120080 to 0x7f12008b, one value each, and 0x8b -
   * 0x80 + 1 = 12. Their order is purely by suffix spelling, for example alpha, background, beach
   * and classroom in that order.
   */
  public static final int bg_seg_green_alpha = 0x7f120080;

  public static final int bg_seg_green_background = 0x7f120081;

  public static final int bg_seg_green_beach = 0x7f120082;

  public static final int bg_seg_green_classroom = 0x7f120083;

  public static final int bg_seg_green_forest = 0x7f120084;

  public static final int bg_seg_green_graphic = 0x7f120085;

  public static final int bg_seg_green_ink = 0x7f120086;

  public static final int bg_seg_green_key_color = 0x7f120087;

  public static final int bg_seg_green_safe_area = 0x7f120088;

  public static final int bg_seg_green_science = 0x7f120089;

  public static final int bg_seg_green_similarity = 0x7f12008a;

  public static final int bg_seg_green_smooth = 0x7f12008b;

  /**
   * The twelve bga_pp_ fields take 0x7f12008c to 0x7f120097 without a gap. They follow the
   * bg_seg_green_ fields because "bg_" sorts before "bga" (underscore before "a"), which keeps the
   * two prefixes apart even though they start alike.
   */
  public static final int bga_pp_all_image = 0x7f12008c;

  public static final int bga_pp_choose = 0x7f12008d;

  public static final int bga_pp_confirm = 0x7f12008e;

  public static final int bga_pp_download_img_failure = 0x7f12008f;

  public static final int bga_pp_format_remain_image = 0x7f120090;

  public static final int bga_pp_not_support_crop = 0x7f120091;

  public static final int bga_pp_not_support_take_photo = 0x7f120092;

  public static final int bga_pp_save_img_failure = 0x7f120093;

  public static final int bga_pp_save_img_success_folder = 0x7f120094;

  public static final int bga_pp_take_picture = 0x7f120095;

  public static final int bga_pp_toast_photo_picker_max = 0x7f120096;

  public static final int bga_pp_view_photo = 0x7f120097;

  /**
   * bottom_sheet_behavior (0x7f120098) comes before bottomsheet_action_expand_halfway (0x7f120099)
   * because the underscore sorts before "s". The spelling difference, not the meaning, decides
   * which of the two gets the lower id.
   */
  public static final int bottom_sheet_behavior = 0x7f120098;

  public static final int bottomsheet_action_expand_halfway = 0x7f120099;

  /**
   * The camera_dialog_ fields start at 0x7f1200a2, and the previous field ends at 0x7f120099. That
   * leaves eight values, 0x7f12009a to 0x7f1200a1, that no field here holds. The four
   * camera_dialog_ fields then run 0x7f1200a2 to 0x7f1200a5.
   */
  public static final int camera_dialog_back = 0x7f1200a2;

  public static final int camera_dialog_message = 0x7f1200a3;

  public static final int camera_dialog_open = 0x7f1200a4;

  public static final int camera_dialog_title = 0x7f1200a5;

  /**
   * This is a blank final set to 0x7f1200a6 (2131886246 in decimal) in the static block. It fits
   * between camera_dialog_title at 0x7f1200a5 and cartoon_filter at 0x7f1200a9. Code that needs a
   * constant, such as a switch case label, cannot name this field.
   */
  public static final int cancel;

  public static final int cartoon_filter = 0x7f1200a9;

  public static final int change_pwd_fail = 0x7f1200aa;

  public static final int change_pwd_success = 0x7f1200ab;

  public static final int character_counter_content_description = 0x7f1200ac;

  public static final int character_counter_overflowed_content_description = 0x7f1200ad;

  public static final int character_counter_pattern = 0x7f1200ae;

  public static final int charge_agreement = 0x7f1200af;

  public static final int chip_text = 0x7f1200b1;

  public static final int circle_radius_multiplier = 0x7f1200b2;

  public static final int circle_radius_multiplier_24HourMode = 0x7f1200b3;

  public static final int clear_text_end_icon_content_description = 0x7f1200b4;

  /**
   * confirm holds 0x7f1200b9, four above clear_text_end_icon_content_description at 0x7f1200b4, so
   * 0x7f1200b5 to 0x7f1200b8 belong to no field here. The next field, contact, jumps again to
   * 0x7f1200c2, which skips another eight values.
   */
  public static final int confirm = 0x7f1200b9;

  public static final int contact = 0x7f1200c2;

  public static final int continue_play = 0x7f1200c3;

  public static final int contract_consumer_service = 0x7f1200c4;

  public static final int delete_avatar_model = 0x7f1200ca;

  public static final int dialog_confirm_delete = 0x7f1200cf;

  public static final int dialog_face_rotation_not_valid = 0x7f1200d0;

  public static final int dialog_got = 0x7f1200d1;

  public static final int dialog_guide_bg_seg_green = 0x7f1200d2;

  public static final int dialog_i_know = 0x7f1200d3;

  public static final int dialog_logining = 0x7f1200d4;

  public static final int dialog_no_track_face = 0x7f1200d5;

  public static final int dialog_permission_content = 0x7f1200d6;

  public static final int dialog_permission_content1 = 0x7f1200d7;

  public static final int dialog_permission_content2 = 0x7f1200d8;

  public static final int dialog_permission_content3 = 0x7f1200d9;

  public static final int dialog_permission_title = 0x7f1200da;

  public static final int dialog_reset_avatar_model = 0x7f1200db;

  public static final int download_error = 0x7f1200dc;

  public static final int edit_avatar_model = 0x7f1200de;

  /**
   * error_icon_content_description holds 0x7f1200ee and edit_avatar_model holds 0x7f1200de. The
   * fifteen values between them, 0x7f1200df to 0x7f1200ed, are held by no field in this class.
   */
  public static final int error_icon_content_description = 0x7f1200ee;

  public static final int error_message = 0x7f1200ef;

  /**
   * The exo_controls_ fields run without a break from 0x7f1200f1 to 0x7f120100: 16 fields, since
   * 0x100 - 0xf1 + 1 = 16. The run crosses from the 0xf_ values into 0x100, which is why the ids
   * after this point have a third hex digit.
   */
  public static final int exo_controls_fastforward_description = 0x7f1200f1;

  public static final int exo_controls_fullscreen_description = 0x7f1200f2;

  public static final int exo_controls_hide = 0x7f1200f3;

  public static final int exo_controls_next_description = 0x7f1200f4;

  public static final int exo_controls_pause_description = 0x7f1200f5;

  public static final int exo_controls_play_description = 0x7f1200f6;

  public static final int exo_controls_previous_description = 0x7f1200f7;

  public static final int exo_controls_repeat_all_description = 0x7f1200f8;

  public static final int exo_controls_repeat_off_description = 0x7f1200f9;

  public static final int exo_controls_repeat_one_description = 0x7f1200fa;

  public static final int exo_controls_rewind_description = 0x7f1200fb;

  public static final int exo_controls_show = 0x7f1200fc;

  public static final int exo_controls_shuffle_off_description = 0x7f1200fd;

  public static final int exo_controls_shuffle_on_description = 0x7f1200fe;

  public static final int exo_controls_stop_description = 0x7f1200ff;

  public static final int exo_controls_vr_description = 0x7f120100;

  /**
   * The six exo_download_ fields take 0x7f120101 to 0x7f120106. exo_item_list follows at
   * 0x7f120107, because "exo_i" sorts after "exo_d" and before the "exo_t" names.
   */
  public static final int exo_download_completed = 0x7f120101;

  public static final int exo_download_description = 0x7f120102;

  public static final int exo_download_downloading = 0x7f120103;

  public static final int exo_download_failed = 0x7f120104;

  public static final int exo_download_notification_channel_name = 0x7f120105;

  public static final int exo_download_removing = 0x7f120106;

  public static final int exo_item_list = 0x7f120107;

  /**
   * The exo_track_ fields fill 0x7f120108 to 0x7f120118: 17 fields, and 0x118 - 0x108 + 1 = 17.
   * Sub-groups fall where their spelling puts them: the exo_track_role_ fields lie between
   * exo_track_resolution and the exo_track_selection_ fields, and exo_track_unknown comes last at
   * 0x7f120118.
   */
  public static final int exo_track_bitrate = 0x7f120108;

  public static final int exo_track_mono = 0x7f120109;

  public static final int exo_track_resolution = 0x7f12010a;

  public static final int exo_track_role_alternate = 0x7f12010b;

  public static final int exo_track_role_closed_captions = 0x7f12010c;

  public static final int exo_track_role_commentary = 0x7f12010d;

  public static final int exo_track_role_supplementary = 0x7f12010e;

  public static final int exo_track_selection_auto = 0x7f12010f;

  public static final int exo_track_selection_none = 0x7f120110;

  public static final int exo_track_selection_title_audio = 0x7f120111;

  public static final int exo_track_selection_title_text = 0x7f120112;

  public static final int exo_track_selection_title_video = 0x7f120113;

  public static final int exo_track_stereo = 0x7f120114;

  public static final int exo_track_surround = 0x7f120115;

  public static final int exo_track_surround_5_point_1 = 0x7f120116;

  public static final int exo_track_surround_7_point_1 = 0x7f120117;

  public static final int exo_track_unknown = 0x7f120118;

  public static final int exposed_dropdown_menu_content_description = 0x7f120119;

  public static final int fab_transformation_scrim_behavior = 0x7f12011a;

  public static final int fab_transformation_sheet_behavior = 0x7f12011b;

  /**
   * The fennen_ fields go 1, 2, 3, 5, 6, 7, 8 with no suffix 4, yet their ids stay contiguous from
   * 0x7f12011c to 0x7f120122. No value is set aside for the absent suffix: fennen_5 holds
   * 0x7f12011f, directly after fennen_3 at 0x7f12011e.
   */
  public static final int fennen_1 = 0x7f12011c;

  public static final int fennen_2 = 0x7f12011d;

  public static final int fennen_3 = 0x7f12011e;

  public static final int fennen_5 = 0x7f12011f;

  public static final int fennen_6 = 0x7f120120;

  public static final int fennen_7 = 0x7f120121;

  public static final int fennen_8 = 0x7f120122;

  public static final int find = 0x7f120123;

  public static final int fu_base_debug = 0x7f12012b;

  public static final int fu_base_input_type_double = 0x7f12012c;

  public static final int fu_base_input_type_single = 0x7f12012d;

  public static final int fu_base_is_tracking_text = 0x7f12012e;

  public static final int fu_lm_koreaheart = 0x7f120130;

  public static final int future_warrior = 0x7f120131;

  public static final int get_validate_code = 0x7f120132;

  public static final int get_validate_code_again = 0x7f120133;

  public static final int get_validate_code_fail = 0x7f120134;

  public static final int get_validate_code_success = 0x7f120135;

  public static final int get_validate_code_tip = 0x7f120136;

  /**
   * Names sort as text, not as numbers. gexing_10 (0x7f120138) and gexing_11 (0x7f120139) fall
   * between gexing_1 (0x7f120137) and gexing_2 (0x7f12013a). The suffix therefore does not predict
   * the id: gexing_2 holds 0x7f12013a, three above gexing_1, not one above.
   */
  public static final int gexing_1 = 0x7f120137;

  public static final int gexing_10 = 0x7f120138;

  public static final int gexing_11 = 0x7f120139;

  public static final int gexing_2 = 0x7f12013a;

  public static final int gexing_3 = 0x7f12013b;

  public static final int gexing_4 = 0x7f12013c;

  public static final int gexing_5 = 0x7f12013d;

  public static final int gexing_7 = 0x7f12013e;

  /**
   * heibai_1 to heibai_4 take 0x7f120142 to 0x7f120145. The gexing_ run ends at 0x7f12013e, so
   * 0x7f12013f to 0x7f120141 are held by no field here.
   */
  public static final int heibai_1 = 0x7f120142;

  public static final int heibai_2 = 0x7f120143;

  public static final int heibai_3 = 0x7f120144;

  public static final int heibai_4 = 0x7f120145;

  public static final int hez_ztt_fu = 0x7f120147;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120148;

  /**
   * The hms_ fields form an unbroken run of 26 from 0x7f120149 to 0x7f120162, and 0x162 - 0x149 +
   * 1 = 26. hms_update_message (0x7f12015f) precedes hms_update_message_new (0x7f120160), because
   * a name that is a prefix of another sorts first.
   */
  public static final int hms_abort = 0x7f120149;

  public static final int hms_abort_message = 0x7f12014a;

  public static final int hms_bindfaildlg_message = 0x7f12014b;

  public static final int hms_bindfaildlg_title = 0x7f12014c;

  public static final int hms_cancel = 0x7f12014d;

  public static final int hms_check_failure = 0x7f12014e;

  public static final int hms_checking = 0x7f12014f;

  public static final int hms_confirm = 0x7f120150;

  public static final int hms_download_failure = 0x7f120151;

  public static final int hms_download_no_space = 0x7f120152;

  public static final int hms_download_retry = 0x7f120153;

  public static final int hms_downloading_loading = 0x7f120154;

  public static final int hms_install = 0x7f120155;

  public static final int hms_install_message = 0x7f120156;

  public static final int hms_is_spoof = 0x7f120157;

  public static final int hms_push_channel = 0x7f120158;

  public static final int hms_push_google = 0x7f120159;

  public static final int hms_push_vmall = 0x7f12015a;

  public static final int hms_retry = 0x7f12015b;

  public static final int hms_spoof_hints = 0x7f12015c;

  public static final int hms_update = 0x7f12015d;

  public static final int hms_update_continue = 0x7f12015e;

  public static final int hms_update_message = 0x7f12015f;

  public static final int hms_update_message_new = 0x7f120160;

  public static final int hms_update_nettype = 0x7f120161;

  public static final int hms_update_title = 0x7f120162;

  /**
   * home_page holds 0x7f120177, well above hms_update_title at 0x7f120162. The twenty values
   * 0x7f120163 to 0x7f120176 are held by no field here.
   */
  public static final int home_page = 0x7f120177;

  public static final int icon_content_description = 0x7f12017b;

  public static final int ijkplayer_dummy = 0x7f12017c;

  public static final int image_file_does_not_exist = 0x7f12017d;

  public static final int indicator_color_error = 0x7f12017e;

  public static final int input_account = 0x7f120180;

  public static final int input_correct_phone = 0x7f120181;

  public static final int input_new_pwd = 0x7f120182;

  public static final int input_new_pwd_again = 0x7f120183;

  /**
   * input_phone holds 0x7f120185, one more than expected after input_new_pwd_again at 0x7f120183,
   * so 0x7f120184 is skipped. A second skip follows: input_validate_code is 0x7f120188, leaving
   * 0x7f120187 between it and input_pwd.
   */
  public static final int input_phone = 0x7f120185;

  public static final int input_pwd = 0x7f120186;

  public static final int input_validate_code = 0x7f120188;

  public static final int input_validate_correct_code = 0x7f120189;

  public static final int inputtoolbar_edit_voice_cancel_loosen = 0x7f12018a;

  public static final int inputtoolbar_edit_voice_cancel_slide = 0x7f12018b;

  public static final int inputtoolbar_edit_voice_nor = 0x7f12018c;

  public static final int inputtoolbar_edit_voice_sel = 0x7f12018d;

  public static final int item_view_role_description = 0x7f12018f;

  public static final int jet_mask = 0x7f120190;

  /**
   * The same text sorting as gexing_ applies here: lengsediao_11 (0x7f120193) sits between
   * lengsediao_1 (0x7f120192) and lengsediao_2 (0x7f120194). The seven fields still take seven
   * consecutive values, up to lengsediao_8 at 0x7f120198.
   */
  public static final int lengsediao_1 = 0x7f120192;

  public static final int lengsediao_11 = 0x7f120193;

  public static final int lengsediao_2 = 0x7f120194;

  public static final int lengsediao_3 = 0x7f120195;

  public static final int lengsediao_4 = 0x7f120196;

  public static final int lengsediao_7 = 0x7f120197;

  public static final int lengsediao_8 = 0x7f120198;

  /**
   * The double underscore puts this field, at 0x7f120199, ahead of live_photo_back_not_save at
   * 0x7f12019a, because an underscore sorts before "b". The name is used exactly as spelled, so a
   * lookup by name has to include both underscores.
   */
  public static final int live_photo__delete_all = 0x7f120199;

  public static final int live_photo_back_not_save = 0x7f12019a;

  public static final int live_photo_btn_cancel = 0x7f12019b;

  public static final int live_photo_btn_delete = 0x7f12019c;

  /**
   * This name differs from live_photo_btn_delete only by the trailing underscore, and it holds its
   * own id, 0x7f12019d, against 0x7f12019c for the other. A typo that drops or adds the underscore
   * still compiles but selects the other entry.
   */
  public static final int live_photo_btn_delete_ = 0x7f12019d;

  public static final int live_photo_delete_effect = 0x7f12019e;

  public static final int live_photo_empty_list_tip = 0x7f12019f;

  public static final int live_photo_save_succeed = 0x7f1201a0;

  /**
   * This is a blank final assigned 0x7f1201ab (2131886507 in decimal) in the static block. The
   * live_photo_ run ends at 0x7f1201a0, so 0x7f1201a1 to 0x7f1201aa are held by no field here. The
   * next field, locked, follows directly at 0x7f1201ac.
   */
  public static final int lock_tip;

  public static final int locked = 0x7f1201ac;

  /**
   * The login_ ids are not consecutive. login is 0x7f1201ad and login_by_pwd is 0x7f1201af,
   * skipping 0x7f1201ae. Further single values are skipped before login_more (0x7f1201b4),
   * login_question (0x7f1201b6) and login_success (0x7f1201b8), so within this run each id has to
   * be read from its own field.
   */
  public static final int login = 0x7f1201ad;

  public static final int login_by_pwd = 0x7f1201af;

  public static final int login_code = 0x7f1201b0;

  public static final int login_fail = 0x7f1201b1;

  public static final int login_fail_auto = 0x7f1201b2;

  public static final int login_more = 0x7f1201b4;

  public static final int login_question = 0x7f1201b6;

  public static final int login_success = 0x7f1201b8;

  public static final int long_legs = 0x7f1201ba;

  public static final int luhantongkuan_ztt_fu = 0x7f1201bb;

  public static final int main_exit_back = 0x7f1201be;

  /**
   * The makeup_ fields are the largest group outside rc_: 83 fields from 0x7f1201bf to 0x7f120212.
   * That span holds 0x212 - 0x1bf + 1 = 84 values, so exactly one value inside it, 0x7f1201fa,
   * belongs to no field. The blusher, combination, eye and radio sub-groups each stay together
   * because they share a prefix.
   */
  public static final int makeup_blusher_apple = 0x7f1201bf;

  public static final int makeup_blusher_eye_corner = 0x7f1201c0;

  public static final int makeup_blusher_fan = 0x7f1201c1;

  public static final int makeup_blusher_slight_drunk = 0x7f1201c2;

  public static final int makeup_boyfriend = 0x7f1201c3;

  public static final int makeup_clear = 0x7f1201c4;

  public static final int makeup_combination_chaomo = 0x7f1201c5;

  public static final int makeup_combination_charming = 0x7f1201c6;

  public static final int makeup_combination_chuju = 0x7f1201c7;

  public static final int makeup_combination_chuqiu = 0x7f1201c8;

  public static final int makeup_combination_diadiatu = 0x7f1201c9;

  public static final int makeup_combination_dongling = 0x7f1201ca;

  public static final int makeup_combination_gangfeng = 0x7f1201cb;

  public static final int makeup_combination_guofeng = 0x7f1201cc;

  public static final int makeup_combination_hongfeng = 0x7f1201cd;

  public static final int makeup_combination_hunxie = 0x7f1201ce;

  public static final int makeup_combination_jianling = 0x7f1201cf;

  public static final int makeup_combination_neighbor = 0x7f1201d0;

  public static final int makeup_combination_nuandong = 0x7f1201d1;

  public static final int makeup_combination_occident = 0x7f1201d2;

  public static final int makeup_combination_qianzhihe = 0x7f1201d3;

  public static final int makeup_combination_renyu = 0x7f1201d4;

  public static final int makeup_combination_rose = 0x7f1201d5;

  public static final int makeup_combination_sexy = 0x7f1201d6;

  public static final int makeup_combination_shaonv = 0x7f1201d7;

  public static final int makeup_combination_sweet = 0x7f1201d8;

  public static final int makeup_combination_yanshimao = 0x7f1201d9;

  public static final int makeup_combination_ziyun = 0x7f1201da;

  public static final int makeup_customize = 0x7f1201db;

  public static final int makeup_eye_linear_cat = 0x7f1201dc;

  public static final int makeup_eye_linear_circular = 0x7f1201dd;

  public static final int makeup_eye_linear_drooping = 0x7f1201de;

  public static final int makeup_eye_linear_long = 0x7f1201df;

  public static final int makeup_eye_linear_pull_close = 0x7f1201e0;

  public static final int makeup_eye_linear_pull_open = 0x7f1201e1;

  public static final int makeup_eye_shadow_double1 = 0x7f1201e2;

  public static final int makeup_eye_shadow_double2 = 0x7f1201e3;

  public static final int makeup_eye_shadow_double3 = 0x7f1201e4;

  public static final int makeup_eye_shadow_single = 0x7f1201e5;

  public static final int makeup_eye_shadow_triple1 = 0x7f1201e6;

  public static final int makeup_eye_shadow_triple2 = 0x7f1201e7;

  public static final int makeup_eyebrow_daily = 0x7f1201e8;

  public static final int makeup_eyebrow_hill = 0x7f1201e9;

  public static final int makeup_eyebrow_japan = 0x7f1201ea;

  public static final int makeup_eyebrow_one_word = 0x7f1201eb;

  public static final int makeup_eyebrow_shape = 0x7f1201ec;

  public static final int makeup_eyebrow_standard = 0x7f1201ed;

  public static final int makeup_eyebrow_willow = 0x7f1201ee;

  public static final int makeup_eyelash_exaggerate1 = 0x7f1201ef;

  public static final int makeup_eyelash_exaggerate2 = 0x7f1201f0;

  public static final int makeup_eyelash_natural1 = 0x7f1201f1;

  public static final int makeup_eyelash_natural2 = 0x7f1201f2;

  public static final int makeup_eyelash_thick1 = 0x7f1201f3;

  public static final int makeup_eyelash_thick2 = 0x7f1201f4;

  public static final int makeup_grapefruit = 0x7f1201f5;

  public static final int makeup_highlight_one = 0x7f1201f6;

  public static final int makeup_highlight_two = 0x7f1201f7;

  public static final int makeup_lip_bitelip = 0x7f1201f8;

  public static final int makeup_lip_fog = 0x7f1201f9;

  /**
   * makeup_lip_moist1 holds 0x7f1201fb, while the field before it, makeup_lip_fog, holds
   * 0x7f1201f9. The value between them is the one gap in the whole makeup_ run.
   */
  public static final int makeup_lip_moist1 = 0x7f1201fb;

  public static final int makeup_lip_moist2 = 0x7f1201fc;

  public static final int makeup_lip_pearl = 0x7f1201fd;

  public static final int makeup_peach_blossom = 0x7f1201fe;

  public static final int makeup_pupil_1 = 0x7f1201ff;

  public static final int makeup_pupil_2 = 0x7f120200;

  public static final int makeup_pupil_3 = 0x7f120201;

  public static final int makeup_pupil_4 = 0x7f120202;

  public static final int makeup_pupil_5 = 0x7f120203;

  public static final int makeup_pupil_6 = 0x7f120204;

  public static final int makeup_pupil_7 = 0x7f120205;

  public static final int makeup_pupil_8 = 0x7f120206;

  public static final int makeup_radio_blusher = 0x7f120207;

  public static final int makeup_radio_contact_lens = 0x7f120208;

  public static final int makeup_radio_eye_liner = 0x7f120209;

  public static final int makeup_radio_eye_shadow = 0x7f12020a;

  public static final int makeup_radio_eyebrow = 0x7f12020b;

  public static final int makeup_radio_eyelash = 0x7f12020c;

  public static final int makeup_radio_foundation = 0x7f12020d;

  public static final int makeup_radio_highlight = 0x7f12020e;

  public static final int makeup_radio_lipstick = 0x7f12020f;

  public static final int makeup_radio_remove = 0x7f120210;

  public static final int makeup_radio_shadow = 0x7f120211;

  public static final int makeup_shadow_one = 0x7f120212;

  /**
   * The fifteen material_ fields take 0x7f120213 to 0x7f120221 and continue straight on from
   * makeup_shadow_one at 0x7f120212. The material_timepicker_ names come after material_slider_
   * because "t" sorts after "s".
   */
  public static final int material_clock_display_divider = 0x7f120213;

  public static final int material_clock_toggle_content_description = 0x7f120214;

  public static final int material_hour_selection = 0x7f120215;

  public static final int material_hour_suffix = 0x7f120216;

  public static final int material_minute_selection = 0x7f120217;

  public static final int material_minute_suffix = 0x7f120218;

  public static final int material_slider_range_end = 0x7f120219;

  public static final int material_slider_range_start = 0x7f12021a;

  public static final int material_timepicker_am = 0x7f12021b;

  public static final int material_timepicker_clock_mode_description = 0x7f12021c;

  public static final int material_timepicker_hour = 0x7f12021d;

  public static final int material_timepicker_minute = 0x7f12021e;

  public static final int material_timepicker_pm = 0x7f12021f;

  public static final int material_timepicker_select_time = 0x7f120220;

  public static final int material_timepicker_text_input_mode_description = 0x7f120221;

  public static final int message = 0x7f120224;

  /**
   * mitao_1 to mitao_8 take eight consecutive values, 0x7f120225 to 0x7f12022c, so mitao_n holds
   * 0x7f120224 + n. For example, mitao_6 gives 0x224 + 6 = 0x22a.
   */
  public static final int mitao_1 = 0x7f120225;

  public static final int mitao_2 = 0x7f120226;

  public static final int mitao_3 = 0x7f120227;

  public static final int mitao_4 = 0x7f120228;

  public static final int mitao_5 = 0x7f120229;

  public static final int mitao_6 = 0x7f12022a;

  public static final int mitao_7 = 0x7f12022b;

  public static final int mitao_8 = 0x7f12022c;

  public static final int model_empty_tip = 0x7f12022f;

  /**
   * The mtrl_ fields fill 0x7f120232 to 0x7f120254 with no gap: 35 fields, and 0x254 - 0x232 + 1 =
   * 0x23 = 35. mtrl_picker_ names sort by their full suffix, so
   * mtrl_picker_range_header_only_end_selected precedes _only_start_selected.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120232;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120233;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120234;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120235;

  public static final int mtrl_picker_a11y_next_month = 0x7f120236;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120237;

  public static final int mtrl_picker_announce_current_selection = 0x7f120238;

  public static final int mtrl_picker_cancel = 0x7f120239;

  public static final int mtrl_picker_confirm = 0x7f12023a;

  public static final int mtrl_picker_date_header_selected = 0x7f12023b;

  public static final int mtrl_picker_date_header_title = 0x7f12023c;

  public static final int mtrl_picker_date_header_unselected = 0x7f12023d;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12023e;

  public static final int mtrl_picker_invalid_format = 0x7f12023f;

  public static final int mtrl_picker_invalid_format_example = 0x7f120240;

  public static final int mtrl_picker_invalid_format_use = 0x7f120241;

  public static final int mtrl_picker_invalid_range = 0x7f120242;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120243;

  public static final int mtrl_picker_out_of_range = 0x7f120244;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120245;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120246;

  public static final int mtrl_picker_range_header_selected = 0x7f120247;

  public static final int mtrl_picker_range_header_title = 0x7f120248;

  public static final int mtrl_picker_range_header_unselected = 0x7f120249;

  public static final int mtrl_picker_save = 0x7f12024a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12024b;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12024c;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12024d;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12024e;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12024f;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120250;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120251;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120252;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120253;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120254;

  public static final int my = 0x7f120255;

  public static final int net_wifi_tip = 0x7f120257;

  public static final int new_avatar_model = 0x7f120258;

  public static final int new_pwd_rule = 0x7f120259;

  public static final int next = 0x7f12025a;

  public static final int notice = 0x7f12025c;

  public static final int nuansediao_1 = 0x7f12025d;

  public static final int nuansediao_2 = 0x7f12025e;

  public static final int numbers_radius_multiplier_inner = 0x7f12025f;

  public static final int numbers_radius_multiplier_normal = 0x7f120260;

  public static final int numbers_radius_multiplier_outer = 0x7f120261;

  /**
   * This is a blank final assigned 0x7f120264 (2131886692 in decimal) in the static block. It lies
   * between numbers_radius_multiplier_outer at 0x7f120261 and origin at 0x7f12026a, so the rising
   * order holds across it. A constant expression cannot use it, while origin remains usable there.
   */
  public static final int ok;

  public static final int origin = 0x7f12026a;

  public static final int password_toggle_content_description = 0x7f120274;

  public static final int path_password_eye = 0x7f120275;

  public static final int path_password_eye_mask_strike_through = 0x7f120276;

  public static final int path_password_eye_mask_visible = 0x7f120277;

  public static final int path_password_strike_through = 0x7f120278;

  /**
   * The picture_ fields take 0x7f12028b to 0x7f1202ca with no gap: 64 fields, since 0x2ca - 0x28b
   * + 1 = 0x40 = 64. path_password_strike_through ends at 0x7f120278 just before, so the eighteen
   * values 0x7f120279 to 0x7f12028a belong to no field here.
   */
  public static final int picture_all_audio = 0x7f12028b;

  public static final int picture_audio = 0x7f12028c;

  public static final int picture_audio_empty = 0x7f12028d;

  public static final int picture_audio_error = 0x7f12028e;

  public static final int picture_camera = 0x7f12028f;

  public static final int picture_camera_roll = 0x7f120290;

  public static final int picture_camera_roll_num = 0x7f120291;

  public static final int picture_cancel = 0x7f120292;

  public static final int picture_choose_limit_seconds = 0x7f120293;

  public static final int picture_choose_max_seconds = 0x7f120294;

  public static final int picture_choose_min_seconds = 0x7f120295;

  public static final int picture_completed = 0x7f120296;

  public static final int picture_confirm = 0x7f120297;

  public static final int picture_data_exception = 0x7f120298;

  public static final int picture_data_null = 0x7f120299;

  public static final int picture_default_original_image = 0x7f12029a;

  public static final int picture_done = 0x7f12029b;

  public static final int picture_done_front_num = 0x7f12029c;

  public static final int picture_editor = 0x7f12029d;

  public static final int picture_empty = 0x7f12029e;

  public static final int picture_empty_audio_title = 0x7f12029f;

  public static final int picture_empty_title = 0x7f1202a0;

  public static final int picture_error = 0x7f1202a1;

  public static final int picture_gif_tag = 0x7f1202a2;

  public static final int picture_go_setting = 0x7f1202a3;

  public static final int picture_jurisdiction = 0x7f1202a4;

  public static final int picture_know = 0x7f1202a5;

  public static final int picture_long_chart = 0x7f1202a6;

  public static final int picture_message_audio_max_num = 0x7f1202a7;

  public static final int picture_message_max_num = 0x7f1202a8;

  public static final int picture_message_video_max_num = 0x7f1202a9;

  public static final int picture_min_img_num = 0x7f1202aa;

  public static final int picture_min_video_num = 0x7f1202ab;

  public static final int picture_not_crop_data = 0x7f1202ac;

  public static final int picture_original_image = 0x7f1202ad;

  public static final int picture_pause_audio = 0x7f1202ae;

  public static final int picture_photo_camera = 0x7f1202af;

  public static final int picture_photo_pictures = 0x7f1202b0;

  public static final int picture_photo_recording = 0x7f1202b1;

  public static final int picture_photograph = 0x7f1202b2;

  public static final int picture_play_audio = 0x7f1202b3;

  public static final int picture_please = 0x7f1202b4;

  public static final int picture_please_select = 0x7f1202b5;

  public static final int picture_preview = 0x7f1202b6;

  public static final int picture_preview_image_num = 0x7f1202b7;

  public static final int picture_preview_num = 0x7f1202b8;

  public static final int picture_prompt = 0x7f1202b9;

  public static final int picture_prompt_content = 0x7f1202ba;

  public static final int picture_quit_audio = 0x7f1202bb;

  public static final int picture_record_video = 0x7f1202bc;

  public static final int picture_recording_time_is_short = 0x7f1202bd;

  public static final int picture_rule = 0x7f1202be;

  public static final int picture_save_error = 0x7f1202bf;

  public static final int picture_save_success = 0x7f1202c0;

  public static final int picture_select = 0x7f1202c1;

  public static final int picture_send = 0x7f1202c2;

  public static final int picture_send_num = 0x7f1202c3;

  public static final int picture_stop_audio = 0x7f1202c4;

  public static final int picture_take_picture = 0x7f1202c5;

  public static final int picture_tape = 0x7f1202c6;

  public static final int picture_video_error = 0x7f1202c7;

  public static final int picture_video_toast = 0x7f1202c8;

  public static final int picture_warning = 0x7f1202c9;

  public static final int picture_webp_tag = 0x7f1202ca;

  public static final int plaza = 0x7f1202cb;

  public static final int poster_change_face_error = 0x7f1202d3;

  public static final int poster_take_photo = 0x7f1202d4;

  public static final int poster_template_face_none = 0x7f1202d5;

  /**
   * preference_api holds 0x7f1203b0, while poster_template_face_none holds 0x7f1202d5. The 218
   * values between them, 0x7f1202d6 to 0x7f1203af, are held by no field in this class. From here
   * the preference_ run is unbroken: 89 fields up to 0x7f120408.
   */
  public static final int preference_api = 0x7f1203b0;

  public static final int preference_autoShutdownCamera_time = 0x7f1203b1;

  public static final int preference_autoStart = 0x7f1203b2;

  public static final int preference_camera_angle = 0x7f1203b3;

  public static final int preference_camera_mirror_horizontal = 0x7f1203b4;

  public static final int preference_camera_mirror_vertical = 0x7f1203b5;

  public static final int preference_card = 0x7f1203b6;

  public static final int preference_category_license = 0x7f1203b7;

  public static final int preference_category_login = 0x7f1203b8;

  public static final int preference_category_model = 0x7f1203b9;

  public static final int preference_checkMD5 = 0x7f1203ba;

  public static final int preference_checkUpdate = 0x7f1203bb;

  public static final int preference_cleanLog = 0x7f1203bc;

  public static final int preference_connectionType = 0x7f1203bd;

  public static final int preference_device_type = 0x7f1203be;

  public static final int preference_download_error_count = 0x7f1203bf;

  public static final int preference_enableLog = 0x7f1203c0;

  public static final int preference_encodeColCount = 0x7f1203c1;

  public static final int preference_exportLanguage = 0x7f1203c2;

  public static final int preference_exportLog = 0x7f1203c3;

  public static final int preference_face = 0x7f1203c4;

  public static final int preference_face_active = 0x7f1203c5;

  public static final int preference_face_app_id = 0x7f1203c6;

  public static final int preference_face_height = 0x7f1203c7;

  public static final int preference_face_sdk_key = 0x7f1203c8;

  public static final int preference_face_threshold = 0x7f1203c9;

  public static final int preference_face_width = 0x7f1203ca;

  public static final int preference_finger = 0x7f1203cb;

  public static final int preference_font_scale = 0x7f1203cc;

  public static final int preference_font_scale_str = 0x7f1203cd;

  public static final int preference_fullScreen = 0x7f1203ce;

  public static final int preference_goInIfOne = 0x7f1203cf;

  public static final int preference_hasLicense = 0x7f1203d0;

  public static final int preference_hideBackButtonForever = 0x7f1203d1;

  public static final int preference_hideMenuForever = 0x7f1203d2;

  public static final int preference_id = 0x7f1203d3;

  public static final int preference_identity = 0x7f1203d4;

  public static final int preference_isfaceactived = 0x7f1203d5;

  public static final int preference_layoutDirection = 0x7f1203d6;

  public static final int preference_license = 0x7f1203d7;

  public static final int preference_loadLanguage = 0x7f1203d8;

  public static final int preference_loadSkin = 0x7f1203d9;

  public static final int preference_logPath = 0x7f1203da;

  public static final int preference_log_out = 0x7f1203db;

  public static final int preference_login_password = 0x7f1203dc;

  public static final int preference_logo = 0x7f1203dd;

  public static final int preference_longPressShowShutdown = 0x7f1203de;

  public static final int preference_mac = 0x7f1203df;

  public static final int preference_margeTopicFile = 0x7f1203e0;

  public static final int preference_meetingShow = 0x7f1203e1;

  public static final int preference_mic = 0x7f1203e2;

  public static final int preference_muteSpeaker = 0x7f1203e3;

  public static final int preference_nameplate = 0x7f1203e4;

  public static final int preference_nameplateStyle = 0x7f1203e5;

  public static final int preference_openFileBy = 0x7f1203e6;

  public static final int preference_password = 0x7f1203e7;

  public static final int preference_reboot_time = 0x7f1203e8;

  public static final int preference_restoreDefaultSkin = 0x7f1203e9;

  public static final int preference_restoreLogo = 0x7f1203ea;

  public static final int preference_restoreSecurityBackground = 0x7f1203eb;

  public static final int preference_room = 0x7f1203ec;

  public static final int preference_room_info = 0x7f1203ed;

  public static final int preference_screen = 0x7f1203ee;

  public static final int preference_searchServer = 0x7f1203ef;

  public static final int preference_secret = 0x7f1203f0;

  public static final int preference_securityBackground = 0x7f1203f1;

  public static final int preference_serverAddress = 0x7f1203f2;

  public static final int preference_serverHttpPort = 0x7f1203f3;

  public static final int preference_serverTcpPort = 0x7f1203f4;

  public static final int preference_serverUdpPort = 0x7f1203f5;

  public static final int preference_settingPassword = 0x7f1203f6;

  public static final int preference_show_time_on_media = 0x7f1203f7;

  public static final int preference_similarThreshold = 0x7f1203f8;

  public static final int preference_syncCenterControl = 0x7f1203f9;

  public static final int preference_syncDpi = 0x7f1203fa;

  public static final int preference_syncFrameInterval = 0x7f1203fb;

  public static final int preference_syncFrameRate = 0x7f1203fc;

  public static final int preference_syncHeight = 0x7f1203fd;

  public static final int preference_syncStyle = 0x7f1203fe;

  public static final int preference_syncWidth = 0x7f1203ff;

  public static final int preference_tag = 0x7f120400;

  public static final int preference_testConnection = 0x7f120401;

  public static final int preference_time_on_media_color = 0x7f120402;

  public static final int preference_title_bar = 0x7f120403;

  public static final int preference_topicResultStyle = 0x7f120404;

  public static final int preference_username = 0x7f120405;

  public static final int preference_version = 0x7f120406;

  public static final int preference_video_voice = 0x7f120407;

  public static final int preference_volumeCenterControl = 0x7f120408;

  /**
   * This field sorts after every preference_ name because "prefern" is greater than "prefere". It
   * holds 0x7f12040a, which leaves 0x7f120409 empty after preference_volumeCenterControl. A lookup
   * has to use the name exactly as spelled here.
   */
  public static final int prefernece_readyToRegister_time = 0x7f12040a;

  public static final int pta_human_full_body = 0x7f12040b;

  public static final int pta_human_half_body = 0x7f12040c;

  public static final int push_cat_body = 0x7f12040d;

  public static final int push_cat_head = 0x7f12040e;

  public static final int push_hand = 0x7f12040f;

  public static final int push_heartbeat_timer = 0x7f120410;

  public static final int qingqing_ztt_fu = 0x7f120411;

  /**
   * The rc_ fields are the largest group: 559 fields between 0x7f120418 and 0x7f12069c. That span
   * holds 645 values, so 86 of them go to no field. Fifty-nine of those lie between
   * rc_voice_too_long and rc_voip_occupying, twenty-one between rc_voip_occupying and rc_waiting,
   * and the other six are single skips.
   */
  public static final int rc_ac_file_download_open_file_btn = 0x7f120418;

  public static final int rc_ac_file_download_open_file_direct_btn = 0x7f120419;

  public static final int rc_ac_file_download_preview = 0x7f12041a;

  public static final int rc_ac_file_download_progress_pause = 0x7f12041b;

  public static final int rc_ac_file_download_progress_tv = 0x7f12041c;

  public static final int rc_ac_file_download_request_permission = 0x7f12041d;

  public static final int rc_ac_file_preview_begin_download = 0x7f12041e;

  public static final int rc_ac_file_preview_can_not_open_file = 0x7f12041f;

  public static final int rc_ac_file_preview_download_cancel = 0x7f120420;

  public static final int rc_ac_file_preview_download_error = 0x7f120421;

  public static final int rc_ac_file_preview_download_resume = 0x7f120422;

  public static final int rc_ac_file_preview_downloaded = 0x7f120423;

  public static final int rc_ac_file_url_error = 0x7f120424;

  public static final int rc_accept = 0x7f120425;

  public static final int rc_action_bar_back = 0x7f120426;

  public static final int rc_action_bar_ok = 0x7f120427;

  public static final int rc_add_as_friend = 0x7f120428;

  public static final int rc_add_friend = 0x7f120429;

  public static final int rc_add_friend_hint = 0x7f12042a;

  public static final int rc_added = 0x7f12042b;

  public static final int rc_admin = 0x7f12042c;

  public static final int rc_admin_recalled_message = 0x7f12042d;

  public static final int rc_afternoon_format = 0x7f12042e;

  public static final int rc_all_friend_request = 0x7f12042f;

  /**
   * The fifteen rc_android_permission_ fields take 0x7f120430 to 0x7f12043e without a gap. Their
   * uppercase suffixes sort among themselves in ASCII order, for example ACCESS_ before BLUETOOTH_
   * before CAMERA, and READ_MEDIA_IMAGES before READ_MEDIA_VIDEO.
   */
  public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 0x7f120430;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f120431;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f120432;

  public static final int rc_android_permission_BLUETOOTH_ADVERTISE = 0x7f120433;

  public static final int rc_android_permission_BLUETOOTH_CONNECT = 0x7f120434;

  public static final int rc_android_permission_BLUETOOTH_SCAN = 0x7f120435;

  public static final int rc_android_permission_CAMERA = 0x7f120436;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f120437;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f120438;

  public static final int rc_android_permission_READ_MEDIA_IMAGES = 0x7f120439;

  public static final int rc_android_permission_READ_MEDIA_VIDEO = 0x7f12043a;

  public static final int rc_android_permission_READ_MEDIA_VISUAL_USER_SELECTED = 0x7f12043b;

  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f12043c;

  public static final int rc_android_permission_RECORD_AUDIO = 0x7f12043d;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f12043e;

  public static final int rc_app = 0x7f12043f;

  public static final int rc_app_id = 0x7f120440;

  /**
   * rc_app_id holds 0x7f120440 and this field holds 0x7f120442. Then rc_blacklist_prompt holds
   * 0x7f120444 and rc_cancel holds 0x7f120446, so three single values in this stretch belong to no
   * field.
   */
  public static final int rc_authorities_fileprovider = 0x7f120442;

  public static final int rc_blacklist_prompt = 0x7f120444;

  public static final int rc_cancel = 0x7f120446;

  public static final int rc_choose_members = 0x7f120447;

  public static final int rc_clear = 0x7f120448;

  public static final int rc_click_to_play = 0x7f120449;

  public static final int rc_click_to_view = 0x7f12044a;

  public static final int rc_combine_and = 0x7f12044b;

  public static final int rc_combine_chat_history = 0x7f12044c;

  public static final int rc_combine_forwarding = 0x7f12044d;

  public static final int rc_combine_group_chat = 0x7f12044e;

  public static final int rc_combine_history_deleted = 0x7f12044f;

  public static final int rc_combine_stepwise_forwarding = 0x7f120450;

  public static final int rc_combine_the_group_chat_of = 0x7f120451;

  public static final int rc_combine_unsupported = 0x7f120452;

  public static final int rc_combine_unsupported_step = 0x7f120453;

  public static final int rc_combine_webview_download_failed = 0x7f120454;

  public static final int rc_combine_webview_loading = 0x7f120455;

  public static final int rc_confirm = 0x7f120456;

  public static final int rc_conversation_list_dialog_cancel_top = 0x7f120457;

  public static final int rc_conversation_list_dialog_remove = 0x7f120458;

  public static final int rc_conversation_list_dialog_set_top = 0x7f120459;

  public static final int rc_conversation_list_empty_prompt = 0x7f12045a;

  public static final int rc_conversation_list_notice_connecting = 0x7f12045b;

  public static final int rc_conversation_list_notice_disconnect = 0x7f12045c;

  public static final int rc_conversation_list_notice_kicked = 0x7f12045d;

  public static final int rc_conversation_list_notice_network_unavailable = 0x7f12045e;

  public static final int rc_conversation_list_notice_proxy_unavailable = 0x7f12045f;

  public static final int rc_conversation_list_popup_cancel_top = 0x7f120460;

  public static final int rc_conversation_list_popup_set_top = 0x7f120461;

  public static final int rc_conversation_list_title = 0x7f120462;

  public static final int rc_conversation_remote_side_is_typing = 0x7f120463;

  public static final int rc_conversation_remote_side_speaking = 0x7f120464;

  public static final int rc_conversation_summary_content_burn = 0x7f120465;

  public static final int rc_conversation_summary_content_card = 0x7f120466;

  public static final int rc_conversation_summary_content_combine = 0x7f120467;

  public static final int rc_conversation_summary_content_draft = 0x7f120468;

  public static final int rc_conversation_summary_content_file = 0x7f120469;

  public static final int rc_conversation_summary_content_image = 0x7f12046a;

  public static final int rc_conversation_summary_content_location = 0x7f12046b;

  public static final int rc_conversation_summary_content_mentioned = 0x7f12046c;

  public static final int rc_conversation_summary_content_rich_text = 0x7f12046d;

  public static final int rc_conversation_summary_content_rp = 0x7f12046e;

  public static final int rc_conversation_summary_content_sight = 0x7f12046f;

  public static final int rc_conversation_summary_content_sticker = 0x7f120470;

  public static final int rc_conversation_summary_content_voice = 0x7f120471;

  public static final int rc_conversation_summary_content_vst = 0x7f120472;

  public static final int rc_conversation_unread_dot = 0x7f120473;

  public static final int rc_create_group = 0x7f120474;

  public static final int rc_create_group_failure = 0x7f120475;

  public static final int rc_cs_average = 0x7f120476;

  public static final int rc_cs_cancel = 0x7f120477;

  public static final int rc_cs_evaluate = 0x7f120478;

  public static final int rc_cs_evaluate_human = 0x7f120479;

  public static final int rc_cs_evaluate_robot = 0x7f12047a;

  public static final int rc_cs_evaluate_title = 0x7f12047b;

  public static final int rc_cs_leave_message = 0x7f12047c;

  public static final int rc_cs_message_submited = 0x7f12047d;

  public static final int rc_cs_please_comment = 0x7f12047e;

  public static final int rc_cs_please_leave_message = 0x7f12047f;

  public static final int rc_cs_resolved_or_not = 0x7f120480;

  public static final int rc_cs_satisfactory = 0x7f120481;

  public static final int rc_cs_select_group = 0x7f120482;

  public static final int rc_cs_submit = 0x7f120483;

  public static final int rc_cs_submit_evaluate_content = 0x7f120484;

  public static final int rc_cs_submit_message = 0x7f120485;

  public static final int rc_cs_unsatisfactory = 0x7f120486;

  public static final int rc_cs_very_satisfactory = 0x7f120487;

  public static final int rc_cs_very_unsatisfactory = 0x7f120488;

  public static final int rc_date_am = 0x7f120489;

  public static final int rc_date_day = 0x7f12048a;

  public static final int rc_date_format = 0x7f12048b;

  public static final int rc_date_friday = 0x7f12048c;

  public static final int rc_date_monday = 0x7f12048d;

  public static final int rc_date_month = 0x7f12048e;

  public static final int rc_date_morning = 0x7f12048f;

  public static final int rc_date_night = 0x7f120490;

  public static final int rc_date_noon = 0x7f120491;

  public static final int rc_date_pm = 0x7f120492;

  public static final int rc_date_saturday = 0x7f120493;

  public static final int rc_date_sunday = 0x7f120494;

  public static final int rc_date_thursday = 0x7f120495;

  public static final int rc_date_tuesday = 0x7f120496;

  public static final int rc_date_wednesday = 0x7f120497;

  public static final int rc_date_year = 0x7f120498;

  public static final int rc_date_yesterday = 0x7f120499;

  public static final int rc_daybreak_format = 0x7f12049a;

  public static final int rc_default_message = 0x7f12049b;

  public static final int rc_delete_friend = 0x7f12049c;

  public static final int rc_delete_friend_failed = 0x7f12049d;

  public static final int rc_delete_friend_success = 0x7f12049e;

  public static final int rc_delete_friend_title = 0x7f12049f;

  /**
   * rc_delete_friend_title holds 0x7f12049f and this field holds 0x7f1204a1, skipping 0x7f1204a0.
   * It is one of the single skips inside the rc_ span.
   */
  public static final int rc_dialog_destruct_hint = 0x7f1204a1;

  public static final int rc_dialog_got_it = 0x7f1204a2;

  public static final int rc_dialog_item_message_copy = 0x7f1204a3;

  public static final int rc_dialog_item_message_delete = 0x7f1204a4;

  public static final int rc_dialog_item_message_delete_failed_msg = 0x7f1204a5;

  public static final int rc_dialog_item_message_more = 0x7f1204a6;

  public static final int rc_dialog_item_message_recall = 0x7f1204a7;

  public static final int rc_dialog_item_message_reference = 0x7f1204a8;

  public static final int rc_dialog_item_select_from_album = 0x7f1204a9;

  public static final int rc_dialog_item_sight = 0x7f1204aa;

  public static final int rc_dialog_no_plugin_warning = 0x7f1204ab;

  public static final int rc_dialog_ok = 0x7f1204ac;

  public static final int rc_dissolve_group = 0x7f1204ad;

  public static final int rc_edit_permission = 0x7f1204ae;

  public static final int rc_email = 0x7f1204af;

  /**
   * The rc_emoji_ fields form an unbroken run of 130 from 0x7f1204b0 to 0x7f120531, since 0x531 -
   * 0x4b0 + 1 = 0x82 = 130. Their order follows the suffix spelling only. For example,
   * rc_emoji_smiley (0x7f120516) precedes rc_emoji_smiley_face (0x7f120517) because it is a prefix
   * of that name.
   */
  public static final int rc_emoji_alarm_clock = 0x7f1204b0;

  public static final int rc_emoji_alien = 0x7f1204b1;

  public static final int rc_emoji_anger = 0x7f1204b2;

  public static final int rc_emoji_angry_face = 0x7f1204b3;

  public static final int rc_emoji_baby_angel = 0x7f1204b4;

  public static final int rc_emoji_barbecue = 0x7f1204b5;

  public static final int rc_emoji_basketball = 0x7f1204b6;

  public static final int rc_emoji_big_grin = 0x7f1204b7;

  public static final int rc_emoji_birthday_cake = 0x7f1204b8;

  public static final int rc_emoji_blowing_kiss = 0x7f1204b9;

  public static final int rc_emoji_bomb = 0x7f1204ba;

  public static final int rc_emoji_books = 0x7f1204bb;

  public static final int rc_emoji_broken_heart = 0x7f1204bc;

  public static final int rc_emoji_capsule = 0x7f1204bd;

  public static final int rc_emoji_cheers = 0x7f1204be;

  public static final int rc_emoji_chocolate_bar = 0x7f1204bf;

  public static final int rc_emoji_christmas_tree = 0x7f1204c0;

  public static final int rc_emoji_clapping_hands = 0x7f1204c1;

  public static final int rc_emoji_clock = 0x7f1204c2;

  public static final int rc_emoji_cloud = 0x7f1204c3;

  public static final int rc_emoji_cloudy = 0x7f1204c4;

  public static final int rc_emoji_coffee = 0x7f1204c5;

  public static final int rc_emoji_cold_sweat = 0x7f1204c6;

  public static final int rc_emoji_confounded_face = 0x7f1204c7;

  public static final int rc_emoji_confused = 0x7f1204c8;

  public static final int rc_emoji_cooked_rice = 0x7f1204c9;

  public static final int rc_emoji_couple = 0x7f1204ca;

  public static final int rc_emoji_crazy_face = 0x7f1204cb;

  public static final int rc_emoji_crescent_moon = 0x7f1204cc;

  public static final int rc_emoji_crown = 0x7f1204cd;

  public static final int rc_emoji_crying = 0x7f1204ce;

  public static final int rc_emoji_cute = 0x7f1204cf;

  public static final int rc_emoji_devil = 0x7f1204d0;

  public static final int rc_emoji_disappointed_face = 0x7f1204d1;

  public static final int rc_emoji_dissatisfied = 0x7f1204d2;

  public static final int rc_emoji_dizzy_face = 0x7f1204d3;

  public static final int rc_emoji_dog = 0x7f1204d4;

  public static final int rc_emoji_expressionless_face = 0x7f1204d5;

  public static final int rc_emoji_family = 0x7f1204d6;

  public static final int rc_emoji_fearful_face = 0x7f1204d7;

  public static final int rc_emoji_fire = 0x7f1204d8;

  public static final int rc_emoji_flexed_biceps = 0x7f1204d9;

  public static final int rc_emoji_flushed_face = 0x7f1204da;

  public static final int rc_emoji_folded_hands = 0x7f1204db;

  public static final int rc_emoji_game_die = 0x7f1204dc;

  public static final int rc_emoji_ghost = 0x7f1204dd;

  public static final int rc_emoji_globe = 0x7f1204de;

  public static final int rc_emoji_graduation_cap = 0x7f1204df;

  public static final int rc_emoji_grimacing_face = 0x7f1204e0;

  public static final int rc_emoji_grinning_face = 0x7f1204e1;

  public static final int rc_emoji_grinning_with_smiling = 0x7f1204e2;

  public static final int rc_emoji_halo = 0x7f1204e3;

  public static final int rc_emoji_happy_sweat = 0x7f1204e4;

  public static final int rc_emoji_hear_no_monkey = 0x7f1204e5;

  public static final int rc_emoji_heart_eyes = 0x7f1204e6;

  public static final int rc_emoji_helpless_face = 0x7f1204e7;

  public static final int rc_emoji_horse = 0x7f1204e8;

  public static final int rc_emoji_hourglass = 0x7f1204e9;

  public static final int rc_emoji_house_with_garden = 0x7f1204ea;

  public static final int rc_emoji_hungry = 0x7f1204eb;

  public static final int rc_emoji_ice_cream = 0x7f1204ec;

  public static final int rc_emoji_kiss = 0x7f1204ed;

  public static final int rc_emoji_kiss_face = 0x7f1204ee;

  public static final int rc_emoji_laughing_tears = 0x7f1204ef;

  public static final int rc_emoji_light_bulb = 0x7f1204f0;

  public static final int rc_emoji_lightning_bolt = 0x7f1204f1;

  public static final int rc_emoji_lipstick = 0x7f1204f2;

  public static final int rc_emoji_loudspeaker = 0x7f1204f3;

  public static final int rc_emoji_love_heart = 0x7f1204f4;

  public static final int rc_emoji_mad_face = 0x7f1204f5;

  public static final int rc_emoji_mahjone_red_dragon = 0x7f1204f6;

  public static final int rc_emoji_mask_face = 0x7f1204f7;

  public static final int rc_emoji_microphone = 0x7f1204f8;

  public static final int rc_emoji_money_bag = 0x7f1204f9;

  public static final int rc_emoji_mouthless = 0x7f1204fa;

  public static final int rc_emoji_musical_note = 0x7f1204fb;

  public static final int rc_emoji_no_speaking = 0x7f1204fc;

  public static final int rc_emoji_ok_hand = 0x7f1204fd;

  public static final int rc_emoji_oncoming_fist = 0x7f1204fe;

  public static final int rc_emoji_party_popper = 0x7f1204ff;

  public static final int rc_emoji_pencil = 0x7f120500;

  public static final int rc_emoji_pensive = 0x7f120501;

  public static final int rc_emoji_pig = 0x7f120502;

  public static final int rc_emoji_pile_of_poo = 0x7f120503;

  public static final int rc_emoji_pine_tree = 0x7f120504;

  public static final int rc_emoji_pistol = 0x7f120505;

  public static final int rc_emoji_pleased = 0x7f120506;

  public static final int rc_emoji_pointing_up = 0x7f120507;

  public static final int rc_emoji_prohibited = 0x7f120508;

  public static final int rc_emoji_purple_devil = 0x7f120509;

  public static final int rc_emoji_raised_fist = 0x7f12050a;

  public static final int rc_emoji_raised_hand = 0x7f12050b;

  public static final int rc_emoji_ring = 0x7f12050c;

  public static final int rc_emoji_rocket = 0x7f12050d;

  public static final int rc_emoji_rose = 0x7f12050e;

  public static final int rc_emoji_scream = 0x7f12050f;

  public static final int rc_emoji_see_no_monkey = 0x7f120510;

  public static final int rc_emoji_shake_hand = 0x7f120511;

  public static final int rc_emoji_shocked_face = 0x7f120512;

  public static final int rc_emoji_shower = 0x7f120513;

  public static final int rc_emoji_sleeping = 0x7f120514;

  public static final int rc_emoji_sleepy_face = 0x7f120515;

  public static final int rc_emoji_smiley = 0x7f120516;

  public static final int rc_emoji_smiley_face = 0x7f120517;

  public static final int rc_emoji_smirking_face = 0x7f120518;

  public static final int rc_emoji_snowboarder = 0x7f120519;

  public static final int rc_emoji_snowflake = 0x7f12051a;

  public static final int rc_emoji_snowman = 0x7f12051b;

  public static final int rc_emoji_sobbing = 0x7f12051c;

  public static final int rc_emoji_soccer_ball = 0x7f12051d;

  public static final int rc_emoji_star = 0x7f12051e;

  public static final int rc_emoji_sunflower = 0x7f12051f;

  public static final int rc_emoji_sunglasses = 0x7f120520;

  public static final int rc_emoji_sunny = 0x7f120521;

  public static final int rc_emoji_surprised_face = 0x7f120522;

  public static final int rc_emoji_sweat = 0x7f120523;

  public static final int rc_emoji_telephone_receiver = 0x7f120524;

  public static final int rc_emoji_thumbs_down = 0x7f120525;

  public static final int rc_emoji_thumbs_up = 0x7f120526;

  public static final int rc_emoji_tired_face = 0x7f120527;

  public static final int rc_emoji_tongue_out = 0x7f120528;

  public static final int rc_emoji_umbrella = 0x7f120529;

  public static final int rc_emoji_victory_hand = 0x7f12052a;

  public static final int rc_emoji_watermelon = 0x7f12052b;

  public static final int rc_emoji_weary_face = 0x7f12052c;

  public static final int rc_emoji_wine_glass = 0x7f12052d;

  public static final int rc_emoji_winking_face = 0x7f12052e;

  public static final int rc_emoji_worried_face = 0x7f12052f;

  public static final int rc_emoji_wrapped_gift = 0x7f120530;

  public static final int rc_emoji_zzz = 0x7f120531;

  public static final int rc_empty_notice = 0x7f120532;

  public static final int rc_exceeded_max_limit_100 = 0x7f120533;

  public static final int rc_expand = 0x7f120534;

  public static final int rc_expired = 0x7f120535;

  public static final int rc_ext_common_phrase = 0x7f120536;

  public static final int rc_ext_plugin_destruct = 0x7f120537;

  public static final int rc_ext_plugin_file = 0x7f120538;

  public static final int rc_ext_plugin_image = 0x7f120539;

  public static final int rc_ext_plugin_location = 0x7f12053a;

  public static final int rc_ext_plugin_location_message = 0x7f12053b;

  public static final int rc_ext_plugin_location_sharing = 0x7f12053c;

  public static final int rc_ext_voice_btn_press_to_speak = 0x7f12053d;

  public static final int rc_file_default_saved_path = 0x7f12053e;

  public static final int rc_file_not_exist = 0x7f12053f;

  public static final int rc_forbidden_in_chatroom = 0x7f120540;

  public static final int rc_friend_nickname_hint = 0x7f120541;

  public static final int rc_friends = 0x7f120542;

  public static final int rc_gathered_conversation_chatroom_title = 0x7f120543;

  public static final int rc_gathered_conversation_custom_title = 0x7f120544;

  public static final int rc_gathered_conversation_group_title = 0x7f120545;

  public static final int rc_gathered_conversation_private_title = 0x7f120546;

  public static final int rc_gathered_conversation_system_title = 0x7f120547;

  public static final int rc_gathered_conversation_unkown_title = 0x7f120548;

  public static final int rc_gender = 0x7f120549;

  public static final int rc_gender_edit = 0x7f12054a;

  public static final int rc_gender_female = 0x7f12054b;

  public static final int rc_gender_man = 0x7f12054c;

  public static final int rc_gif_message_too_large = 0x7f12054d;

  public static final int rc_group_announcement = 0x7f12054e;

  public static final int rc_group_avatar = 0x7f12054f;

  public static final int rc_group_dismiss_failed = 0x7f120550;

  public static final int rc_group_dismiss_success = 0x7f120551;

  public static final int rc_group_info = 0x7f120552;

  public static final int rc_group_members_kick_failed = 0x7f120553;

  public static final int rc_group_members_kick_success = 0x7f120554;

  public static final int rc_group_members_label = 0x7f120555;

  public static final int rc_group_name = 0x7f120556;

  public static final int rc_group_name_cannot_be_empty = 0x7f120557;

  public static final int rc_group_name_hint = 0x7f120558;

  public static final int rc_group_notice_failed = 0x7f120559;

  public static final int rc_group_notice_hint = 0x7f12055a;

  public static final int rc_group_notice_success = 0x7f12055b;

  public static final int rc_group_owner = 0x7f12055c;

  public static final int rc_group_quit_failed = 0x7f12055d;

  public static final int rc_group_quit_success = 0x7f12055e;

  public static final int rc_head = 0x7f12055f;

  public static final int rc_heartbeat_acquire_time = 0x7f120560;

  public static final int rc_heartbeat_timer = 0x7f120561;

  public static final int rc_image_default_saved_path = 0x7f120562;

  public static final int rc_info_forbidden_to_talk = 0x7f120563;

  public static final int rc_info_not_in_chatroom = 0x7f120564;

  public static final int rc_info_not_in_discussion = 0x7f120565;

  public static final int rc_info_not_in_group = 0x7f120566;

  public static final int rc_init_failed = 0x7f120567;

  public static final int rc_input_length_invalid = 0x7f120568;

  public static final int rc_invite_join_group_failed = 0x7f120569;

  public static final int rc_invite_join_group_success = 0x7f12056a;

  public static final int rc_item_change_group_name = 0x7f12056b;

  public static final int rc_item_created_group = 0x7f12056c;

  public static final int rc_item_dismiss_groups = 0x7f12056d;

  public static final int rc_item_divided_string = 0x7f12056e;

  public static final int rc_item_group_notification_summary = 0x7f12056f;

  public static final int rc_item_invitation = 0x7f120570;

  public static final int rc_item_join_group = 0x7f120571;

  public static final int rc_item_quit_groups = 0x7f120572;

  public static final int rc_item_remove = 0x7f120573;

  public static final int rc_item_remove_group_member = 0x7f120574;

  public static final int rc_item_you = 0x7f120575;

  public static final int rc_item_you_change_group_name = 0x7f120576;

  public static final int rc_item_you_created_group = 0x7f120577;

  public static final int rc_item_you_invitation = 0x7f120578;

  public static final int rc_item_you_remove_group_member = 0x7f120579;

  public static final int rc_item_you_remove_self = 0x7f12057a;

  public static final int rc_join_chatroom_failure = 0x7f12057b;

  public static final int rc_join_group = 0x7f12057c;

  public static final int rc_just_now = 0x7f12057d;

  public static final int rc_kicked_from_chatroom = 0x7f12057e;

  public static final int rc_leave_group = 0x7f12057f;

  public static final int rc_load_image_failed = 0x7f120580;

  public static final int rc_load_local_message = 0x7f120581;

  public static final int rc_loadmore_loading = 0x7f120582;

  public static final int rc_location_exit_location_sharing = 0x7f120583;

  public static final int rc_location_exit_sharing_confirm = 0x7f120584;

  public static final int rc_location_fail = 0x7f120585;

  public static final int rc_location_fetching = 0x7f120586;

  public static final int rc_location_other_is_sharing = 0x7f120587;

  public static final int rc_location_others_are_sharing = 0x7f120588;

  public static final int rc_location_others_sharing = 0x7f120589;

  public static final int rc_location_permission_failed = 0x7f12058a;

  public static final int rc_location_real_time_exit_notification = 0x7f12058b;

  public static final int rc_location_real_time_join_notification = 0x7f12058c;

  public static final int rc_location_service_dialog_title = 0x7f12058d;

  public static final int rc_location_sevice_dialog_confirm = 0x7f12058e;

  public static final int rc_location_sevice_dialog_messgae = 0x7f12058f;

  public static final int rc_location_sevice_dialog_title = 0x7f120590;

  public static final int rc_location_sharing_ended = 0x7f120591;

  public static final int rc_location_sharing_exceed_max = 0x7f120592;

  public static final int rc_location_temp_failed = 0x7f120593;

  public static final int rc_location_title = 0x7f120594;

  public static final int rc_location_warning = 0x7f120595;

  public static final int rc_location_you_are_sharing = 0x7f120596;

  public static final int rc_max_group_members_selection = 0x7f120597;

  public static final int rc_media_message_default_save_path = 0x7f120598;

  public static final int rc_media_upload_error = 0x7f120599;

  public static final int rc_mention_messages = 0x7f12059a;

  public static final int rc_mention_title_choose_members = 0x7f12059b;

  public static final int rc_message_content_burn = 0x7f12059c;

  public static final int rc_message_content_card = 0x7f12059d;

  public static final int rc_message_content_combine = 0x7f12059e;

  public static final int rc_message_content_draft = 0x7f12059f;

  public static final int rc_message_content_file = 0x7f1205a0;

  public static final int rc_message_content_image = 0x7f1205a1;

  public static final int rc_message_content_location = 0x7f1205a2;

  public static final int rc_message_content_mentioned = 0x7f1205a3;

  public static final int rc_message_content_rich_text = 0x7f1205a4;

  public static final int rc_message_content_rp = 0x7f1205a5;

  public static final int rc_message_content_sight = 0x7f1205a6;

  public static final int rc_message_content_sticker = 0x7f1205a7;

  public static final int rc_message_content_voice = 0x7f1205a8;

  public static final int rc_message_content_vst = 0x7f1205a9;

  public static final int rc_message_too_long = 0x7f1205aa;

  public static final int rc_message_unknown = 0x7f1205ab;

  public static final int rc_morning_format = 0x7f1205ac;

  public static final int rc_my_nickname_in_group = 0x7f1205ad;

  public static final int rc_my_received_request = 0x7f1205ae;

  public static final int rc_my_sent_request = 0x7f1205af;

  public static final int rc_network_exception = 0x7f1205b0;

  public static final int rc_new_friends = 0x7f1205b1;

  public static final int rc_new_message_divider_content = 0x7f1205b2;

  public static final int rc_new_messages = 0x7f1205b3;

  public static final int rc_nickname_description = 0x7f1205b4;

  public static final int rc_nickname_hint = 0x7f1205b5;

  public static final int rc_nickname_label = 0x7f1205b6;

  public static final int rc_night_format = 0x7f1205b7;

  public static final int rc_no_friend_added = 0x7f1205b8;

  public static final int rc_no_permission_to_modify_group_info = 0x7f1205b9;

  public static final int rc_noon_format = 0x7f1205ba;

  public static final int rc_not_prompt = 0x7f1205bb;

  public static final int rc_notice_network_unavailable = 0x7f1205bc;

  public static final int rc_notification_channel_name = 0x7f1205bd;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f1205be;

  public static final int rc_notification_new_msg = 0x7f1205bf;

  public static final int rc_notification_new_plural_msg = 0x7f1205c0;

  public static final int rc_notification_ticker_text = 0x7f1205c1;

  public static final int rc_notification_voip_channel_name = 0x7f1205c2;

  public static final int rc_passed = 0x7f1205c3;

  public static final int rc_permission_background_location_grant_tip = 0x7f1205c4;

  public static final int rc_permission_camera = 0x7f1205c5;

  public static final int rc_permission_grant_needed = 0x7f1205c6;

  public static final int rc_permission_microphone = 0x7f1205c7;

  public static final int rc_permission_microphone_and_camera = 0x7f1205c8;

  public static final int rc_permission_request_failed = 0x7f1205c9;

  public static final int rc_picsel_selected_max_second_span_with_param = 0x7f1205ca;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1205cb;

  public static final int rc_picsel_video_corrupted = 0x7f1205cc;

  /**
   * The rc_picture_ fields run from 0x7f1205cd to 0x7f1205fa without a gap: 46 fields.
   * rc_picture_original_image (0x7f1205e3) and rc_picture_original_image_size (0x7f1205e4) are
   * separate entries that differ only by the longer name.
   */
  public static final int rc_picture_audio = 0x7f1205cd;

  public static final int rc_picture_audio_error = 0x7f1205ce;

  public static final int rc_picture_camera = 0x7f1205cf;

  public static final int rc_picture_camera_roll = 0x7f1205d0;

  public static final int rc_picture_camera_roll_num = 0x7f1205d1;

  public static final int rc_picture_cancel = 0x7f1205d2;

  public static final int rc_picture_completed = 0x7f1205d3;

  public static final int rc_picture_confirm = 0x7f1205d4;

  public static final int rc_picture_data_exception = 0x7f1205d5;

  public static final int rc_picture_done = 0x7f1205d6;

  public static final int rc_picture_done_front_num = 0x7f1205d7;

  public static final int rc_picture_empty = 0x7f1205d8;

  public static final int rc_picture_empty_title = 0x7f1205d9;

  public static final int rc_picture_error = 0x7f1205da;

  public static final int rc_picture_gif_tag = 0x7f1205db;

  public static final int rc_picture_jurisdiction = 0x7f1205dc;

  public static final int rc_picture_long_chart = 0x7f1205dd;

  public static final int rc_picture_message_max_num_fir = 0x7f1205de;

  public static final int rc_picture_message_max_num_sec = 0x7f1205df;

  public static final int rc_picture_min_img_num = 0x7f1205e0;

  public static final int rc_picture_min_video_num = 0x7f1205e1;

  public static final int rc_picture_not_crop_data = 0x7f1205e2;

  public static final int rc_picture_original_image = 0x7f1205e3;

  public static final int rc_picture_original_image_size = 0x7f1205e4;

  public static final int rc_picture_pause_audio = 0x7f1205e5;

  public static final int rc_picture_photograph = 0x7f1205e6;

  public static final int rc_picture_play_audio = 0x7f1205e7;

  public static final int rc_picture_please = 0x7f1205e8;

  public static final int rc_picture_please_select = 0x7f1205e9;

  public static final int rc_picture_preview = 0x7f1205ea;

  public static final int rc_picture_preview_image_num = 0x7f1205eb;

  public static final int rc_picture_prompt = 0x7f1205ec;

  public static final int rc_picture_prompt_content = 0x7f1205ed;

  public static final int rc_picture_quit_audio = 0x7f1205ee;

  public static final int rc_picture_record_video = 0x7f1205ef;

  public static final int rc_picture_rule = 0x7f1205f0;

  public static final int rc_picture_save_error = 0x7f1205f1;

  public static final int rc_picture_save_success = 0x7f1205f2;

  public static final int rc_picture_select = 0x7f1205f3;

  public static final int rc_picture_send = 0x7f1205f4;

  public static final int rc_picture_send_num = 0x7f1205f5;

  public static final int rc_picture_stop_audio = 0x7f1205f6;

  public static final int rc_picture_take_picture = 0x7f1205f7;

  public static final int rc_picture_video_error = 0x7f1205f8;

  public static final int rc_picture_video_toast = 0x7f1205f9;

  public static final int rc_picture_warning = 0x7f1205fa;

  public static final int rc_plugin_location_message = 0x7f1205fb;

  public static final int rc_plugin_location_sharing = 0x7f1205fc;

  public static final int rc_profile_add_friend_hint = 0x7f1205fd;

  public static final int rc_pub_service_info_account = 0x7f1205fe;

  public static final int rc_pub_service_info_description = 0x7f1205ff;

  public static final int rc_pub_service_info_enter = 0x7f120600;

  public static final int rc_pub_service_info_follow = 0x7f120601;

  public static final int rc_pub_service_info_unfollow = 0x7f120602;

  public static final int rc_pub_service_notification = 0x7f120603;

  public static final int rc_quit_custom_service = 0x7f120604;

  public static final int rc_read_all = 0x7f120605;

  public static final int rc_read_receipt = 0x7f120606;

  public static final int rc_read_receipt_status = 0x7f120607;

  public static final int rc_real_time_join_notification = 0x7f120608;

  public static final int rc_real_time_location_sharing = 0x7f120609;

  public static final int rc_real_time_location_start = 0x7f12060a;

  public static final int rc_recall_failed = 0x7f12060b;

  public static final int rc_recall_failed_for_network_unavailable = 0x7f12060c;

  public static final int rc_recall_overtime = 0x7f12060d;

  public static final int rc_recall_success = 0x7f12060e;

  public static final int rc_recalled_a_message = 0x7f12060f;

  public static final int rc_recalled_message = 0x7f120610;

  public static final int rc_receive_location_share_msg = 0x7f120611;

  public static final int rc_receive_new_message = 0x7f120612;

  public static final int rc_reference = 0x7f120613;

  public static final int rc_reference_file = 0x7f120614;

  public static final int rc_reference_link = 0x7f120615;

  public static final int rc_reject = 0x7f120616;

  public static final int rc_reject_request = 0x7f120617;

  public static final int rc_reject_success = 0x7f120618;

  public static final int rc_rejected = 0x7f120619;

  public static final int rc_rejected_by_blacklist_prompt = 0x7f12061a;

  public static final int rc_remark = 0x7f12061b;

  public static final int rc_remove_member = 0x7f12061c;

  public static final int rc_request_add_friend = 0x7f12061d;

  public static final int rc_save_picture = 0x7f12061e;

  public static final int rc_save_picture_at = 0x7f12061f;

  public static final int rc_search = 0x7f120620;

  public static final int rc_search_file_prefix = 0x7f120621;

  public static final int rc_search_friends = 0x7f120622;

  public static final int rc_search_no_result = 0x7f120623;

  /**
   * rc_send holds 0x7f120625 and rc_search_no_result holds 0x7f120623, so 0x7f120624 belongs to no
   * field. The ordering still follows spelling: "sea" comes before "sen".
   */
  public static final int rc_send = 0x7f120625;

  public static final int rc_send_apply_fail = 0x7f120626;

  public static final int rc_send_apply_success = 0x7f120627;

  public static final int rc_send_large_gif_failed = 0x7f120628;

  public static final int rc_set_failed = 0x7f120629;

  public static final int rc_set_nick_name = 0x7f12062a;

  public static final int rc_set_remark_name = 0x7f12062b;

  public static final int rc_set_success = 0x7f12062c;

  public static final int rc_src_file_not_found = 0x7f12062d;

  public static final int rc_start_audio = 0x7f12062e;

  public static final int rc_start_chat = 0x7f12062f;

  public static final int rc_start_video = 0x7f120630;

  public static final int rc_three_days_ago = 0x7f120631;

  public static final int rc_translate_failed_try_again = 0x7f120632;

  public static final int rc_translate_message = 0x7f120633;

  public static final int rc_translation_src_language = 0x7f120634;

  public static final int rc_translation_target_language = 0x7f120635;

  public static final int rc_unknow = 0x7f120636;

  public static final int rc_unknow_type = 0x7f120637;

  public static final int rc_unread_message = 0x7f120638;

  public static final int rc_upload_file_too_large = 0x7f120639;

  public static final int rc_user_does_not_exist = 0x7f12063a;

  public static final int rc_user_info = 0x7f12063b;

  public static final int rc_user_profile = 0x7f12063c;

  public static final int rc_user_recalled_message = 0x7f12063d;

  /**
   * rc_video_default_saved_path holds 0x7f12063f, and rc_user_recalled_message holds 0x7f12063d
   * just above. That leaves 0x7f12063e empty, the last of the single skips in the rc_ span.
   */
  public static final int rc_video_default_saved_path = 0x7f12063f;

  public static final int rc_voice_cancel = 0x7f120640;

  public static final int rc_voice_failure = 0x7f120641;

  public static final int rc_voice_press_to_input = 0x7f120642;

  public static final int rc_voice_rec = 0x7f120643;

  public static final int rc_voice_release_to_send = 0x7f120644;

  public static final int rc_voice_short = 0x7f120645;

  public static final int rc_voice_too_long = 0x7f120646;

  /**
   * This field holds 0x7f120682, while rc_voice_too_long just before holds 0x7f120646. The 59
   * values 0x7f120647 to 0x7f120681 are held by no field here, the widest gap inside the rc_ span.
   */
  public static final int rc_voip_occupying = 0x7f120682;

  /**
   * rc_waiting holds 0x7f120698, sixteen hex above rc_voip_occupying at 0x7f120682. The 21 values
   * 0x7f120683 to 0x7f120697 are held by no field in this class.
   */
  public static final int rc_waiting = 0x7f120698;

  public static final int rc_within_three_days = 0x7f120699;

  public static final int rc_yesterday_format = 0x7f12069a;

  public static final int rc_you_recalled_a_message = 0x7f12069b;

  public static final int rc_you_recalled_edit = 0x7f12069c;

  /**
   * recharge holds 0x7f12069e, just after the last rc_ field at 0x7f12069c, so 0x7f12069d belongs
   * to no field. recharge sorts after every rc_ name because "rc" comes before "re".
   */
  public static final int recharge = 0x7f12069e;

  public static final int recover = 0x7f12069f;

  public static final int remark_name_params = 0x7f1206a0;

  public static final int replay = 0x7f1206a1;

  public static final int request_error = 0x7f1206a2;

  public static final int retry = 0x7f1206a7;

  public static final int safe_area_tips = 0x7f1206aa;

  public static final int save_photo_success = 0x7f1206ab;

  public static final int save_video_failed = 0x7f1206ac;

  public static final int save_video_success = 0x7f1206ad;

  public static final int save_video_too_short = 0x7f1206ae;

  public static final int save_video_wait = 0x7f1206af;

  public static final int sdx2 = 0x7f1206b3;

  public static final int search = 0x7f1206b4;

  public static final int search_menu_title = 0x7f1206b5;

  public static final int select_data_photo = 0x7f1206b8;

  public static final int select_data_photo_or_video = 0x7f1206b9;

  public static final int select_data_title = 0x7f1206ba;

  public static final int select_data_video = 0x7f1206bb;

  public static final int selection_radius_multiplier = 0x7f1206c0;

  public static final int share = 0x7f1206c5;

  public static final int signin_or_code = 0x7f1206c7;

  public static final int slimming = 0x7f1206c8;

  public static final int some_id = 0x7f1206c9;

  public static final int sorry_no_permission = 0x7f1206ca;

  /**
   * The srl_ fields take the seventeen values 0x7f1206cb to 0x7f1206db without a gap. All
   * srl_footer_ names come before srl_header_ names, so the footer and header entries form two
   * contiguous blocks of eight and nine.
   */
  public static final int srl_component_falsify = 0x7f1206cb;

  public static final int srl_content_empty = 0x7f1206cc;

  public static final int srl_footer_failed = 0x7f1206cd;

  public static final int srl_footer_finish = 0x7f1206ce;

  public static final int srl_footer_loading = 0x7f1206cf;

  public static final int srl_footer_nothing = 0x7f1206d0;

  public static final int srl_footer_pulling = 0x7f1206d1;

  public static final int srl_footer_refreshing = 0x7f1206d2;

  public static final int srl_footer_release = 0x7f1206d3;

  public static final int srl_header_failed = 0x7f1206d4;

  public static final int srl_header_finish = 0x7f1206d5;

  public static final int srl_header_loading = 0x7f1206d6;

  public static final int srl_header_pulling = 0x7f1206d7;

  public static final int srl_header_refreshing = 0x7f1206d8;

  public static final int srl_header_release = 0x7f1206d9;

  public static final int srl_header_secondary = 0x7f1206da;

  public static final int srl_header_update = 0x7f1206db;

  public static final int ssd_thread_cute = 0x7f1206dc;

  public static final int ssd_thread_six = 0x7f1206dd;

  public static final int status_bar_notification_info_overflow = 0x7f1206e0;

  public static final int string_count = 0x7f1206e2;

  public static final int system_default_channel = 0x7f1206e5;

  public static final int text_size_multiplier_inner = 0x7f1206f2;

  public static final int text_size_multiplier_normal = 0x7f1206f3;

  public static final int text_size_multiplier_outer = 0x7f1206f4;

  public static final int text_un_set = 0x7f1206f6;

  public static final int thin_waist = 0x7f1206f7;

  public static final int tip_dual_face = 0x7f1206f9;

  public static final int toast_delete_failed = 0x7f120708;

  public static final int toast_delete_succeed = 0x7f120709;

  /**
   * toast_not_detect_body holds 0x7f12070d and toast_delete_succeed holds 0x7f120709. The three
   * values 0x7f12070a to 0x7f12070c between them belong to no field here.
   */
  public static final int toast_not_detect_body = 0x7f12070d;

  public static final int toast_not_detect_gesture = 0x7f12070e;

  public static final int two_input_pwd_no_same = 0x7f120711;

  /**
   * The seven ucrop_ fields occupy 0x7f120712 to 0x7f120718. unlocked follows at 0x7f120719,
   * because "uc" sorts before "un", which sorts before the "up" names below.
   */
  public static final int ucrop_crop = 0x7f120712;

  public static final int ucrop_gif_tag = 0x7f120713;

  public static final int ucrop_label_edit_photo = 0x7f120714;

  public static final int ucrop_label_original = 0x7f120715;

  public static final int ucrop_menu_crop = 0x7f120716;

  public static final int ucrop_rotate = 0x7f120717;

  public static final int ucrop_scale = 0x7f120718;

  public static final int unlocked = 0x7f120719;

  /**
   * The upsdk_ fields fill 0x7f12071c to 0x7f120732 without a break: 23 fields, and 0x732 - 0x71c
   * + 1 = 23. unlocked ends at 0x7f120719, so 0x7f12071a and 0x7f12071b are held by no field here.
   */
  public static final int upsdk_app_download_info_new = 0x7f12071c;

  public static final int upsdk_app_download_installing = 0x7f12071d;

  public static final int upsdk_app_size = 0x7f12071e;

  public static final int upsdk_app_version = 0x7f12071f;

  public static final int upsdk_appstore_install = 0x7f120720;

  public static final int upsdk_cancel = 0x7f120721;

  public static final int upsdk_checking_update_prompt = 0x7f120722;

  public static final int upsdk_choice_update = 0x7f120723;

  public static final int upsdk_detail = 0x7f120724;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f120725;

  public static final int upsdk_mobile_dld_warn = 0x7f120726;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f120727;

  public static final int upsdk_ota_app_name = 0x7f120728;

  public static final int upsdk_ota_cancel = 0x7f120729;

  public static final int upsdk_ota_force_cancel_new = 0x7f12072a;

  public static final int upsdk_ota_notify_updatebtn = 0x7f12072b;

  public static final int upsdk_ota_title = 0x7f12072c;

  public static final int upsdk_storage_utils = 0x7f12072d;

  public static final int upsdk_store_url = 0x7f12072e;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f12072f;

  public static final int upsdk_third_app_dl_install_failed = 0x7f120730;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f120731;

  public static final int upsdk_update_check_no_new_version = 0x7f120732;

  public static final int video_file_does_not_exist = 0x7f120733;

  public static final int wechat_init_failed = 0x7f120734;

  public static final int xiaobianzi_zh_fu = 0x7f120735;

  public static final int xiaoqingxin_1 = 0x7f120736;

  public static final int xiaoqingxin_3 = 0x7f120737;

  public static final int xiaoqingxin_4 = 0x7f120738;

  public static final int xiaoqingxin_6 = 0x7f120739;

  public static final int xiaoxueshen_ztt_fu = 0x7f12073a;

  /**
   * These six xpopup_ fields take 0x7f12073b to 0x7f120740. The six _xpopup_ext_ fields at the top
   * of the class sort apart from them only because of their leading underscore.
   */
  public static final int xpopup_cancel = 0x7f12073b;

  public static final int xpopup_image_not_exist = 0x7f12073c;

  public static final int xpopup_ok = 0x7f12073d;

  public static final int xpopup_save = 0x7f12073e;

  public static final int xpopup_saved_fail = 0x7f12073f;

  public static final int xpopup_saved_to_gallery = 0x7f120740;

  /**
   * zhiganhui_1 to _8 take 0x7f120741 to 0x7f120748, and the ziran_ fields continue at 0x7f120749.
   * Together they form the unbroken run that ends the class.
   */
  public static final int zhiganhui_1 = 0x7f120741;

  public static final int zhiganhui_2 = 0x7f120742;

  public static final int zhiganhui_3 = 0x7f120743;

  public static final int zhiganhui_4 = 0x7f120744;

  public static final int zhiganhui_5 = 0x7f120745;

  public static final int zhiganhui_6 = 0x7f120746;

  public static final int zhiganhui_7 = 0x7f120747;

  public static final int zhiganhui_8 = 0x7f120748;

  public static final int ziran_1 = 0x7f120749;

  public static final int ziran_2 = 0x7f12074a;

  public static final int ziran_3 = 0x7f12074b;

  public static final int ziran_4 = 0x7f12074c;

  public static final int ziran_5 = 0x7f12074d;

  public static final int ziran_6 = 0x7f12074e;

  public static final int ziran_7 = 0x7f12074f;

  /**
   * This is the highest id here, 0x7f120750, which is 2131887952 in decimal. Every id in the class
   * therefore lies between 0x7f120000 and 0x7f120750. All are positive ints, since they are below
   * 0x80000000.
   */
  public static final int ziran_8 = 0x7f120750;

  // Assigned here rather than inline so that these ids are not compile-time constants.
  static {
    // Each blank final must be assigned exactly once on every path through this block. Leaving one
    // out, or assigning it twice, is a compile error. The block runs once, when the class is first
    // initialized.
    base_network_connected = 0x7f12004e;
    // This value is one above base_network_connected, so these two fields keep their adjacent
    // place between 0x7f12004d and 0x7f120050 in the rising order.
    base_network_disconnected = 0x7f12004f;
    // The assignments could be reordered without changing any value. The rising order of ids
    // across the class comes from the values chosen, not from the order in which this block runs.
    cancel = 0x7f1200a6;
    // This value sits directly below locked at 0x7f1201ac. The gap of ten values above
    // live_photo_save_succeed (0x7f1201a0) lies before this id, not after it.
    lock_tip = 0x7f1201ab;
    // This is the last of the five assignments. After the block finishes, every field in the class
    // holds its final value, and a read from any thread after class initialization sees these
    // values.
    ok = 0x7f120264;
  }

  /**
   * This constructor is the only one, and it is private, so no code outside the class can create
   * an instance. Together with the final modifier, it limits the class to holding the static
   * fields above.
   */
  private R$string() {}
}
