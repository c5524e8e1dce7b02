package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/** The mine jobs' part of the host: the 我的 tab, and reading the backend replacement's answers as the signed-in user. */
public abstract class MineRun extends AppRun {
    /**
     * Zero-based adapter position in the bottom bar, so 我的 is the fifth button.
     */
    static final int TAB_MINE = 4;

    /** Signs in and clicks the 我的 tab of the main screen's bottom bar. */
    protected Activity mineTab() throws Exception {
        Activity main = signIn();
        RecyclerView tabs = main.findViewById(R.id.rcy_bottom_btns);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, so the bar
        // must be bound by the time signIn() returns.
        tabs.findViewHolderForAdapterPosition(TAB_MINE).itemView.performClick();
        // Gives the 我的 fragment time to load its data before callers read it.
        settle(2500);
        return main;
    }

    /**
     * Signs in (login screen, SMS code, info entry as a man) as a new account of its own, for jobs that change the
     * account's certification or phone; {@link #signOut()} afterwards lets the next signIn() take the test account again.
     */
    protected Activity signInAsNewAccount() throws Exception {
        signOut();
        // nextInt(89999999) gives 0..89999998, so the suffix runs 10000000..99999998 and the phone
        // always has 11 digits, e.g. "13710000000". Being random, each call makes a new account.
        String phone = "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity_.class));
        click(login, R.id.cb_agree);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_sms_code);
        // The backend replacement reports the code it sent, so no real SMS is read.
        type(login, R.id.et_sms_code, backend.smsCodeSentTo(phone));
        click(login, R.id.tv_login);
        settle(3000);
        // a new account has no nickname or sex yet: the main screen's guard sends it to the info entry
        Activity entry = open(new Intent(RuntimeEnvironment.getApplication(), InfoEntryActivity_.class));
        click(entry, R.id.iv_man);
        click(entry, R.id.btn_next_info);
        // Sex 1 is the man picked through iv_man.
        assertEquals(1, me().get("sex").getAsInt());
        return entry;
    }

    /**
     * Opens the screen of this type that the given one starts (waiting a while for it); starts of other screens
     * (the main screen, which earlier screens of the JVM still start as the session changes) are passed over.
     */
    protected Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // Up to 20 rounds of 500 ms, about 10 s, before giving up.
        for (int wait = 0; wait < 20; wait++) {
            Intent intent;
            // Each getNextStartedActivity call removes the intent from the queue. Both the
            // screen's queue and the application's are drained, so any start passed over here is
            // gone for later calls.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null
                    || (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents without a component never match.
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return open(intent);
                }
            }
            settle(500);
        }
        throw new AssertionError(from + " opened no " + type.getSimpleName());
    }

    /** The account's photo and video in the object store, submitted and passed by the admin. */
    protected static void certifiedRealPerson() throws Exception {
        // The keys carry the account's id, and the same two keys are named in the submit below.
        String id = login().getUserId();
        for (String key : new String[]{id + "/verification/photo/1.jpg", id + "/verification/video/1.mp4"}) {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/" + key).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            // The body is only the key's bytes: the store just needs an object under that key.
            c.getOutputStream().write(key.getBytes());
            // Every PUT must be answered 200 before the certification is submitted.
            assertEquals(200, c.getResponseCode());
        }
        api("POST", "/api/v1/user/verify/realPeople", "{\"photo\":\"" + id + "/verification/photo/1.jpg\",\"video\":\"" + id + "/verification/video/1.mp4\"}");
        // Without this admin step the status stays at 0, the waiting state the real-person job
        // checks for.
        api("PUT", "/api/v1/admin/verify/" + id + "/realPeople", "{\"photo\":true,\"video\":true}");
    }

    /** A new account turned into a woman whose real-person certification passed (as the info entry and the admin do). */
    protected void signInAsCertifiedWoman() throws Exception {
        signInAsNewAccount();
        // Sex 2 turns the account into a woman; the info entry had set 1.
        api("PUT", "/api/v1/user/" + login().getUserId() + "/info", "{\"sex\":2}");
        certifiedRealPerson();
        // The sex and certification changed outside the app, so its client is refreshed before the
        // account is used.
        login().refreshClient();
        settle(1500);
    }

    /** The camera or gallery hands back this file as the user's shot (PictureSelector's result callback). */
    protected static File shoot(Activity screen, String name, long durationMs) throws Exception {
        // Drains every queued start, so a later next() does not open the picker's own screen.
        while (shadowOf(screen).getNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the picker's own camera/gallery screen: the shot below is what it returns
        }
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // the picture taken (for a video, its first frame is all the device can show here)
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath("");
        media.setCutPath("");
        media.setFileName(name);
        // Only a .jpg name counts as an image. Any other name is handed over as video/mp4.
        media.setMimeType(name.endsWith(".jpg") ? "image/jpeg" : "video/mp4");
        // The duration is what the screens check. For example, 6000 ms is refused by the
        // real-person screen's 10 s rule and 12000 ms passes.
        media.setDuration(durationMs);
        media.setSize(file.length());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The shot is delivered through the picker's static listener, so the click that opens the
        // picker must come before shoot().
        PictureSelectionConfig.listener.onResult(result);
        settle(1000);
        return file;
    }

    /** Clicks the confirm button of the confirm popup shown over the screen. */
    protected static void confirm(Activity screen) throws Exception {
        // Searches the whole decor view. A null result means no confirm popup is showing.
        ConfirmPopupView popup = find(screen.getWindow().getDecorView(), ConfirmPopupView.class);
        if (popup == null) {
            throw new AssertionError("no confirm popup on " + screen);
        }
        popup.tv_confirm.performClick();
        settle(1500);
    }


    /**
     * Looks the id up from the decor view, so views outside the content view are found too.
     */
    protected static String text(Activity a, int id) {
        return ((TextView) a.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /**
     * The app's own sign-in singleton. api() and me() take the token and id from it, so they
     * always act as whoever is signed in now.
     */
    protected static LoginSupportImpl_ login() {
        Context app = RuntimeEnvironment.getApplication();
        return LoginSupportImpl_.getInstance_(app);
    }

    /** Calls the backend replacement with the app's token; returns the envelope's data (fails on a refusal). */
    protected static JsonElement api(String method, String path, String body) throws Exception {
        return call(method, path, login().getToken(), body);
    }

    /**
     * The signed-in account's info, as the backend holds it now.
     */
    protected static JsonObject me() throws Exception {
        return api("GET", "/api/v1/user/" + login().getUserId() + "/info", null).getAsJsonObject();
    }
}
