/*
 * Replacement of the app's backend server, which can't be had: the find-page functions
 * (/api/v1/user/homePageFunction/...): daily sign-in (credits the coins the screen announces), delisting stories (two
 * seeded success stories of seeded users, one like per user), marriage-seeking posts (one seeded; publishing is paid
 * by the post's duration) and the applications to them, best companion (unlocking pays the companion's message
 * price) and the soul-match status. Same envelope as the rest.
 */
package com.mibera.shanqing.backend;

import static com.mibera.shanqing.backend.BackendServer.fail;
import static com.mibera.shanqing.backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BackendFind {
    private BackendFind() {
    }

    /** For tests: the kinds of records the backend holds from one user to another (any one: null), "hi" greetings, "soul" matches. */
    public static List<String> logOf(BackendServer s, String from, String to) {
        List<String> out = new ArrayList<>();
        for (JsonObject h : s.state.his) {
            if (h.get("from").getAsString().equals(from) && (to == null || h.get("to").getAsString().equals(to))) {
                out.add(h.get("kind").getAsString());
            }
        }
        return out;
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        s.on("GET", "/api/v1/user/homePageFunction/sign/in", true, r -> week(st, r.myId()));
        s.on("POST", "/api/v1/user/homePageFunction/sign/in", true, r -> {
            Set<String> days = st.signed.computeIfAbsent(r.myId(), k -> new HashSet<>());
            if (!days.add(LocalDate.now().toString())) {
                throw fail("今天已经签到过了");
            }
            // the gold coins (diamonds) of the week's n-th sign-in, as the sign-in screen announces them; the 7th is a chest
            String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
            int nth = (int) days.stream().filter(d -> d.compareTo(monday) >= 0).count();
            st.addWallet(r.myId(), "diamondCount", new int[]{2, 3, 30, 8, 50, 8, 0}[nth - 1]);
            return week(st, r.myId());
        });

        seedStories(st);
        seedSeeking(st);
        s.on("GET", "/api/v1/user/homePageFunction/story", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject story : st.stories) {
                JsonObject v = story.deepCopy();
                v.remove("likers");
                v.addProperty("thumbs_up_number", story.getAsJsonArray("likers").contains(new JsonPrimitive(r.myId())));
                out.add(v);
            }
            return BackendServer.page(out, r, 10);
        });
        s.on("POST", "/api/v1/user/homePageFunction/story/up", true, r -> {
            for (JsonObject story : st.stories) {
                if (story.get("id").getAsString().equals(r.s("story_id"))) {
                    if (story.getAsJsonArray("likers").contains(new JsonPrimitive(r.myId()))) {
                        throw fail("已经点过赞了");
                    }
                    story.getAsJsonArray("likers").add(r.myId());
                    return obj("id", st.newId(), "user_id", r.myId(), "story_id", story.get("id"),
                            "createdAt", BackendServer.iso(System.currentTimeMillis()), "updatedAt", BackendServer.iso(System.currentTimeMillis()));
                }
            }
            throw fail("故事不存在");
        });

        s.on("POST", "/api/v1/user/homePageFunction/createMarriageSeeking", true, r -> {
            if (r.s("title").trim().isEmpty() || r.s("introduction_marriage").trim().isEmpty()) {
                throw fail("请填写标题和征婚介绍");
            }
            // publishing is paid by how long the post stays up (the app's choices: 1 day 52, 7 days 99, 20 days 199 diamonds)
            int days = (int) r.d("effective_duration");
            int price = days == 1 ? 52 : days == 7 ? 99 : days == 20 ? 199 : -1;
            if (price < 0) {
                throw fail("未找到匹配的发布天数");
            }
            if (st.wallet(r.myId()).get("diamondCount").getAsDouble() < price) {
                throw fail("余额不足");
            }
            st.addWallet(r.myId(), "diamondCount", -price);
            long now = System.currentTimeMillis();
            JsonObject post = obj("id", st.newId(), "user_id", r.myId(), "createdAt", BackendServer.iso(now), "updatedAt", BackendServer.iso(now));
            for (String k : new String[]{"title", "introduction_marriage", "images", "education", "location", "residential_city", "expiration_time"}) {
                post.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"age_begin", "age_end", "height_begin", "height_end", "effective_duration"}) {
                post.addProperty(k, (int) r.d(k));
            }
            st.seekings.add(post);
            return post;
        });
        s.on("GET", "/api/v1/user/homePageFunction/queryMarriageSeekingList", true, r -> BackendServer.page(seekings(st, null, r.myId()), r, 10));
        s.on("GET", "/api/v1/user/homePageFunction/queryMyMarriageSeekingList", true, r -> BackendServer.page(seekings(st, r.myId(), r.myId()), r, 10));
        s.on("POST", "/api/v1/user/homePageFunction/createMarriageSeekingInfo", true, r -> {
            JsonObject post = null;
            for (JsonObject p : st.seekings) {
                if (p.get("id").getAsString().equals(r.s("marriage_seeking_id"))) {
                    post = p;
                }
            }
            if (post == null) {
                throw fail("征婚信息不存在");
            }
            if (post.get("user_id").getAsString().equals(r.myId())) {
                throw fail("不能申请自己的征婚");
            }
            for (JsonObject a : st.applications) {
                if (a.get("marriage_seeking_id").equals(post.get("id")) && a.get("application_user_id").getAsString().equals(r.myId())) {
                    throw fail("已经应征过了");
                }
            }
            long now = System.currentTimeMillis();
            JsonObject a = obj("id", st.newId(), "marriage_seeking_id", post.get("id"), "marriage_user_id", post.get("user_id"),
                    "application_user_id", r.myId(), "nickname", r.me.get("nickname"), "userArt", r.me.get("avatar"), "isSee", 0,
                    "createdAt", BackendServer.iso(now), "updatedAt", BackendServer.iso(now), "deletedAt", null);
            st.applications.add(a);
            return a;
        });
        s.on("GET", "/api/v1/user/homePageFunction/getMarriageSeekingInfo", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : st.applications) {
                if (a.get("marriage_user_id").getAsString().equals(r.myId())) {
                    out.add(a);
                }
            }
            return out;
        });
        s.on("PUT", "/api/v1/user/homePageFunction/updateIsSee", true, r -> {
            for (JsonObject a : st.applications) {
                if (a.get("marriage_user_id").getAsString().equals(r.myId())
                        && a.get("marriage_seeking_id").getAsString().equals(r.s("marriage_seeking_id"))) {
                    a.addProperty("isSee", 1);
                }
            }
            return true;
        });

        s.on("GET", "/api/v1/user/homePageFunction/getBestCompanion", true, r -> {
            JsonObject c = companion(st, r.me);
            JsonObject v = st.view(c, r.me);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "phone", "status", "invite_code", "createdAt", "income", "sex", "height", "age",
                    "rt_status", "current_city", "online_status", "nickname", "avatar", "voice", "description", "appcode", "name"}) {
                out.add(k, v.get(k));
            }
            out.addProperty("phone", "");
            out.addProperty("rate", 0);
            out.addProperty("real_people", c.get("real_people").getAsBoolean() ? 1 : 0);
            out.addProperty("os", 0);
            out.addProperty("unlocked", st.unlocked.getOrDefault(r.myId(), new HashSet<>()).contains(c.get("id").getAsString()));
            return out;
        });
        s.on("GET", "/api/v1/user/homePageFunction/getUnlock", true, r -> {
            JsonObject c = companion(st, r.me);
            String cid = c.get("id").getAsString();
            if (st.unlocked.computeIfAbsent(r.myId(), k -> new HashSet<>()).contains(cid)) {
                return true;
            }
            int price = st.settings.get(cid).get("cost_of_chat").getAsInt();
            if (price > 0) {
                BackendWallet.pay(st, r.me, c, price, "unlock", "解锁最佳伴侣", "", 1);
            }
            st.unlocked.get(r.myId()).add(cid);
            return true;
        });
        s.on("GET", "/api/v1/user/homePageFunction/getSoulMatching", true, r -> BackendSocial.strangers(st, r.me, true).size());
        s.on("GET", "/api/v1/user/homePageFunction/female/video/status", true, r -> {
            JsonObject u = st.user(r.q("target_id", ""));
            return u.get("is_on_video_call").getAsInt();
        });
    }

    /** The success stories the operators publish (a real backend holds some): couples made of seeded users. */
    private static void seedStories(BackendState st) {
        List<JsonObject> users = new ArrayList<>(st.users.values());
        for (int i = 0; i + 3 < users.size() && i < 2; i++) {
            JsonObject a = users.get(i), b = users.get(i + 3);
            String at = BackendServer.iso(System.currentTimeMillis());
            st.stories.add(obj("id", st.newId(), "user_id", a.get("id"), "user_name", a.get("nickname"), "head_sculpture", a.get("avatar"),
                    "user_id1", b.get("id"), "user_name1", b.get("nickname"), "head_sculpture1", b.get("avatar"),
                    "story_info", a.get("nickname").getAsString() + "和" + b.get("nickname").getAsString() + "在闪情相识，如今已经在一起了",
                    "story_picture", "", "story_video", "", "createdAt", at, "updatedAt", at, "deletedAt", null, "likers", new JsonArray()));
        }
    }

    /** A marriage-seeking post a seeded user has up. */
    private static void seedSeeking(BackendState st) {
        JsonObject u = st.users.values().iterator().next();
        String at = BackendServer.iso(System.currentTimeMillis());
        st.seekings.add(obj("id", st.newId(), "user_id", u.get("id"), "title", "寻一位踏实可靠的他", "introduction_marriage",
                "喜欢旅行和做饭，希望找一个真诚的人共度余生", "images", "", "education", "本科", "location", u.get("current_city"),
                "residential_city", u.get("current_city"), "expiration_time", "", "age_begin", 25, "age_end", 35,
                "height_begin", 170, "height_end", 185, "effective_duration", 7, "createdAt", at, "updatedAt", at));
    }

    /** For tests: the ids of the marriage-seeking posts a user has up, and of the posts a user applied to. */
    public static List<String> seekingsOf(BackendServer s, String userId, boolean applied) {
        List<String> out = new ArrayList<>();
        if (applied) {
            for (JsonObject a : s.state.applications) {
                if (a.get("application_user_id").getAsString().equals(userId)) {
                    out.add(a.get("marriage_seeking_id").getAsString());
                }
            }
        } else {
            for (JsonObject p : s.state.seekings) {
                if (p.get("user_id").getAsString().equals(userId)) {
                    out.add(p.get("id").getAsString());
                }
            }
        }
        return out;
    }

    /** For tests: takes a user's posts (and the applications to them) down, as their expiry would, so the square is as seeded. */
    public static void takeDownSeekings(BackendServer s, String userId) {
        s.state.applications.removeIf(a -> a.get("marriage_user_id").getAsString().equals(userId));
        s.state.seekings.removeIf(p -> p.get("user_id").getAsString().equals(userId));
    }

    /** For tests: the days (yyyy-MM-dd) a user has signed in on. */
    public static Set<String> signedDays(BackendServer s, String userId) {
        return new HashSet<>(s.state.signed.getOrDefault(userId, new HashSet<>()));
    }

    /** For tests: the ids of the users who liked each story, by story id. */
    public static java.util.Map<String, List<String>> storyLikers(BackendServer s) {
        java.util.Map<String, List<String>> out = new java.util.LinkedHashMap<>();
        for (JsonObject story : s.state.stories) {
            List<String> ids = new ArrayList<>();
            story.getAsJsonArray("likers").forEach(e -> ids.add(e.getAsString()));
            out.put(story.get("id").getAsString(), ids);
        }
        return out;
    }

    private static JsonObject week(BackendState st, String id) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        Set<String> signed = st.signed.getOrDefault(id, new HashSet<>());
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            list.add(obj("week_number", i + 1, "sign_in_date", d.toString(), "isMark", signed.contains(d.toString()),
                    "markEnable", d.equals(LocalDate.now()) && !signed.contains(d.toString())));
        }
        return obj("list", list);
    }

    private static List<JsonElement> seekings(BackendState st, String owner, String viewer) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : st.seekings) {
            JsonObject u = st.users.get(p.get("user_id").getAsString());
            if (u != null && (owner == null || owner.equals(p.get("user_id").getAsString()))) {
                JsonObject v = p.deepCopy();
                v.add("nickname", u.get("nickname"));
                v.add("avatar", u.get("avatar"));
                v.add("age", u.get("age"));
                v.add("sex", u.get("sex"));
                v.add("userArt", u.get("avatar"));
                JsonArray avatars = new JsonArray();
                boolean applied = false;
                for (JsonObject a : st.applications) {
                    if (a.get("marriage_seeking_id").getAsString().equals(p.get("id").getAsString())) {
                        avatars.add(a.get("userArt"));
                        applied |= a.get("application_user_id").getAsString().equals(viewer);
                    }
                }
                v.add("avarts", avatars);
                v.addProperty("isSeeking", applied);
                out.add(0, v);
            }
        }
        return out;
    }

    /** Today's best companion: the other-sex user the caller is closest to, else the first one online. */
    private static JsonObject companion(BackendState st, JsonObject me) {
        List<JsonElement> others = BackendSocial.strangers(st, me, false);
        if (others.isEmpty()) {
            throw fail("暂时没有合适的伴侣");
        }
        JsonObject best = others.get(0).getAsJsonObject();
        for (JsonElement e : others) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (st.intimacyOf(me.get("id").getAsString(), id) > st.intimacyOf(me.get("id").getAsString(), best.get("id").getAsString())) {
                best = e.getAsJsonObject();
            }
        }
        return st.users.get(best.get("id").getAsString());
    }
}
