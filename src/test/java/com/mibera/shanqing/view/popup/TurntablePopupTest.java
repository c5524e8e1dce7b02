package com.mibera.shanqing.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.home.HomeTest;
import com.mibera.shanqing.view.fragment.message.MsgRun;
import com.pridedex.base.base.JavaScriptMethods;

import org.junit.Test;

import io.rong.message.TextMessage;

/**
 * The turntable: the chat's turntable button opens the nine-grid lottery page the settings name (nineGridUrl)
 * with the session's token. The draw itself runs in that web page; the app answers the page's two calls.
 */
public class TurntablePopupTest extends MsgRun {
    /**
     * This is the same fixed account other tests block, greet or chat with.
     */
    private static final String NANFENG = "13800000003";

    @Test
    public void turntableOpensTheLotteryPageAndShowsWhatThePageReports() throws Exception {
        Activity main = signIn();
        // An incoming message gives the chat with her something to open on.
        incoming(NANFENG, TextMessage.obtain("转盘转起来"));
        Activity chat = openChat(main, NANFENG, "南风");
        click(chat, R.id.iv_turntable);

        View popup = HomeTest.topPopup(chat);
        assertTrue(HomeTest.popupOn(chat), popup instanceof TurntablePopup);
        WebView page = popup.findViewById(R.id.webview);
        String nineGrid = call("GET", "/api/v1/user/system/settings",
                com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(chat).getToken(), null).getAsJsonObject().get("nineGridUrl").getAsString();
        // The page URL is the setting with the token appended; for example, a setting of "/grid"
        // and token "abc" load "/grid?token=abc".
        assertEquals(nineGrid + "?token=" + com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(chat).getToken(),
                shadowOf(page).getLastLoadedUrl());

        // the page's call when the spin costs more than the wallet holds: a man is offered the recharge
        JavaScriptMethods client = (JavaScriptMethods) shadowOf(page).getJavascriptInterface("Client");
        client.lackOfBalance();
        settle(1000);
        assertEquals("PayPopup", HomeTest.popupOn(chat));
        ((com.lxj.xpopup.core.BasePopupView) HomeTest.topPopup(chat)).dismiss();
        settle(500);

        // the page's call with what was drawn
        client.showWinReward("[{\"name\":\"玫瑰 x1\",\"url\":\"\"}]");
        settle(1000);
        assertEquals("LotteryResultPopup", HomeTest.popupOn(chat));
        assertEquals("恭喜你抽中", ((TextView) HomeTest.topPopup(chat).findViewById(R.id.tv_title)).getText().toString());
    }
}
