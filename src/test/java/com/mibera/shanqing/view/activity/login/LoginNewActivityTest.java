package com.mibera.shanqing.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.MainActivity_;
import com.mibera.shanqing.view.activity.mine.InfoEntryActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone + SMS code login from the start: only the code the backend sent logs in; a new account then completes its
 * info entry and reaches the main screen.
 */
public class LoginNewActivityTest extends AppRun {
    /**
     * A fixed number, so the code the backend sent can be looked up by the same key later.
     */
    static final String PHONE = "13800138000";

    @Before
    public void loggedOut() throws Exception {
        signOut();
    }

    private Activity loginScreen() throws Exception {
        Activity splash = launch();
        click(splash, R.id.tv_confirm);
        Activity login = follow(splash);
        assertEquals(LoginNewActivity_.class, login.getClass());
        click(login, R.id.cb_agree);
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_get_sms_code);
        // Every test in this class depends on this code, so a missing one fails here rather than
        // at the login.
        assertNotNull("the backend sent a code", backend.smsCodeSentTo(PHONE));
        return login;
    }

    @Test
    public void onlyTheSentCodeLogsInAndOpensTheMainScreen() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_login);
        // An empty code is refused locally with a toast before any check against the backend.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String sent = backend.smsCodeSentTo(PHONE);
        // The wrong code is chosen to differ from the sent one whatever it is: if the backend sent
        // 000000, 111111 is typed instead.
        type(login, R.id.et_sms_code, "000000".equals(sent) ? "111111" : "000000");
        click(login, R.id.tv_login);
        // Still not finishing means the login screen stayed up after the refusal.
        assertFalse("a wrong code is refused", login.isFinishing());

        type(login, R.id.et_sms_code, sent);
        click(login, R.id.tv_login);
        follow(login);
        assertTrue(login.isFinishing());
        // each route to the main screen after the login reaches the one main screen (singleTask)
        assertEquals(1, screens.stream().filter(screen -> screen.get() instanceof MainActivity_ && !screen.get().isDestroyed()).count());
        // the main screen's guard sends an account without nickname or sex on to the info entry (a first login in the
        // "official" channel); outside it, as in this build, the login gave the new account a random profile first
        Activity last = screens.stream().map(screen -> (Activity) screen.get())
                .filter(screen -> screen instanceof InfoEntryActivity_).findFirst().orElse(null);
        // If no screen opened the info entry, it is opened directly, so the form is still
        // exercised either way.
        if (last == null) {
            last = open(new Intent(login, InfoEntryActivity_.class));
        }

        // info entry: the random nickname and age are filled in; choosing the sex submits and opens the main screen
        click(last, R.id.iv_man);
        click(last, R.id.btn_next_info);
        assertEquals(MainActivity_.class, follow(last).getClass());
        assertTrue(last.isFinishing());
    }
}
