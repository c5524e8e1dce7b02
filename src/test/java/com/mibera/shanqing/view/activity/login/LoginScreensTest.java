/*
 * Drives three login routes under Robolectric, each from the signed-out state set in the @Before
 * method: the one-key login screen with mobile data on, the account login screen's WeChat button,
 * and the phone login screen reached through the app's router. Each test opens its screen by
 * intent and types and clicks through the shared AppRun helpers. It then checks view visibility,
 * toasts, dialog text or which activities are alive. The phone test reads its SMS code from the
 * test backend, so it only works after tv_get_sms_code has asked the backend for one.
 */
package com.mibera.shanqing.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;
import com.mibera.shanqing.utils.ConfigUtils;
import com.mibera.shanqing.view.activity.common.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other ways in: one-key login falls back to the phone form, WeChat login needs the WeChat app, the phone login screen. */
public class LoginScreensTest extends AppRun {

    @Before
    public void loggedOut() throws Exception {
        // Runs before each test so no session left by another test carries into these screens.
        signOut();
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToThePhoneForm() throws Exception {
        // the app asks through utilcode, which holds the application it was first given
        Application app = Utils.getApp();
        // The phone-state permission and mobile data are both set before the screen opens, because
        // the assertion below only holds once NetworkUtils sees mobile data on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        assertTrue("mobile data on: the login screen tries one-key login", NetworkUtils.getMobileDataEnabled());

        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        // With one-key login unavailable, the top block is gone and the phone form is shown; these
        // two visibilities are the visible sign of the fallback.
        assertEquals(View.GONE, login.findViewById(R.id.view_top).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.cl_phone_login).getVisibility());
        assertNotNull(ConfigUtils.INSTANCE.getConfig(login, null, "", ""));   // the auth page it would have opened
    }

    @Test
    public void weChatLoginAsksToInstallWeChatWhereItIsMissing() throws Exception {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class));
        type(login, R.id.et_acount, "13800138000");
        type(login, R.id.et_acount, "138 0013 800");   // a digit deleted: the cursor stays within the number
        assertEquals("138 0013 800", ((TextView) login.findViewById(R.id.et_acount)).getText().toString());
        click(login, R.id.cb_agree);
        click(login, R.id.tv_wx_login);
        // The first click can end in the init-failure toast. Only in that case is a second click
        // made, and the install dialog is expected after it.
        if (login.getString(R.string.wechat_init_failed).equals(ShadowToast.getTextOfLatestToast())) {
            click(login, R.id.tv_wx_login);
        }
        // text(login) is passed as the failure message, so a failing run shows everything that was
        // on screen.
        assertTrue(text(login), text(login).contains("是否下载并安装微信?"));
    }

    @Test
    public void thePhoneLoginScreenLogsInWithTheSentCode() throws Exception {
        Activity start = open(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        // Routes by path from the start screen; follow then returns the activity that route
        // started.
        MyApp.instance.getRouterService().routeToPath(start, "/ui/login/phone");
        Activity phone = follow(start);
        assertEquals(LoginPhoneActivity_.class, phone.getClass());
        type(phone, R.id.et_phone, USER_PHONE);
        click(phone, R.id.tv_get_sms_code);
        // The code is read from the backend after the request above; read before that click, it
        // would not reflect this request.
        type(phone, R.id.et_sms_code, backend.smsCodeSentTo(USER_PHONE));
        click(phone, R.id.tv_login);
        follow(phone);
        // Success is judged by a MainActivity_ among the tracked screens, not by the phone
        // activity's own state.
        assertTrue(screens.stream().anyMatch(c -> c.get() instanceof MainActivity_));
    }
}
