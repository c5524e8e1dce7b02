/*
 * Central table of route path strings, grouped in the nested COMMON holder, so callers refer to a
 * named constant rather than a literal. Four entries are built from the private MAIN_MODULE
 * prefix; the rest are literals or literal concatenations. Every value is a compile-time constant,
 * so javac copies it into each class that uses it, and changing one means recompiling those
 * classes too.
 */
package com.pridedex.interfaces.router;

public class RouterPath {
    /**
     * Static holder with no instance state; it only groups the constants, so members are read as
     * RouterPath.COMMON.NAME.
     */
    public static class COMMON {

        /**
         * Shared prefix for SPLASH, MAIN, SETTING and ACCOUT_SECURITY only; it is private, so
         * outside code sees only the joined results.
         */
        private static final String MAIN_MODULE = "/ui/common";

        /**
         * Resolves to "/ui/common/welcome"; the concatenation happens at compile time, so no
         * string is built at run time.
         */
        public static final String SPLASH = MAIN_MODULE + "/welcome";
        public static final String MAIN = MAIN_MODULE + "/main";
        public static final String SETTING = MAIN_MODULE + "/setting";
        /**
         * Sits among the MAIN_MODULE entries but does not use the prefix: its value is
         * "/ui/webview", not "/ui/common/webview".
         */
        public static final String WEBVIEW = "/ui/webview";
        public static final String ACCOUT_SECURITY = MAIN_MODULE + "/account_security";
        public static final String CONVERSATION = "/ui/message/conversation";
        public static final String SYSTEM_MESSAGE = "/ui/message/system";
        /**
         * No leading slash here, while the entries above start with one; the form varies entry by
         * entry, so copy the exact constant instead of assembling a path by hand.
         */
        public static final String TASK_CENTER = "ui/task/center";
        /**
         * The split literals join at compile time into "ui/album", identical to writing one
         * literal.
         */
        public static final String ALBUM = "ui/" + "album";
        /**
         * Joins to "/ui/info/entry" with a leading slash, whereas INFO_EDIT and INFO_CERTIFY below
         * resolve to "ui/info/edit" and "ui/info/certify" without one.
         */
        public static final String INFO_ENTRY = "/ui" + "/info/entry";
        public static final String INFO_EDIT = "ui/" + "info/edit";
        public static final String INFO_CERTIFY = "ui/" + "info/certify";
        public static final String COUPON = "ui/" + "coupon";
        public static final String UILISTCOMMONPHRASES = "ui/" + "list/common_phrases";
        public static final String SKIN_CARE_SET = "ui/skin_care/set";
        public static final String COMMON_CONTACT = "ui/common/contact";
        public static final String COMMON_SET = "ui/common/set";
        public static final String AUDIO = "ui/audio/record";
        public static final String VIDEO_PLAY = "ui/video/play";
        public static final String VIDEO_PLAYS = "ui/video/plays";
        public static final String GREETING = "ui/greeting/record";
        public static final String VOICE_SIGNATURE = "ui/voice/signature";
        public static final String PERSONAL_DETAIL = "ui/personal/detail";
        public static final String INCOME = "ui/income/list";
        /**
         * INCOME "ui/income/list" is a string prefix of this value, which in turn prefixes
         * INCOME_DETAIL_SETTLED, so a startsWith test would hit several entries; these constants
         * are distinct only under exact comparison.
         */
        public static final String INCOME_DETAILS = "ui/income/list/detail";
        public static final String INCOME_DETAIL_SETTLED = "ui/income/list/detail/settled";
        public static final String EARNING_DETAIL = "ui/earning/detail";
        public static final String EXPEND_DETAIL = "ui/expend/detail";
        public static final String EXPEND_LIST = "ui/expend/list";
        public static final String EXCHANGE_CRYSTAL = "ui/income/exchange_crystal";
        public static final String EXCHANGE_CRYSTAL_LIST = "ui/income/exchange_crystal_list";
        public static final String CHARGE = "ui/charge/main";
        public static final String INCOME_AND_EXPENDITURE_DETAIL = "ui/charge/income_and_expenditure_details";
        public static final String SHORT_VIDEO = "ui/short_video";
        public static final String CHECKED_ME = "ui/list/checked_me";
        public static final String SET_AUDIO = "ui/mine/set_audio";
        public static final String AUTOGRAPH = "ui/mine/autograph";
        public static final String TARGET_PLAZA = "ui/mine/target_plaza";
        public static final String MOMENT = "ui/mine/moment";
        public static final String MINE_WITHDRAWAL = "ui/mine/withdrawal";
        public static final String BESTPARTNER = "ui/list/bestpartner";
        public static final String MINE_FANS = "ui/list/mine_fabs";
        public static final String MINE_FOLLOWERS = "ui/list/mine_follower";
        public static final String DELISTING_STORY = "ui/list/delistingstor";
        public static final String DELISTING_STORY_DETIAL = "ui/list/delistingstordetial";
        public static final String ID_CARD = "ui/idcard/certify";
        public static final String ALIPAY_CERTIFY = "ui/alipay/certify";
        public static final String REAL_CERTIFY_AGAIN = "ui/real/certify/again";
        public static final String REAL_CERTIFY = "ui/real/certify";
        public static final String REPORT = "ui/report/user";
        /**
         * The segment "List" is capitalised; Java string equality is case-sensitive, so
         * "ui/guard/list" would be a different value.
         */
        public static final String GUARD_LIST = "ui/guard/List";
        /**
         * Starts with a slash, unlike CHARGE and CHARGE_LIST ("ui/charge/main", "ui/charge/list"),
         * so these charge paths do not share one exact prefix.
         */
        public static final String CHARGE_SETTING = "/ui/charge/setting";
        public static final String BANK_CARD = "ui/withdraw/bankcard";
        public static final String VIDEO_CHAT = "ui/home/video_chat";
        public static final String AUDIO_CHAT = "ui/home/audio_chat";
        public static final String BUSY_VIDEO = "ui/busy/video";
        public static final String CHARGE_LIST = "ui/charge/list";
        public static final String ONLINE = "ui/online";
        public static final String RANDOM_MATCH = "ui/im/random";
        /**
         * The six _F entries through LOOKED_ME_LIST_F all start with a slash; for example
         * EXPEND_LIST_F is "/ui/expend/list_f" while EXPEND_LIST is "ui/expend/list".
         */
        public static final String CHARGE_LIST_F = "/ui/charge/list_f";
        public static final String EXPEND_LIST_F = "/ui/expend/list_f";
        public static final String I_LIKE_LIST_F = "/ui/i_like/list_f";
        public static final String BOTH_LIKE_LIST_F = "/ui/both_like/list_f";
        public static final String LIKE_ME_LIST_F = "/ui/like_me/list_f";
        public static final String LOOKED_ME_LIST_F = "/ui/looked_me/list_f";
        public static final String NEW_MESSAGE_SET = "ui/set/new_message";
        public static final String MESSAGE_ZHENG_HUN = "ui/list/messagezhenghun";
        public static final String BACKGROUND_RUN_SET = "ui/set/background_run";
        public static final String SET_WECHAT = "ui/set/wechat";
        /**
         * SET_WECHAT "ui/set/wechat" is a prefix of this value, so the two differ only by the
         * trailing "/code" segment.
         */
        public static final String WECHAT_CODE = "ui/set/wechat/code";
        public static final String INCREASEPHRASES = "ui/list/increase_phrases";
        public static final String POST_MOMENT = "ui/post/moment";
        public static final String FATEMATCHING = "ui/list/fate_matching";
        public static final String MIEN_WHO_LOOK_ME = "ui/mine/who_look_me";
        public static final String MIEN_FANS = "ui/mine/fans";
        public static final String MIEN_FOLLOW = "ui/mine/follow";
        public static final String LIKE_LIST = "ui/list/like";
        public static final String BLACK_LIST = "/ui/black/list";
        public static final String VALENTINES_DAY_ACTIVITIES = "ui/valentines_day_activities";
        public static final String BIND_PHONE = "ui/bind_phone";
        public static final String FREE_GOLD_COINS = "ui/list/freegoldcoins";
        public static final String RECOMMEND_LIST = "ui/recommend/list";
        public static final String PRIVACY_SET = "ui/privacy/set";
        public static final String ZHENG_HUN = "ui/list/zhenghun";
        public static final String PUBLISH_ZHENG_HUN = "ui/list/publishzhenghun";
        public static final String IM_LIST = "ui/im/list";
        /**
         * From here to the end of the class every value begins with "/ui/".
         */
        public static final String LOGIN_PHONE = "/ui/login/phone";
        public static final String NEW_MAIN_HOME = "/ui/main/home/new";
        public static final String MAIN_MESSAGE = "/ui/main/message";
        public static final String MAIN_FIND = "/ui/main/find";
        public static final String MAIN_MINE = "/ui/main/mine";
        /**
         * NEW_MAIN_HOME and HOME_FIND_USER both extend this value with one more segment, "/new"
         * and "/find_user".
         */
        public static final String MAIN_HOME = "/ui/main/home";
        public static final String MAIN_MSG_FRIEND = "/ui/main/msgfri";
        public static final String MAIN_INTERACT = "/ui/main/interact";
        public static final String MAIN_NEW_FRIEND = "/ui/main/friend/new";
        public static final String MAIN_PLAZA = "/ui/main/plaza";
        public static final String MAIN_CALL_LOG = "/ui/main/call_log";
        /**
         * 首页
         */
        public static final String HOME_FIND_USER = "/ui/main/home/find_user";

        /**
         * 登录验证码
         */
        public static final String LOGIN_CODE = "/ui/login/code";

        /**
         * 登录密码
         */
        public static final String LOGIN_PWD = "/ui/login/pwd";
    }
}
