/*
 * Drives the message tab against the test backend. Each test signs in, then makes another user
 * act: an incoming IM message, a friend request sent over the API, or a greeting set with the
 * session's token. It then switches to bottom tab 3 and checks what the tab's fragments show or
 * what the backend's named parts now hold. tab() taps a tab and waits, asUser signs another phone
 * in over the API, and BackendLook.part reads one stored collection of the backend's state.
 */
package com.mibera.shanqing.view.fragment.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.rong.message.TextMessage;

import org.junit.Test;

/** The message tab with its conversation list. */
public class MessageTabTest extends MsgRun {
    @Test
    public void conversationListShowsIncomingMessage() throws Exception {
        Activity main = signIn();
        // The message is received before the tab is opened, so the conversation list already holds
        // it when it first shows.
        incoming("13800000004", TextMessage.obtain("晚上一起看电影吗"));
        tab(main, 3);
        show(main);
        // text() joins the fragment view's text into one string, so the message and the row title
        // can both be searched in it, and the string also serves as the failure message.
        String shown = text(fragment(main, MessageFragment.class).getView());
        assertTrue(shown, shown.contains("晚上一起看电影吗"));
        assertTrue(shown, shown.contains("阿杰"));     // the row is titled with his name from the backend, not his id
    }

    @Test
    public void newFriendRequestIsAccepted() throws Exception {
        Activity main = signIn();
        String me = com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(main).getUserId();
        // The request is sent from the other user's own session and addressed to my id, so 好友请求
        // has exactly one pending item.
        asUser(QINGHUAN, "POST", "/api/v1/user/contact/" + uid(QINGHUAN) + "/friendRequest", "{\"friend_id\":\"" + me + "\",\"content\":\"加个好友吧\"}");
        tab(main, 3);
        clickText(main, "好友请求");
        androidx.fragment.app.Fragment page = fragment(main, com.mibera.shanqing.view.fragment.common.NewFriendFragment.class);
        assertTrue(text(page.getView()), text(page.getView()).contains("清欢"));
        com.flyco.tablayout.SlidingTabLayout tabs = main.findViewById(com.mibera.shanqing.R.id.h11_stl_home_message);
        assertTrue(tabs.getMsgView(4).isShown());          // 好友请求 counts the pending request
        page.getView().findViewById(com.mibera.shanqing.R.id.tv_agree).performClick();
        settle(2000);
        // The friends part is keyed by user id, and accepting must add the sender's id to the
        // array under mine.
        assertTrue(com.mibera.shanqing.backend.BackendLook.part(backend, "friends").getAsJsonObject().getAsJsonArray(me).toString().contains(uid(QINGHUAN)));
        assertTrue(!tabs.getMsgView(4).isShown());         // and no handled one
    }

    @Test
    public void refusedFriendRequestMakesNoFriend() throws Exception {
        Activity main = signIn();
        String me = com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(main).getUserId();
        asUser("13800000003", "POST", "/api/v1/user/contact/" + uid("13800000003") + "/friendRequest", "{\"friend_id\":\"" + me + "\"}");
        tab(main, 3);
        clickText(main, "好友请求");
        androidx.fragment.app.Fragment page = fragment(main, com.mibera.shanqing.view.fragment.common.NewFriendFragment.class);
        page.getView().findViewById(com.mibera.shanqing.R.id.tv_disagree).performClick();
        settle(2000);
        // A refusal keeps the request and stores status 2 on it. The match depends on status being
        // followed by sender_avatar in the stored JSON's field order.
        assertTrue(com.mibera.shanqing.backend.BackendLook.part(backend, "friendRequests").toString()
                .contains("\"status\":2,\"sender_avatar\""));
        assertTrue(!com.mibera.shanqing.backend.BackendLook.part(backend, "friends").toString().contains(uid("13800000003")));
    }

    @Test
    public void messageTabCountsMyGreetings() throws Exception {
        Activity main = signIn();
        tab(main, 3);
        // The greeting is set after tab 3 has been shown once. The count is read only after
        // leaving for tab 4 and coming back, so the tab must refresh on re-entry.
        asMe("POST", "/api/v1/user/contact/greeting", "{\"txt\":\"嗨，认识一下\"}");   // set while the tab was shown once
        tab(main, 4);
        String me = com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(main).getUserId();
        // Counts the stored greetings whose user_id is mine. For example, two of mine among five
        // stored gives 2, and the fragment must report the same number.
        int mine = 0;
        for (com.google.gson.JsonElement g : com.mibera.shanqing.backend.BackendLook.part(backend, "greetings").getAsJsonArray()) {
            mine += me.equals(g.getAsJsonObject().get("user_id").getAsString()) ? 1 : 0;
        }
        tab(main, 3);
        org.junit.Assert.assertEquals(mine, fragment(main, HomeMessageFragment.class).getGreetingCount());
    }
}
