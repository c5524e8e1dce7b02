/*
 * Replacement of the app's backend server, which can't be had: system settings, device, SMS code, login, session
 * upkeep, account info / profile / settings / certification status and the OSS settings (WebApi endpoints of the
 * start path, login, session and mine/settings jobs). The IM token handed out is "<userId>:<secret>".
 * The H5 pages the settings name (agreement, privacy, ...) are served under /h5/ by this server.
 */
package com.mibera.shanqing.backend;

import static com.mibera.shanqing.backend.BackendServer.fail;
import static com.mibera.shanqing.backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

final class BackendAccounts {
    private static final String[] NICK_A = {"温柔的", "快乐的", "安静的", "可爱的", "阳光的", "自由的", "浪漫的", "勇敢的"};
    private static final String[] NICK_B = {"小猫", "海风", "月亮", "星星", "橘子", "云朵", "麋鹿", "鲸鱼"};
    private static final Map<String, String> PAGES = Map.ofEntries(
            Map.entry("user-protocol", "用户协议"),
            Map.entry("policy", "隐私政策"),
            Map.entry("behavior-protocol", "行为规范"),
            Map.entry("recharge-protocol", "充值协议"),
            Map.entry("about-us", "关于我们"),
            Map.entry("contact-us", "联系我们"),
            Map.entry("invitation-rule", "邀请规则"),
            Map.entry("earnings", "收益说明"),
            Map.entry("newcomer-gift", "新人充值礼包"),
            Map.entry("real-people-reward", "真人认证领奖励"),
            Map.entry("nine-grid", "九宫格抽奖"));

    /** Price ranges (diamonds) of the charge settings, per kind; and the setting field each kind prices. */
    static final Map<String, int[]> COST_RANGES = new java.util.LinkedHashMap<>(Map.of("common", new int[]{0, 50},
            "voice", new int[]{30, 150}, "video", new int[]{50, 300}));

    private BackendAccounts() {
    }

    static String page(String name) {
        String title = PAGES.getOrDefault(name.replace(".html", ""), name);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>闪情 "
                + title + "</h1></body></html>";
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        // ---- system ----
        s.on("GET", "/api/v1/pub/system/settings", false, r -> settings(s));
        s.on("GET", "/api/v1/user/system/settings", true, r -> settings(s));
        s.on("GET", "/api/v1/pub/system/wechat/setting", false, r -> obj("appId", ""));
        // the latest release this backend knows is the one asking: no newer version to offer
        s.on("GET", "/api/v1/pub/system/apk", false, r -> release(r));
        s.on("GET", "/api/v1/user/system/apk/{id}", true, r -> release(r));
        s.on("GET", "/api/v1/pub/system/announcement/popup", true, r -> new JsonArray());
        s.on("GET", "/api/v1/pub/system/gifts/popup", false, r -> new JsonArray());
        s.on("GET", "/api/v1/pub/system/getNewModeltoggle", false, r -> new JsonObject());
        s.on("GET", "/api/v1/pub/system/getPaymentDisplaySwitch", false,
                r -> obj("ali", "Y", "wechat", "Y", "ada_ali", "N", "ada_wechat", "N"));
        s.on("GET", "/api/v1/user/system/channel/reward", true, r -> obj("type", "", "content", "", "diamonds", "0",
                "hasEnableTime", false, "start", 0, "end", 0));   // no channel reward configured
        // seed: the banners the operators put up, per position (the app's "type": 0 home, 1 mine, 2 messages)
        String h5 = s.baseUrl() + "/h5/";
        st.ads.add(obj("id", "1", "title", "新人充值礼包", "description", "首充享好礼", "image", "banner/newcomer.png",
                "link", h5 + "newcomer-gift", "status", 1, "type", 1, "position", 0));
        st.ads.add(obj("id", "2", "title", "情人节活动", "description", "活动已暂停", "image", "banner/valentine.png",
                "link", h5 + "valentine", "status", 2, "type", 1, "position", 0));
        st.ads.add(obj("id", "3", "title", "邀请好友赚钻石", "description", "邀请规则", "image", "banner/invite.png",
                "link", h5 + "invitation-rule", "status", 1, "type", 1, "position", 1));
        st.ads.add(obj("id", "4", "title", "真人认证领奖励", "description", "认证后领取", "image", "banner/real-people.png",
                "link", h5 + "real-people-reward", "status", 1, "type", 1, "position", 2));
        s.on("GET", "/api/v1/user/system/advertisements", true, r -> {
            ArrayList<JsonElement> shown = new ArrayList<>();   // the enabled banners of the position asked for
            for (JsonObject ad : st.ads) {
                if (ad.get("status").getAsInt() == 1 && ad.get("position").getAsInt() == r.qi("type", -1)) {
                    shown.add(ad);
                }
            }
            return BackendServer.page(shown, r, 10);
        });
        s.on("GET", "/api/v1/user/system/messages", true, r -> {
            ArrayList<JsonElement> mine = new ArrayList<>();
            for (JsonObject m : st.systemMessages) {
                if (r.myId().equals(m.get("user_id").getAsString())) {
                    mine.add(0, m);
                }
            }
            return BackendServer.page(mine, r, 20);
        });
        s.on("GET", "/api/v1/user/system/users/rongyun", true, r -> new JsonArray());
        s.on("GET", "/api/v1/user/system/telephoneCustomerService", true, r -> "");
        // seed: the friendship declaration the operators wrote, shown to a man before his first chat
        s.on("GET", "/api/v1/user/system/friendshipDeclaration", true, r -> obj("title", "交友宣言", "content",
                "闪情致力于打造真实真诚的交友氛围，请文明聊天，尊重对方。本平台禁止出现色情、诈骗或诱导第三方交易行为；"
                        + "平台以外沟通交流，涉及金钱相关内容，请保持高度警惕，谨防被骗，如有异常请及时举报。"));
        s.on("GET", "/api/v1/user/system/{id}/oss/settings", true, r -> obj("region", ObjectStore.endpoint(s),
                "accessKeyId", "local-" + r.myId(), "accessKeySecret", "unchecked", "bucket", ObjectStore.BUCKET,
                "securityToken", r.token));
        s.on("POST", "/api/v1/user/system/risk/keys", true, r -> true);
        s.on("GET", "/api/v1/user/activity/valentine/check/enable", true, r -> false);

        // ---- device, SMS, login ----
        s.on("POST", "/api/v1/pub/user/device/new", false, r -> {
            String key = deviceKey(r);
            JsonObject d = st.devices.get(key);
            if (d == null) {
                d = obj("id", st.newId(), "deviceId", BackendServer.md5(key).substring(0, 16), "channel_id",
                        r.s("channel_id"), "isNew", true);
                st.devices.put(key, d);
                return d;
            }
            JsonObject again = d.deepCopy();
            again.addProperty("isNew", false);
            return again;
        });
        s.on("POST", "/api/v1/pub/user/temporary", false, r -> {
            String key = "temporary:" + deviceKey(r);
            JsonObject u = null;
            for (JsonObject x : st.users.values()) {
                if (key.equals(x.get("name").getAsString())) {
                    u = x;
                }
            }
            if (u == null) {
                u = st.newUser("", 0, "游客");
                u.addProperty("name", key);
                u.addProperty("temporary", true);
            }
            String token = st.newToken();
            st.tokens.put(token, u.get("id").getAsString());
            return obj("user", st.view(u, u), "token", token, "rongyunToken", imToken(st, u));
        });
        s.on("POST", "/api/v1/pub/user/login/sms", false, r -> {
            String phone = r.s("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(phone, code);
            // This stub never sends a text message. The code only goes to standard output, so a
            // tester has to read the login code from the server console and type it into the app.
            System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
            return true;
        });
        s.on("POST", "/api/v1/pub/user/login", false, r -> login(s, r));
        s.on("GET", "/api/v1/pub/user/nickname", false,
                r -> NICK_A[st.random.nextInt(NICK_A.length)] + NICK_B[st.random.nextInt(NICK_B.length)]);
        s.on("GET", "/api/v1/pub/user/invitation/code", false, r -> {
            JsonObject inviter = st.users.get(r.q("inviterId", ""));
            if (inviter == null) {
                throw fail("邀请人不存在");
            }
            return inviter.get("invite_code").getAsString();
        });
        s.on("POST", "/api/v1/user/check/invitation/code", true, r -> {
            String code = r.s("invitationCode").trim();
            for (JsonObject u : st.users.values()) {
                if (code.equalsIgnoreCase(u.get("invite_code").getAsString()) && u != r.me) {
                    r.me.addProperty("inviter_id", u.get("id").getAsString());
                    return true;
                }
            }
            return false; // the app shows its own "no such code" popup for a false answer
        });
        s.on("POST", "/api/v1/pub/user/rongyun/reconnection/record", false, r -> true);

        // ---- session ----
        s.on("PUT", "/api/v1/user/heartbeat", true, r -> {
            r.me.addProperty("online_status", 1);
            r.me.addProperty("login_time", System.currentTimeMillis());
            return true;
        });
        s.on("PUT", "/api/v1/user/{id}/logout", true, r -> {
            own(r);
            st.tokens.remove(r.token);
            r.me.addProperty("online_status", 0);
            r.me.addProperty("logout_time", System.currentTimeMillis());
            return true;
        });
        // an application the staff handle later (the app says so): the account stays until then
        s.on("POST", "/api/v1/user/cancellation", true, r -> {
            r.me.addProperty("cancellation_applied_at", System.currentTimeMillis());
            return true;
        });
        s.on("PUT", "/api/v1/user/plugin", true, r -> true);
        s.on("PUT", "/api/v1/user/chatroom/status", true, r -> true);

        // ---- account info, profile, settings ----
        s.on("GET", "/api/v1/user/{id}/info", true, r -> st.view(st.user(r.var("id")), r.me));
        s.on("PUT", "/api/v1/user/{id}/info", true, r -> {
            own(r);
            JsonObject u = r.me;
            JsonObject p = st.profiles.get(r.myId());
            for (String k : new String[]{"nickname", "avatar", "voice", "birthday", "current_city", "hometown",
                    "description", "occupation", "height", "income"}) {
                if (r.has(k)) {
                    if ("nickname".equals(k) && r.s(k).trim().isEmpty()) {
                        throw fail("昵称不能为空");
                    }
                    u.addProperty(k, r.s(k));
                    if (p.has(k)) {
                        p.addProperty(k, r.s(k));
                    }
                }
            }
            for (String k : new String[]{"sex", "marital_status", "voice_duration"}) {
                if (r.has(k)) {
                    u.addProperty(k, (int) r.d(k));
                    if (p.has(k)) {
                        p.addProperty(k, (int) r.d(k));
                    }
                }
            }
            for (String k : new String[]{"latitude", "longitude"}) {
                if (r.has(k)) {
                    u.addProperty(k, r.d(k));
                }
            }
            age(r, u, p);
            if (r.has("avatar")) {
                p.addProperty("avatar", r.s("avatar"));
            }
            if (r.has("inviter_code")) {
                r.me.addProperty("inviter_code", r.s("inviter_code"));
            }
            return true;
        });
        s.on("GET", "/api/v1/user/{id}/profile", true, r -> {
            st.user(r.var("id"));
            return st.profiles.get(r.var("id"));
        });
        s.on("PUT", "/api/v1/user/profile", true, r -> {
            JsonObject p = st.profiles.get(r.myId());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (p.has(e.getKey()) && !"id".equals(e.getKey()) && !"user_id".equals(e.getKey())) {
                    p.add(e.getKey(), e.getValue());
                    if (r.me.has(e.getKey()) && e.getValue().isJsonPrimitive()) {
                        r.me.add(e.getKey(), e.getValue());
                    }
                }
            }
            age(r, r.me, p);
            return true;
        });
        s.on("GET", "/api/v1/user/{id}/setting", true, r -> {
            own(r);
            return st.settings.get(r.myId());
        });
        s.on("PUT", "/api/v1/user/{id}/setting", true, r -> {
            own(r);
            JsonObject set = st.settings.get(r.myId());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (set.has(e.getKey())) {
                    set.add(e.getKey(), e.getValue());
                }
            }
            return true;
        });
        s.on("GET", "/api/v1/user/contact/user/ip/switch", true, r -> st.settings.get(r.myId()).get("city_switch").getAsInt());
        s.on("POST", "/api/v1/user/contact/user/ip/switch", true, r -> {
            int type = (int) r.d("type");
            st.settings.get(r.myId()).addProperty("city_switch", type);
            return type;
        });
        s.on("GET", "/api/v1/user/{id}/fodder", true, r -> obj("voice", r.me.has("fodder") ? r.me.get("fodder").getAsString() : "",
                "signVoice", r.me.get("voice").getAsString()));
        s.on("PUT", "/api/v1/user/{id}/fodder", true, r -> {
            own(r);
            r.me.addProperty("fodder", r.s("voice"));
            return true;
        });
        s.on("GET", "/api/v1/user/task/signature/voice", true, r -> obj("voice", r.me.get("voice").getAsString(),
                "status", r.me.get("voice").getAsString().isEmpty() ? -1 : 1, "duration", r.me.get("voice_duration").getAsInt()));

        // ---- certification ----
        s.on("GET", "/api/v1/user/verify/status/all", true, r -> verify(st, r.me));
        s.on("POST", "/api/v1/user/verify/realPeople", true, r -> {
            JsonObject v = verify(st, r.me);
            for (String part : new String[]{"photo", "video"}) {
                String key = r.has(part) ? r.s(part) : "";
                if (!s.objects.has(key)) {   // the app uploads both to the object store first
                    throw fail("请先上传认证" + ("photo".equals(part) ? "照片" : "视频"));
                }
                v.addProperty("real_people_" + part, 0);
                v.addProperty("real_people_" + part + "_remark", key);
            }
            v.addProperty("real_people", 0);   // submitted: "请等待管理员审核"
            v.addProperty("real_people_remark", "");
            return true;
        });
        // the admin console's review of a real-person submission (3 = the part passed, 2 = refused; the remark says why)
        s.on("PUT", "/api/v1/admin/verify/{id}/realPeople", false, r -> {
            JsonObject u = st.user(r.var("id"));
            JsonObject v = verify(st, u);
            if (v.get("real_people").getAsInt() != 0) {
                throw fail("没有待审核的真人认证");
            }
            boolean photo = r.body.get("photo").getAsBoolean(), video = r.body.get("video").getAsBoolean();
            v.addProperty("real_people_photo", photo ? 3 : 2);
            v.addProperty("real_people_video", video ? 3 : 2);
            v.addProperty("real_people", photo && video ? 1 : 2);
            v.addProperty("real_people_remark", photo && video ? "" : r.s("remark"));
            u.addProperty("real_people", photo && video);
            u.addProperty("real_photo_verify_status", photo ? 1 : 2);
            u.addProperty("video_verify_status", video ? 1 : 2);
            return true;
        });
        s.on("POST", "/api/v1/user/verify/IDCard", true, r -> idCard(st, r));
        s.on("POST", "/api/v1/user/{id}/IDCard", true, r -> idCard(st, r));
        s.on("POST", "/api/v1/user/verify/phone/sms", true, r -> {
            String phone = r.s("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String code = String.format("%04d", st.random.nextInt(10000));   // the bind screen takes 4 digits
            st.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
            return true;
        });
        s.on("POST", "/api/v1/user/{id}/Identification/phone/sms", true, r -> {
            own(r);
            String phone = r.s("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
            return true;
        });
        for (String kind : new String[]{"photo", "video"}) {
            BackendServer.Handler h = r -> {
                own(r);
                if (r.body.entrySet().stream().noneMatch(e -> e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty())) {
                    throw fail("请先上传认证" + ("photo".equals(kind) ? "照片" : "视频"));
                }
                verify(st, r.me).addProperty("real_people_" + kind, 1);   // submitted, waiting for review
                r.me.addProperty("photo".equals(kind) ? "real_photo_verify_status" : "video_verify_status", 1);
                return true;
            };
            s.on("POST", "/api/v1/user/verify/" + kind, true, h);
            s.on("POST", "/api/v1/user/{id}/verification/" + kind, true, h);
        }
        s.on("GET", "/api/v1/user/antian/{token}", true, r -> true);
        s.on("PUT", "/api/v1/user/verify/phone", true, r -> bindPhone(st, r));
        s.on("PUT", "/api/v1/user/{id}/Identification/phone", true, r -> bindPhone(st, r));
        s.on("PUT", "/api/v1/user/verify/wechat", true, r -> {
            throw fail("微信授权无法校验，绑定失败");
        });
        s.on("POST", "/api/v1/user/verify/alipay/certify/url", true, r -> {
            if (r.s("certName").trim().isEmpty() || !r.s("certNo").trim().matches("\\d{17}[\\dXx]")) {
                throw fail("请输入正确的姓名和身份证号");
            }
            String certifyId = st.newToken().substring(0, 32);   // Alipay's server would hand this out
            verify(st, r.me).addProperty("alipay_certify_id", certifyId);
            return obj("certifyId", certifyId, "url", "https://openapi.alipay.com/gateway.do?certify_id=" + certifyId);
        });
        // only Alipay's server could confirm a face verification: none ever passes here
        s.on("POST", "/api/v1/user/verify/alipay/certify/{certifyId}/result", true, r -> {
            JsonElement issued = verify(st, r.me).get("alipay_certify_id");
            if (issued == null || !r.var("certifyId").equals(issued.getAsString())) {
                throw fail("认证记录不存在");
            }
            return false;
        });

        // ---- wechat number for exchange ----
        s.on("GET", "/api/v1/user/wechat/apply/info", true, r -> wechatInfo(st, r.me));
        s.on("POST", "/api/v1/user/wechat/apply/info", true, r -> setWechat(st, r));
        s.on("PUT", "/api/v1/user/wechat/apply/info", true, r -> setWechat(st, r));
        s.on("GET", "/api/v1/user/wechat/remote/info", true, r -> {
            JsonObject target = st.user(r.q("id", ""));
            JsonObject w = wechatStatus(st, target).deepCopy();
            double have = st.intimacyOf(r.myId(), target.get("id").getAsString());
            int own = w.get("status").getAsInt();   // -1 unset, 0 in review, 1 passed, 2 refused, 3 expired
            // as the page reads it: 0-2 not set (none, in review, refused), 3 intimacy short, 4 shown
            w.addProperty("status", own == 1 ? (have < w.get("intimacy").getAsDouble() ? 3 : 4) : own == 0 ? 1 : own == -1 ? 0 : 2);
            w.addProperty("current", have);
            w.addProperty("gap", Math.max(0, w.get("intimacy").getAsDouble() - have));
            if (have < w.get("intimacy").getAsDouble()) {
                w.addProperty("code", "");       // shown only once the intimacy is reached
            }
            return w;
        });
        // the admin console's review of a WeChat number (1 passed, 2 refused)
        s.on("PUT", "/api/v1/admin/wechat/{id}", false, r -> {
            JsonObject w = wechatStatus(st, st.user(r.var("id")));
            if (w.get("status").getAsInt() != 0) {
                throw fail("没有待审核的微信号");
            }
            w.addProperty("status", r.body.get("pass").getAsBoolean() ? 1 : 2);
            return true;
        });
        s.on("GET", "/api/v1/user/wechat/entrance", true, r -> true);
        s.on("POST", "/api/v1/user/wechat/invite", true, r -> true);
    }

    private static JsonObject release(BackendServer.Req r) {
        return obj("version", r.q("appVersion", ""), "forcedToUpdate", false, "link", "", "downloadPageUrl", "", "remark", "");
    }

    private static JsonObject login(BackendServer s, BackendServer.Req r) {
        BackendState st = s.state;
        int type = (int) r.d("type");
        JsonObject u;
        switch (type) {
            case 1: {   // phone + password
                u = byPhone(st, r.s("phone"));
                if (u == null || u.get("password").getAsString().isEmpty()
                        || !u.get("password").getAsString().equals(BackendServer.md5(r.s("password")))) {
                    throw fail("手机号或密码错误");
                }
                break;
            }
            case 2: {   // phone + SMS code
                String phone = r.s("phone").trim();
                String code = st.smsCodes.get(phone);
                if (code == null || !code.equals(r.s("smsCode").trim())) {
                    throw fail("验证码错误");
                }
                st.smsCodes.remove(phone);
                u = byPhone(st, phone);
                if (u == null) {
                    u = st.newUser(phone, -1, "");
                }
                break;
            }
            case 6: {   // fast login: an account bound to this device
                String key = "device:" + deviceKey(r);
                u = null;
                for (JsonObject x : st.users.values()) {
                    if (key.equals(x.get("name").getAsString())) {
                        u = x;
                    }
                }
                if (u == null) {
                    u = st.newUser("", -1, "");
                    u.addProperty("name", key);
                }
                break;
            }
            case 3: {   // WeChat: the authorization code the WeChat app handed over, exchanged for its user's openid
                String code = r.s("wechatCode").trim();
                if (code.isEmpty()) {
                    throw fail("微信授权失败，请重试");
                }
                String openId = st.wechatCodes.remove(code);
                if (openId == null) {
                    throw fail("微信授权已失效，请重新授权");
                }
                u = null;
                for (JsonObject x : st.users.values()) {
                    if (openId.equals(x.get("open_id").getAsString())) {
                        u = x;
                    }
                }
                if (u == null) {
                    u = st.newUser("", -1, "");
                    u.addProperty("open_id", openId);
                }
                break;
            }
            case 4:
                throw fail("微信登录无法校验授权码，请使用手机号登录");
            case 5:
                throw fail("一键登录无法校验运营商凭证，请使用手机号登录");
            default:
                throw fail("不支持的登录方式");
        }
        if (u.get("status").getAsInt() == 0) {
            throw fail("账号已被封禁");
        }
        if (!r.s("channelId").isEmpty()) {
            u.addProperty("channel_id", r.s("channelId"));
        }
        u.addProperty("online_status", 1);
        u.addProperty("login_time", System.currentTimeMillis());
        String token = st.newToken();
        st.tokens.put(token, u.get("id").getAsString());
        return obj("account", u.get("phone").getAsString(), "password", "", "token", token,
                "rongyunToken", imToken(st, u), "user", st.view(u, u));
    }

    static JsonObject account(BackendState st, String phone) {
        JsonObject u = byPhone(st, phone);
        if (u == null) {
            return null;
        }
        String id = u.get("id").getAsString();
        JsonArray blocked = new JsonArray();
        st.blacklist.getOrDefault(id, java.util.Set.of()).forEach(blocked::add);
        JsonArray reports = new JsonArray();
        st.reports.stream().filter(x -> id.equals(x.get("reporter").getAsString())).forEach(reports::add);
        return obj("user", u, "setting", st.settings.get(id), "blacklist", blocked, "reports", reports).deepCopy();
    }

    static String imToken(BackendState st, JsonObject u) {
        if (!u.has("rongyunToken")) {
            u.addProperty("rongyunToken", u.get("id").getAsString() + ":" + st.newToken().substring(0, 16));
        }
        return u.get("rongyunToken").getAsString();
    }

    private static JsonObject byPhone(BackendState st, String phone) {
        for (JsonObject u : st.users.values()) {
            if (!phone.isEmpty() && phone.equals(u.get("phone").getAsString())) {
                return u;
            }
        }
        return null;
    }

    private static String deviceKey(BackendServer.Req r) {
        for (String k : new String[]{"deviceId", "androidId", "imei", "oaid", "idfa"}) {
            if (!r.s(k).isEmpty()) {
                return k + "=" + r.s(k);
            }
        }
        throw fail("缺少设备标识");
    }

    static void own(BackendServer.Req r) {
        String id = r.var("id");
        if (id != null && !id.equals(r.myId())) {
            throw fail("无权操作其他用户");
        }
    }

    /** Signs from 摩羯座 (from 12-22) on; a month's second sign starts on its day in SIGN_STARTS. */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** A birthday sent works out the user's age (a number), the profile's (a text) and its constellation. */
    private static void age(BackendServer.Req r, JsonObject user, JsonObject profile) {
        if (r.has("birthday")) {
            java.time.LocalDate b = birthday(r.s("birthday"));
            int age = java.time.Period.between(b, java.time.LocalDate.now()).getYears();
            user.addProperty("age", age);
            profile.addProperty("age", String.valueOf(age));
            int m = b.getMonthValue();
            profile.addProperty("constellation", SIGNS[b.getDayOfMonth() < SIGN_STARTS[m - 1] ? m - 1 : m]);
        }
    }

    private static java.time.LocalDate birthday(String birthday) {
        try {
            String[] p = birthday.trim().split("[-/.]");
            return java.time.LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            throw fail("生日格式不正确");
        }
    }

    private static JsonObject settings(BackendServer s) {
        String h5 = s.baseUrl() + "/h5/";
        JsonObject ranges = new JsonObject();   // [lowest, highest] price the charge settings screen allows
        COST_RANGES.forEach((kind, range) -> {
            JsonArray a = new JsonArray();
            a.add(range[0]);
            a.add(range[1]);
            ranges.add(kind, a);
        });
        return obj("pictureIntimacyConfiguration", 0.3, "canModifyCost", true, "aboutUsUrl", h5 + "about-us",
                "invitationRuleUrl", h5 + "invitation-rule",
                "prootocolUrl", obj("policy", h5 + "policy", "user", h5 + "user-protocol", "recharge", h5 + "recharge-protocol",
                        "behavior", h5 + "behavior-protocol"),
                "costRange", ranges,
                "systemUser", obj("id", "system", "name", "闪情小助手", "type", "system", "avatar", ""),
                "rate", obj("withdrawalFee", 0, "rateOfCrystalToRMB", BackendWallet.CRYSTAL_TO_RMB),
                "currentPayServerComponent", "", "wxPay", "origin_wechat", "aliPay", "origin_alipay", "isEnableBankcardWithdraw", "Y",
                "isEnableAlipayWithdraw", "Y", "isEnableBeautyForMale", "N", "nineGridUrl", h5 + "nine-grid", "integralUrl", "",
                "corpQRCodeOnly", "", "corpQRCodeComplement", "", "invitationUrl", h5 + "invitation-rule",
                "closeFriendScore", "100", "earningsInstructionsUrl", h5 + "earnings", "withdrawSwitch", "Y");
    }

    static JsonObject verify(BackendState st, JsonObject u) {
        String id = u.get("id").getAsString();
        return st.verify.computeIfAbsent(id, k -> obj("user_id", id, "nickname", 0, "nickname_remark", "", "avatar", 0,
                "avatar_remark", "", "real_people_photo", -1, "real_people_photo_remark", "", "real_people_video", -1,
                "real_people_video_remark", "", "real_people", -1, "real_people_remark", "", "id_card", -1,
                "id_card_remark", "", "phone", u.get("phone").getAsString().isEmpty() ? -1 : 3, "phone_remark", "",
                "wechat", -1, "wechat_remark", "", "bank_card", -1, "bank_card_remark", "", "alipay", -1, "alipay_remark", ""));
    }

    private static Object idCard(BackendState st, BackendServer.Req r) {
        if (r.s("front_image").isEmpty() || r.s("back_image").isEmpty()) {
            throw fail("请上传身份证正反面");
        }
        for (String side : new String[]{"front_image", "back_image"}) {
            byte[] b;
            try {
                b = java.util.Base64.getMimeDecoder().decode(r.s(side));
            } catch (IllegalArgumentException e) {
                b = new byte[0];
            }
            boolean image = b.length > 4 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) || (b[0] == (byte) 0x89 && b[1] == 'P'));
            if (!image) {
                throw fail("身份证照片无法识别，请重新拍摄");
            }
        }
        verify(st, r.me).addProperty("id_card", 1);
        r.me.addProperty("id_card_verify_status", 1);
        return true;
    }

    private static Object bindPhone(BackendState st, BackendServer.Req r) {
        String phone = r.s("phone").trim();
        String code = st.smsCodes.get(phone);
        String given = r.has("code") ? r.s("code") : r.s("smsCode");
        if (code == null || !code.equals(given.trim())) {
            throw fail("验证码错误");
        }
        st.smsCodes.remove(phone);
        JsonObject other = byPhone(st, phone);
        if (other != null && other != r.me) {
            throw fail("该手机号已绑定其他账号");
        }
        r.me.addProperty("phone", phone);
        verify(st, r.me).addProperty("phone", 3);
        return true;
    }

    private static JsonObject wechatStatus(BackendState st, JsonObject u) {
        String id = u.get("id").getAsString();
        return st.wechat.computeIfAbsent(id, k -> obj("id", id, "user_id", id, "reason", "", "status", -1, "remark", "",
                "admin_id", "", "code", "", "audit_code", "", "intimacy", 0, "current", 0, "gap", 0, "url", "",
                "appcode", u.get("appcode").getAsString()));
    }

    private static JsonObject wechatInfo(BackendState st, JsonObject u) {
        JsonObject w = wechatStatus(st, u);
        return obj("code", w.get("code"), "auditCode", w.get("audit_code"), "intimacy", w.get("intimacy"),
                "status", w.get("status"), "appcode", w.get("appcode"));
    }

    private static Object setWechat(BackendState st, BackendServer.Req r) {
        JsonObject w = wechatStatus(st, r.me);
        if (r.has("code")) {
            if (!r.s("code").trim().matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) {
                throw fail("微信号格式不正确");
            }
            w.addProperty("code", r.s("code").trim());
            w.addProperty("audit_code", r.s("code").trim());
            w.addProperty("status", 0);   // waiting for review
        }
        if (r.has("intimacy")) {
            w.addProperty("intimacy", r.d("intimacy"));
        }
        return w;
    }
}
