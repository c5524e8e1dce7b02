package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * In-app web pages. Job 72, invite friends: the mine tab's 邀请好友 opens the invitation page with the user's token.
 * Job 83: the login screen's user agreement and privacy policy, and the recharge screen's recharge agreement, open
 * the backend's pages under their titles (a banner's page: BannersTest).
 */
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

    private void opensPage(Activity login, int link, String title, String page) throws Exception {
        click(login, link);
        Activity web = follow(login);
        assertEquals(WebviewActivity_.class, web.getClass());
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title_content)).getText().toString());
        assertEquals(backend.baseUrl() + "/h5/" + page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.finish();
    }

    @Test
    public void theAgreementAndPolicyOpenTheBackendsPages() throws Exception {
        signOut();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the logout's login screen
        Activity login = open(started != null ? started : new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        assertEquals(LoginNewActivity_.class, login.getClass());
        opensPage(login, R.id.view_user_agreement, "用户协议", "user-protocol");
        opensPage(login, R.id.view_privacy_policy, "隐私协议", "policy");
    }

    @Test
    public void theRechargeAgreementOpensTheBackendsRechargeProtocol() throws Exception {
        Activity main = signIn();
        ((ViewGroup) main.findViewById(R.id.rcy_bottom_btns)).getChildAt(4).performClick();
        settle(1500);
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        assertEquals(com.mibera.shanqing.view.activity.mine.RechargeActivity_.class, charge.getClass());
        opensPage(charge, R.id.tv_agreement, "用户充值协议", "recharge-protocol");
    }
}
