package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.support.LoginSupportImpl_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 72: invite friends: the mine tab's 邀请好友 opens the invitation page with the user's token. */
public class WebviewActivityTest extends AppRun {

    @Test
    public void inviteFriendsOpensTheInvitationPage() throws Exception {
        Activity main = signIn();
        ((ViewGroup) main.findViewById(R.id.rcy_bottom_btns)).getChildAt(4).performClick();
        settle(1500);
        click(main, R.id.rl_invite_friend);
        Activity page = follow(main);
        assertTrue(page instanceof WebviewActivity_);
        String token = LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getToken();
        String invitationUrl = com.google.gson.JsonParser.parseString(new String(new java.net.URL(backend.baseUrl()
                + "/api/v1/pub/system/settings").openStream().readAllBytes(), "UTF-8")).getAsJsonObject()
                .getAsJsonObject("data").get("invitationUrl").getAsString();
        assertEquals(invitationUrl + "?token=" + token,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
