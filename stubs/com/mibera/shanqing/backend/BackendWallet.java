/*
 * Replacement of the app's backend server, which can't be had: wallet, goods, recharge orders (created and left
 * unpaid: no payment provider can confirm them), gifts, paid calls, income lists, exchange, withdrawal, bank cards,
 * coupons, tasks and invitations. Wallet figures change only by what the app did: a gift or a call moves diamonds
 * from the payer to crystals of the receiver; an exchange turns crystals into diamonds; a withdrawal takes crystals.
 */
package com.mibera.shanqing.backend;

import static com.mibera.shanqing.backend.BackendServer.fail;
import static com.mibera.shanqing.backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BackendWallet {
    /** Value of one crystal in RMB (SettingsResponse.rate.rateOfCrystalToRMB). */
    static final double CRYSTAL_TO_RMB = 0.1;
    /** Share of a paid diamond that reaches the receiver as crystals. */
    static final double RECEIVER_SHARE = 0.5;

    private BackendWallet() {
    }

    static void register(BackendServer s) {
        BackendState st = s.state;

        // ---- wallet ----
        s.on("GET", "/api/v1/user/{id}/wallet", true, r -> {
            BackendAccounts.own(r);
            JsonObject w = st.wallet(r.myId());
            JsonObject v = st.walletView(r.myId());
            double crystals = w.get("crystalCount").getAsDouble();
            return obj("diamondCount", w.get("diamondCount"), "crystalCount", crystals, "hasBeenWithdrawn", w.get("hasBeenWithdrawn"),
                    "commissionBonus", w.get("commissionBonus"), "chatIncome", w.get("chatIncome"), "giftIncome", w.get("giftIncome"),
                    "withdrawn", w.get("hasBeenWithdrawn"), "hasBeenWithdrawnRMB", w.get("hasBeenWithdrawn"),
                    "freezeDiamondCount", w.get("freezeDiamondCount"), "freezeCrystalCount", w.get("freezeCrystalCount"),
                    "isWithdrawRestriction", 0, "blockedBalance", w.get("freezeCrystalCount"),
                    "withdrawalBalance", crystals, "todayCrystalCount", v.get("todayCrystalCount"));
        });
        s.on("GET", "/api/v1/user/homePageFunction/checkWallet", true, r -> {
            if (st.wallet(r.myId()).get("diamondCount").getAsDouble() <= 0) {
                throw fail("钻石余额不足，请先充值");
            }
            return st.walletView(r.myId());
        });

        // ---- recharge ----
        s.on("GET", "/api/v1/user/order/recharge/diamonds", false, r -> st.goods);   // the goods catalogue is public
        s.on("POST", "/api/v1/user/order/recharge", true, r -> {
            JsonObject g = null;
            for (JsonElement e : st.goods) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.s("diamondId"))) {
                    g = e.getAsJsonObject();
                }
            }
            if (g == null) {
                throw fail("商品不存在");
            }
            long now = System.currentTimeMillis();
            // the amount in fen, as the goods cost (the app shows both / 100 as 元)
            JsonObject order = obj("id", "R" + st.newId(), "user_id", r.myId(), "type", "recharge",
                    "amount", Math.round(g.get("cost").getAsDouble()), "diamond_count", g.get("amount").getAsInt(), "crystal_count", 0,
                    "bank_card_id", "", "status", "pending", "remark", "", "invitation_id", "", "invitation_level", 0,
                    "paid_time", 0, "reference_type", "", "server_type", r.s("serverType"), "createdAt", BackendServer.iso(now));
            st.orders.add(order);
            JsonObject o = order.deepCopy();
            // the order string the Alipay app is handed; unsigned: this replacement holds no merchant key
            String aliOrder = "app_id=&method=alipay.trade.app.pay&out_trade_no=" + order.get("id").getAsString()
                    + "&total_amount=" + g.get("cost").getAsDouble() / 100 + "&subject=" + g.get("amount").getAsInt() + "钻石";
            return obj("order", o, "codeUrl", "", "wxConfig", null, "wxAppPayResult", null, "prepayId", "",
                    "appPayRequest", null, "wxAdaPayResult", null, "aliAppPayResult", aliOrder, "aliAdaPayResult", null, "url", "");
        });
        s.on("POST", "/api/v1/user/order/recharge/client/result", true, r -> {
            JsonObject o = order(st, r.myId(), r.s("orderId"));
            o.addProperty("client_result", r.s("code"));   // the client's word is noted; only the payment provider pays
            return "done".equals(o.get("status").getAsString());
        });
        s.on("GET", "/api/v1/user/order/list", true, r -> {
            List<String> types = java.util.Arrays.asList(r.q("type", "").split(","));   // one type or several, "recharge,reward"
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : st.orders) {
                if (o.get("user_id").getAsString().equals(r.myId()) && (types.contains("") || types.contains(o.get("type").getAsString()))) {
                    out.add(0, o);
                }
            }
            return BackendServer.page(out, r, 20);
        });

        // ---- gifts ----
        s.on("GET", "/api/v1/user/consumption/gifts", true, r -> {
            JsonObject p = BackendServer.page(list(st.gifts), r, 50);
            JsonArray defaults = new JsonArray();
            for (String d : new String[]{"1", "10", "66", "99", "520"}) {
                defaults.add(d);
            }
            p.add("defaultValues", defaults);
            return p;
        });
        s.on("GET", "/api/v1/user/consumption/backpack", true, r -> {
            JsonObject p = BackendServer.page(new ArrayList<>(st.backpacks.getOrDefault(r.myId(), new ArrayList<>())), r, 50);
            p.add("defaultValues", new JsonArray());
            return p;
        });
        s.on("POST", "/api/v1/user/consumption/gift", true, r -> {
            String to = r.has("recipientId") ? r.s("recipientId") : r.s("receiverId");
            JsonObject target = st.user(to);
            if (to.equals(r.myId())) {
                throw fail("不能给自己送礼物");
            }
            if (st.blocked(to, r.myId())) {
                throw fail("对方已将你拉黑");
            }
            JsonObject gift = gift(st, r.s("giftId"));
            int total = Math.max(1, (int) r.d("total"));
            int cost = gift.get("diamond_count").getAsInt() * total;
            pay(st, r.me, target, cost, "gift", gift.get("gift_name").getAsString(), gift.get("id").getAsString(), total);
            return true;
        });
        s.on("POST", "/api/v1/user/consumption/check", true, r -> {
            String to = r.has("receiverId") ? r.s("receiverId") : r.s("recipientId");
            JsonObject target = st.user(to);
            JsonObject set = st.settings.get(to);
            int minGift = Integer.MAX_VALUE;
            for (JsonElement g : st.gifts) {
                minGift = Math.min(minGift, g.getAsJsonObject().get("diamond_count").getAsInt());
            }
            return obj("remainDiamonds", (int) st.wallet(r.myId()).get("diamondCount").getAsDouble(),
                    "minChatCost", set.get("cost_of_chat"), "minGiftCost", minGift, "minVoiceCost", set.get("cost_of_voice"),
                    "minVideoCost", set.get("cost_of_video"), "needCheckFace", false, "minIntimacy", 0,
                    "isblock", st.blocked(target.get("id").getAsString(), r.myId()));
        });
        s.on("GET", "/api/v1/user/consumption/list", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.consumptions) {
                if (c.get("giver_id").getAsString().equals(r.myId())) {
                    out.add(0, c);
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("POST", "/api/v1/user/consumption/redeem", true, r -> {
            for (JsonObject c : st.consumptions) {
                if (c.get("id").getAsString().equals(r.s("consumption_id")) && c.get("giver_id").getAsString().equals(r.myId())) {
                    c.addProperty("status", "redeeming");
                    c.addProperty("redeem_remark", r.s("remark"));
                    return true;
                }
            }
            throw fail("消费记录不存在");
        });
        s.on("GET", "/api/v1/user/consumption/ranking", true, r -> {
            String target = r.q("targetId", "");
            java.util.Map<String, Double> sum = new java.util.LinkedHashMap<>();
            for (JsonObject c : st.consumptions) {
                if (c.get("recipient_id").getAsString().equals(target)) {
                    sum.merge(c.get("giver_id").getAsString(), c.get("diamond_count").getAsDouble(), Double::sum);
                }
            }
            List<JsonElement> out = new ArrayList<>();
            sum.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
                JsonObject u = st.users.get(e.getKey());
                if (u != null) {
                    out.add(obj("id", e.getKey(), "user_id", e.getKey(), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                            "diamond_count", e.getValue()));
                }
            });
            return BackendServer.page(out, r, 20);
        });

        // ---- income ----
        s.on("GET", "/api/v1/user/consumption/gift/income", true, r -> BackendServer.page(income(st, r.myId(), "gift"), r, 20));
        s.on("GET", "/api/v1/user/consumption/chat/income", true, r -> BackendServer.page(income(st, r.myId(), "call"), r, 20));
        s.on("GET", "/api/v1/user/consumption/freeze/income", true, r -> BackendServer.page(new ArrayList<>(), r, 20));
        s.on("GET", "/api/v1/user/consumption/all/income", true, r -> {   // one day's settled income, as UnfrozenEntity
            String day = r.q("day", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : income(st, r.myId(), null)) {
                JsonObject c = e.getAsJsonObject();
                if (day.isEmpty() || day.equals(c.get("day").getAsString())) {
                    c.addProperty("referenceType", c.get("kind").getAsString());
                    c.add("diamonds", c.get("crystal_count"));
                    c.add("amount", c.get("crystal_count"));
                    c.add("title", c.get("gift_name"));
                    c.add("time", c.get("createdAt"));
                    c.add("nickname", c.get("giver_nickname"));
                    c.add("gift", obj("name", c.get("gift_name"), "total", c.get("gift_total")));
                    c.add("giver", obj("nickname", c.get("giver_nickname")));
                    out.add(c);
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("GET", "/api/v1/user/consumption/aggregate/income", true, r -> {
            java.util.Map<String, Double> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject c : st.consumptions) {
                if (c.get("recipient_id").getAsString().equals(r.myId())) {
                    byDay.merge(c.get("day").getAsString(), c.get("crystal_count").getAsDouble(), Double::sum);
                }
            }
            List<JsonElement> out = new ArrayList<>();
            byDay.forEach((d, v) -> out.add(obj("diamonds", v, "createdAt", d, "updatedAt", d, "day", d)));
            return BackendServer.page(out, r, 20);
        });
        s.on("GET", "/api/v1/user/consumption/earning/screen/list", true, r -> {
            JsonArray types = new JsonArray();
            types.add(obj("name", "全部", "value", ""));
            types.add(obj("name", "礼物", "value", "gift"));
            types.add(obj("name", "通话", "value", "call"));
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String d = BackendServer.day(System.currentTimeMillis() - i * 86400000L);
                days.add(obj("name", d, "value", d));
            }
            days.add(obj("name", "全部", "value", "ALL"));   // the screen starts on the last entry, all days
            return obj("typeList", types, "dateList", days);
        });
        s.on("GET", "/api/v1/user/consumption/earning/list", true, r -> {
            String type = r.q("type", "");
            String day = "ALL".equals(r.q("day", "")) ? "" : r.q("day", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.consumptions) {
                if (c.get("recipient_id").getAsString().equals(r.myId()) && (type.isEmpty() || type.equals(c.get("kind").getAsString()))
                        && (day.isEmpty() || day.equals(c.get("day").getAsString()))) {
                    JsonObject giver = st.users.get(c.get("giver_id").getAsString());
                    double cr = c.get("crystal_count").getAsDouble();
                    out.add(0, obj("date", c.get("day"), "totalCrystals", cr, "doneCrystals", cr, "freezeCrystals", 0, "isTotal", false,
                            "type", c.get("kind"), "targetId", c.get("giver_id"), "createdAt", c.get("createdAt"),
                            "crystals", String.valueOf(cr), "status", "done", "giftName", c.get("gift_name"), "invitation_id", "",
                            "isConsumption", "1", "nickName", giver == null ? "" : giver.get("nickname").getAsString(),
                            "tagDate", c.get("day"), "tagTotalCrystals", String.valueOf(cr), "tagDoneCrystals", String.valueOf(cr),
                            "tagFreezeCrystals", "0"));
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("GET", "/api/v1/user/order/list/reward", true, r -> BackendServer.page(new ArrayList<>(), r, 20));

        // ---- exchange and withdrawal ----
        s.on("POST", "/api/v1/user/order/exchange", true, r -> {
            double amount = r.d("amount");   // in crystals, the withdrawable balance's unit, as the app offers it; 1 crystal gives 1 diamond
            if (amount <= 0) {
                throw fail("请输入兑换数量");
            }
            if (st.wallet(r.myId()).get("crystalCount").getAsDouble() < amount - 1e-6) {
                throw fail("水晶余额不足");
            }
            st.addWallet(r.myId(), "crystalCount", -amount);
            st.addWallet(r.myId(), "diamondCount", amount);
            st.exchanges.add(obj("user_id", r.myId(), "crystals", String.valueOf(amount), "diamonds", String.valueOf(amount),
                    "time", BackendServer.iso(System.currentTimeMillis())));
            return true;
        });
        s.on("GET", "/api/v1/user/order/list/exchange", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject e : st.exchanges) {
                if (e.get("user_id").getAsString().equals(r.myId())) {
                    out.add(0, e);
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("GET", "/api/v1/user/order/info/before/withdraw", true, r -> {
            JsonObject card = card(st, r.myId());
            return obj("name", card == null ? "" : card.get("username").getAsString(),
                    "cardNo", card == null ? "" : card.get("number").getAsString(), "alipayAccount",
                    r.me.has("alipayAccount") ? r.me.get("alipayAccount").getAsString() : "", "phone", r.me.get("phone"),
                    "idCardVerify", BackendAccounts.verify(st, r.me).get("id_card").getAsInt() == 1, "hasBindBankcard", card != null);
        });
        s.on("POST", "/api/v1/user/order/withdraw", true, r -> {
            double crystals = r.d("amount");   // the app's 钻石, the withdrawable balance's unit
            if (crystals <= 0) {
                throw fail("请输入提现金额");
            }
            double rmb = crystals * CRYSTAL_TO_RMB;
            if (st.wallet(r.myId()).get("crystalCount").getAsDouble() < crystals) {
                throw fail("可提现余额不足");
            }
            String payType = r.s("payType");
            JsonObject card = card(st, r.myId());
            if ("bankcard".equals(payType) && card == null) {
                throw fail("请先绑定银行卡");
            }
            if ("alipay".equals(payType)) {
                if (r.s("alipayAccount").trim().isEmpty()) {
                    throw fail("请填写支付宝账号");
                }
                r.me.addProperty("alipayAccount", r.s("alipayAccount").trim());
            }
            st.addWallet(r.myId(), "crystalCount", -crystals);
            st.addWallet(r.myId(), "freezeCrystalCount", crystals);
            st.orders.add(obj("id", "W" + st.newId(), "user_id", r.myId(), "type", "withdraw", "amount", rmb, "diamond_count", crystals,
                    "crystal_count", (int) crystals, "bank_card_id", card == null || "alipay".equals(payType) ? "" : card.get("id").getAsString(),
                    "status", "pending", "remark", payType, "invitation_id", "", "invitation_level", 0, "paid_time", 0,
                    "reference_type", payType, "createdAt", BackendServer.iso(System.currentTimeMillis())));
            return true;
        });
        s.on("GET", "/api/v1/user/verify/bankcards", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.bankcards) {
                if (c.get("user_id").getAsString().equals(r.myId())) {
                    out.add(c);
                }
            }
            return out;
        });
        s.on("GET", "/api/v1/user/{userId}/bankcards", true, r -> {
            JsonArray out = new JsonArray();
            JsonObject c = card(st, r.myId());
            if (c != null) {
                out.add(c);
            }
            return out;
        });
        s.on("GET", "/api/v1/user/verify/{bankcardId}/bankcard", true, r -> {
            JsonObject c = card(st, r.myId());
            if (c == null || !c.get("id").getAsString().equals(r.var("bankcardId"))) {
                throw fail("银行卡不存在");
            }
            return c;
        });
        s.on("POST", "/api/v1/user/verify/bankcard", true, r -> bindCard(st, r, null));
        s.on("POST", "/api/v1/user/{userId}/bankcard", true, r -> bindCard(st, r, null));
        s.on("PUT", "/api/v1/user/verify/{bankcardId}/bankcard", true, r -> bindCard(st, r, r.var("bankcardId")));
        s.on("PUT", "/api/v1/user/{userId}/bankcard/{bankcardId}", true, r -> bindCard(st, r, r.var("bankcardId")));

        // ---- coupons, tasks, invitations ----
        s.on("GET", "/api/v1/user/card-pkg/list", true, r -> BackendServer.page(new ArrayList<>(), r, 20));
        s.on("GET", "/api/v1/user/card-pkg/video/status", true, r -> false);   // no free video card held
        s.on("GET", "/api/v1/user/task/list", true, r -> obj("tasks", new JsonArray(), "remainTimeStamp", 0));
        s.on("GET", "/api/v1/user/task/today", true, r -> false);
        s.on("GET", "/api/v1/user/income/invitation/link", true, r -> s.baseUrl() + "/h5/invite?code=" + r.me.get("invite_code").getAsString());
        s.on("GET", "/api/v1/user/income/invitation/list", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : st.users.values()) {
                if (u.has("inviter_id") && u.get("inviter_id").getAsString().equals(r.myId())) {
                    list.add(obj("inv_id", u.get("id"), "uid", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                            "income", 0, "appcode", u.get("appcode")));
                }
            }
            return obj("list", list, "total", list.size(), "invitationRate", 0, "totalInvitedIncome", 0, "invitedIncomeToday", 0,
                    "numOfInvToday", 0, "maleRechargeCommissionRate", 0, "inviterCode", r.me.get("invite_code"), "page", r.qi("page", 1));
        });

        // ---- paid calls ----
        s.on("POST", "/api/v1/user/contact/message/chatroom/call/{targetUserId}", true, r -> {
            JsonObject target = st.user(r.var("targetUserId"));
            String tid = target.get("id").getAsString();
            if (st.blocked(tid, r.myId())) {
                throw fail("对方已将你拉黑");
            }
            boolean video = !"voice".equals(r.s("type")) && !"audio".equals(r.s("type")) && !"1".equals(r.s("type"));
            JsonObject set = st.settings.get(tid);
            if (!set.get(video ? "is_receive_video_call" : "is_receive_voice_call").getAsBoolean()) {
                throw fail("对方已关闭" + (video ? "视频" : "语音") + "通话");
            }
            int price = set.get(video ? "cost_of_video" : "cost_of_voice").getAsInt();
            if (st.wallet(r.myId()).get("diamondCount").getAsDouble() < price) {
                throw fail("钻石余额不足，请先充值");
            }
            String rc = r.s("rcRoomId").isEmpty() ? "rc" + st.newId() : r.s("rcRoomId");
            JsonObject room = obj("id", st.newId(), "creator", r.myId(), "members", r.myId() + "," + tid, "rc_room_id", rc,
                    "total", 2, "target", tid, "video", video, "price", price, "started", 0, "ended", 0);
            st.rooms.add(room);
            return callAnswer(room);
        });
        s.on("POST", "/api/v1/user/contact/message/video/call/{targetUserId}", true, r -> startCall(st, r));
        s.on("POST", "/api/v1/user/contact/message/voice/call/{targetUserId}", true, r -> startCall(st, r));
        s.on("POST", "/api/v1/user/contact/message/video/call/check/call/{chatroomId}", true, r -> checkCall(st, r));
        s.on("POST", "/api/v1/user/contact/message/voice/check/call/{chatroomId}", true, r -> checkCall(st, r));
        s.on("POST", "/api/v1/user/contact/message/video/end/call", true, r -> callAnswer(endCall(st, r)));
        s.on("POST", "/api/v1/user/contact/message/voice/end/call", true, r -> callAnswer(endCall(st, r)));
        s.on("POST", "/api/v1/user/contact/message/video/end/call/initiative", true, r -> endCall(st, r) != null);
        s.on("POST", "/api/v1/user/contact/message/voice/end/call/initiative", true, r -> endCall(st, r) != null);
        s.on("GET", "/api/v1/user/contact/message/call/duration", true, r -> {
            JsonObject room = room(st, null, r.q("rcRoomId", ""));
            long start = room.get("started").getAsLong();
            long end = room.get("ended").getAsLong() > 0 ? room.get("ended").getAsLong() : System.currentTimeMillis();
            return start == 0 ? 0L : (end - start) / 1000;
        });
        s.on("GET", "/api/v1/user/contact/message/check/call/before", true, r -> {
            JsonObject set = st.settings.get(st.user(r.q("targetId", "")).get("id").getAsString());
            return set.get("video".equals(r.q("type", "video")) ? "cost_of_video" : "cost_of_voice").getAsInt();
        });
        s.on("GET", "/api/v1/user/contact/message/call/permission", true, r -> {
            st.user(r.q("targetId", ""));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/message/video/privacy", true, r -> {
            room(st, null, r.s("rcRoomId")).addProperty("privacy", (int) r.d("status"));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/communication/faceless", true, r -> true);
        s.on("POST", "/api/v1/user/contact/communication/log", true, r -> true);
        s.on("GET", "/api/v1/user/contact/communication/logs", true, r -> {
            String type = r.q("type", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : st.callLogs) {
                boolean mine = l.get("caller").getAsString().equals(r.myId()) || l.get("callee").getAsString().equals(r.myId());
                boolean missed = l.get("durationStr").getAsString().equals("未接通");
                if (mine && (type.isEmpty() || "all".equals(type) || (missed && l.get("callee").getAsString().equals(r.myId())))) {
                    String other = l.get("caller").getAsString().equals(r.myId()) ? l.get("callee").getAsString() : l.get("caller").getAsString();
                    JsonObject u = st.users.get(other);
                    if (u != null) {
                        JsonObject v = l.deepCopy();
                        v.addProperty("userId", other);
                        v.add("nickname", u.get("nickname"));
                        v.add("avatar", u.get("avatar"));
                        v.add("sex", u.get("sex"));
                        v.add("onlineStatus", u.get("online_status"));
                        v.addProperty("messageDeirection", l.get("caller").getAsString().equals(r.myId()) ? "SEND" : "RECEIVE");
                        v.add("rt_status", st.view(u, r.me).get("rt_status"));
                        out.add(0, v);
                    }
                }
            }
            return BackendServer.page(out, r, 20);
        });
        s.on("GET", "/api/v1/user/contact/message/call/evaluation/status", true, r -> {
            JsonObject u = st.user(r.q("targetUid", ""));
            JsonObject room = room(st, null, r.q("rcRoom", ""));
            boolean mine = room.get("members").getAsString().contains(r.myId()) && room.get("members").getAsString().contains(u.get("id").getAsString());
            long started = room.get("started").getAsLong();
            long ended = room.get("ended").getAsLong();
            return obj("targetUid", u.get("id"), "rcRoom", r.q("rcRoom", ""), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "countDown", 10, "isShowDialog", mine && started > 0 && ended > 0 && !room.has("evaluation_" + r.myId()),
                    "duration_time", started > 0 && ended > 0 ? (int) ((ended - started) / 1000) : 0);
        });
        s.on("POST", "/api/v1/user/contact/message/call/evaluation", true, r -> {
            JsonObject room = room(st, null, r.s("rcRoom"));
            if (!room.get("members").getAsString().contains(r.myId()) || room.get("started").getAsLong() == 0) {
                throw fail("没有可评价的通话");
            }
            room.addProperty("evaluation_" + r.myId(), (int) r.d("type"));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/message/offline", true, r -> {
            st.user(r.s("targetId"));
            st.systemMessages.add(obj("id", st.newId(), "title", "未接来电", "content", r.me.get("nickname").getAsString() + " 给你打过电话",
                    "type", 1, "user_id", r.s("targetId"), "createdAt", BackendServer.iso(System.currentTimeMillis()),
                    "system_user_id", "system", "name", "闪情小助手", "avatar", ""));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/message/hangout/fake/call", true, r -> {
            st.fakeCalls.add(obj("user", r.myId(), "target", st.user(r.s("targetId")).get("id"), "at", System.currentTimeMillis()));
            return true;
        });
        s.on("POST", "/api/v1/user/contact/create/macthing/consumption", true, r -> false);
    }

    /** Moves diamonds from payer to crystals of the receiver and writes the consumption record. */
    static void pay(BackendState st, JsonObject payer, JsonObject receiver, int diamonds, String kind, String name, String giftId, int total) {
        String from = payer.get("id").getAsString();
        String to = receiver.get("id").getAsString();
        if (st.wallet(from).get("diamondCount").getAsDouble() < diamonds) {
            throw fail("钻石余额不足，请先充值");
        }
        double crystals = diamonds * RECEIVER_SHARE;
        st.addWallet(from, "diamondCount", -diamonds);
        st.addWallet(to, "crystalCount", crystals);
        st.addWallet(to, "gift".equals(kind) ? "giftIncome" : "chatIncome", crystals);
        st.addIntimacy(from, to, diamonds);
        long now = System.currentTimeMillis();
        st.consumptions.add(obj("id", st.newId(), "giver_id", from, "recipient_id", to, "recipient_name", receiver.get("nickname"),
                "diamond_count", diamonds, "gift_name", name, "gift_id", giftId, "createdAt", BackendServer.iso(now),
                "gift_total", String.valueOf(total), "status", "done", "original_diamond_count", diamonds, "gift_origin_name", name,
                "kind", kind, "crystal_count", crystals, "day", BackendServer.day(now), "giver_name", payer.get("name"),
                "giver_avatar", payer.get("avatar"), "giver_nickname", payer.get("nickname")));
    }

    private static List<JsonElement> income(BackendState st, String id, String kind) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : st.consumptions) {
            if (c.get("recipient_id").getAsString().equals(id) && (kind == null || kind.equals(c.get("kind").getAsString()))) {
                JsonObject v = c.deepCopy();
                v.add("diamond_count", c.get("crystal_count"));
                out.add(0, v);
            }
        }
        return out;
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    private static JsonObject gift(BackendState st, String id) {
        for (JsonElement g : st.gifts) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw fail("礼物不存在");
    }

    private static JsonObject order(BackendState st, String user, String id) {
        for (JsonObject o : st.orders) {
            if (o.get("id").getAsString().equals(id) && o.get("user_id").getAsString().equals(user)) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    private static JsonObject card(BackendState st, String user) {
        for (JsonObject c : st.bankcards) {
            if (c.get("user_id").getAsString().equals(user)) {
                return c;
            }
        }
        return null;
    }

    private static Object bindCard(BackendState st, BackendServer.Req r, String id) {
        String number = r.s("number").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw fail("银行卡号不正确");
        }
        if (r.s("username").trim().isEmpty() && r.s("name").trim().isEmpty()) {
            throw fail("请填写持卡人姓名");
        }
        JsonObject c = id == null ? null : card(st, r.myId());
        if (c == null) {
            c = obj("id", st.newId(), "user_id", r.myId());
            st.bankcards.removeIf(x -> x.get("user_id").getAsString().equals(r.myId()));
            st.bankcards.add(c);
        }
        for (String k : new String[]{"name", "code", "phone", "username", "valid_from", "valid_end"}) {
            c.addProperty(k, r.s(k));
        }
        c.addProperty("number", number);
        BackendAccounts.verify(st, r.me).addProperty("bank_card", 1);
        return true;
    }

    private static JsonObject room(BackendState st, String id, String rcRoomId) {
        for (JsonObject room : st.rooms) {
            if (room.get("id").getAsString().equals(id) || room.get("rc_room_id").getAsString().equals(rcRoomId)) {
                return room;
            }
        }
        throw fail("通话不存在");
    }

    private static JsonObject callAnswer(JsonObject room) {
        return obj("success", true, "rcRoomId", room.get("rc_room_id"), "errMsg", "", "chatroom", obj("id", room.get("id"),
                "creator", room.get("creator"), "members", room.get("members"), "rc_room_id", room.get("rc_room_id"), "total", room.get("total")));
    }

    private static Object startCall(BackendState st, BackendServer.Req r) {
        JsonObject room = room(st, r.s("chatroomId"), r.s("rcRoomId"));
        if (room.get("started").getAsLong() == 0) {
            room.addProperty("started", System.currentTimeMillis());
        }
        return callAnswer(room);
    }

    private static Object checkCall(BackendState st, BackendServer.Req r) {
        JsonObject room = room(st, r.var("chatroomId"), r.s("rcRoomId"));
        long started = room.get("started").getAsLong();
        long minutes = started == 0 ? 0 : (System.currentTimeMillis() - started) / 60000 + 1;
        JsonObject caller = st.users.get(room.get("creator").getAsString());
        if (st.wallet(caller.get("id").getAsString()).get("diamondCount").getAsDouble() < room.get("price").getAsInt() * (minutes + 1)
                - charged(room)) {
            throw fail("钻石余额不足，通话即将结束");
        }
        return true;
    }

    private static int charged(JsonObject room) {
        return room.has("charged") ? room.get("charged").getAsInt() : 0;
    }

    /** Ends a call once: the caller pays the callee's price per started minute; the call lands in both call logs. */
    private static JsonObject endCall(BackendState st, BackendServer.Req r) {
        JsonObject room = room(st, r.s("roomId"), r.s("rcRoomId"));
        if (room.get("ended").getAsLong() > 0) {
            return room;
        }
        long now = System.currentTimeMillis();
        room.addProperty("ended", now);
        long started = room.get("started").getAsLong();
        long secs = started == 0 ? 0 : (now - started) / 1000;
        JsonObject caller = st.users.get(room.get("creator").getAsString());
        JsonObject callee = st.users.get(room.get("target").getAsString());
        if (secs > 0 && caller != null && callee != null) {
            int cost = (int) Math.min(room.get("price").getAsInt() * (secs / 60 + 1),
                    (long) st.wallet(caller.get("id").getAsString()).get("diamondCount").getAsDouble());
            if (cost > 0) {
                pay(st, caller, callee, cost, "call", room.get("video").getAsBoolean() ? "视频通话" : "语音通话", "", 1);
                room.addProperty("charged", cost);
            }
        }
        st.callLogs.add(obj("id", room.get("id"), "caller", room.get("creator"), "callee", room.get("target"),
                "endType", r.s("endType"), "durationStr", secs == 0 ? "未接通" : String.format("%02d:%02d", secs / 60, secs % 60),
                "messageId", 0, "objectName", "RC:VCSummary", "mediaType", room.get("video").getAsBoolean() ? "VIDEO" : "AUDIO",
                "endTime", String.valueOf(now), "startTime", String.valueOf(started == 0 ? now : started),
                "timeStr", BackendServer.day(now)));
        return room;
    }
}
