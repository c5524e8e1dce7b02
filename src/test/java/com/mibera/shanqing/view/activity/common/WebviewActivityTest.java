/*
 * Three tests open in-app web pages and compare the WebView's last loaded URL with what the
 * backend serves. The invite test builds the expected URL from the backend's public settings plus
 * the saved token. It then swaps in a media-store provider and calls the page's JavaScript bridge
 * directly to show and save the poster. The agreement tests share opensPage, which clicks a link,
 * checks the web screen's title and /h5/ path, and then finishes that screen.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;
import com.mibera.shanqing.view.popup.InvitePopup;
import com.pridedex.base.base.JavaScriptMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;

/**
 * In-app web pages. Invite friends: the mine tab's 邀请好友 opens the invitation page with the user's token;
 * the page's poster button shows the invite poster and saves it.
 * The login screen's user agreement and privacy policy, and the recharge screen's recharge agreement, open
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
        // The expected address is fetched raw from the public settings endpoint rather than
        // through the app, so the app's loaded URL is compared with what the backend itself
        // returns.
        String invitationUrl = com.google.gson.JsonParser.parseString(new String(new java.net.URL(backend.baseUrl()
                + "/api/v1/pub/system/settings").openStream().readAllBytes(), "UTF-8")).getAsJsonObject()
                .getAsJsonObject("data").get("invitationUrl").getAsString();
        assertEquals(invitationUrl + "?token=" + token,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // the page's poster button asks the app for the invite poster (the QR code of the user's invite link), which it saves
        // the device's album takes the poster as a JPEG (Robolectric's takes no "image/*", the type the app's utility names)
        ContentProvider album = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wraps Robolectric's media provider and forwards every call unchanged except insert.
        // Insert forces the MIME type to image/jpeg before delegating. Registered under
        // MediaStore.AUTHORITY, it receives the app's save, while the test still counts rows
        // through the wrapped provider.
        ContentProvider device = new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return album.query(u, p, s, a, o); }
            public String getType(Uri u) { return album.getType(u); }
            public Uri insert(Uri u, ContentValues v) { v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg"); return album.insert(u, v); }
            public int delete(Uri u, String s, String[] a) { return album.delete(u, s, a); }
            public int update(Uri u, ContentValues v, String s, String[] a) { return album.update(u, v, s, a); }
            public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException { return album.openFile(u, m); }
        };
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        // attachInfo gives the provider its context and authority and runs its onCreate, which
        // must happen before it is registered.
        device.attachInfo(RuntimeEnvironment.getApplication(), media);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, device);
        // The link is fetched from the backend with the user's token and passed straight to the
        // Client JavaScript interface, the same call the page's poster button makes.
        String link = call("GET", "/api/v1/user/income/invitation/link", token, null).getAsString();
        ((JavaScriptMethods) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("Client"))
                .showPosterSharingPopup(link);
        settle(2000);
        assertTrue(find(page.getWindow().getDecorView(), InvitePopup.class) != null);
        // Exactly one row must be found once the poster is saved.
        assertEquals(1, album.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null, null, null, null).getCount());
    }

    /**
     * Clicks the link, then requires the next screen to be the web screen with the given title,
     * loaded with the backend's /h5/ page. It finishes that screen so the caller's screen can take
     * the next click. For example, page "policy" expects baseUrl + "/h5/policy".
     */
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
        // Sign-out may or may not start the login screen. When it started nothing, the login
        // screen is opened directly, so the test works either way.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the logout's login screen
        Activity login = open(started != null ? started : new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        assertEquals(LoginNewActivity_.class, login.getClass());
        opensPage(login, R.id.view_user_agreement, "用户协议", "user-protocol");
        opensPage(login, R.id.view_privacy_policy, "隐私协议", "policy");
    }

    @Test
    public void theRechargeAgreementOpensTheBackendsRechargeProtocol() throws Exception {
        // Takes the same tab route as the invite test, then the diamonds row, and checks that the
        // recharge screen's agreement link opens through opensPage.
        Activity main = signIn();
        ((ViewGroup) main.findViewById(R.id.rcy_bottom_btns)).getChildAt(4).performClick();
        settle(1500);
        click(main, R.id.rl_my_diamonds_female);
        Activity charge = follow(main);
        assertEquals(com.mibera.shanqing.view.activity.mine.RechargeActivity_.class, charge.getClass());
        opensPage(charge, R.id.tv_agreement, "用户充值协议", "recharge-protocol");
    }
}
