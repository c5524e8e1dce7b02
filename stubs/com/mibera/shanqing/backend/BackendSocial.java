/*
 * Replacement of the app's backend server, which can't be had: the social endpoints (home / find lists, stranger
 * greetings, greeting texts, likes and visitors, blacklist, reports, remarks, friends, album, short videos and
 * moments with likes and comments), each reading and writing the in-memory state of BackendState.
 */
package com.mibera.shanqing.backend;

import static com.mibera.shanqing.backend.BackendServer.fail;
import static com.mibera.shanqing.backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BackendSocial {
    static final int SOUL_MATCHES_PER_DAY = 3;

    private BackendSocial() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        // ---- home / find ----
        s.on("GET", "/api/v1/user/contact/{id}/strangers", true, r -> BackendServer.page(strangers(st, r.me, false), r, 10));
        s.on("GET", "/api/v1/user/contact/strangers/recent/online", true, r -> BackendServer.page(strangers(st, r.me, true), r, 10));
        s.on("GET", "/api/v1/user/contact/{id}/chatting", true, r -> {
            List<JsonElement> online = strangers(st, r.me, true);
            if (online.isEmpty()) {
                throw fail("暂时没有在线的用户，请稍后再试");
            }
            JsonArray list = new JsonArray();
            online.forEach(list::add);
            return obj("list", list, "chatUser", online.get(st.random.nextInt(online.size())));
        });
        s.on("POST", "/api/v1/user/contact/stranger/hi", true, r -> {
            JsonObject to = st.user(r.s("targetUid"));
            if (st.chatted(r.myId(), to.get("id").getAsString())) {
                return obj("success", true, "msg", "", "result", 4);   // already talking: the app opens the chat
            }
            hi(st, r.me, to);
            return obj("success", true, "msg", "打招呼成功", "result", 0);
        });
        s.on("POST", "/api/v1/user/contact/{userId}/strangers/random", true, r -> {
            int n = 0;
            for (String id : ids(r.body.get("userIds"))) {
                if (st.users.containsKey(id) && !id.equals(r.myId())) {
                    hi(st, r.me, st.users.get(id));
                    n++;
                }
            }
            if (n == 0) {
                throw fail("请选择要打招呼的人");
            }
            return true;
        });
        s.on("GET", "/api/v1/user/homePageFunction/getSoulMatchingCount", true,
                r -> SOUL_MATCHES_PER_DAY - usedToday(st, r.myId(), "soul"));
        s.on("GET", "/api/v1/user/homePageFunction/getSoulMatching1V5", true, r -> {
            if (usedToday(st, r.myId(), "soul") >= SOUL_MATCHES_PER_DAY) {
                throw fail("今日匹配次数已用完");
            }
            st.his.add(obj("from", r.myId(), "to", "", "text", "soul", "kind", "soul", "day", BackendServer.day(System.currentTimeMillis())));
            JsonArray five = new JsonArray();
            for (JsonElement e : strangers(st, r.me, true)) {
                if (five.size() < 5) {
                    five.add(e);
                }
            }
            return five;
        });
        s.on("POST", "/api/v1/user/homePageFunction/create/newModelLog", true, r -> "ok");
        s.on("GET", "/api/v1/user/contact/entrance/fate", true, r -> strangers(st, r.me, true).size());
        s.on("GET", "/api/v1/user/contact/fate/speeding/forever", true, r -> false);
        s.on("PUT", "/api/v1/user/contact/fate/speed/status", true, r -> {
            r.me.addProperty("fate_speed", (int) r.d("status"));
            return true;
        });

        // ---- greeting texts ----
        s.on("GET", "/api/v1/user/contact/greetings", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : st.greetings) {
                if (g.get("user_id").getAsString().equals(r.myId()) && (!"true".equals(r.q("valid", "")) || g.get("status").getAsInt() == 1)) {
                    list.add(g);
                }
            }
            return list;
        });
        s.on("POST", "/api/v1/user/contact/greeting", true, r -> {
            if (r.s("txt").trim().isEmpty() && r.s("img").isEmpty() && r.s("voice").isEmpty()) {
                throw fail("招呼内容不能为空");
            }
            boolean first = greetingsOf(st, r.myId()).isEmpty();
            JsonObject g = obj("id", st.newId(), "user_id", r.myId(), "txt", r.s("txt"), "img", r.s("img"),
                    "voice", r.s("voice"), "is_default", first, "duration", (int) r.d("duration"), "status", 1);
            st.greetings.add(g);
            return g;
        });
        s.on("PUT", "/api/v1/user/contact/{gid}/greeting", true, r -> {
            JsonObject g = greeting(st, r);
            for (JsonObject x : greetingsOf(st, r.myId())) {
                x.addProperty("is_default", x == g);
            }
            return true;
        });
        s.on("DELETE", "/api/v1/user/contact/{gid}/greeting", true, r -> {
            st.greetings.remove(greeting(st, r));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/greeting/batch", true, r -> {
            JsonObject g = null;
            for (JsonObject x : greetingsOf(st, r.myId())) {
                if (x.get("id").getAsString().equals(r.s("greetingId"))) {
                    g = x;
                }
            }
            if (g == null) {
                throw fail("招呼语不存在");
            }
            int n = 0;
            for (JsonElement e : strangers(st, r.me, false)) {
                if (n < 10 && !st.chatted(r.myId(), e.getAsJsonObject().get("id").getAsString())) {
                    sendHi(st, r.me, st.users.get(e.getAsJsonObject().get("id").getAsString()), g.get("txt").getAsString());
                    n++;
                }
            }
            return "已向" + n + "位用户打招呼";
        });

        // ---- relations ----
        s.on("GET", "/api/v1/user/contact/relation", true, r -> obj("isShowLoginTips", false,
                "intimacy", st.intimacyOf(r.myId(), st.user(r.q("targetUid", "")).get("id").getAsString())));
        s.on("GET", "/api/v1/user/contact/disturb", true, r -> st.blocked(r.q("targetUid", ""), r.myId()));
        s.on("GET", "/api/v1/user/contact/close/relationship", true, r -> st.intimacyOf(r.myId(), r.q("tid", "")) >= 100);
        s.on("GET", "/api/v1/user/note", true, r -> st.notes.getOrDefault(r.myId(), new HashMap<>()).getOrDefault(r.q("tid", ""), ""));
        s.on("POST", "/api/v1/user/note", true, r -> {
            st.user(r.s("tid"));
            if (st.intimacyOf(r.myId(), r.s("tid")) < 100) {   // the app offers the remark from intimacy 100 on
                throw fail("亲密度满100才能设置备注");
            }
            st.notes.computeIfAbsent(r.myId(), k -> new HashMap<>()).put(r.s("tid"), r.s("content").trim());
            return true;
        });
        s.on("POST", "/api/v1/user/online/status", true, r -> {
            JsonArray out = new JsonArray();
            for (String id : ids(r.body.get("ids"))) {
                JsonObject u = st.users.get(id);
                out.add(obj("id", id, "online_status", u == null ? 0 : u.get("online_status").getAsInt()));
            }
            return out;
        });
        s.on("GET", "/api/v1/user/contact/close/friends", true, r -> BackendServer.page(closeFriends(st, r.me, r.qi("isCloseFriend", 0) == 1), r, 20));
        s.on("GET", "/api/v1/user/contact/interaction/across", true, r -> BackendServer.page(closeFriends(st, r.me, false), r, 20));
        s.on("GET", "/api/v1/user/contact/exit/retain", true, r -> {
            List<JsonElement> l = closeFriends(st, r.me, false);
            if (l.isEmpty()) {
                throw fail("没有亲密好友");
            }
            return l.get(0);
        });

        // ---- likes and visitors ----
        s.on("POST", "/api/v1/user/attention/like", true, r -> {
            String to = st.user(r.s("userId")).get("id").getAsString();
            if (to.equals(r.myId())) {
                throw fail("不能关注自己");
            }
            Set<String> mine = st.follows.computeIfAbsent(r.myId(), k -> new HashSet<>());
            if ("dislike".equals(r.s("type"))) {
                mine.remove(to);
            } else if (mine.add(to)) {
                st.likeLog.add(obj("from", r.myId(), "to", to, "at", System.currentTimeMillis()));
            }
            return obj("likes", st.countLikers(to));
        });
        s.on("GET", "/api/v1/user/attention/likes", true, r -> BackendServer.page(likes(st, r.me, r.q("type", "like")), r, 15));
        s.on("POST", "/api/v1/user/attention/look", true, r -> look(st, r));
        s.on("POST", "/api/v1/user/attention/home/page", true, r -> look(st, r));
        s.on("GET", "/api/v1/user/attention/home/page/notify", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : st.looks) {
                if (l.get("to").getAsString().equals(r.myId())) {
                    out.add(obj("id", l.get("id"), "target_uid", l.get("from"), "time", l.get("at"), "need_notify", 1,
                            "notify_txt", st.users.containsKey(l.get("from").getAsString())
                                    ? st.users.get(l.get("from").getAsString()).get("nickname").getAsString() + " 看过你" : ""));
                }
            }
            return out;
        });

        // ---- blacklist and reports ----
        s.on("PUT", "/api/v1/user/blacklist/add", true, r -> block(st, r.me, r.s("targetId")));
        s.on("PUT", "/api/v1/user/blacklist/{id}", true, r -> block(st, r.me, r.var("id")));
        s.on("DELETE", "/api/v1/user/blacklist/{id}", true, r -> unblock(st, r.me, r.var("id")));
        s.on("POST", "/api/v1/user/blacklist/remove", true, r -> unblock(st, r.me, r.s("targetId")));
        s.on("POST", "/api/v1/user/blacklist/be/black", true, r -> st.blocked(r.s("targetId"), r.myId()));
        s.on("GET", "/api/v1/user/blacklist/list", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (String id : st.blacklist.getOrDefault(r.myId(), new HashSet<>())) {
                JsonObject u = st.users.get(id);
                if (u != null) {
                    out.add(obj("id", id, "uid", id, "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                            "appcode", u.get("appcode"), "createdAt", BackendServer.iso(System.currentTimeMillis())));
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("POST", "/api/v1/user/blacklist/accusation", true, r -> {
            st.user(r.s("informants_id"));
            if (r.s("reason").trim().isEmpty()) {
                throw fail("请选择举报原因");
            }
            JsonObject rep = r.body.deepCopy();
            rep.addProperty("reporter", r.myId());
            rep.addProperty("createdAt", BackendServer.iso(System.currentTimeMillis()));
            st.reports.add(rep);
            return true;
        });

        // ---- friends ----
        s.on("POST", "/api/v1/user/contact/{id}/friendRequest", true, r -> {
            JsonObject to = st.user(r.has("friend_id") ? r.s("friend_id") : r.var("id"));
            if (st.blocked(to.get("id").getAsString(), r.myId())) {
                throw fail("对方已将你拉黑");
            }
            st.friendRequests.add(obj("id", st.newId(), "send_status", 1, "status", 0, "sender_avatar", r.me.get("avatar"),
                    "sender_nickname", r.me.get("nickname"), "send_id", r.myId(), "receiver_id", to.get("id"),
                    "nickname", to.get("nickname"), "content", r.s("content")));
            return true;
        });
        s.on("GET", "/api/v1/user/contact/{id}/friendRequest", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject q : st.friendRequests) {
                if (q.get("receiver_id").getAsString().equals(r.myId())) {
                    out.add(0, q);
                }
            }
            return BackendServer.page(out, r, 50);
        });
        s.on("PUT", "/api/v1/user/contact/{id}/friendRequest", true, r -> {
            for (JsonObject q : st.friendRequests) {
                if (q.get("id").getAsString().equals(r.s("friendRequestId")) && q.get("receiver_id").getAsString().equals(r.myId())) {
                    int status = (int) r.d("status");
                    q.addProperty("status", status);
                    if (status == 1) {   // the app sends 1 to accept, 2 to refuse
                        String other = q.get("send_id").getAsString();
                        st.friends.computeIfAbsent(r.myId(), k -> new HashSet<>()).add(other);
                        st.friends.computeIfAbsent(other, k -> new HashSet<>()).add(r.myId());
                    }
                    return true;
                }
            }
            throw fail("好友申请不存在");
        });
        s.on("DELETE", "/api/v1/user/contact/{id}/friend", true, r -> {
            String other = r.var("id");
            boolean had = st.friends.getOrDefault(r.myId(), new HashSet<>()).remove(other);
            st.friends.getOrDefault(other, new HashSet<>()).remove(r.myId());
            if (!had) {
                throw fail("对方不是你的好友");
            }
            return true;
        });
        s.on("GET", "/api/v1/user/contact/{id}/friendship", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (String f : st.friends.getOrDefault(r.myId(), new HashSet<>())) {
                JsonObject u = st.users.get(f);
                if (u != null) {
                    out.add(obj("id", f, "user_id", r.myId(), "friend_id", f, "friend_avatar", u.get("avatar"), "status", 1,
                            "remake", st.notes.getOrDefault(r.myId(), new HashMap<>()).getOrDefault(f, ""),
                            "friend_nickname", u.get("nickname")));
                }
            }
            return BackendServer.page(out, r, 50);
        });

        // ---- album and short videos ----
        s.on("GET", "/api/v1/user/album", true, r -> {
            String uid = r.q("uid", r.myId());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st.albums) {
                if (a.get("user_id").getAsString().equals(uid)) {
                    out.add(a);
                }
            }
            return BackendServer.page(out, r, 50);
        });
        s.on("POST", "/api/v1/user/album", true, r -> {
            if (r.s("url").isEmpty()) {
                throw fail("请选择照片");
            }
            JsonObject a = obj("id", st.newId(), "user_id", r.myId(), "url", r.s("url"), "type", 0, "status", 1);
            st.albums.add(a);
            return a;
        });
        s.on("DELETE", "/api/v1/user/{albumId}/album", true, r -> {
            boolean removed = st.albums.removeIf(a -> a.get("id").getAsString().equals(r.var("albumId"))
                    && a.get("user_id").getAsString().equals(r.myId()));
            if (!removed) {
                throw fail("照片不存在");
            }
            return true;
        });
        s.on("GET", "/api/v1/user/short/video/list", true, r -> {
            String uid = r.q("targetUid", r.myId());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject v : st.shortVideos) {
                if (v.get("user_id").getAsString().equals(uid) && v.get("status").getAsInt() != 9) {
                    out.add(0, v);
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("POST", "/api/v1/user/short/video/upload", true, r -> {
            if (r.s("url").isEmpty()) {
                throw fail("请选择视频");
            }
            long now = System.currentTimeMillis();
            JsonObject v = obj("id", st.newId(), "user_id", r.myId(), "url", r.s("url"), "cover", r.s("cover"),
                    "duration", (long) r.d("duration"), "status", 1, "hasBeenLike", false, "hasBeenComment", false,
                    "createdAt", BackendServer.iso(now), "updatedAt", BackendServer.iso(now));
            st.shortVideos.add(v);
            r.me.addProperty("shortVideo", r.s("url"));
            r.me.addProperty("shortVideoCover", r.s("cover"));
            return true;
        });
        s.on("PUT", "/api/v1/user/short/video/status", true, r -> {
            for (JsonObject v : st.shortVideos) {
                if (v.get("id").getAsString().equals(r.s("videoId")) && v.get("user_id").getAsString().equals(r.myId())) {
                    v.addProperty("status", 9);   // deleted
                    return true;
                }
            }
            throw fail("视频不存在");
        });
        s.on("POST", "/api/v1/user/short/video/interaction", true, r -> {
            for (JsonObject v : st.shortVideos) {
                if (v.get("id").getAsString().equals(r.s("shortId"))) {
                    v.addProperty(r.s("comment").isEmpty() ? "hasBeenLike" : "hasBeenComment", true);
                    return obj("success", true, "msg", "");
                }
            }
            throw fail("视频不存在");
        });

        // ---- moments ----
        s.on("POST", "/api/v1/user/contact/{id}/friendCircle", true, r -> {
            BackendAccounts.own(r);
            if (r.s("content").trim().isEmpty() && r.s("images").isEmpty() && r.s("video").isEmpty()) {
                throw fail("动态内容不能为空");
            }
            long now = System.currentTimeMillis();
            JsonObject m = obj("id", st.newId(), "user_id", r.myId(), "content", r.s("content"), "images", r.s("images"),
                    "video", r.s("video").isEmpty() ? null : r.s("video"), "status", 1, "is_in_plaza", !"false".equals(r.s("is_in_plaza")),
                    "createdAt", BackendServer.iso(now), "updatedAt", BackendServer.iso(now), "views_number", 0);
            st.moments.add(m);
            return true;
        });
        s.on("GET", "/api/v1/user/contact/{id}/friendCircles", true, r -> {
            String target = r.q("target_id", "");
            boolean plaza = "true".equals(r.q("is_in_plaza", "false")) && target.isEmpty();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : st.moments) {
                String uid = m.get("user_id").getAsString();
                boolean show = plaza ? m.get("is_in_plaza").getAsBoolean() && !st.blocked(r.myId(), uid) && !st.blocked(uid, r.myId())
                        : uid.equals(target.isEmpty() ? r.myId() : target);
                if (show && st.users.containsKey(uid)) {
                    out.add(0, momentView(st, m, r.me));
                }
            }
            return BackendServer.page(out, r, 10);
        });
        s.on("GET", "/api/v1/user/contact/{id}/friendCirclesViewNum", true, r -> {
            JsonObject m = moment(st, r.var("id"));
            m.addProperty("views_number", m.get("views_number").getAsInt() + 1);
            return m.get("views_number").getAsInt();
        });
        s.on("GET", "/api/v1/user/contact/{id}/friendCircle/imgs", true, r -> {
            JsonArray imgs = new JsonArray();
            for (JsonObject m : st.moments) {
                if (m.get("user_id").getAsString().equals(r.var("id"))) {
                    for (String k : m.get("images").getAsString().split(",")) {
                        if (!k.isEmpty()) {
                            imgs.add(k);
                        }
                    }
                }
            }
            return imgs;
        });
        s.on("DELETE", "/api/v1/user/contact/friendCircle", true, r -> {
            JsonObject m = moment(st, r.s("friendCircleId"));
            if (!m.get("user_id").getAsString().equals(r.myId())) {
                throw fail("只能删除自己的动态");
            }
            st.moments.remove(m);
            return true;
        });
        s.on("POST", "/api/v1/user/contact/friendCircle/like", true, r -> {
            JsonObject m = moment(st, r.s("friendCircleId"));
            Set<String> likers = st.momentLikes.computeIfAbsent(m.get("id").getAsString(), k -> new HashSet<>());
            if (!likers.remove(r.myId())) {
                likers.add(r.myId());
                st.addIntimacy(r.myId(), m.get("user_id").getAsString(), 1);
                return true;
            }
            return false;
        });
        s.on("POST", "/api/v1/user/contact/friendCircle/comment", true, r -> {
            JsonObject m = moment(st, r.s("friendCircleId"));
            if (r.s("text").trim().isEmpty()) {
                throw fail("评论内容不能为空");
            }
            st.comments.add(obj("id", st.newId(), "friendCircleId", m.get("id"), "user_id", r.myId(), "text", r.s("text"),
                    "createdAt", BackendServer.iso(System.currentTimeMillis())));
            st.addIntimacy(r.myId(), m.get("user_id").getAsString(), 2);
            return obj("success", true, "msg", "评论成功", "result", 0);   // 0: sent (1 would ask to pay first)
        });
    }

    /** Other users to browse: not me, not temporary, no block either way, the other sex when mine is known. */
    static List<JsonElement> strangers(BackendState st, JsonObject me, boolean onlineOnly) {
        String myId = me.get("id").getAsString();
        int mySex = me.get("sex").getAsInt();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            String id = u.get("id").getAsString();
            if (id.equals(myId) || u.has("temporary") || st.blocked(myId, id) || st.blocked(id, myId)
                    || (mySex >= 0 && u.get("sex").getAsInt() == mySex) || (onlineOnly && u.get("online_status").getAsInt() != 1)) {
                continue;
            }
            out.add(st.view(u, me));
        }
        return out;
    }

    private static String hi(BackendState st, JsonObject me, JsonObject to) {
        String text = "你好呀";
        for (JsonObject g : greetingsOf(st, me.get("id").getAsString())) {
            if (g.get("is_default").getAsBoolean() && g.get("status").getAsInt() == 1) {
                text = g.get("txt").getAsString();
            }
        }
        return sendHi(st, me, to, text);
    }

    /** A greeting lands in the target's interaction list and opens the chat between the two. */
    private static String sendHi(BackendState st, JsonObject me, JsonObject to, String text) {
        String from = me.get("id").getAsString();
        String target = to.get("id").getAsString();
        if (from.equals(target)) {
            throw fail("不能和自己打招呼");
        }
        if (st.blocked(target, from)) {
            throw fail("对方已将你拉黑");
        }
        st.his.add(obj("from", from, "to", target, "text", text, "kind", "hi", "day", BackendServer.day(System.currentTimeMillis()),
                "at", System.currentTimeMillis()));
        st.addIntimacy(from, target, 1);
        return text;
    }

    private static int usedToday(BackendState st, String id, String kind) {
        String today = BackendServer.day(System.currentTimeMillis());
        int n = 0;
        for (JsonObject h : st.his) {
            n += h.get("from").getAsString().equals(id) && kind.equals(h.get("kind").getAsString())
                    && today.equals(h.get("day").getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static List<JsonElement> closeFriends(BackendState st, JsonObject me, boolean closeOnly) {
        String myId = me.get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            String id = u.get("id").getAsString();
            double score = st.intimacyOf(myId, id);
            if (id.equals(myId) || score <= 0 || (closeOnly && score < 100)) {
                continue;
            }
            JsonObject v = st.view(u, me);
            out.add(obj("uid", id, "sex", u.get("sex"), "online_status", u.get("online_status"), "nickname", u.get("nickname"),
                    "avatar", u.get("avatar"), "score", score, "id", id, "frame", "", "tag", "", "rt_status", v.get("rt_status")));
        }
        out.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        return new ArrayList<>(out);
    }

    private static List<JsonElement> likes(BackendState st, JsonObject me, String type) {
        String myId = me.get("id").getAsString();
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> log = "beLooked".equals(type) ? st.looks : st.likeLog;
        Set<String> seen = new HashSet<>();
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject e = log.get(i);
            String from = e.get("from").getAsString();
            String to = e.get("to").getAsString();
            boolean take;
            switch (type) {
                case "like":
                    take = from.equals(myId) && st.likes(myId, to);
                    break;
                case "bothLike":
                    take = to.equals(myId) && st.likes(from, myId) && st.likes(myId, from);
                    break;
                default:   // beLiked, beLooked
                    take = to.equals(myId) && ("beLooked".equals(type) || st.likes(from, myId));
            }
            String other = from.equals(myId) ? to : from;
            if (!take || !seen.add(other) || !st.users.containsKey(from) || !st.users.containsKey(to)) {
                continue;
            }
            JsonObject f = st.users.get(from);
            JsonObject t = st.users.get(to);
            JsonObject o = st.users.get(other);
            long at = e.get("at").getAsLong();
            out.add(obj("id", e.has("id") ? e.get("id") : String.valueOf(at), "user_id", from, "user_name", f.get("nickname"),
                    "user_avatar", f.get("avatar"), "followed_id", to, "follower_name", t.get("nickname"),
                    "follower_avatar", t.get("avatar"), "type", type, "day", BackendServer.day(at),
                    "createdAt", BackendServer.iso(at), "updatedAt", BackendServer.iso(at), "online_status", o.get("online_status"),
                    "sex", o.get("sex"), "age", o.get("age"), "province", "", "current_city", o.get("current_city"),
                    "isNearby", false, "hasChat", st.chatted(myId, other), "rt_status", st.view(o, me).get("rt_status")));
        }
        return out;
    }

    private static Object look(BackendState st, BackendServer.Req r) {
        String target = r.has("targetId") ? r.s("targetId") : r.has("target_uid") ? r.s("target_uid") : r.s("userId");
        st.user(target);
        if (!target.equals(r.myId())) {
            st.looks.add(obj("id", st.newId(), "from", r.myId(), "to", target, "at", System.currentTimeMillis()));
        }
        return true;
    }

    private static Object block(BackendState st, JsonObject me, String target) {
        st.user(target);
        if (target.equals(me.get("id").getAsString())) {
            throw fail("不能拉黑自己");
        }
        st.blacklist.computeIfAbsent(me.get("id").getAsString(), k -> new HashSet<>()).add(target);
        st.follows.getOrDefault(me.get("id").getAsString(), new HashSet<>()).remove(target);
        return true;
    }

    private static Object unblock(BackendState st, JsonObject me, String target) {
        if (!st.blacklist.getOrDefault(me.get("id").getAsString(), new HashSet<>()).remove(target)) {
            throw fail("对方不在黑名单中");
        }
        return true;
    }

    private static List<JsonObject> greetingsOf(BackendState st, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.greetings) {
            if (g.get("user_id").getAsString().equals(id)) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject greeting(BackendState st, BackendServer.Req r) {
        for (JsonObject g : greetingsOf(st, r.myId())) {
            if (g.get("id").getAsString().equals(r.var("gid"))) {
                return g;
            }
        }
        throw fail("招呼语不存在");
    }

    private static JsonObject moment(BackendState st, String id) {
        for (JsonObject m : st.moments) {
            if (m.get("id").getAsString().equals(id)) {
                return m;
            }
        }
        throw fail("动态不存在或已删除");
    }

    /** A moment as MomentEntity reads it, with the author's card and the viewer's like. */
    private static JsonObject momentView(BackendState st, JsonObject m, JsonObject viewer) {
        JsonObject v = m.deepCopy();
        JsonObject u = st.users.get(m.get("user_id").getAsString());
        JsonObject uv = st.view(u, viewer);
        Set<String> likers = st.momentLikes.getOrDefault(m.get("id").getAsString(), new HashSet<>());
        v.add("nickname", u.get("nickname"));
        v.add("avatar", u.get("avatar"));
        v.addProperty("real_people", u.get("real_people").getAsBoolean() ? 1 : 0);
        v.add("online_status", u.get("online_status"));
        v.addProperty("has_liked", likers.contains(viewer.get("id").getAsString()));
        v.add("hasChat", uv.get("hasChat"));
        v.add("rt_status", uv.get("rt_status"));
        v.add("age", u.get("age"));
        v.addProperty("give_like", likers.size());
        v.add("sex", u.get("sex"));
        int n = 0;
        for (JsonObject c : st.comments) {
            n += c.get("friendCircleId").getAsString().equals(m.get("id").getAsString()) ? 1 : 0;
        }
        v.addProperty("comment_count", n);
        return v;
    }

    static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = com.google.gson.JsonParser.parseString(e.getAsString());   // an array sent as a string: "[\"1\",\"2\"]"
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        } else {
            for (String x : e.getAsString().split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }
}
