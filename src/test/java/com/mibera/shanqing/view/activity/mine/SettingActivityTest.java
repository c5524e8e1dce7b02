/*
 * Each test enters the settings home through settings() and checks a row's effect both in the app
 * and in the backend. Logout must clear the local login, set the account offline and change its
 * logout time. About us must open the web screen on the about-us page, and customer service must
 * start a conversation with the system user. The beauty switch must hide or show the beauty entry
 * and keep its new state when settings is opened again.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.WebviewActivity_;
import com.mibera.shanqing.view.activity.message.ConversationActivity_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.suke.widget.SwitchButton;

import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Settings home: logout, about us, customer service, the beauty switch (cancel account: AccountSecurityActivityTest). */
public class SettingActivityTest extends SettingsRun {

    @Test
    public void logoutEndsTheSessionOnTheBackendAndShowsTheLoginScreen() throws Exception {
        Activity settings = settings();
        // The logout time is read before the tap, so any change afterwards shows the backend
        // recorded this logout, whatever value it held before.
        long before = account().getAsJsonObject("user").get("logout_time").getAsLong();
        click(settings, R.id.tv_logout);
        Activity next = follow(settings);
        assertEquals(LoginNewActivity_.class, next.getClass());
        assertTrue(settings.isFinishing());
        // The login state is read from the app's own login support, so the local session must be
        // gone as well as the backend's.
        assertFalse(LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).isLoggedIn());
        assertEquals(0, account().getAsJsonObject("user").get("online_status").getAsInt());
        assertNotEquals(before, account().getAsJsonObject("user").get("logout_time").getAsLong());
    }

    @Test
    public void aboutUsAndCustomerServiceOpenTheirPages() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rl_about_us);
        Activity web = follow(settings);
        assertEquals(WebviewActivity_.class, web.getClass());
        // The URL is looked for in the text of the whole extras bundle, so the check does not
        // depend on the key it is stored under.
        assertTrue(web.getIntent().getExtras().toString().contains(backend.baseUrl() + "/h5/about-us?os=app"));
        web.finish();
        // customer service: a conversation with the backend's system user
        click(settings, R.id.rl_customer_service);
        // The conversation is checked through the intent left in the application's queue of
        // started activities, with the target id the conversation screen reads.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConversationActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals("system", chat.getStringExtra(RouteUtils.TARGET_ID));
    }

    @Test
    public void theBeautySwitchHidesTheBeautyEntryAndIsKept() throws Exception {
        Activity settings = settings();
        SwitchButton skin = settings.findViewById(R.id.sw_skin);
        boolean was = skin.isChecked();
        tap(skin);
        // The expected visibility follows the state before the tap: a switch that was on is turned
        // off and hides the beauty entry (GONE); one that was off turns on and shows it.
        assertEquals(was ? View.GONE : View.VISIBLE, settings.findViewById(R.id.rl_skin_set).getVisibility());
        settings.finish();
        // A newly opened settings screen must show the toggled state, so the switch's value has to
        // be kept beyond the screen that was finished.
        click(main, R.id.rl_set);
        assertEquals(!was, ((SwitchButton) follow(main).findViewById(R.id.sw_skin)).isChecked());
    }
}
