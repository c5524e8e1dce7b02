package com.mibera.shanqing.view.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Job tests of a user's page and the moments: another user on the backend replacement, list and tab clicks. */
public abstract class SocialRun extends AppRun {

    /** Another account, signed in to the backend replacement over its own API (as its own phone would). */
    public static final class Peer {
        /**
         * Every call of this peer goes out with its own token, never the app's.
         */
        public final String id;
        public final String token;
        public final String nickname;

        public Peer(String phone) throws Exception {
            JsonObject login = signInOverApi(phone);
            token = login.get("token").getAsString();
            id = login.getAsJsonObject("user").get("id").getAsString();
            nickname = login.getAsJsonObject("user").get("nickname").getAsString();
        }

        public JsonElement get(String path) throws Exception {
            return call("GET", path, token, null);
        }

        public JsonElement send(String method, String path, String json) throws Exception {
            return call(method, path, token, json);
        }

        /** Stores an image in the object store and posts a moment with it (in the plaza); returns its key. */
        public String postMoment(String text) throws Exception {
            // A unique key per post, so repeated posts never overwrite each other's image.
            String key = id + "/moment/" + System.nanoTime() + ".jpg";
            put("/" + key, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            // is_in_plaza puts the moment in the plaza, where authorPage finds it.
            send("POST", "/api/v1/user/contact/" + id + "/friendCircle",
                    "{\"content\":\"" + text + "\",\"images\":\"" + key + "\",\"is_in_plaza\":true}");
            return key;
        }
    }

    /** Signs in (see AppRun) and starts the app's OSS service as the app does at login. */
    @Override
    protected Activity signIn() throws Exception {
        Activity main = super.signIn();
        // Started after the app's own sign-in, in the order the app uses at login.
        startOss();
        return main;
    }

    /** A fresh account that finished its info entry as a woman and set her call prices (as her phone would). */
    protected static Peer woman(String phone) throws Exception {
        Peer p = new Peer(phone);
        // The nickname ends in the phone's last four digits: "13900131101" gives "k2_1101".
        p.send("PUT", "/api/v1/user/" + p.id + "/info", "{\"nickname\":\"k2_" + phone.substring(7) + "\",\"sex\":2}");
        p.send("PUT", "/api/v1/user/" + p.id + "/setting", "{\"cost_of_video\":50,\"cost_of_voice\":30}");   // her charge settings
        return p;
    }

    /** The first seed woman (the test account is a man). */
    protected static Peer peer() throws Exception {
        // A fixed seed account that every test shares, so its state can carry over from test to
        // test.
        return new Peer("13800000001");
    }



    /**
     * Uploads raw bytes to the object store of the backend replacement.
     */
    static void put(String path, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        // Reading the response completes the request, and an error status throws here.
        c.getInputStream().readAllBytes();
    }

    /** Clicks the bottom tab with this title on the main screen. */
    protected static void tab(Activity main, String title) throws InterruptedException {
        // The bottom bar is searched first, and the whole window only if the title is not there.
        View label = find(main.findViewById(R.id.rcy_bottom_btns), title);
        if (label == null) {
            label = find(main.getWindow().getDecorView(), title);
        }
        // Walks up from the label to the first ancestor with a click listener. If there is none,
        // nothing is clicked and only the wait follows.
        for (View v = label; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
        }
        settle(3000);
    }


    /** The view of the main screen's tab fragment of this type (the tab is clicked first). */
    protected static View tabView(Activity main, String title, Class<?> type) throws InterruptedException {
        tab(main, title);
        // Returns the view of the first fragment of the type, and fails if there is none.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the main screen");
    }

    /** The plaza tab's moment list. */
    protected static RecyclerView plaza(Activity main) throws InterruptedException {
        return tabView(main, "广场", com.mibera.shanqing.view.fragment.moment.MomentFragment.class).findViewById(R.id.rv_moment);
    }

    /** Opens the page of the author of the newest plaza moment by a tap on its avatar. */
    protected Activity authorPage(Activity main) throws Exception {
        // Item 0 is the newest moment, so each test posts one just before calling this.
        item(plaza(main), 0, R.id.iv_avatar).performClick();
        settle(500);
        return follow(main);
    }

    /** The bytes the object store serves for this key. */
    protected static byte[] stored(String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/" + key).openConnection();
        // Null for any status other than 200, for example a key that was never stored.
        return c.getResponseCode() == 200 ? c.getInputStream().readAllBytes() : null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
    }
}
