package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 83, in-app web pages: the login screen's user agreement and privacy policy open the backend's pages under their titles. */
public class WebviewActivityTest extends AppRun {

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
        // a login screen left alive would also answer the next sign-in; screens the logout started are not left queued
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(100);
        }
    }
}
