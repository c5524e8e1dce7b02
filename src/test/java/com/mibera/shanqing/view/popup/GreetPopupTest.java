package com.mibera.shanqing.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import org.junit.Test;

/** The batch greeting popup (the message tab's 搭讪, once I have greetings). */
public class GreetPopupTest extends MsgRun {
    private static int hisFrom(String me, String text) {
        int n = 0;
        for (JsonElement h : BackendLook.part(backend, "his").getAsJsonArray()) {
            n += me.equals(h.getAsJsonObject().get("from").getAsString()) && text.equals(h.getAsJsonObject().get("text").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void batchGreetingReachesTheStrangers() throws Exception {
        Activity main = signIn();
        String me = LoginSupportImpl_.getInstance_(main).getUserId();
        asMe("POST", "/api/v1/user/contact/greeting", "{\"txt\":\"你好，交个朋友吧\"}");
        String text = null;
        for (JsonElement g : BackendLook.part(backend, "greetings").getAsJsonArray()) {
            text = text == null && me.equals(g.getAsJsonObject().get("user_id").getAsString()) ? g.getAsJsonObject().get("txt").getAsString() : text;
        }
        // The earlier count lets repeated runs compare only the entries this tap adds.
        int before = hisFrom(me, text);
        tab(main, 3);
        clickText(fragment(main, com.mibera.shanqing.view.fragment.message.HomeMessageFragment.class).getView(), "搭讪");
        settle(1000);
        View popup = com.mibera.shanqing.view.fragment.home.HomeTest.topPopup(main);
        assertTrue(String.valueOf(popup), popup instanceof GreetPopup);
        clickText(popup, text);                                  // the first of my greetings, as the list shows it
        clickText(popup, "搭讪");                                // the popup's own button (the home cards have theirs)
        int sent = hisFrom(me, text) - before;
        // The toast counts the new entries; for example, 3 new entries give "已向3位用户打招呼".
        assertEquals("已向" + sent + "位用户打招呼", toastText());
        for (String phone : new String[]{XIAOYU, QINGHUAN, "13800000003"}) {
            // Either direction is accepted, because she may already have greeted me.
            String his = BackendLook.part(backend, "his").toString();   // each woman (strangers are of the other sex) now has a greeting with me, either way
            assertTrue(phone, his.contains("\"from\":\"" + me + "\",\"to\":\"" + uid(phone) + "\"")
                    || his.contains("\"from\":\"" + uid(phone) + "\",\"to\":\"" + me + "\""));
        }
    }
}
