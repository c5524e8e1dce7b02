/*
 * Tests WeChat login with no real WeChat present. askWeChat installs a package under WeChat's name
 * with its certificate so the SDK accepts it. It then opens the login screen, ticks the agreement,
 * taps the WeChat button and captures the intent started for that package, checking that it asks
 * for the snsapi_userinfo scope. answer builds the SendAuth response intent and opens
 * WXEntryActivity with it. WeChatOpen.authorize registers a code for an open id at the backend.
 * The tests check that a valid code logs a new account in, that a cancel logs nobody in, and that
 * the login API takes each code once while mapping one open id to one account.
 */
package com.mibera.shanqing.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.backend.WeChatOpen;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;
import com.mibera.shanqing.view.activity.common.MainActivity_;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

/**
 * WeChat login: the login screen's WeChat button asks WeChat (installed here: its package with WeChat's
 * signing certificate, the one the SDK checks) for an authorization; the test answers as the WeChat app does, with
 * the intent WeChat sends to the app's WXEntryActivity, and the app logs in with the code at the backend.
 */
public class WXEntryActivityTest extends AppRun {
    /**
     * The package name the SDK looks for, the one the app's request intent is addressed to and the
     * one the answer claims to come from.
     */
    private static final String WECHAT = "com.tencent.mm";
    /** WeChat's signing certificate (public; the SDK compares the installed WeChat's signature with it). */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /**
     * Each test starts signed out, so the login screen can be opened and the session checks start
     * with nobody logged in.
     */
    @Before
    public void loggedOut() throws Exception {
        signOut();
    }

    /** The login screen with the agreement ticked, WeChat on the device, and the user's tap on the WeChat button. */
    private Activity askWeChat() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        // The signature is built from the certificate's hex text. Installing the package through
        // Robolectric's package manager shadow makes it visible to the SDK's check.
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        // Clicked only when unticked, since a click on a ticked box would untick it.
        if (!((CheckBox) login.findViewById(R.id.cb_agree)).isChecked()) {
            click(login, R.id.cb_agree);
        }
        click(login, R.id.iv_wechat_1);
        // Compared with the app's own string resource, so the check follows the app's wording.
        if (login.getString(R.string.wechat_init_failed).equals(ShadowToast.getTextOfLatestToast())) {
            click(login, R.id.iv_wechat_1);   // the first tap fetched the app's WeChat setting
        }
        Intent request = null;
        // Drains every started intent and keeps the last one addressed to WeChat. Intents with no
        // component, or for another package, are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WECHAT.equals(next.getComponent().getPackageName())) {
                request = next;
            }
        }
        assertNotNull("the app asked WeChat", request);
        // Rebuilds the request from its extras to read back the scope the app asked for.
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        return login;
    }

    /** WeChat's answer as WeChat sends it to the app's wxapi entry. */
    private Activity answer(int errCode, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle fields = new Bundle();
        // toBundle writes the response fields into the extras in the SDK's own key format, so the
        // entry activity's SDK handler can parse them.
        resp.toBundle(fields);
        Context app = RuntimeEnvironment.getApplication();
        String content = "weixin://sendresp?appid=";
        // The content, SDK version and package extras describe the sender as WeChat. Command type
        // 1 marks the message as a SendAuth response.
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(fields)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 1);
        return open(intent);
    }

    /**
     * Scans the backend's users map for the account whose open_id matches. It returns null when
     * none matches, which the caller turns into an assertion failure.
     */
    private static JsonObject userWithOpenId(String openId) {
        for (java.util.Map.Entry<String, JsonElement> u : BackendLook.part(backend, "users").getAsJsonObject().entrySet()) {
            if (openId.equals(u.getValue().getAsJsonObject().get("open_id").getAsString())) {
                return u.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void weChatsAnswerLogsInAsTheWeChatUsersNewAccount() throws Exception {
        Activity login = askWeChat();
        // A random open id is one the backend has never seen, so this login must create a new
        // account.
        String openId = "o" + UUID.randomUUID();
        // authorize registers the open id with the backend and returns the code that is handed to
        // the app as WeChat's answer.
        answer(BaseResp.ErrCode.ERR_OK, WeChatOpen.authorize(backend, openId));
        boolean main = false;   // the login screen's way on: the main screen (opening it is the other tests' part)
        // Polls up to 12 times at 500 ms, about 6 s in all, for a started MainActivity_ among the
        // login screen's started intents, and stops early once one is found.
        for (int wait = 0; !main && wait < 12; wait++) {
            settle(500);
            for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
                main |= MainActivity_.class.getName().equals(next.getComponent().getClassName());
            }
        }
        assertTrue("the login went on to the main screen", main);

        JsonObject account = userWithOpenId(openId);
        assertNotNull("the backend made the WeChat user's account", account);
        LoginSupportImpl_ session = LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        // The session must hold the new account's id and the WeChat open id it logged in with.
        assertEquals(account.get("id").getAsString(), session.getUserId());
        assertEquals(openId, session.getOpenId());
        assertFalse("a first login gives the new account the app's random nickname", account.get("nickname").getAsString().isEmpty());
    }

    @Test
    public void aCancelledAnswerLogsNobodyIn() throws Exception {
        Activity login = askWeChat();
        // Accounts counted before the cancelled answer, because a cancel must not create one.
        int accounts = BackendLook.part(backend, "users").getAsJsonObject().size();
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        settle(1500);
        assertFalse(LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).isLoggedIn());
        assertEquals(accounts, BackendLook.part(backend, "users").getAsJsonObject().size());
        // The login screen stays open, so the user can try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void theBackendTakesEachCodeOnceAndKnowsTheWeChatUserAgain() throws Exception {
        String empty = "{\"type\":3,\"wechatCode\":\"\"}";
        // An empty code and a made-up code are both refused with code -1.
        assertEquals(-1, request("POST", "/api/v1/pub/user/login", null, empty).get("code").getAsInt());
        String unknown = "{\"type\":3,\"wechatCode\":\"wxcode-made-up\"}";
        assertEquals(-1, request("POST", "/api/v1/pub/user/login", null, unknown).get("code").getAsInt());

        String openId = "o" + UUID.randomUUID();
        String code = "{\"type\":3,\"wechatCode\":\"" + WeChatOpen.authorize(backend, openId) + "\"}";
        // Here call's result is read for the user object, while request's result is read for its
        // code field.
        JsonObject first = call("POST", "/api/v1/pub/user/login", null, code).getAsJsonObject();
        assertEquals(openId, first.getAsJsonObject("user").get("open_id").getAsString());
        assertEquals("a code is taken once", -1, request("POST", "/api/v1/pub/user/login", null, code).get("code").getAsInt());
        String again = "{\"type\":3,\"wechatCode\":\"" + WeChatOpen.authorize(backend, openId) + "\"}";
        // A fresh code for the same open id must log in to the account created the first time, so
        // both ids must match.
        JsonObject second = call("POST", "/api/v1/pub/user/login", null, again).getAsJsonObject();
        assertEquals(first.getAsJsonObject("user").get("id"), second.getAsJsonObject("user").get("id"));
    }
}
