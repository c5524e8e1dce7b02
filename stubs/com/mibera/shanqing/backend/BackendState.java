/*
 * Replacement of the app's backend server, which can't be had: its in-memory state (users, sessions, SMS codes,
 * relations, moments, wallets, orders) and the views of a user in the field names of the app's entities
 * (com.pridedex.interfaces.entities.User / ClientEntity / ProfileEntity / Setting / WalletEntity).
 * Seed: a few other users to browse, the gift catalogue and the diamond goods (a real backend holds them too).
 */
package com.mibera.shanqing.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BackendState {
    final BackendServer server;
    final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    final Map<String, JsonObject> users = new LinkedHashMap<>();      // id -> user record
    final Map<String, String> tokens = new HashMap<>();               // auth token -> user id
    final Map<String, String> smsCodes = new HashMap<>();             // phone -> code sent
    final Map<String, JsonObject> devices = new HashMap<>();          // device key -> DeviceEntity
    final Map<String, JsonObject> profiles = new HashMap<>();         // user id -> ProfileEntity
    final Map<String, JsonObject> settings = new HashMap<>();         // user id -> Setting
    final Map<String, JsonObject> wallets = new HashMap<>();          // user id -> wallet figures
    final Map<String, Set<String>> follows = new HashMap<>();         // user id -> ids they like
    final Map<String, Set<String>> blacklist = new HashMap<>();       // user id -> ids they blocked
    final Map<String, Map<String, String>> notes = new HashMap<>();   // user id -> (target -> remark)
    final Map<String, Map<String, Double>> intimacy = new HashMap<>(); // pair key -> score
    final List<JsonObject> looks = new ArrayList<>();                  // {from, to, at}
    final List<JsonObject> likeLog = new ArrayList<>();                // {from, to, at}
    final List<JsonObject> moments = new ArrayList<>();                // MomentEntity records (+ liker set)
    final Map<String, Set<String>> momentLikes = new HashMap<>();      // moment id -> user ids
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> albums = new ArrayList<>();                 // AlbumBean.Album
    final List<JsonObject> shortVideos = new ArrayList<>();
    final List<JsonObject> greetings = new ArrayList<>();              // GreetingEntity
    final List<JsonObject> his = new ArrayList<>();                    // stranger greetings {from, to, text, at}
    final List<JsonObject> friendRequests = new ArrayList<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> fakeCalls = new ArrayList<>();              // the app's shown-only calls the user hung up {user, target, at}
    final List<JsonObject> orders = new ArrayList<>();                 // ChargeEntity (recharge, withdraw)
    final List<JsonObject> consumptions = new ArrayList<>();           // ExpendEntity (gifts, calls)
    final List<JsonObject> exchanges = new ArrayList<>();
    final Map<String, List<JsonObject>> backpacks = new HashMap<>();
    final List<JsonObject> bankcards = new ArrayList<>();
    final List<JsonObject> systemMessages = new ArrayList<>();
    final List<JsonObject> rooms = new ArrayList<>();
    final List<JsonObject> callLogs = new ArrayList<>();
    final Map<String, JsonObject> wechat = new HashMap<>();            // user id -> wechat apply info
    final Map<String, String> wechatCodes = new HashMap<>();           // WeChat authorization code -> openid (one use)
    final List<JsonObject> ads = new ArrayList<>();                    // AdsEntity banners + "position" (the app's type)
    final Map<String, JsonObject> verify = new HashMap<>();            // user id -> CertifyStatusEntity
    final Map<String, Set<String>> signed = new HashMap<>();         // user id -> sign-in days
    final List<JsonObject> stories = new ArrayList<>();
    final List<JsonObject> seekings = new ArrayList<>();               // marriage-seeking posts
    final List<JsonObject> applications = new ArrayList<>();           // applications to them
    final Map<String, Set<String>> unlocked = new HashMap<>();         // best companions unlocked
    final JsonArray gifts = new JsonArray();
    final JsonArray goods = new JsonArray();

    BackendState(BackendServer server) {
        this.server = server;
        seed();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) {
            throw BackendServer.fail("用户不存在");
        }
        return u;
    }

    /** A new account with the User / ClientEntity fields at their empty values. */
    JsonObject newUser(String phone, int sex, String nickname) {
        String id = newId();
        long now = System.currentTimeMillis();
        JsonObject u = BackendServer.obj("id", id, "open_id", "", "wx_id", "", "name", phone, "password", "",
                "nickname", nickname, "age", 0, "sex", sex, "appcode", id, "phone", phone, "avatar", "",
                "height", "", "income", "", "marital_status", -1, "description", "", "status", 1, "online_status", 0,
                "is_new", true, "channel_id", "", "hometown", "", "longitude", 0, "latitude", 0, "inactive_days", 0,
                "id_card_verify_status", 0, "real_photo_verify_status", 0, "video_verify_status", 0,
                "ranking_total", 0, "current_city", "", "voice", "", "voice_duration", 0, "real_people_photo", 0,
                "real_people_photo_remark", "", "real_people_video", 0, "real_people_video_remark", "",
                "real_people", false, "real_name", false, "is_white_female", false, "occupation", "",
                "isNearby", false, "is_high_quality", false, "is_on_voice_call", 0, "is_on_video_call", 0,
                "shortVideo", "", "shortVideoCover", "", "invite_code", inviteCode(id), "isPromotion", false,
                "login_time", now, "logout_time", 0, "birthday", "", "createdAt", BackendServer.iso(now));
        users.put(id, u);
        settings.put(id, BackendServer.obj("is_receive_news", true, "is_receive_voice_call", true,
                "is_receive_video_call", true, "cost_of_chat", 0, "cost_of_voice", 0, "cost_of_video", 0, "city_switch", 1));
        wallets.put(id, BackendServer.obj("diamondCount", 0, "crystalCount", 0, "hasBeenWithdrawn", 0,
                "commissionBonus", 0, "chatIncome", 0, "giftIncome", 0, "freezeCrystalCount", 0, "freezeDiamondCount", 0));
        profiles.put(id, BackendServer.obj("id", id, "avatar", "", "user_id", id, "description", "", "birthday", "",
                "constellation", "", "hometown", "", "occupation", "", "height", "", "weight", "", "has_house", false,
                "has_car", false, "marital_status", -1, "is_accept_date", false, "age", "", "income", "",
                "living_situation", "", "sex", sex));
        return u;
    }

    static String inviteCode(String id) {
        return Long.toString(Long.parseLong(id) * 7 + 123457, 36).toUpperCase();
    }

    JsonObject wallet(String id) {
        return wallets.get(id);
    }

    void addWallet(String id, String field, double delta) {
        JsonObject w = wallet(id);
        w.addProperty(field, w.get(field).getAsDouble() + delta);
    }

    /** The wallet as WalletEntity reads it. */
    JsonObject walletView(String id) {
        JsonObject w = wallet(id);
        double today = 0;
        String d = BackendServer.day(System.currentTimeMillis());
        for (JsonObject c : consumptions) {
            if (id.equals(c.get("recipient_id").getAsString()) && d.equals(c.get("day").getAsString())) {
                today += c.get("crystal_count").getAsDouble();
            }
        }
        return BackendServer.obj("crystalCount", w.get("crystalCount"), "diamondCount", w.get("diamondCount"),
                "todayCrystalCount", today, "hasBeenWithdrawn", w.get("hasBeenWithdrawn"),
                "commissionBonus", w.get("commissionBonus"), "chatIncome", w.get("chatIncome"), "giftIncome", w.get("giftIncome"));
    }

    boolean likes(String from, String to) {
        return follows.getOrDefault(from, new HashSet<>()).contains(to);
    }

    boolean blocked(String from, String to) {
        return blacklist.getOrDefault(from, new HashSet<>()).contains(to);
    }

    int countLikers(String id) {
        int n = 0;
        for (Set<String> s : follows.values()) {
            if (s.contains(id)) {
                n++;
            }
        }
        return n;
    }

    /** A user as the viewer sees them: User / ClientEntity fields, relations to the viewer, no password. */
    JsonObject view(JsonObject u, JsonObject viewer) {
        JsonObject v = u.deepCopy();
        String id = u.get("id").getAsString();
        String me = viewer == null ? "" : viewer.get("id").getAsString();
        v.addProperty("password", "");
        boolean myLike = likes(me, id);
        boolean likeMe = likes(id, me);
        v.addProperty("is_my_like", myLike);
        v.addProperty("is_like_me", likeMe);
        v.addProperty("rt_status", (myLike ? 1 : 0) + (likeMe ? 2 : 0));
        v.addProperty("is_be_black", blocked(id, me));
        v.addProperty("note", notes.getOrDefault(me, new HashMap<>()).getOrDefault(id, ""));
        v.addProperty("hasChat", chatted(me, id));
        v.addProperty("like_amount", follows.getOrDefault(id, new HashSet<>()).size());
        v.addProperty("beLiked_amount", countLikers(id));
        int both = 0;
        for (String f : follows.getOrDefault(id, new HashSet<>())) {
            both += likes(f, id) ? 1 : 0;
        }
        v.addProperty("bothLike_amount", both);
        int looked = 0;
        for (JsonObject l : looks) {
            looked += id.equals(l.get("to").getAsString()) ? 1 : 0;
        }
        v.addProperty("beLooked_amount", looked);
        JsonObject s = settings.get(id);
        v.addProperty("minChatCost", s.get("cost_of_chat").getAsInt());
        v.addProperty("minVoiceCost", s.get("cost_of_voice").getAsInt());
        v.addProperty("minVideoCost", s.get("cost_of_video").getAsInt());
        JsonArray album = new JsonArray();
        for (JsonObject a : albums) {
            if (id.equals(a.get("user_id").getAsString())) {
                album.add(a.get("url"));
            }
        }
        v.add("albums", album);
        v.add("wallet", id.equals(me) ? walletView(id) : null);
        return v;
    }

    boolean chatted(String a, String b) {
        for (JsonObject h : his) {
            String f = h.get("from").getAsString();
            String t = h.get("to").getAsString();
            if (f.equals(a) && t.equals(b) || f.equals(b) && t.equals(a)) {
                return true;
            }
        }
        return false;
    }

    double intimacyOf(String a, String b) {
        return intimacy.getOrDefault(pair(a, b), new HashMap<>()).getOrDefault("score", 0.0);
    }

    void addIntimacy(String a, String b, double delta) {
        intimacy.computeIfAbsent(pair(a, b), k -> new HashMap<>()).merge("score", delta, Double::sum);
    }

    static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    private void seed() {
        String[][] people = {
                {"13800000001", "2", "小雨", "25", "杭州"}, {"13800000002", "2", "清欢", "23", "上海"},
                {"13800000003", "2", "南风", "27", "成都"}, {"13800000004", "1", "阿杰", "28", "北京"},
                {"13800000005", "1", "远山", "30", "广州"}};
        for (String[] p : people) {
            JsonObject u = newUser(p[0], Integer.parseInt(p[1]), p[2]);
            u.addProperty("age", Integer.parseInt(p[3]));
            u.addProperty("current_city", p[4]);
            u.addProperty("hometown", p[4]);
            u.addProperty("is_new", false);
            u.addProperty("online_status", 1);
            u.addProperty("description", "你好，我是" + p[2]);
            profiles.get(u.get("id").getAsString()).addProperty("age", p[3]);
            JsonObject s = settings.get(u.get("id").getAsString());
            s.addProperty("cost_of_chat", 10);
            s.addProperty("cost_of_voice", 50);
            s.addProperty("cost_of_video", 100);
        }
        String[][] giftRows = {{"1", "玫瑰", "10"}, {"2", "棒棒糖", "20"}, {"3", "爱心", "66"}, {"4", "跑车", "520"},
                {"5", "城堡", "1314"}};
        for (String[] g : giftRows) {
            gifts.add(BackendServer.obj("id", g[0], "diamond_count", Integer.parseInt(g[2]), "gift_name", g[1],
                    "gift_img", "", "gift_ae", "", "total", 1, "sender", "", "hasSubscript", false, "subscriptValue", "",
                    "subscriptBackground", "", "gifids", Integer.parseInt(g[0])));
        }
        double[][] goodsRows = {{1, 60, 600}, {2, 300, 3000}, {3, 980, 9800}, {4, 1980, 19800}, {5, 5180, 51800}};   // cost in fen
        for (double[] g : goodsRows) {
            goods.add(BackendServer.obj("id", String.valueOf((int) g[0]), "amount", (int) g[1], "cost", g[2],
                    "img_url", "", "isNew", false, "amount_of_rate", 0, "rate", 0, "default", g[0] == 2 ? 1 : 0,
                    "amount_discount_rate", 0, "is_first_charge", false, "cost_discount_rate", 0,
                    "is_bonus_rewards", false, "videoCardIds", new JsonArray(), "msgCardIds", new JsonArray(),
                    "isProtect", false, "only_once", false));
        }
    }
}
