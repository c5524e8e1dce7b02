/*
 * Holds integer identifiers as fields of a final class that cannot be instantiated, so the only
 * way to use it is to read its static fields. Most fields are compile-time constants with literal
 * initializers. A smaller set are blank finals that get their values in the static block near the
 * end. Every value lies between 2131361793 (BLOCK) and 2131364435 (zoom), which is well inside the
 * positive int range. Names that sort later in ASCII order usually carry larger values, though a
 * few declarations sit out of that order.
 */
package com.pridedex.base;

/**
 * The dollar sign is a legal character in a Java identifier, so R$id is an ordinary top-level
 * class name here, not a nested class. Callers write R$id.name, not R.id.name. Being final, the
 * class cannot be subclassed, which keeps the field set fixed to what is declared here.
 */
public final class R$id {
  /**
   * BLOCK has the smallest value in the class. It has a literal initializer, so it is a constant
   * variable. Any class that reads it gets 2131361793 copied into its own bytecode at compile
   * time, and that class keeps the old number until it is recompiled, even if this file changes.
   * Reading a constant variable also does not trigger initialization of R$id.
   */
  public static final int BLOCK = 2131361793;
  
  /**
   * In the uppercase run, values climb in name order: BLOCK 2131361793, BOTH 2131361794, BOTTOM
   * 2131361795.
   */
  public static final int BOTH = 2131361794;
  
  public static final int BOTTOM = 2131361795;
  
  public static final int BOTTOM_END = 2131361796;
  
  public static final int BOTTOM_START = 2131361797;
  
  /**
   * Backward follows BOTTOM_START even though it is mixed case. In ASCII the uppercase 'O' (79)
   * sorts before the lowercase 'a' (97), and the values agree: BOTTOM_START is 2131361797 and
   * Backward is 2131361798.
   */
  public static final int Backward = 2131361798;
  
  /**
   * C is 2131361803 while Backward just above it is 2131361798. Consecutive declarations do not
   * have to differ by one, so no field's value should be computed from a neighbour's.
   */
  public static final int C = 2131361803;
  
  public static final int CE = 2131361804;
  
  public static final int FixedBehind = 2131361807;
  
  public static final int FixedFront = 2131361808;
  
  public static final int Forward = 2131361809;
  
  public static final int LEFT = 2131361810;
  
  public static final int MatchLayout = 2131361812;
  
  public static final int NONE = 2131361813;
  
  public static final int NORMAL = 2131361814;
  
  public static final int NO_DEBUG = 2131361815;
  
  public static final int RIGHT = 2131361816;
  
  public static final int SC = 2131361817;
  
  public static final int SCE = 2131361818;
  
  public static final int SELECT = 2131361819;
  
  public static final int SHOW_ALL = 2131361821;
  
  public static final int SHOW_PATH = 2131361822;
  
  public static final int SHOW_PROGRESS = 2131361823;
  
  public static final int Scale = 2131361825;
  
  public static final int TOP = 2131361826;
  
  public static final int TOP_END = 2131361827;
  
  public static final int TOP_START = 2131361828;
  
  public static final int TRIANGLE = 2131361829;
  
  public static final int Translate = 2131361830;
  
  /**
   * The leading underscore puts _ll_temp after every name that starts with an uppercase letter and
   * before every all-lowercase name. '_' is 95 in ASCII, between 'Z' (90) and 'a' (97). Its value
   * 2131361831 sits between Translate (2131361830) and accelerate (2131361832).
   */
  public static final int _ll_temp = 2131361831;
  
  public static final int accelerate = 2131361832;
  
  public static final int accessibility_action_clickable_span = 2131361833;
  
  public static final int accessibility_custom_action_0 = 2131361834;
  
  public static final int accessibility_custom_action_1 = 2131361835;
  
  /**
   * Names are ordered as strings, not as numbers, so the _10 variant comes right after _1.
   * accessibility_custom_action_1 is 2131361835 and accessibility_custom_action_10 is 2131361836.
   */
  public static final int accessibility_custom_action_10 = 2131361836;
  
  public static final int accessibility_custom_action_11 = 2131361837;
  
  public static final int accessibility_custom_action_12 = 2131361838;
  
  public static final int accessibility_custom_action_13 = 2131361839;
  
  public static final int accessibility_custom_action_14 = 2131361840;
  
  public static final int accessibility_custom_action_15 = 2131361841;
  
  public static final int accessibility_custom_action_16 = 2131361842;
  
  public static final int accessibility_custom_action_17 = 2131361843;
  
  public static final int accessibility_custom_action_18 = 2131361844;
  
  public static final int accessibility_custom_action_19 = 2131361845;
  
  /**
   * Continuing that string order, accessibility_custom_action_2 (2131361846) comes after the whole
   * _10 to _19 run, which ends at 2131361845. A loop that added an index to
   * accessibility_custom_action_0 would therefore not reach the field whose name carries that
   * index.
   */
  public static final int accessibility_custom_action_2 = 2131361846;
  
  public static final int accessibility_custom_action_20 = 2131361847;
  
  public static final int accessibility_custom_action_21 = 2131361848;
  
  public static final int accessibility_custom_action_22 = 2131361849;
  
  public static final int accessibility_custom_action_23 = 2131361850;
  
  public static final int accessibility_custom_action_24 = 2131361851;
  
  public static final int accessibility_custom_action_25 = 2131361852;
  
  public static final int accessibility_custom_action_26 = 2131361853;
  
  public static final int accessibility_custom_action_27 = 2131361854;
  
  public static final int accessibility_custom_action_28 = 2131361855;
  
  public static final int accessibility_custom_action_29 = 2131361856;
  
  public static final int accessibility_custom_action_3 = 2131361857;
  
  public static final int accessibility_custom_action_30 = 2131361858;
  
  public static final int accessibility_custom_action_31 = 2131361859;
  
  public static final int accessibility_custom_action_4 = 2131361860;
  
  public static final int accessibility_custom_action_5 = 2131361861;
  
  public static final int accessibility_custom_action_6 = 2131361862;
  
  public static final int accessibility_custom_action_7 = 2131361863;
  
  public static final int accessibility_custom_action_8 = 2131361864;
  
  public static final int accessibility_custom_action_9 = 2131361865;
  
  public static final int account = 2131361866;
  
  public static final int action = 2131361867;
  
  public static final int action0 = 2131361868;
  
  public static final int action_bar = 2131361869;
  
  public static final int action_bar_activity_content = 2131361870;
  
  public static final int action_bar_container = 2131361871;
  
  public static final int action_bar_root = 2131361872;
  
  public static final int action_bar_spinner = 2131361873;
  
  public static final int action_bar_subtitle = 2131361874;
  
  public static final int action_bar_title = 2131361875;
  
  public static final int action_container = 2131361876;
  
  public static final int action_context_bar = 2131361877;
  
  public static final int action_divider = 2131361878;
  
  public static final int action_image = 2131361879;
  
  public static final int action_menu_divider = 2131361880;
  
  public static final int action_menu_presenter = 2131361881;
  
  public static final int action_mode_bar = 2131361882;
  
  public static final int action_mode_bar_stub = 2131361883;
  
  public static final int action_mode_close_button = 2131361884;
  
  public static final int action_text = 2131361885;
  
  public static final int actions = 2131361886;
  
  public static final int activity_chooser_view_content = 2131361887;
  
  public static final int add = 2131361888;
  
  public static final int alertTitle = 2131361889;
  
  public static final int aligned = 2131361890;
  
  public static final int allsize_textview = 2131361892;
  
  public static final int always = 2131361893;
  
  public static final int animateToEnd = 2131361894;
  
  public static final int animateToStart = 2131361895;
  
  public static final int app_msg_container = 2131361896;
  
  public static final int appsize_textview = 2131361897;
  
  public static final int asConfigured = 2131361898;
  
  public static final int async = 2131361899;
  
  public static final int attachPopupContainer = 2131361900;
  
  public static final int auto = 2131361901;
  
  public static final int autoComplete = 2131361902;
  
  public static final int autoCompleteToEnd = 2131361903;
  
  public static final int autoCompleteToStart = 2131361904;
  
  public static final int avatar = 2131361905;
  
  public static final int back = 2131361906;
  
  public static final int banner = 2131361907;
  
  public static final int banner_data_key = 2131361909;
  
  public static final int banner_pos_key = 2131361910;
  
  public static final int barrier = 2131361912;
  
  public static final int baseline = 2131361913;
  
  public static final int battery = 2131361914;
  
  public static final int beauty_radio_face_shape = 2131361915;
  
  public static final int beauty_radio_filter = 2131361916;
  
  public static final int beauty_radio_group = 2131361917;
  
  public static final int beauty_radio_skin_beauty = 2131361918;
  
  public static final int beauty_radio_style = 2131361919;
  
  public static final int beauty_seek_bar = 2131361920;
  
  public static final int beginning = 2131361922;
  
  public static final int bezierBannerView = 2131361923;
  
  public static final int big_video_container = 2131361924;
  
  public static final int blocking = 2131361925;
  
  /**
   * Java identifiers are case-sensitive, so bottom and BOTTOM are separate fields with different
   * values: 2131361927 here and 2131361795 above. Substituting one for the other compiles without
   * error but gives a different id.
   */
  public static final int bottom = 2131361927;
  
  /**
   * bottomLine (2131361928) and bottom_line (2131361930) are also two distinct identifiers with
   * distinct values, despite the similar spelling.
   */
  public static final int bottomLine = 2131361928;
  
  public static final int bottomPopupContainer = 2131361929;
  
  public static final int bottom_line = 2131361930;
  
  public static final int bottom_to_top = 2131361931;
  
  public static final int bounce = 2131361932;
  
  public static final int bt_by_step = 2131361935;
  
  public static final int bt_cancel = 2131361936;
  
  public static final int bt_combine = 2131361937;
  
  public static final int bt_confirm = 2131361938;
  
  /**
   * bt_no is a blank final with no initializer here. The static block gives it 2131361939, one
   * above bt_confirm's 2131361938 and below btnCancel's 2131361947. It is not a constant variable,
   * so it cannot appear as a case label in a switch statement; callers must compare against it
   * with if/else instead.
   */
  public static final int bt_no;
  
  /**
   * bt_ok gets 2131361940 in the static block, one above bt_no. Like bt_no, it is read at run
   * time, and the first such read triggers initialization of R$id.
   */
  public static final int bt_ok;
  
  /**
   * btnCancel sorts after bt_ok because '_' (95) comes before 'n' (110), and its value 2131361947
   * is larger than bt_ok's 2131361940.
   */
  public static final int btnCancel = 2131361947;
  
  public static final int btnCheck = 2131361948;
  
  public static final int btnConfirm = 2131361949;
  
  public static final int btnOk = 2131361950;
  
  public static final int btnVideo = 2131361951;
  
  public static final int btn_add_friend = 2131361952;
  
  public static final int btn_cancel = 2131361957;
  
  public static final int btn_commit = 2131361959;
  
  public static final int btn_create_group = 2131361962;
  
  public static final int btn_delete_user = 2131361964;
  
  public static final int btn_dissolve_group = 2131361965;
  
  public static final int btn_done = 2131361966;
  
  public static final int btn_next_info = 2131361969;
  
  public static final int btn_next_real = 2131361970;
  
  public static final int btn_start_audio = 2131361976;
  
  public static final int btn_start_chat = 2131361977;
  
  public static final int btn_start_video = 2131361978;
  
  public static final int btn_switch_pta = 2131361980;
  
  public static final int btn_vertify_result = 2131361982;
  
  public static final int bubbleContainer = 2131361985;
  
  public static final int buttonPanel = 2131361987;
  
  public static final int cameraPreviewView = 2131361998;
  
  public static final int cameraView = 2131361999;
  
  public static final int cancel_action = 2131362000;
  
  public static final int cancel_bg = 2131362001;
  
  public static final int cancel_button = 2131362002;
  
  public static final int cancel_imageview = 2131362003;
  
  public static final int capture_layout = 2131362004;
  
  public static final int cb = 2131362006;
  
  public static final int cb_animoji = 2131362008;
  
  public static final int cb_filter = 2131362009;
  
  public static final int cb_original = 2131362010;
  
  public static final int center = 2131362012;
  
  public static final int centerPopupContainer = 2131362013;
  
  public static final int center_start = 2131362015;
  
  public static final int chain = 2131362017;
  
  public static final int change_brightness = 2131362019;
  
  public static final int change_brightness_progress = 2131362020;
  
  public static final int change_position = 2131362021;
  
  public static final int change_position_current = 2131362022;
  
  public static final int change_position_progress = 2131362023;
  
  public static final int change_volume = 2131362024;
  
  public static final int change_volume_progress = 2131362025;
  
  public static final int check = 2131362026;
  
  public static final int check_group = 2131362027;
  
  public static final int check_view = 2131362028;
  
  public static final int checkbox = 2131362029;
  
  public static final int checkbox_background = 2131362030;
  
  public static final int checkbox_graphic = 2131362031;
  
  public static final int checked = 2131362032;
  
  public static final int chip = 2131362033;
  
  public static final int chip1 = 2131362034;
  
  public static final int chip2 = 2131362035;
  
  public static final int chip3 = 2131362036;
  
  public static final int chip_group = 2131362037;
  
  public static final int chronometer = 2131362038;
  
  public static final int circle = 2131362039;
  
  public static final int circle_center = 2131362040;
  
  public static final int citypicker = 2131362041;
  
  public static final int cl_app = 2131362042;
  
  public static final int cl_bsg_anchor = 2131362044;
  
  public static final int cl_center = 2131362045;
  
  public static final int cl_contact_root = 2131362046;
  
  public static final int cl_container = 2131362047;
  
  public static final int cl_error = 2131362048;
  
  public static final int cl_gender = 2131362049;
  
  public static final int cl_goods_item_root = 2131362050;
  
  public static final int cl_head = 2131362051;
  
  public static final int cl_new_friend = 2131362054;
  
  public static final int cl_nickname = 2131362055;
  
  public static final int cl_right = 2131362058;
  
  public static final int cl_suggest_item_root = 2131362059;
  
  public static final int clarity = 2131362062;
  
  public static final int clear_text = 2131362063;
  
  public static final int clockwise = 2131362066;
  
  public static final int collapseActionView = 2131362067;
  
  public static final int column = 2131362068;
  
  public static final int column_reverse = 2131362069;
  
  public static final int commonWheel = 2131362070;
  
  public static final int common_et_dialog_input = 2131362071;
  
  public static final int common_tv_dialog_cancel = 2131362072;
  
  public static final int common_tv_dialog_confirm = 2131362073;
  
  public static final int common_tv_title = 2131362074;
  
  public static final int compatible = 2131362075;
  
  public static final int complete_container = 2131362076;
  
  public static final int completed = 2131362077;
  
  public static final int compressVideoBar = 2131362078;
  
  public static final int confirm_button = 2131362079;
  
  public static final int confirm_picker_cancel = 2131362080;
  
  public static final int confirm_picker_ok = 2131362081;
  
  public static final int confirm_picker_title = 2131362082;
  
  public static final int container = 2131362083;
  
  public static final int container_contact_item = 2131362084;
  
  public static final int content = 2131362085;
  
  public static final int contentPanel = 2131362086;
  
  public static final int content_layout = 2131362087;
  
  public static final int content_textview = 2131362088;
  
  public static final int content_tv = 2131362089;
  
  public static final int contiguous = 2131362090;
  
  public static final int controls_shadow = 2131362091;
  
  public static final int controls_wrapper = 2131362092;
  
  public static final int conversation = 2131362093;
  
  public static final int conversationlist = 2131362095;
  
  public static final int coordinator = 2131362096;
  
  public static final int cos = 2131362097;
  
  public static final int counterclockwise = 2131362098;
  
  public static final int custom = 2131362099;
  
  public static final int customPanel = 2131362100;
  
  public static final int cut = 2131362101;
  
  public static final int cv = 2131362102;
  
  public static final int cv_avatar = 2131362103;
  
  public static final int cyt_combination_makeup = 2131362107;
  
  public static final int cyt_custom_makeup = 2131362108;
  
  public static final int cyt_main = 2131362110;
  
  public static final int cyt_makeup_color = 2131362111;
  
  public static final int cyt_parent = 2131362112;
  
  public static final int dataBinding = 2131362114;
  
  public static final int date_picker_actions = 2131362115;
  
  public static final int day = 2131362116;
  
  public static final int decelerate = 2131362117;
  
  public static final int decelerateAndComplete = 2131362118;
  
  public static final int decor_content_parent = 2131362119;
  
  public static final int default_activity_button = 2131362120;
  
  public static final int deltaRelative = 2131362121;
  
  public static final int desc = 2131362123;
  
  public static final int description = 2131362124;
  
  public static final int design_bottom_sheet = 2131362125;
  
  public static final int design_menu_item_action_area = 2131362126;
  
  public static final int design_menu_item_action_area_stub = 2131362127;
  
  public static final int design_menu_item_text = 2131362128;
  
  public static final int design_navigation_view = 2131362129;
  
  public static final int dialog_btn_negative = 2131362130;
  
  public static final int dialog_btn_positive = 2131362131;
  
  public static final int dialog_button = 2131362132;
  
  public static final int dialog_content_container = 2131362133;
  
  public static final int dialog_tv_content = 2131362134;
  
  public static final int dialog_tv_title = 2131362135;
  
  public static final int dialog_v_btn_separate = 2131362136;
  
  public static final int disableHome = 2131362139;
  
  public static final int disjoint = 2131362142;
  
  public static final int divider = 2131362143;
  
  public static final int divider_new_friend = 2131362144;
  
  public static final int divider_toolbar = 2131362145;
  
  public static final int download_info_progress = 2131362146;
  
  public static final int dragDown = 2131362147;
  
  public static final int dragEnd = 2131362148;
  
  public static final int dragLeft = 2131362149;
  
  public static final int dragRight = 2131362150;
  
  public static final int dragStart = 2131362151;
  
  public static final int dragUp = 2131362152;
  
  public static final int drawerContentContainer = 2131362155;
  
  public static final int drawerLayout = 2131362156;
  
  public static final int dropdown_menu = 2131362157;
  
  public static final int dual = 2131362165;
  
  public static final int duration = 2131362166;
  
  public static final int easeIn = 2131362167;
  
  public static final int easeInOut = 2131362168;
  
  public static final int easeOut = 2131362169;
  
  public static final int edit_btn = 2131362170;
  
  public static final int edit_query = 2131362171;
  
  public static final int edit_search_public = 2131362173;
  
  public static final int elastic = 2131362174;
  
  public static final int enable_service_text = 2131362175;
  
  public static final int end = 2131362176;
  
  public static final int endToStart = 2131362177;
  
  public static final int end_padder = 2131362178;
  
  public static final int enter = 2131362179;
  
  public static final int error = 2131362182;
  
  /**
   * et_code is assigned 2131362192 in the static block, between error (2131362182) and et_content
   * (2131362194). As a blank final, it must be assigned exactly once there; the compiler rejects
   * both a missing assignment and a second one.
   */
  public static final int et_code;
  
  public static final int et_content = 2131362194;
  
  public static final int et_group_name = 2131362196;
  
  /**
   * et_input is set to 2131362198 at class initialization, between et_group_name (2131362196) and
   * et_nickname (2131362206).
   */
  public static final int et_input;
  
  public static final int et_nickname = 2131362206;
  
  public static final int et_search = 2131362210;
  
  public static final int exo_ad_overlay = 2131362215;
  
  public static final int exo_artwork = 2131362216;
  
  public static final int exo_buffering = 2131362217;
  
  public static final int exo_content_frame = 2131362218;
  
  public static final int exo_controller = 2131362219;
  
  public static final int exo_controller_placeholder = 2131362220;
  
  public static final int exo_duration = 2131362221;
  
  public static final int exo_error_message = 2131362222;
  
  public static final int exo_ffwd = 2131362223;
  
  public static final int exo_next = 2131362224;
  
  public static final int exo_overlay = 2131362225;
  
  public static final int exo_pause = 2131362226;
  
  public static final int exo_play = 2131362227;
  
  public static final int exo_position = 2131362228;
  
  public static final int exo_prev = 2131362229;
  
  public static final int exo_progress = 2131362230;
  
  public static final int exo_progress_placeholder = 2131362231;
  
  public static final int exo_repeat_toggle = 2131362232;
  
  public static final int exo_rew = 2131362233;
  
  public static final int exo_shuffle = 2131362234;
  
  public static final int exo_shutter = 2131362235;
  
  public static final int exo_subtitles = 2131362236;
  
  public static final int exo_track_selection_view = 2131362237;
  
  public static final int exo_vr = 2131362238;
  
  public static final int expand_activities_button = 2131362239;
  
  public static final int expanded_menu = 2131362240;
  
  public static final int ext_common_phrases = 2131362241;
  
  public static final int fade = 2131362242;
  
  public static final int fill = 2131362243;
  
  public static final int fillCenter = 2131362244;
  
  public static final int fillEnd = 2131362245;
  
  public static final int fillStart = 2131362246;
  
  public static final int filled = 2131362249;
  
  public static final int first_image = 2131362250;
  
  public static final int fit = 2131362251;
  
  public static final int fitCenter = 2131362252;
  
  public static final int fitEnd = 2131362253;
  
  public static final int fitStart = 2131362254;
  
  public static final int fixed = 2131362256;
  
  public static final int fixed_height = 2131362257;
  
  public static final int fixed_width = 2131362258;
  
  public static final int fl_avatar = 2131362263;
  
  public static final int fl_bottom = 2131362264;
  
  public static final int fl_bubble = 2131362265;
  
  public static final int fl_content = 2131362268;
  
  public static final int fl_edit = 2131362270;
  
  public static final int fl_fragment_container = 2131362271;
  
  public static final int fl_lock = 2131362275;
  
  public static final int fl_net_warning = 2131362276;
  
  public static final int fl_photo = 2131362277;
  
  public static final int fl_receiver_fire = 2131362279;
  
  public static final int fl_search = 2131362281;
  
  public static final int fl_send_fire = 2131362282;
  
  public static final int fl_top = 2131362283;
  
  public static final int flex_end = 2131362287;
  
  public static final int flex_start = 2131362288;
  
  public static final int flip = 2131362289;
  
  public static final int floating = 2131362290;
  
  public static final int folder_list = 2131362292;
  
  public static final int follow = 2131362293;
  
  public static final int forever = 2131362294;
  
  public static final int fragment_container_view_tag = 2131362295;
  
  /**
   * full_screen is declared before fullPopupContainer, but its value 2131362299 is one larger than
   * fullPopupContainer's 2131362298. The values follow ASCII order, where 'P' (80) sorts before
   * '_' (95); the declaration order does not.
   */
  public static final int full_screen = 2131362299;
  
  /**
   * fullPopupContainer is 2131362298, one below full_screen. Declaration order has no effect on a
   * field's value.
   */
  public static final int fullPopupContainer = 2131362298;
  
  public static final int func = 2131362300;
  
  public static final int fyt_bottom_view = 2131362301;
  
  public static final int ghost_view = 2131362303;
  
  public static final int ghost_view_holder = 2131362304;
  
  public static final int gl_vertical = 2131362307;
  
  public static final int glide_custom_view_target_tag = 2131362308;
  
  public static final int gone = 2131362309;
  
  public static final int gpVideo = 2131362310;
  
  /**
   * The capital N in group_Nickname_input sorts before the 'd' of group_divider, and the values
   * agree: 2131362314 versus 2131362315.
   */
  public static final int group_Nickname_input = 2131362314;
  
  public static final int group_divider = 2131362315;
  
  public static final int group_name_input = 2131362316;
  
  public static final int group_notice_input = 2131362317;
  
  public static final int guideline = 2131362320;
  
  public static final int header_title = 2131362321;
  
  public static final int hms_message_text = 2131362323;
  
  public static final int hms_progress_bar = 2131362324;
  
  public static final int hms_progress_text = 2131362325;
  
  public static final int home = 2131362326;
  
  public static final int homeAsUp = 2131362327;
  
  public static final int honorRequest = 2131362328;
  
  public static final int horizontal = 2131362329;
  
  public static final int hour = 2131362330;
  
  public static final int hour_12_has_second = 2131362331;
  
  public static final int hour_12_no_second = 2131362332;
  
  public static final int hour_24_has_second = 2131362333;
  
  public static final int hour_24_no_second = 2131362334;
  
  public static final int hvp_photo_picker_preview_content = 2131362335;
  
  public static final int hvp_photo_preview_content = 2131362336;
  
  public static final int ib_delete = 2131362337;
  
  public static final int icon = 2131362339;
  
  public static final int icon_arrow = 2131362340;
  
  public static final int icon_group = 2131362341;
  
  public static final int id_recycler = 2131362342;
  
  /**
   * iv_fabulous_f is declared among the names starting with 'i', between id_recycler (2131362342)
   * and ifRoom (2131362343). Its value 2131362461 instead lies between iv_edit (2131362457) and
   * iv_fabulous_t (2131362462), which are far below this line.
   */
  public static final int iv_fabulous_f = 2131362461;
  
  public static final int ifRoom = 2131362343;
  
  public static final int ignore = 2131362344;
  
  public static final int ignoreRequest = 2131362345;
  
  public static final int image = 2131362346;
  
  public static final int image_flash = 2131362347;
  
  public static final int image_preview = 2131362348;
  
  public static final int image_switch = 2131362349;
  
  public static final int image_view_crop = 2131362350;
  
  public static final int image_view_logo = 2131362351;
  
  public static final int image_view_state_aspect_ratio = 2131362352;
  
  public static final int image_view_state_rotate = 2131362353;
  
  public static final int image_view_state_scale = 2131362354;
  
  public static final int img_message_avatar = 2131362355;
  
  public static final int img_message_remind = 2131362356;
  
  public static final int img_message_unread_ban_notice = 2131362357;
  
  public static final int img_new_friend = 2131362358;
  
  public static final int img_search = 2131362359;
  
  public static final int img_search_clean = 2131362360;
  
  public static final int info = 2131362364;
  
  public static final int input_panel_add_btn = 2131362365;
  
  public static final int input_panel_add_or_send = 2131362366;
  
  public static final int input_panel_cancel_btn = 2131362367;
  
  public static final int input_panel_emoji_btn = 2131362368;
  
  public static final int input_panel_img_btn = 2131362369;
  
  public static final int input_panel_send_btn = 2131362370;
  
  public static final int input_panel_voice_toggle = 2131362371;
  
  public static final int introduction = 2131362372;
  
  public static final int invisible = 2131362373;
  
  public static final int inward = 2131362374;
  
  public static final int italic = 2131362375;
  
  public static final int item_image_key = 2131362376;
  
  public static final int item_photo_picker_preview_title = 2131362377;
  
  public static final int item_photo_picker_title = 2131362378;
  
  public static final int item_photo_preview_title = 2131362379;
  
  public static final int item_touch_helper_previous_elevation = 2131362380;
  
  /**
   * ivArrow (2131362382) precedes every iv_ name because 'A' (65) sorts before '_' (95).
   */
  public static final int ivArrow = 2131362382;
  
  public static final int ivEditor = 2131362383;
  
  public static final int ivImage = 2131362384;
  
  public static final int ivPicture = 2131362385;
  
  public static final int ivPlay = 2131362386;
  
  public static final int iv_accost = 2131362387;
  
  public static final int iv_activity_tips = 2131362388;
  
  public static final int iv_add = 2131362389;
  
  public static final int iv_album = 2131362394;
  
  public static final int iv_audio = 2131362396;
  
  public static final int iv_avatar = 2131362397;
  
  public static final int iv_avatar_frame = 2131362399;
  
  /**
   * iv_back receives 2131362404 in the static block, between iv_avatar_frame (2131362399) and
   * iv_battery (2131362406).
   */
  public static final int iv_back;
  
  public static final int iv_battery = 2131362406;
  
  public static final int iv_beauty_recover = 2131362407;
  
  public static final int iv_bga_adapter_empty_view_icon = 2131362410;
  
  public static final int iv_bsg_anchor_left = 2131362414;
  
  public static final int iv_bsg_anchor_top = 2131362415;
  
  public static final int iv_bsg_picked_color = 2131362416;
  
  public static final int iv_call = 2131362417;
  
  public static final int iv_chat = 2131362420;
  
  public static final int iv_choose = 2131362422;
  
  public static final int iv_chum = 2131362423;
  
  public static final int iv_circle = 2131362424;
  
  public static final int iv_clear = 2131362425;
  
  public static final int iv_close = 2131362427;
  
  public static final int iv_colorful = 2131362431;
  
  public static final int iv_combination_line = 2131362432;
  
  public static final int iv_combination_makeup = 2131362433;
  
  public static final int iv_compare = 2131362435;
  
  public static final int iv_contact_portrait = 2131362436;
  
  public static final int iv_contact_select = 2131362437;
  
  public static final int iv_control = 2131362438;
  
  public static final int iv_cover = 2131362440;
  
  public static final int iv_custom_back = 2131362441;
  
  public static final int iv_custom_back_line = 2131362442;
  
  public static final int iv_custom_class_line = 2131362443;
  
  public static final int iv_delete = 2131362448;
  
  public static final int iv_delete_all = 2131362449;
  
  public static final int iv_diamond = 2131362450;
  
  public static final int iv_dot = 2131362452;
  
  public static final int iv_download = 2131362454;
  
  public static final int iv_duration = 2131362455;
  
  public static final int iv_edit = 2131362457;
  
  /**
   * iv_fabulous_t is 2131362462, one above iv_fabulous_f, which is declared much earlier in the
   * file.
   */
  public static final int iv_fabulous_t = 2131362462;
  
  public static final int iv_fine_sticker = 2131362465;
  
  /**
   * iv_full_screen (2131362468) and the blank final iv_fullscreen (2131362469) differ only by an
   * underscore. They are separate fields with adjacent values, so one cannot stand in for the
   * other.
   */
  public static final int iv_full_screen = 2131362468;
  
  /**
   * iv_fullscreen gets 2131362469 at class initialization, one above iv_full_screen. Its value is
   * read at run time, not copied into callers.
   */
  public static final int iv_fullscreen;
  
  public static final int iv_group_icon = 2131362479;
  
  public static final int iv_group_member_avatar = 2131362480;
  
  public static final int iv_head = 2131362481;
  
  public static final int iv_high_quality = 2131362482;
  
  public static final int iv_hor_audio = 2131362483;
  
  public static final int iv_hor_tv = 2131362484;
  
  public static final int iv_hurt = 2131362485;
  
  /**
   * iv_icon is assigned 2131362487 in the static block, between iv_hurt (2131362485) and iv_icon2
   * (2131362488).
   */
  public static final int iv_icon;
  
  public static final int iv_icon2 = 2131362488;
  
  public static final int iv_icon5 = 2131362489;
  
  public static final int iv_icon_like = 2131362491;
  
  /**
   * iv_icon_notice is set to 2131362492 in the static block, one above iv_icon_like (2131362491)
   * and below iv_id_card (2131362495).
   */
  public static final int iv_icon_notice;
  
  public static final int iv_id_card = 2131362495;
  
  public static final int iv_image = 2131362496;
  
  public static final int iv_indicator = 2131362499;
  
  public static final int iv_item_nine_photo_flag = 2131362506;
  
  public static final int iv_item_nine_photo_photo = 2131362507;
  
  public static final int iv_item_photo_camera_camera = 2131362508;
  
  public static final int iv_item_photo_folder_photo = 2131362509;
  
  public static final int iv_item_photo_picker_flag = 2131362510;
  
  public static final int iv_item_photo_picker_photo = 2131362511;
  
  public static final int iv_like_mes = 2131362519;
  
  public static final int iv_line = 2131362520;
  
  public static final int iv_llgreet = 2131362521;
  
  public static final int iv_loading = 2131362522;
  
  public static final int iv_location = 2131362523;
  
  public static final int iv_lock = 2131362524;
  
  public static final int iv_login_bg = 2131362525;
  
  public static final int iv_logo = 2131362526;
  
  public static final int iv_man = 2131362532;
  
  public static final int iv_media = 2131362533;
  
  public static final int iv_menu = 2131362534;
  
  public static final int iv_msg_notify_close = 2131362543;
  
  public static final int iv_nearby = 2131362545;
  
  public static final int iv_nv_nan = 2131362547;
  
  public static final int iv_online = 2131362548;
  
  public static final int iv_online2 = 2131362549;
  
  public static final int iv_oval_spot = 2131362554;
  
  public static final int iv_palette_blue = 2131362555;
  
  public static final int iv_palette_green = 2131362556;
  
  public static final int iv_palette_pick = 2131362557;
  
  public static final int iv_photo = 2131362559;
  
  public static final int iv_photo_1 = 2131362560;
  
  public static final int iv_photo_2 = 2131362561;
  
  public static final int iv_photo_3 = 2131362562;
  
  public static final int iv_photo_picker_arrow = 2131362564;
  
  public static final int iv_photo_preview_download = 2131362565;
  
  /**
   * iv_play receives 2131362566 at initialization, between iv_photo_preview_download (2131362565)
   * and iv_poster (2131362568).
   */
  public static final int iv_play;
  
  public static final int iv_poster = 2131362568;
  
  public static final int iv_real_name = 2131362570;
  
  public static final int iv_real_people = 2131362571;
  
  public static final int iv_real_person = 2131362572;
  
  public static final int iv_real_user = 2131362573;
  
  public static final int iv_receiver_fire = 2131362574;
  
  public static final int iv_recover = 2131362577;
  
  public static final int iv_refresh = 2131362579;
  
  public static final int iv_replay = 2131362582;
  
  public static final int iv_right_arrow = 2131362584;
  
  public static final int iv_right_image = 2131362587;
  
  public static final int iv_search_icon = 2131362590;
  
  public static final int iv_select = 2131362591;
  
  public static final int iv_select_image = 2131362592;
  
  public static final int iv_send_fire = 2131362593;
  
  public static final int iv_serial = 2131362595;
  
  public static final int iv_share = 2131362598;
  
  public static final int iv_shuijing = 2131362599;
  
  public static final int iv_skip = 2131362600;
  
  /**
   * iv_start_play is assigned 2131362605, between iv_skip (2131362600) and iv_status (2131362606).
   * Because it is a blank final, a switch over ids cannot use it as a case label.
   */
  public static final int iv_start_play;
  
  public static final int iv_status = 2131362606;
  
  public static final int iv_stop_fullscreen = 2131362607;
  
  public static final int iv_tab_bottom = 2131362609;
  
  public static final int iv_tab_icon = 2131362611;
  
  public static final int iv_tag_image = 2131362613;
  
  /**
   * iv_thumb receives 2131362615, just below iv_thumbnail (2131362616), a separate constant with a
   * longer name.
   */
  public static final int iv_thumb;
  
  public static final int iv_thumbnail = 2131362616;
  
  public static final int iv_tips = 2131362618;
  
  public static final int iv_title_right = 2131362619;
  
  public static final int iv_title_rights = 2131362620;
  
  public static final int iv_toast_icon = 2131362621;
  
  public static final int iv_type = 2131362624;
  
  public static final int iv_video = 2131362626;
  
  public static final int iv_women = 2131362639;
  
  public static final int jumpToEnd = 2131362645;
  
  public static final int jumpToStart = 2131362646;
  
  public static final int labelGroup = 2131362647;
  
  public static final int labeled = 2131362648;
  
  public static final int largeLabel = 2131362649;
  
  public static final int layout = 2131362650;
  
  public static final int layout_aspect_ratio = 2131362651;
  
  public static final int layout_head = 2131362653;
  
  public static final int layout_rotate_wheel = 2131362654;
  
  public static final int layout_scale_wheel = 2131362655;
  
  public static final int layout_search = 2131362656;
  
  /**
   * left (2131362657) and LEFT (2131361810) are distinct fields because identifiers are
   * case-sensitive.
   */
  public static final int left = 2131362657;
  
  public static final int leftToRight = 2131362658;
  
  public static final int left_back = 2131362659;
  
  public static final int left_container = 2131362660;
  
  public static final int left_text = 2131362661;
  
  public static final int left_to_right = 2131362662;
  
  public static final int length = 2131362663;
  
  public static final int letter = 2131362664;
  
  public static final int lfs_driver_line = 2131362665;
  
  public static final int lfs_tool_view = 2131362666;
  
  public static final int line = 2131362667;
  
  public static final int line1 = 2131362668;
  
  public static final int line3 = 2131362670;
  
  public static final int linear = 2131362671;
  
  public static final int linear_diamond_gold = 2131362679;
  
  public static final int linear_likes = 2131362689;
  
  public static final int linear_money = 2131362695;
  
  public static final int listMode = 2131362713;
  
  public static final int list_item = 2131362715;
  
  /**
   * ll_Album sorts ahead of ll_accept ('A' before 'a') and has the smaller value, 2131362726
   * against 2131362727.
   */
  public static final int ll_Album = 2131362726;
  
  public static final int ll_accept = 2131362727;
  
  public static final int ll_accost = 2131362728;
  
  /**
   * ll_accredit is assigned 2131362730 in the static block, between ll_accost (2131362728) and
   * ll_audio (2131362735).
   */
  public static final int ll_accredit;
  
  public static final int ll_audio = 2131362735;
  
  public static final int ll_avatar = 2131362738;
  
  public static final int ll_back = 2131362740;
  
  public static final int ll_bga_adapter_empty_view_root = 2131362745;
  
  public static final int ll_birthday_choose = 2131362746;
  
  /**
   * ll_bottom_container gets 2131362747 at initialization, one above ll_birthday_choose
   * (2131362746) and below ll_btn (2131362751).
   */
  public static final int ll_bottom_container;
  
  public static final int ll_btn = 2131362751;
  
  public static final int ll_center_container = 2131362753;
  
  public static final int ll_center_content = 2131362754;
  
  public static final int ll_chat = 2131362755;
  
  /**
   * ll_code_content is set to 2131362758 in the static block, one below ll_comment (2131362759).
   */
  public static final int ll_code_content;
  
  public static final int ll_comment = 2131362759;
  
  /**
   * ll_container receives 2131362763, one below ll_content (2131362764). The two names differ by a
   * few letters, so take care to use the intended one.
   */
  public static final int ll_container;
  
  public static final int ll_content = 2131362764;
  
  /**
   * ll_customer_service is assigned 2131362768, between ll_content (2131362764) and ll_delete
   * (2131362770).
   */
  public static final int ll_customer_service;
  
  public static final int ll_delete = 2131362770;
  
  /**
   * ll_down gets 2131362771 at initialization, one above ll_delete (2131362770).
   */
  public static final int ll_down;
  
  public static final int ll_edit = 2131362773;
  
  public static final int ll_fabulous = 2131362775;
  
  public static final int ll_female = 2131362777;
  
  public static final int ll_freeze_withdrawal = 2131362780;
  
  public static final int ll_friend_actions = 2131362781;
  
  public static final int ll_greet = 2131362785;
  
  public static final int ll_group_members = 2131362786;
  
  public static final int ll_group_notice_display = 2131362787;
  
  public static final int ll_horizontal = 2131362788;
  
  public static final int ll_input_name = 2131362794;
  
  public static final int ll_invite = 2131362801;
  
  public static final int ll_layout = 2131362805;
  
  public static final int ll_like = 2131362806;
  
  public static final int ll_male = 2131362808;
  
  public static final int ll_message = 2131362809;
  
  public static final int ll_more = 2131362810;
  
  public static final int ll_no_friend_actions = 2131362812;
  
  public static final int ll_nothing = 2131362813;
  
  public static final int ll_online = 2131362818;
  
  /**
   * ll_pb receives 2131362821 in the static block, between ll_online (2131362818) and ll_photo
   * (2131362824).
   */
  public static final int ll_pb;
  
  public static final int ll_photo = 2131362824;
  
  public static final int ll_photo_folder_root = 2131362825;
  
  public static final int ll_private_chat = 2131362826;
  
  public static final int ll_real_user = 2131362829;
  
  public static final int ll_replay = 2131362832;
  
  public static final int ll_root = 2131362834;
  
  public static final int ll_sex = 2131362840;
  
  public static final int ll_share = 2131362841;
  
  public static final int ll_status = 2131362843;
  
  public static final int ll_tap = 2131362848;
  
  public static final int ll_title = 2131362852;
  
  public static final int ll_title_container = 2131362853;
  
  public static final int ll_top_other = 2131362857;
  
  public static final int ll_total = 2131362858;
  
  public static final int ll_upload_photo = 2131362862;
  
  public static final int ll_upload_video = 2131362863;
  
  public static final int ll_v = 2131362866;
  
  public static final int ll_video = 2131362867;
  
  public static final int ll_view = 2131362868;
  
  public static final int ll_withdrawal = 2131362878;
  
  public static final int load_text = 2131362883;
  
  public static final int loading = 2131362884;
  
  public static final int loadview = 2131362887;
  
  public static final int lock = 2131362888;
  
  public static final int longImg = 2131362889;
  
  public static final int ltAddDot = 2131362890;
  
  public static final int lyt_beauty_recover = 2131362891;
  
  public static final int lyt_bottom = 2131362892;
  
  public static final int lyt_bottom_view = 2131362893;
  
  public static final int lyt_common_header_container = 2131362894;
  
  public static final int lyt_palette = 2131362895;
  
  public static final int lyt_recover = 2131362897;
  
  public static final int lyt_style_recover = 2131362900;
  
  public static final int main_bg = 2131362901;
  
  public static final int masked = 2131362903;
  
  public static final int material_clock_display = 2131362904;
  
  public static final int material_clock_face = 2131362905;
  
  public static final int material_clock_hand = 2131362906;
  
  public static final int material_clock_period_am_button = 2131362907;
  
  public static final int material_clock_period_pm_button = 2131362908;
  
  public static final int material_clock_period_toggle = 2131362909;
  
  public static final int material_hour_text_input = 2131362910;
  
  public static final int material_hour_tv = 2131362911;
  
  public static final int material_label = 2131362912;
  
  public static final int material_minute_text_input = 2131362913;
  
  public static final int material_minute_tv = 2131362914;
  
  public static final int material_textinput_timepicker = 2131362915;
  
  public static final int material_timepicker_cancel_button = 2131362916;
  
  public static final int material_timepicker_container = 2131362917;
  
  public static final int material_timepicker_edit_text = 2131362918;
  
  public static final int material_timepicker_mode_button = 2131362919;
  
  public static final int material_timepicker_ok_button = 2131362920;
  
  public static final int material_timepicker_view = 2131362921;
  
  public static final int material_value_index = 2131362922;
  
  public static final int media_actions = 2131362923;
  
  public static final int memberItem = 2131362924;
  
  public static final int menu_crop = 2131362925;
  
  public static final int menu_loader = 2131362926;
  
  public static final int message = 2131362927;
  
  public static final int middle = 2131362928;
  
  public static final int min = 2131362929;
  
  public static final int mini = 2131362930;
  
  public static final int month = 2131362931;
  
  public static final int month_day = 2131362932;
  
  public static final int month_grid = 2131362933;
  
  public static final int month_navigation_bar = 2131362934;
  
  public static final int month_navigation_fragment_toggle = 2131362935;
  
  public static final int month_navigation_next = 2131362936;
  
  public static final int month_navigation_previous = 2131362937;
  
  public static final int month_title = 2131362938;
  
  public static final int motion_base = 2131362939;
  
  public static final int mtrl_anchor_parent = 2131362940;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362941;
  
  public static final int mtrl_calendar_days_of_week = 2131362942;
  
  public static final int mtrl_calendar_frame = 2131362943;
  
  public static final int mtrl_calendar_main_pane = 2131362944;
  
  public static final int mtrl_calendar_months = 2131362945;
  
  public static final int mtrl_calendar_selection_frame = 2131362946;
  
  public static final int mtrl_calendar_text_input_frame = 2131362947;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362948;
  
  public static final int mtrl_card_checked_layer_id = 2131362949;
  
  public static final int mtrl_child_content_container = 2131362950;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362951;
  
  public static final int mtrl_motion_snapshot_view = 2131362952;
  
  public static final int mtrl_picker_fullscreen = 2131362953;
  
  public static final int mtrl_picker_header = 2131362954;
  
  public static final int mtrl_picker_header_selection_text = 2131362955;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362956;
  
  public static final int mtrl_picker_header_toggle = 2131362957;
  
  public static final int mtrl_picker_text_input_date = 2131362958;
  
  public static final int mtrl_picker_text_input_range_end = 2131362959;
  
  public static final int mtrl_picker_text_input_range_start = 2131362960;
  
  public static final int mtrl_picker_title_text = 2131362961;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362962;
  
  public static final int multiply = 2131362963;
  
  public static final int musicSeekBar = 2131362964;
  
  public static final int name = 2131362966;
  
  public static final int name_layout = 2131362967;
  
  public static final int name_textview = 2131362968;
  
  public static final int navigation_header_container = 2131362969;
  
  public static final int never = 2131362970;
  
  public static final int nickname_container = 2131362971;
  
  /**
   * none (2131362973) and NONE (2131361813) are separate fields with different values.
   */
  public static final int none = 2131362973;
  
  /**
   * normal (2131362974) is likewise distinct from NORMAL (2131361814).
   */
  public static final int normal = 2131362974;
  
  public static final int notification = 2131362975;
  
  public static final int notification_background = 2131362976;
  
  public static final int notification_bar_image = 2131362977;
  
  public static final int notification_main_column = 2131362978;
  
  public static final int notification_main_column_container = 2131362979;
  
  public static final int nowrap = 2131362980;
  
  public static final int npl_media = 2131362981;
  
  public static final int off = 2131362985;
  
  public static final int on = 2131362986;
  
  public static final int onAttachStateChangeListener = 2131362987;
  
  public static final int onDateChanged = 2131362988;
  
  public static final int options1 = 2131362992;
  
  public static final int options2 = 2131362993;
  
  public static final int options3 = 2131362994;
  
  public static final int outline = 2131362996;
  
  public static final int outward = 2131362997;
  
  public static final int oval = 2131362998;
  
  public static final int packed = 2131363000;
  
  public static final int pager = 2131363001;
  
  public static final int parallax = 2131363002;
  
  public static final int parent = 2131363003;
  
  public static final int parentPanel = 2131363004;
  
  public static final int parentRelative = 2131363005;
  
  public static final int parent_matrix = 2131363006;
  
  public static final int password_toggle = 2131363007;
  
  public static final int path = 2131363008;
  
  public static final int pathRelative = 2131363009;
  
  /**
   * pb_bottom_progress is set to 2131363011 at initialization, between pathRelative (2131363009)
   * and pb_loading (2131363012).
   */
  public static final int pb_bottom_progress;
  
  public static final int pb_loading = 2131363012;
  
  public static final int pb_loading_qq = 2131363013;
  
  public static final int pb_loading_ring = 2131363014;
  
  public static final int pb_play_bar = 2131363015;
  
  public static final int percent = 2131363017;
  
  public static final int performance = 2131363018;
  
  public static final int photoView = 2131363019;
  
  public static final int photoViewContainer = 2131363020;
  
  public static final int pictureLeftBack = 2131363021;
  
  public static final int picture_cancel = 2131363022;
  
  public static final int picture_id_editor = 2131363023;
  
  public static final int picture_id_preview = 2131363024;
  
  public static final int picture_left_back = 2131363025;
  
  public static final int picture_recycler = 2131363026;
  
  public static final int picture_right = 2131363027;
  
  public static final int picture_title = 2131363028;
  
  public static final int picture_tv_cancel = 2131363029;
  
  public static final int picture_tv_ok = 2131363030;
  
  public static final int picture_tv_photo = 2131363031;
  
  public static final int picture_tv_video = 2131363032;
  
  public static final int pin = 2131363033;
  
  public static final int placeholderView = 2131363034;
  
  public static final int player_container = 2131363035;
  
  public static final int popup_dialog_button_cancel = 2131363036;
  
  public static final int popup_dialog_button_ok = 2131363037;
  
  public static final int popup_dialog_message = 2131363038;
  
  public static final int popup_dialog_prompt_button = 2131363039;
  
  public static final int popup_dialog_title = 2131363040;
  
  public static final int popuplayout = 2131363041;
  
  public static final int portrait = 2131363042;
  
  public static final int position = 2131363043;
  
  public static final int positionPopupContainer = 2131363044;
  
  public static final int postLayout = 2131363045;
  
  public static final int prepare_view = 2131363046;
  
  public static final int press_to_speech_btn = 2131363047;
  
  public static final int preview_image = 2131363048;
  
  public static final int preview_pager = 2131363049;
  
  public static final int pro_percent = 2131363050;
  
  /**
   * progress_bar is assigned 2131363051 in the static block, between pro_percent (2131363050) and
   * progress_circular (2131363052).
   */
  public static final int progress_bar;
  
  public static final int progress_circular = 2131363052;
  
  public static final int progress_horizontal = 2131363053;
  
  public static final int public_top_progress = 2131363057;
  
  public static final int quadruple = 2131363058;
  
  public static final int radio = 2131363059;
  
  public static final int rc_ac_btn_download_button = 2131363067;
  
  public static final int rc_ac_iv_file_type_image = 2131363068;
  
  public static final int rc_ac_layout_preview_container = 2131363069;
  
  public static final int rc_ac_ll_base_title = 2131363070;
  
  public static final int rc_ac_ll_content_container = 2131363071;
  
  public static final int rc_ac_ll_download_file_detail_info = 2131363072;
  
  public static final int rc_ac_tv_file_name = 2131363073;
  
  public static final int rc_ac_tv_file_size = 2131363074;
  
  public static final int rc_action_bar_back = 2131363075;
  
  public static final int rc_action_bar_ok = 2131363076;
  
  public static final int rc_action_bar_title = 2131363077;
  
  public static final int rc_audio_state_image = 2131363078;
  
  public static final int rc_audio_state_text = 2131363079;
  
  public static final int rc_audio_timer = 2131363080;
  
  public static final int rc_base_container = 2131363081;
  
  public static final int rc_btn_cancel = 2131363083;
  
  public static final int rc_btn_ok = 2131363084;
  
  public static final int rc_checkbox = 2131363085;
  
  public static final int rc_cl_content = 2131363086;
  
  public static final int rc_close_button = 2131363087;
  
  public static final int rc_contact_list_component = 2131363088;
  
  public static final int rc_content = 2131363089;
  
  public static final int rc_conversation_content = 2131363091;
  
  public static final int rc_conversation_date = 2131363092;
  
  public static final int rc_conversation_item = 2131363094;
  
  public static final int rc_conversation_list = 2131363095;
  
  public static final int rc_conversation_no_disturb = 2131363097;
  
  public static final int rc_conversation_portrait = 2131363098;
  
  public static final int rc_conversation_read_receipt = 2131363099;
  
  public static final int rc_conversation_title = 2131363100;
  
  public static final int rc_conversation_unread = 2131363101;
  
  public static final int rc_conversation_unread_bg = 2131363102;
  
  public static final int rc_conversation_unread_count = 2131363103;
  
  public static final int rc_conversationlist_notice_container = 2131363104;
  
  public static final int rc_conversationlist_notice_icon_iv = 2131363105;
  
  public static final int rc_conversationlist_notice_tv = 2131363106;
  
  public static final int rc_count_down = 2131363107;
  
  public static final int rc_cs_btn_cancel = 2131363108;
  
  public static final int rc_cs_btn_ok = 2131363109;
  
  public static final int rc_cs_btn_select = 2131363110;
  
  public static final int rc_cs_evaluate_content = 2131363111;
  
  public static final int rc_cs_group_checkBox = 2131363112;
  
  public static final int rc_cs_group_dialog_listView = 2131363113;
  
  public static final int rc_cs_msg = 2131363114;
  
  public static final int rc_cs_resolved = 2131363115;
  
  public static final int rc_cs_resolved_or_not = 2131363116;
  
  public static final int rc_cs_resolving = 2131363117;
  
  public static final int rc_cs_rootView = 2131363118;
  
  public static final int rc_cs_stars = 2131363119;
  
  public static final int rc_cs_tv_divide = 2131363120;
  
  public static final int rc_cs_tv_group_name = 2131363121;
  
  public static final int rc_cs_tv_title = 2131363122;
  
  public static final int rc_cs_unresolved = 2131363123;
  
  public static final int rc_cs_yes_no = 2131363124;
  
  public static final int rc_destruct_click = 2131363125;
  
  public static final int rc_destruct_click_hint = 2131363126;
  
  public static final int rc_dialog_bottom_container = 2131363127;
  
  public static final int rc_dialog_bottom_item_cancel = 2131363128;
  
  public static final int rc_dialog_popup_item_name = 2131363129;
  
  public static final int rc_divider = 2131363130;
  
  public static final int rc_download_failed = 2131363131;
  
  public static final int rc_download_progress = 2131363132;
  
  public static final int rc_duration = 2131363133;
  
  public static final int rc_edit = 2131363134;
  
  public static final int rc_edit_text = 2131363135;
  
  public static final int rc_emoticon_pager_container = 2131363136;
  
  public static final int rc_emoticon_tab_add = 2131363137;
  
  public static final int rc_emoticon_tab_iv = 2131363138;
  
  public static final int rc_emoticon_tab_setting = 2131363139;
  
  public static final int rc_emotion_scroll_tab = 2131363140;
  
  public static final int rc_emotion_tab_bar = 2131363141;
  
  public static final int rc_empty_tv = 2131363142;
  
  public static final int rc_evaluate_level = 2131363143;
  
  public static final int rc_ext_attached_info_container = 2131363144;
  
  public static final int rc_ext_board_container = 2131363145;
  
  public static final int rc_ext_emoji_item = 2131363146;
  
  public static final int rc_ext_input_container = 2131363147;
  
  public static final int rc_ext_plugin_icon = 2131363148;
  
  public static final int rc_ext_plugin_title = 2131363149;
  
  public static final int rc_extension = 2131363150;
  
  public static final int rc_fail_image = 2131363151;
  
  public static final int rc_gif_preview = 2131363152;
  
  public static final int rc_gif_progress = 2131363153;
  
  public static final int rc_gif_txt = 2131363154;
  
  public static final int rc_head_component = 2131363155;
  
  public static final int rc_image = 2131363156;
  
  public static final int rc_img = 2131363157;
  
  public static final int rc_indicator = 2131363158;
  
  public static final int rc_layout = 2131363159;
  
  public static final int rc_left_portrait = 2131363160;
  
  public static final int rc_length = 2131363161;
  
  public static final int rc_list = 2131363162;
  
  public static final int rc_list_component = 2131363163;
  
  public static final int rc_list_dialog_popup_options = 2131363164;
  
  public static final int rc_location = 2131363167;
  
  public static final int rc_location_content = 2131363168;
  
  public static final int rc_main = 2131363169;
  
  public static final int rc_member_list_component = 2131363170;
  
  public static final int rc_mention_message_count = 2131363171;
  
  public static final int rc_menu_bar = 2131363172;
  
  public static final int rc_menu_container = 2131363173;
  
  public static final int rc_menu_icon = 2131363174;
  
  public static final int rc_menu_title = 2131363175;
  
  public static final int rc_message = 2131363176;
  
  public static final int rc_message_list = 2131363177;
  
  public static final int rc_msg = 2131363178;
  
  public static final int rc_msg_canceled = 2131363179;
  
  public static final int rc_msg_iv_file_type_image = 2131363180;
  
  public static final int rc_msg_iv_reference = 2131363181;
  
  public static final int rc_msg_pb_file_upload_progress = 2131363182;
  
  public static final int rc_msg_tv_file_name = 2131363183;
  
  public static final int rc_msg_tv_file_size = 2131363184;
  
  public static final int rc_msg_tv_reference_content = 2131363185;
  
  public static final int rc_msg_tv_reference_file_name = 2131363186;
  
  public static final int rc_msg_tv_reference_name = 2131363187;
  
  public static final int rc_msg_tv_reference_send_content = 2131363188;
  
  public static final int rc_new_message_number = 2131363189;
  
  public static final int rc_notification_container = 2131363190;
  
  public static final int rc_pb_translating = 2131363194;
  
  public static final int rc_photoView = 2131363195;
  
  public static final int rc_phrases_tv = 2131363196;
  
  public static final int rc_popup_bg = 2131363197;
  
  public static final int rc_pre_progress = 2131363198;
  
  public static final int rc_progress = 2131363199;
  
  public static final int rc_rating_bar = 2131363200;
  
  public static final int rc_read_receipt = 2131363201;
  
  public static final int rc_read_receipt_request = 2131363202;
  
  public static final int rc_read_receipt_status = 2131363203;
  
  public static final int rc_reference_cancel = 2131363204;
  
  public static final int rc_reference_content = 2131363205;
  
  public static final int rc_reference_root_view = 2131363206;
  
  public static final int rc_reference_sender_name = 2131363207;
  
  public static final int rc_reference_vertical_mark = 2131363208;
  
  public static final int rc_reference_window_text = 2131363209;
  
  public static final int rc_refresh = 2131363210;
  
  public static final int rc_refresh_progress = 2131363211;
  
  public static final int rc_resolve_progress = 2131363216;
  
  public static final int rc_right_portrait = 2131363217;
  
  public static final int rc_scroll = 2131363218;
  
  public static final int rc_scroll_item = 2131363219;
  
  public static final int rc_search = 2131363220;
  
  public static final int rc_search_component = 2131363221;
  
  public static final int rc_selected = 2131363222;
  
  public static final int rc_sidebar = 2131363223;
  
  public static final int rc_sight_duration = 2131363224;
  
  public static final int rc_sight_operation = 2131363225;
  
  public static final int rc_sight_operation_icon = 2131363226;
  
  public static final int rc_sight_progress = 2131363227;
  
  public static final int rc_sight_tag = 2131363228;
  
  public static final int rc_sight_thumb = 2131363229;
  
  public static final int rc_start_download = 2131363230;
  
  public static final int rc_sub_menu_divider_line = 2131363231;
  
  public static final int rc_sub_menu_title = 2131363232;
  
  public static final int rc_submit_button = 2131363233;
  
  public static final int rc_submit_message = 2131363234;
  
  public static final int rc_switch_button = 2131363235;
  
  public static final int rc_switch_divider = 2131363236;
  
  public static final int rc_text = 2131363237;
  
  public static final int rc_time = 2131363238;
  
  public static final int rc_title = 2131363239;
  
  public static final int rc_title_bar = 2131363240;
  
  public static final int rc_title_layout = 2131363241;
  
  public static final int rc_translated_text = 2131363243;
  
  public static final int rc_txt = 2131363245;
  
  public static final int rc_unread_message_count = 2131363246;
  
  public static final int rc_user_name = 2131363247;
  
  public static final int rc_user_portrait = 2131363248;
  
  public static final int rc_v_edit = 2131363250;
  
  public static final int rc_view_pager = 2131363251;
  
  public static final int rc_voice = 2131363252;
  
  public static final int rc_voice_bg = 2131363253;
  
  public static final int rc_voice_download_error = 2131363254;
  
  public static final int rc_voice_send = 2131363255;
  
  public static final int rc_voice_unread = 2131363256;
  
  /**
   * rc_warning is 2131363300 while rc_voice_unread just above is 2131363256. This is a gap of 44,
   * so values are not contiguous across neighbouring declarations.
   */
  public static final int rc_warning = 2131363300;
  
  public static final int rc_web_download_failed = 2131363301;
  
  public static final int rc_web_download_text = 2131363302;
  
  public static final int rc_web_progress = 2131363303;
  
  public static final int rc_web_progressbar = 2131363304;
  
  public static final int rc_webview = 2131363305;
  
  public static final int realayout_search = 2131363307;
  
  public static final int reallayout_message_list = 2131363308;
  
  public static final int rectangle = 2131363309;
  
  public static final int rectangles = 2131363310;
  
  /**
   * recyclerView (2131363322) and recycler_view (2131363327) are two distinct identifiers with
   * different values.
   */
  public static final int recyclerView = 2131363322;
  
  public static final int recycler_combination = 2131363323;
  
  public static final int recycler_custom = 2131363324;
  
  public static final int recycler_custom_class = 2131363325;
  
  public static final int recycler_makeup_color = 2131363326;
  
  public static final int recycler_view = 2131363327;
  
  public static final int recycler_view_background = 2131363328;
  
  public static final int recycler_view_safe_area = 2131363329;
  
  public static final int rel_group_intro = 2131363330;
  
  public static final int rela_avatar = 2131363332;
  
  public static final int rellayout_content = 2131363357;
  
  public static final int rellayout_message = 2131363358;
  
  public static final int remark_label = 2131363360;
  
  public static final int replay = 2131363361;
  
  public static final int restart_or_pause = 2131363362;
  
  public static final int retry = 2131363363;
  
  public static final int reverseSawtooth = 2131363364;
  
  public static final int rg_anim = 2131363365;
  
  /**
   * right (2131363367) is a different field from RIGHT (2131361816).
   */
  public static final int right = 2131363367;
  
  public static final int rightToLeft = 2131363368;
  
  public static final int right_container = 2131363369;
  
  public static final int right_icon = 2131363370;
  
  public static final int right_side = 2131363371;
  
  public static final int right_text = 2131363372;
  
  public static final int right_to_left = 2131363373;
  
  /**
   * rlAlbum (2131363374) sorts before the rl_ names because 'A' precedes '_'.
   */
  public static final int rlAlbum = 2131363374;
  
  public static final int rlSeekBar = 2131363375;
  
  public static final int rl_add = 2131363379;
  
  /**
   * rl_btn is assigned 2131363385 in the static block, between rl_add (2131363379) and rl_card
   * (2131363389).
   */
  public static final int rl_btn;
  
  public static final int rl_card = 2131363389;
  
  public static final int rl_content = 2131363397;
  
  public static final int rl_detail = 2131363401;
  
  public static final int rl_first_charge = 2131363404;
  
  public static final int rl_msg_notify_p = 2131363416;
  
  public static final int rl_photo_picker_preview_choose = 2131363422;
  
  public static final int rl_popup_dialog_prompt_message = 2131363423;
  
  public static final int rl_popup_dialog_title = 2131363424;
  
  public static final int rl_progress = 2131363427;
  
  public static final int rl_search = 2131363429;
  
  public static final int rl_search_edit = 2131363430;
  
  /**
   * rl_toolbar_actionbar receives 2131363442 at class initialization, between rl_search_edit
   * (2131363430) and rl_video (2131363446).
   */
  public static final int rl_toolbar_actionbar;
  
  public static final int rl_video = 2131363446;
  
  public static final int rl_view = 2131363448;
  
  public static final int rootView = 2131363458;
  
  public static final int rootViewBg = 2131363459;
  
  public static final int rotate_scroll_wheel = 2131363461;
  
  public static final int round_greet = 2131363462;
  
  public static final int rounded = 2131363463;
  
  public static final int row = 2131363464;
  
  public static final int row_index_key = 2131363465;
  
  public static final int row_reverse = 2131363466;
  
  public static final int rtv_msg_tip = 2131363467;
  
  public static final int rv_contact_list = 2131363475;
  
  public static final int rv_gallery = 2131363482;
  
  public static final int rv_group_members = 2131363485;
  
  public static final int rv_photo_folder_content = 2131363496;
  
  public static final int rv_photo_picker_content = 2131363497;
  
  public static final int ryt_action = 2131363500;
  
  public static final int ryt_background = 2131363501;
  
  public static final int ryt_safe_area = 2131363503;
  
  public static final int save_non_transition_alpha = 2131363504;
  
  public static final int save_overlay_view = 2131363505;
  
  public static final int sawtooth = 2131363506;
  
  public static final int sb_switch = 2131363509;
  
  /**
   * scale (2131363510) and Scale (2131361825) are two fields; only case tells them apart.
   */
  public static final int scale = 2131363510;
  
  public static final int scale_scroll_wheel = 2131363511;
  
  public static final int screen = 2131363512;
  
  public static final int scrollIndicatorDown = 2131363514;
  
  public static final int scrollIndicatorUp = 2131363515;
  
  public static final int scrollView = 2131363516;
  
  public static final int scroll_layout = 2131363517;
  
  public static final int scrollable = 2131363518;
  
  public static final int search_badge = 2131363519;
  
  public static final int search_bar = 2131363520;
  
  public static final int search_button = 2131363521;
  
  public static final int search_close_btn = 2131363522;
  
  public static final int search_edit_frame = 2131363523;
  
  public static final int search_go_btn = 2131363524;
  
  public static final int search_mag_icon = 2131363525;
  
  public static final int search_plate = 2131363526;
  
  public static final int search_src_text = 2131363527;
  
  public static final int search_voice_btn = 2131363528;
  
  public static final int second = 2131363529;
  
  public static final int seek = 2131363530;
  
  /**
   * seekBar is a blank final set to 2131363531, between seek (2131363530) and seek_bar
   * (2131363532). seekBar and seek_bar are different identifiers with different values.
   */
  public static final int seekBar;
  
  public static final int seek_bar = 2131363532;
  
  public static final int seek_bar_combination = 2131363533;
  
  public static final int seek_bar_custom = 2131363534;
  
  public static final int select_bar_layout = 2131363536;
  
  public static final int select_dialog_listview = 2131363537;
  
  public static final int selected = 2131363538;
  
  public static final int selection_type = 2131363539;
  
  public static final int share = 2131363566;
  
  public static final int shortcut = 2131363567;
  
  public static final int showCustom = 2131363568;
  
  public static final int showHome = 2131363569;
  
  public static final int showTitle = 2131363570;
  
  public static final int side_bar_contact = 2131363571;
  
  public static final int sin = 2131363572;
  
  public static final int single = 2131363573;
  
  public static final int siv_gender_female = 2131363574;
  
  public static final int siv_gender_man = 2131363575;
  
  public static final int siv_group_announcement = 2131363576;
  
  public static final int siv_group_avatar = 2131363577;
  
  public static final int siv_group_name = 2131363578;
  
  public static final int siv_my_nickname = 2131363580;
  
  public static final int size_layout = 2131363581;
  
  public static final int slide = 2131363583;
  
  public static final int smallLabel = 2131363584;
  
  public static final int small_video_container = 2131363585;
  
  public static final int snackbar_action = 2131363586;
  
  public static final int snackbar_text = 2131363587;
  
  public static final int space_around = 2131363590;
  
  public static final int space_between = 2131363591;
  
  public static final int space_evenly = 2131363592;
  
  public static final int spacer = 2131363593;
  
  public static final int special_effects_controller_view_tag = 2131363594;
  
  public static final int spherical_gl_surface_view = 2131363595;
  
  public static final int spline = 2131363596;
  
  public static final int split_action_bar = 2131363597;
  
  public static final int spread = 2131363598;
  
  public static final int spread_inside = 2131363599;
  
  public static final int square = 2131363600;
  
  public static final int src_atop = 2131363601;
  
  public static final int src_in = 2131363602;
  
  public static final int src_over = 2131363603;
  
  public static final int srl_classics_arrow = 2131363607;
  
  public static final int srl_classics_center = 2131363608;
  
  public static final int srl_classics_progress = 2131363609;
  
  public static final int srl_classics_title = 2131363610;
  
  public static final int srl_classics_update = 2131363611;
  
  public static final int srl_tag = 2131363626;
  
  public static final int standard = 2131363627;
  
  public static final int start = 2131363628;
  
  public static final int startHorizontal = 2131363629;
  
  public static final int startToEnd = 2131363630;
  
  public static final int startVertical = 2131363631;
  
  public static final int state_aspect_ratio = 2131363632;
  
  public static final int state_rotate = 2131363633;
  
  public static final int state_scale = 2131363634;
  
  public static final int staticLayout = 2131363635;
  
  public static final int staticPostLayout = 2131363636;
  
  public static final int status_bar_latest_event_content = 2131363637;
  
  public static final int stop = 2131363639;
  
  public static final int stretch = 2131363640;
  
  public static final int submenuarrow = 2131363642;
  
  public static final int submit_area = 2131363643;
  
  public static final int summary = 2131363644;
  
  public static final int surface_view = 2131363645;
  
  public static final int sv = 2131363646;
  
  public static final int t = 2131363660;
  
  public static final int tabMode = 2131363661;
  
  public static final int tag_accessibility_actions = 2131363662;
  
  public static final int tag_accessibility_clickable_spans = 2131363663;
  
  public static final int tag_accessibility_heading = 2131363664;
  
  public static final int tag_accessibility_pane_title = 2131363665;
  
  public static final int tag_on_apply_window_listener = 2131363666;
  
  public static final int tag_on_receive_content_listener = 2131363667;
  
  public static final int tag_on_receive_content_mime_types = 2131363668;
  
  public static final int tag_screen_reader_focusable = 2131363669;
  
  public static final int tag_state_description = 2131363670;
  
  public static final int tag_transition_group = 2131363671;
  
  public static final int tag_unhandled_key_event_manager = 2131363672;
  
  public static final int tag_unhandled_key_listeners = 2131363673;
  
  public static final int tag_window_insets_animation_callback = 2131363674;
  
  public static final int tb_bar = 2131363675;
  
  public static final int test_checkbox_android_button_tint = 2131363676;
  
  public static final int test_checkbox_app_button_tint = 2131363677;
  
  public static final int test_radiobutton_android_button_tint = 2131363678;
  
  public static final int test_radiobutton_app_button_tint = 2131363679;
  
  public static final int text = 2131363680;
  
  public static final int text2 = 2131363681;
  
  public static final int textSpacerNoButtons = 2131363684;
  
  public static final int textSpacerNoTitle = 2131363685;
  
  public static final int textWatcher = 2131363688;
  
  public static final int text_input_end_icon = 2131363690;
  
  public static final int text_input_error_icon = 2131363691;
  
  public static final int text_input_start_icon = 2131363692;
  
  public static final int text_search_public = 2131363693;
  
  public static final int text_view_crop = 2131363694;
  
  public static final int text_view_rotate = 2131363695;
  
  public static final int text_view_scale = 2131363696;
  
  public static final int textinput_counter = 2131363697;
  
  public static final int textinput_error = 2131363698;
  
  public static final int textinput_helper_text = 2131363699;
  
  public static final int textinput_placeholder = 2131363700;
  
  public static final int textinput_prefix_text = 2131363701;
  
  public static final int textinput_suffix_text = 2131363702;
  
  public static final int texture_view = 2131363703;
  
  public static final int third_app_dl_progress_text = 2131363704;
  
  public static final int third_app_dl_progressbar = 2131363705;
  
  public static final int third_app_warn_text = 2131363706;
  
  public static final int time = 2131363707;
  
  public static final int timepicker = 2131363708;
  
  public static final int title = 2131363709;
  
  public static final int titleBar = 2131363710;
  
  public static final int titleDividerNoCustom = 2131363711;
  
  public static final int title_container = 2131363712;
  
  public static final int title_template = 2131363713;
  
  public static final int title_text = 2131363714;
  
  public static final int tl_fine_sticker = 2131363715;
  
  public static final int toastTextView = 2131363716;
  
  public static final int tool_bar_left = 2131363718;
  
  public static final int tool_bar_middle = 2131363719;
  
  public static final int tool_bar_middle_typing = 2131363720;
  
  public static final int tool_bar_right = 2131363721;
  
  public static final int toolbae_right_container = 2131363722;
  
  public static final int toolbar = 2131363723;
  
  public static final int toolbar_actionbar = 2131363724;
  
  public static final int toolbar_center_container = 2131363725;
  
  public static final int toolbar_customer_container = 2131363726;
  
  public static final int toolbar_title = 2131363727;
  
  /**
   * top (2131363728) is distinct from TOP (2131361826).
   */
  public static final int top = 2131363728;
  
  public static final int topPanel = 2131363729;
  
  public static final int top_line = 2131363731;
  
  public static final int top_to_bottom = 2131363732;
  
  public static final int touch_outside = 2131363733;
  
  public static final int trame_tupian = 2131363734;
  
  public static final int transition_current_scene = 2131363737;
  
  public static final int transition_layout_save = 2131363738;
  
  public static final int transition_position = 2131363739;
  
  public static final int transition_scene_layoutid_cache = 2131363740;
  
  public static final int transition_transform = 2131363741;
  
  /**
   * triangle (2131363742) and TRIANGLE (2131361829) are separate fields.
   */
  public static final int triangle = 2131363742;
  
  public static final int triple = 2131363743;
  
  public static final int tvCamera = 2131363745;
  
  public static final int tvCheck = 2131363746;
  
  public static final int tvTitle = 2131363747;
  
  /**
   * tv_PlayPause (2131363753) precedes tv_accept because the uppercase 'P' sorts before the
   * lowercase 'a'.
   */
  public static final int tv_PlayPause = 2131363753;
  
  public static final int tv_Quit = 2131363754;
  
  public static final int tv_Stop = 2131363755;
  
  public static final int tv_accept = 2131363757;
  
  /**
   * tv_accredit receives 2131363759 in the static block, between tv_accept (2131363757) and tv_age
   * (2131363762).
   */
  public static final int tv_accredit;
  
  public static final int tv_age = 2131363762;
  
  public static final int tv_age_tips = 2131363763;
  
  public static final int tv_agree = 2131363765;
  
  public static final int tv_album = 2131363767;
  
  public static final int tv_album_status = 2131363769;
  
  public static final int tv_all = 2131363772;
  
  public static final int tv_amount = 2131363774;
  
  public static final int tv_app = 2131363775;
  
  public static final int tv_app_content = 2131363776;
  
  public static final int tv_audio = 2131363778;
  
  public static final int tv_beauty_recover = 2131363787;
  
  public static final int tv_bga_adapter_empty_view_msg = 2131363791;
  
  public static final int tv_birthday = 2131363794;
  
  public static final int tv_black_time = 2131363798;
  
  public static final int tv_cancel = 2131363809;
  
  public static final int tv_catalog_letter = 2131363811;
  
  public static final int tv_charge_cost = 2131363815;
  
  public static final int tv_charge_time = 2131363816;
  
  /**
   * tv_clarity is assigned 2131363822, between tv_charge_time (2131363816) and tv_close
   * (2131363824).
   */
  public static final int tv_clarity;
  
  public static final int tv_close = 2131363824;
  
  /**
   * tv_code gets 2131363828 at initialization, between tv_close (2131363824) and
   * tv_combination_makeup (2131363830).
   */
  public static final int tv_code;
  
  public static final int tv_combination_makeup = 2131363830;
  
  public static final int tv_complete = 2131363832;
  
  public static final int tv_confirm = 2131363833;
  
  public static final int tv_consume = 2131363835;
  
  public static final int tv_consume_crystal = 2131363836;
  
  public static final int tv_contact_name = 2131363838;
  
  public static final int tv_content = 2131363839;
  
  public static final int tv_control = 2131363841;
  
  public static final int tv_cost = 2131363843;
  
  public static final int tv_count = 2131363845;
  
  public static final int tv_create_date = 2131363853;
  
  public static final int tv_crystals = 2131363856;
  
  /**
   * tv_curr_time is set to 2131363857 in the static block, one above tv_crystals (2131363856).
   */
  public static final int tv_curr_time;
  
  /**
   * tv_customer_service receives 2131363861, below tv_date (2131363864). Together with
   * tv_curr_time it forms two consecutive blank finals.
   */
  public static final int tv_customer_service;
  
  public static final int tv_date = 2131363864;
  
  public static final int tv_delete = 2131363868;
  
  /**
   * tv_des is assigned 2131363870, between tv_delete (2131363868) and tv_description (2131363872),
   * which is a separate constant.
   */
  public static final int tv_des;
  
  public static final int tv_description = 2131363872;
  
  public static final int tv_detail = 2131363873;
  
  public static final int tv_diamond = 2131363875;
  
  public static final int tv_diamond_bonus = 2131363877;
  
  public static final int tv_disagree = 2131363880;
  
  public static final int tv_discount = 2131363882;
  
  public static final int tv_disparity = 2131363883;
  
  public static final int tv_display_name = 2131363884;
  
  public static final int tv_divider_message = 2131363885;
  
  public static final int tv_done_crystals = 2131363887;
  
  /**
   * tv_down gets 2131363889 at initialization, between tv_done_crystals (2131363887) and
   * tv_duration (2131363890).
   */
  public static final int tv_down;
  
  public static final int tv_duration = 2131363890;
  
  public static final int tv_edit = 2131363892;
  
  public static final int tv_empty = 2131363897;
  
  public static final int tv_empty_contacts = 2131363898;
  
  public static final int tv_empty_notice = 2131363899;
  
  public static final int tv_error = 2131363900;
  
  public static final int tv_exchange_time = 2131363905;
  
  public static final int tv_exchange_title = 2131363906;
  
  public static final int tv_expand_remain_mask = 2131363908;
  
  public static final int tv_finish = 2131363915;
  
  public static final int tv_first_charge = 2131363916;
  
  public static final int tv_folder_name = 2131363918;
  
  public static final int tv_free_video = 2131363923;
  
  public static final int tv_freeze_crystals = 2131363925;
  
  public static final int tv_friend_unread = 2131363928;
  
  public static final int tv_gender = 2131363932;
  
  public static final int tv_gender_content = 2131363933;
  
  public static final int tv_gif = 2131363935;
  
  public static final int tv_gift = 2131363937;
  
  public static final int tv_gift_name = 2131363940;
  
  public static final int tv_gift_surplus = 2131363943;
  
  public static final int tv_gitf_total = 2131363946;
  
  public static final int tv_givelike = 2131363947;
  
  public static final int tv_goto_recharge = 2131363949;
  
  public static final int tv_group_member_name = 2131363951;
  
  public static final int tv_group_members_label = 2131363952;
  
  public static final int tv_group_overlay = 2131363953;
  
  public static final int tv_handled = 2131363955;
  
  public static final int tv_head = 2131363958;
  
  public static final int tv_height = 2131363961;
  
  public static final int tv_hint = 2131363963;
  
  public static final int tv_id = 2131363966;
  
  public static final int tv_image_mime_type = 2131363970;
  
  public static final int tv_income = 2131363972;
  
  public static final int tv_info = 2131363973;
  
  public static final int tv_information = 2131363974;
  
  public static final int tv_intimacy = 2131363976;
  
  public static final int tv_invitation_code = 2131363979;
  
  public static final int tv_isGif = 2131363983;
  
  public static final int tv_item_photo_folder_count = 2131363985;
  
  public static final int tv_item_photo_folder_name = 2131363986;
  
  public static final int tv_item_photo_picker_tip = 2131363987;
  
  public static final int tv_like_num = 2131363998;
  
  public static final int tv_llgreet = 2131364000;
  
  public static final int tv_location = 2131364001;
  
  public static final int tv_long_chart = 2131364005;
  
  public static final int tv_media_num = 2131364011;
  
  /**
   * tv_message is set to 2131364012 in the static block, between tv_media_num (2131364011) and
   * tv_money (2131364020).
   */
  public static final int tv_message;
  
  public static final int tv_money = 2131364020;
  
  public static final int tv_month = 2131364021;
  
  public static final int tv_more_moment = 2131364023;
  
  public static final int tv_msg_notify_p_btn = 2131364024;
  
  public static final int tv_msg_notify_p_text = 2131364025;
  
  public static final int tv_msg_notify_p_title = 2131364026;
  
  public static final int tv_musicStatus = 2131364028;
  
  public static final int tv_musicTime = 2131364029;
  
  public static final int tv_musicTotal = 2131364030;
  
  public static final int tv_name = 2131364032;
  
  public static final int tv_name_tips = 2131364034;
  
  public static final int tv_nearby = 2131364035;
  
  public static final int tv_new_friend = 2131364036;
  
  public static final int tv_new_user = 2131364037;
  
  public static final int tv_nickname = 2131364040;
  
  public static final int tv_nickname_content = 2131364041;
  
  public static final int tv_not_calculated = 2131364042;
  
  /**
   * tv_not_remind receives 2131364043, one above tv_not_calculated (2131364042).
   */
  public static final int tv_not_remind;
  
  /**
   * tv_not_update is assigned 2131364045, below tv_notice_content (2131364049).
   */
  public static final int tv_not_update;
  
  public static final int tv_notice_content = 2131364049;
  
  public static final int tv_num = 2131364050;
  
  public static final int tv_obtain = 2131364053;
  
  public static final int tv_obtain_diamond = 2131364054;
  
  public static final int tv_ok = 2131364056;
  
  public static final int tv_online_status = 2131364062;
  
  public static final int tv_pager_indicator = 2131364066;
  
  public static final int tv_percent = 2131364067;
  
  public static final int tv_photo_picker_preview_choose = 2131364074;
  
  public static final int tv_photo_picker_preview_submit = 2131364075;
  
  public static final int tv_photo_picker_preview_title = 2131364076;
  
  public static final int tv_photo_picker_submit = 2131364077;
  
  public static final int tv_photo_picker_title = 2131364078;
  
  public static final int tv_photo_preview_title = 2131364079;
  
  public static final int tv_process = 2131364088;
  
  public static final int tv_process_behavior = 2131364089;
  
  public static final int tv_process_ending = 2131364090;
  
  public static final int tv_process_nickname = 2131364091;
  
  public static final int tv_process_point_name = 2131364092;
  
  public static final int tv_process_type = 2131364093;
  
  public static final int tv_profession = 2131364094;
  
  /**
   * tv_progress gets 2131364095 at initialization, one above tv_profession (2131364094).
   */
  public static final int tv_progress;
  
  public static final int tv_random_nickname = 2131364101;
  
  public static final int tv_ranking = 2131364103;
  
  public static final int tv_ranking_name = 2131364104;
  
  public static final int tv_received_apply = 2131364110;
  
  public static final int tv_receiver_fire = 2131364111;
  
  public static final int tv_recipient_id = 2131364114;
  
  public static final int tv_recover = 2131364117;
  
  public static final int tv_reject = 2131364122;
  
  public static final int tv_remove = 2131364126;
  
  public static final int tv_reply = 2131364129;
  
  public static final int tv_result = 2131364138;
  
  public static final int tv_retry = 2131364139;
  
  public static final int tv_reward = 2131364140;
  
  public static final int tv_reward_price = 2131364141;
  
  public static final int tv_right_text = 2131364142;
  
  public static final int tv_rule = 2131364145;
  
  public static final int tv_save = 2131364147;
  
  public static final int tv_search = 2131364150;
  
  public static final int tv_selected = 2131364151;
  
  public static final int tv_send_apply = 2131364153;
  
  public static final int tv_send_gift = 2131364154;
  
  public static final int tv_serial = 2131364155;
  
  public static final int tv_settlement_details = 2131364159;
  
  public static final int tv_sex = 2131364162;
  
  public static final int tv_sight = 2131364165;
  
  public static final int tv_sign = 2131364166;
  
  public static final int tv_signature = 2131364167;
  
  public static final int tv_simple_description = 2131364168;
  
  public static final int tv_start = 2131364177;
  
  public static final int tv_state = 2131364178;
  
  public static final int tv_status = 2131364179;
  
  public static final int tv_switch = 2131364183;
  
  public static final int tv_sys_time = 2131364186;
  
  public static final int tv_tab_bottom = 2131364189;
  
  public static final int tv_tab_bottom_unread = 2131364190;
  
  public static final int tv_tab_title = 2131364194;
  
  public static final int tv_task_describe = 2131364197;
  
  public static final int tv_task_name = 2131364198;
  
  /**
   * tv_text is set to 2131364200 in the static block, after tv_task_name (2131364198).
   */
  public static final int tv_text;
  
  /**
   * tv_text_right receives 2131364201, one above tv_text.
   */
  public static final int tv_text_right;
  
  public static final int tv_time = 2131364204;
  
  public static final int tv_time_benefit = 2131364205;
  
  public static final int tv_tip = 2131364207;
  
  public static final int tv_tip_message = 2131364208;
  
  public static final int tv_tips = 2131364209;
  
  /**
   * tv_title is assigned 2131364213, between tv_tips (2131364209) and tv_title_1 (2131364216).
   */
  public static final int tv_title;
  
  public static final int tv_title_1 = 2131364216;
  
  public static final int tv_title_2 = 2131364217;
  
  public static final int tv_title_certify = 2131364218;
  
  /**
   * tv_title_content gets 2131364219, one above tv_title_certify (2131364218).
   */
  public static final int tv_title_content;
  
  /**
   * tv_title_right is set to 2131364224, below tv_toast_text (2131364228).
   */
  public static final int tv_title_right;
  
  public static final int tv_toast_text = 2131364228;
  
  public static final int tv_total_crystals = 2131364231;
  
  /**
   * tv_total_time receives 2131364233, between tv_total_crystals (2131364231) and tv_txt
   * (2131364240).
   */
  public static final int tv_total_time;
  
  public static final int tv_txt = 2131364240;
  
  public static final int tv_type = 2131364241;
  
  public static final int tv_type_num = 2131364242;
  
  public static final int tv_unread = 2131364244;
  
  /**
   * tv_update is assigned 2131364246, between tv_unread (2131364244) and tv_username (2131364249).
   */
  public static final int tv_update;
  
  public static final int tv_username = 2131364249;
  
  public static final int tv_value = 2131364251;
  
  /**
   * tv_version gets 2131364253 at initialization, between tv_value (2131364251) and
   * tv_views_number (2131364258).
   */
  public static final int tv_version;
  
  public static final int tv_views_number = 2131364258;
  
  public static final int txt_message_contant = 2131364294;
  
  public static final int txt_message_name = 2131364295;
  
  public static final int txt_message_time = 2131364296;
  
  public static final int txt_message_unread = 2131364297;
  
  public static final int type_16_9 = 2131364298;
  
  public static final int type_4_3 = 2131364299;
  
  public static final int type_center_crop = 2131364300;
  
  public static final int type_default = 2131364301;
  
  public static final int type_match_parent = 2131364302;
  
  public static final int type_original = 2131364303;
  
  public static final int u_push_notification_banner_image = 2131364304;
  
  public static final int u_push_notification_content = 2131364305;
  
  public static final int u_push_notification_icon = 2131364306;
  
  public static final int u_push_notification_title = 2131364307;
  
  public static final int u_push_notification_top = 2131364308;
  
  public static final int ucrop = 2131364309;
  
  public static final int ucrop_frame = 2131364310;
  
  public static final int ucrop_photobox = 2131364311;
  
  public static final int umeng_ad_close = 2131364312;
  
  public static final int umeng_ad_floataction_layout = 2131364313;
  
  public static final int umeng_ad_img = 2131364314;
  
  public static final int umeng_ad_mark = 2131364315;
  
  public static final int unchecked = 2131364316;
  
  public static final int unfollow = 2131364317;
  
  public static final int uniform = 2131364318;
  
  public static final int unlabeled = 2131364319;
  
  public static final int up = 2131364320;
  
  public static final int useLogo = 2131364321;
  
  public static final int user_info_container = 2131364322;
  
  public static final int user_portrait = 2131364324;
  
  public static final int utvBottomIconView = 2131364326;
  
  public static final int utvLeftIconView = 2131364327;
  
  public static final int utvRightIconView = 2131364328;
  
  public static final int utvTopIconView = 2131364329;
  
  public static final int v_background = 2131364331;
  
  public static final int v_bottom = 2131364332;
  
  public static final int v_divider = 2131364333;
  
  public static final int v_dot = 2131364334;
  
  public static final int v_line = 2131364335;
  
  public static final int v_photo = 2131364336;
  
  public static final int v_top = 2131364337;
  
  public static final int v_video = 2131364338;
  
  public static final int version_layout = 2131364342;
  
  public static final int version_textview = 2131364343;
  
  public static final int vertical = 2131364344;
  
  public static final int video_decoder_gl_surface_view = 2131364345;
  
  public static final int video_line = 2131364346;
  
  public static final int video_play_preview = 2131364347;
  
  public static final int video_player = 2131364348;
  
  public static final int video_view = 2131364349;
  
  /**
   * view is the last blank final. It gets 2131364350, between video_view (2131364349) and
   * viewBorder (2131364351).
   */
  public static final int view;
  
  public static final int viewBorder = 2131364351;
  
  public static final int viewClickMask = 2131364352;
  
  public static final int viewDividerLine = 2131364353;
  
  /**
   * viewPager (2131364354) and viewpager (2131364374) differ only in case and hold different
   * values.
   */
  public static final int viewPager = 2131364354;
  
  public static final int viewStub = 2131364355;
  
  public static final int view_count_tag = 2131364359;
  
  public static final int view_horizontal = 2131364360;
  
  public static final int view_index_tag = 2131364361;
  
  public static final int view_offset_helper = 2131364362;
  
  public static final int view_overlay = 2131364363;
  
  public static final int view_tag = 2131364365;
  
  public static final int view_tree_lifecycle_owner = 2131364367;
  
  public static final int view_tree_saved_state_registry_owner = 2131364368;
  
  public static final int view_tree_view_model_store_owner = 2131364369;
  
  public static final int viewpager = 2131364374;
  
  public static final int visible = 2131364375;
  
  public static final int visible_removing_fragment_view_tag = 2131364376;
  
  public static final int volume_animation = 2131364380;
  
  public static final int vp_fine_sticker = 2131364381;
  
  public static final int vv_divider = 2131364389;
  
  public static final int wheel_picker_date_day_label = 2131364392;
  
  public static final int wheel_picker_date_day_wheel = 2131364393;
  
  public static final int wheel_picker_date_month_label = 2131364394;
  
  public static final int wheel_picker_date_month_wheel = 2131364395;
  
  public static final int wheel_picker_date_wheel = 2131364396;
  
  public static final int wheel_picker_date_year_label = 2131364397;
  
  public static final int wheel_picker_date_year_wheel = 2131364398;
  
  public static final int wheel_picker_linkage_first_label = 2131364399;
  
  public static final int wheel_picker_linkage_first_wheel = 2131364400;
  
  public static final int wheel_picker_linkage_loading = 2131364401;
  
  public static final int wheel_picker_linkage_second_label = 2131364402;
  
  public static final int wheel_picker_linkage_second_wheel = 2131364403;
  
  public static final int wheel_picker_linkage_third_label = 2131364404;
  
  public static final int wheel_picker_linkage_third_wheel = 2131364405;
  
  public static final int wheel_picker_number_label = 2131364406;
  
  public static final int wheel_picker_number_wheel = 2131364407;
  
  public static final int wheel_picker_option_label = 2131364408;
  
  public static final int wheel_picker_option_wheel = 2131364409;
  
  public static final int wheel_picker_time_hour_label = 2131364410;
  
  public static final int wheel_picker_time_hour_wheel = 2131364411;
  
  public static final int wheel_picker_time_meridiem_wheel = 2131364412;
  
  public static final int wheel_picker_time_minute_label = 2131364413;
  
  public static final int wheel_picker_time_minute_wheel = 2131364414;
  
  public static final int wheel_picker_time_second_label = 2131364415;
  
  public static final int wheel_picker_time_second_wheel = 2131364416;
  
  public static final int wheel_picker_time_wheel = 2131364417;
  
  public static final int when_playing = 2131364418;
  
  public static final int withText = 2131364419;
  
  public static final int withinBounds = 2131364420;
  
  public static final int wrap = 2131364421;
  
  public static final int wrap_content = 2131364422;
  
  public static final int wrap_reverse = 2131364423;
  
  public static final int wrapper_controls = 2131364424;
  
  public static final int wrapper_reset_rotate = 2131364425;
  
  public static final int wrapper_rotate_by_angle = 2131364426;
  
  public static final int wrapper_states = 2131364427;
  
  public static final int xpopup_divider = 2131364428;
  
  public static final int xpopup_divider1 = 2131364429;
  
  public static final int xpopup_divider2 = 2131364430;
  
  public static final int year = 2131364431;
  
  public static final int year_month = 2131364432;
  
  public static final int year_month_day = 2131364433;
  
  public static final int zero_corner_chip = 2131364434;
  
  /**
   * zoom has the largest value in the class, 2131364435, which is 2642 above BLOCK's 2131361793.
   */
  public static final int zoom = 2131364435;
  
  // Assigned at class initialization so these ids are not inlined as compile-time constants
  static {
    // The static block runs once, when R$id is first initialized, for example on the first read of
    // any blank final. Until then, those fields are not yet assigned. None of these statements
    // reads another field, so their order does not change any value.
    bt_no = 2131361939;
    bt_ok = 2131361940;
    et_code = 2131362192;
    et_input = 2131362198;
    iv_back = 2131362404;
    iv_fullscreen = 2131362469;
    iv_icon = 2131362487;
    iv_icon_notice = 2131362492;
    iv_play = 2131362566;
    iv_start_play = 2131362605;
    iv_thumb = 2131362615;
    ll_accredit = 2131362730;
    ll_bottom_container = 2131362747;
    ll_code_content = 2131362758;
    ll_container = 2131362763;
    ll_customer_service = 2131362768;
    ll_down = 2131362771;
    ll_pb = 2131362821;
    pb_bottom_progress = 2131363011;
    progress_bar = 2131363051;
    rl_btn = 2131363385;
    rl_toolbar_actionbar = 2131363442;
    seekBar = 2131363531;
    tv_accredit = 2131363759;
    tv_clarity = 2131363822;
    tv_code = 2131363828;
    tv_curr_time = 2131363857;
    tv_customer_service = 2131363861;
    tv_des = 2131363870;
    tv_down = 2131363889;
    tv_message = 2131364012;
    tv_not_remind = 2131364043;
    tv_not_update = 2131364045;
    tv_progress = 2131364095;
    tv_text = 2131364200;
    tv_text_right = 2131364201;
    tv_title = 2131364213;
    tv_title_content = 2131364219;
    tv_title_right = 2131364224;
    tv_total_time = 2131364233;
    tv_update = 2131364246;
    tv_version = 2131364253;
    // Each of the 43 blank finals declared above is assigned here exactly once. Removing an
    // assignment or adding a second one for the same field is a compile error.
    view = 2131364350;
  }
  
  /**
   * The private constructor, together with the final class, means no instance of R$id can be
   * created from outside the class. All access goes through the static fields.
   */
  private R$id() {}
}
