/*
 * Runs one account through a full session against the test backend. It signs in and checks that
 * the IM client is connected as that account's id. It then lets main-looper time pass until the
 * backend's login_time moves. Finally it signs out and checks that the backend marks the account
 * offline and that the IM client holds no user.
 */
package com.mibera.shanqing.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;

import org.junit.Test;

import java.time.Duration;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

/** Session upkeep: a login connects the IM with the token it got, the heartbeat keeps the account online, logout ends it. */
public class SessionTest extends AppRun {

    @Test
    public void aLoginConnectsTheImKeepsTheSessionUpAndLogoutEndsIt() throws Exception {
        signOut();
        signIn();
        JsonObject me = backend.account(USER_PHONE);
        assertEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertEquals(me.get("id").getAsString(), RongIMClient.getInstance().getCurrentUserId());

        long loggedIn = me.get("login_time").getAsLong();
        // Advances the main looper's clock by 61 seconds so that scheduled heartbeats run; settle
        // then leaves time for the request to reach the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settle(500);
        assertTrue("the heartbeat came", backend.account(USER_PHONE).get("login_time").getAsLong() > loggedIn);

        signOut();
        assertEquals(0, backend.account(USER_PHONE).get("online_status").getAsInt());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }
}
