/*
 * Replacement of the app's backend server: public read helpers over the paid-call state (rooms, call logs, wallet,
 * evaluations), for the tests of the call jobs. They only read.
 */
package com.mibera.shanqing.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class BackendCalls {
    private BackendCalls() {
    }

    /** The id of the user who signs in with this phone. */
    public static String userIdOf(BackendServer s, String phone) {
        synchronized (s.state) {
            for (JsonObject u : s.state.users.values()) {
                if (u.get("phone").getAsString().equals(phone)) {
                    return u.get("id").getAsString();
                }
            }
        }
        return null;
    }

    /** The phone the user with this id signs in with. */
    public static String phoneOf(BackendServer s, String userId) {
        synchronized (s.state) {
            return s.state.user(userId).get("phone").getAsString();
        }
    }

    /** The call rooms this user opened, oldest first (copies). */
    public static List<JsonObject> roomsOf(BackendServer s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s.state) {
            for (JsonObject room : s.state.rooms) {
                if (room.get("creator").getAsString().equals(userId)) {
                    out.add(room.deepCopy());
                }
            }
        }
        return out;
    }

    /** The diamonds in this user's wallet. */
    public static double diamonds(BackendServer s, String userId) {
        synchronized (s.state) {
            return s.state.wallet(userId).get("diamondCount").getAsDouble();
        }
    }

    /** Whether from likes (follows) to. */
    public static boolean likes(BackendServer s, String from, String to) {
        synchronized (s.state) {
            return s.state.likes(from, to);
        }
    }

    /** The system messages waiting for this user (contents), e.g. the offline note of a missed caller. */
    public static List<String> systemMessagesTo(BackendServer s, String userId) {
        List<String> out = new ArrayList<>();
        synchronized (s.state) {
            for (JsonObject m : s.state.systemMessages) {
                if (m.get("user_id").getAsString().equals(userId)) {
                    out.add(m.get("content").getAsString());
                }
            }
        }
        return out;
    }
}
