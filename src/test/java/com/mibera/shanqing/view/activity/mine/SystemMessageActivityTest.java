/*
 * Has a seed user post a missed-call notice to the signed-in account over the API, then routes to
 * the system messages screen, which must list that notice.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import org.junit.Test;

/** System messages (route /ui/message/system). */
public class SystemMessageActivityTest extends MsgRun {
    @Test
    public void missedCallNoticeIsListed() throws Exception {
        Activity main = signIn();
        String me = LoginSupportImpl_.getInstance_(main).getUserId();
        asUser("13800000005", "POST", "/api/v1/user/contact/message/offline", "{\"targetId\":\"" + me + "\"}");
        MyApp.instance.getRouterService().routeToPath(main, "/ui/message/system");
        Activity system = follow(main);
        assertTrue(system instanceof SystemMessageActivity_);
        // The screen's whole text is the assertion message, so a failure shows what was listed
        // instead.
        assertTrue(text(system), text(system).contains("远山 给你打过电话"));
    }
}
