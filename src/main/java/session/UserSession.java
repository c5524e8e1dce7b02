package session;

import com.blankj.utilcode.util.Utils;

import prefs.ClientPref;

/** The signed-in user as the client preferences hold it (token, user id, sex); null when nobody signed in. */
public class UserSession {

    private static UserSession current;

    private final ClientPref clientPref;
    private String token;
    private String userId;
    private int sex;

    private UserSession(ClientPref clientPref) {
        this.clientPref = clientPref;
        refresh();
    }

    /** The session of the signed-in user, or null when no token is stored. */
    public static synchronized UserSession current() {
        if (current == null) {
            current = new UserSession(new ClientPref(Utils.getApp()));
        } else {
            current.refresh();
        }
        return current.isLoggedIn() ? current : null;
    }

    /** Reads the user's token, id and sex again from the preferences. */
    public synchronized void refresh() {
        token = clientPref.token().get();
        userId = clientPref.userId().get();
        sex = clientPref.sex().get();
    }

    public synchronized boolean isLoggedIn() {
        return token != null && !token.isEmpty();
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized int getSex() {
        return sex;
    }
}
