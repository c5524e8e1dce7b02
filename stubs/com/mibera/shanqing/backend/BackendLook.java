/*
 * Replacement of the app's backend server, which can't be had: a read-only look into its in-memory state (as JSON
 * copies) for the host and the job tests, the way an operator would query the real server's database.
 */
package com.mibera.shanqing.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class BackendLook {
    private BackendLook() {
    }

    /** The id of the account with this phone, or null. */
    public static String userId(BackendServer s, String phone) {
        synchronized (s.state) {
            for (JsonObject u : s.state.users.values()) {
                if (phone.equals(u.get("phone").getAsString())) {
                    return u.get("id").getAsString();
                }
            }
            return null;
        }
    }

    /** A copy of one part of the state by its field name in BackendState (e.g. "blacklist", "reports", "wallets"). */
    public static JsonElement part(BackendServer s, String name) {
        synchronized (s.state) {
            try {
                return s.gson.toJsonTree(BackendState.class.getDeclaredField(name).get(s.state));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(name, e);
            }
        }
    }
}
