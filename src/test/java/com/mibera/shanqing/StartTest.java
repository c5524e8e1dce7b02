/*
 * Drives the app's first screens as a logged-out user. The splash shows the privacy agreement, and
 * the two tests tap its confirm or disagree button and check which screen follows. Each test signs
 * out first and then launches, so the splash starts from the same state every time.
 */
package com.mibera.shanqing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mibera.shanqing.view.activity.common.SplashActivity_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;

import org.junit.Before;
import org.junit.Test;

/** The start path: the splash asks for the privacy agreement; agreeing goes on to login, disagreeing closes. */
public class StartTest extends AppRun {
    @Before
    public void loggedOut() throws Exception {
        signOut();
    }


    @Test
    public void agreeingGoesFromSplashToLogin() throws Exception {
        Activity splash = launch();
        assertEquals(SplashActivity_.class, splash.getClass());
        // Before any tap, the splash must not have queued the start of another screen.
        assertNull("nothing starts before the agreement", shadowOf(splash).peekNextStartedActivity());

        // The login screen is started only after the confirm tap, and follow returns it.
        click(splash, R.id.tv_confirm);
        assertEquals(LoginNewActivity_.class, follow(splash).getClass());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        Activity splash = launch();
        click(splash, R.id.tv_disagree);
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash and queues no other screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
