package com.mibera.shanqing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.mibera.shanqing.backend.BackendServer;
import com.mibera.shanqing.backend.PaymentNotice;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.common.MainActivity_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;
import com.mibera.shanqing.view.activity.mine.InfoEntryActivity_;
import com.pridedex.interfaces.entities.oss.OssInfoData;
import com.pridedex.interfaces.support.IOssSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a run (the README's start, {@link Launch}, and the job tests). Starts the backend replacement on a free loopback port,
 * points the app's server setting at it, lets Robolectric create MyApp_ from the manifest, launches the manifest's
 * launcher activity and follows each activity the app starts, printing each screen's visible text and saving a PNG
 * of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppRun {
    /**
     * Upper bound on the screens one follow() call opens, so an app that keeps starting activities
     * ends the walk instead of looping forever.
     */
    static final int MAX_SCREENS = 8;

    /** One backend per test JVM: the app keeps its first server address in static clients (RetrofitClient). */
    protected static BackendServer backend;
    /**
     * Every controller this test built, in opening order; closeTheScreens() destroys them from the
     * last back.
     */
    protected final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void pointTheAppAtTheBackend() throws Exception {
        // Started once and kept for the rest of the JVM, on whatever free port start(0) picks.
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the component rebuilt below already reads the new
        // address and port.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("serverAddress", "http://127.0.0.1")
                .putInt("serverHttpPort", backend.port())
                .commit();
        // MyApp_ built its component (and the WebApi in it) in onCreate, before the setting could be written:
        // let component() build it again, the way MyApp does when it has none.
        Field component = MyApp.class.getDeclaredField("component");
        component.setAccessible(true);
        component.set(MyApp.instance, null);
        MyApp.instance.component();
    }

    /**
     * Closes the screens this test opened, as leaving them does on a device: the app keeps its singletons (and the
     * activities they list) for the whole test JVM, and a screen left open would still answer the next test's events.
     */
    @After
    public void closeTheScreens() {
        // Last opened first, as a back stack unwinds; each screen is paused, stopped and destroyed
        // in that order.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the app finished and destroyed it itself
            }
        }
    }

    /** Destroys the screens the app finished, as Android does, so that they stop answering the app's events. */
    private void closeFinished() {
        // Only screens marked finishing and not yet destroyed; one the app destroyed meanwhile
        // throws, which is caught.
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                try {
                    screen.pause().stop().destroy();
                } catch (RuntimeException alreadyClosed) {
                    // the app destroyed it itself
                }
            }
        }
    }

    /** The account the job tests use (the app keeps its session in singletons for the whole test JVM). */
    protected static final String USER_PHONE = "13900139000";

    /**
     * Signs in as a user does when the app holds no session (login screen, SMS code, info entry on the first login)
     * and returns the main screen; with a session, opens the main screen the way the app's router does.
     */
    protected Activity signIn() throws Exception {
        return signIn(USER_PHONE);
    }

    /** The same as another account (e.g. one whose wallet no other test fills). */
    protected Activity signIn(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginSupportImpl_ session = LoginSupportImpl_.getInstance_(app);
        if (session.isLoggedIn() && !phone.equals(session.getClient().getPhone())) {
            signOut();   // an earlier test's own account
        }
        if (session.isLoggedIn()) {
            return open(new Intent(app, MainActivity_.class));
        }
        Activity login = open(new Intent(app, LoginNewActivity_.class));
        // The steps run in the order a user taps them: agree, phone, request the code, then type
        // the code the backend sent.
        click(login, R.id.cb_agree);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_sms_code);
        // Read only after tv_get_sms_code asked for it, so this line must stay after that click.
        type(login, R.id.et_sms_code, backend.smsCodeSentTo(phone));
        click(login, R.id.tv_login);
        Activity main = follow(login);
        // A first login lands on info entry; picking iv_man and going on finishes it, and follow()
        // continues from there.
        if (main instanceof InfoEntryActivity_) {
            click(main, R.id.iv_man);
            click(main, R.id.btn_next_info);
            main = follow(main);
        }
        return main;
    }

    /** Ends the session the way the app's logout does, for the jobs that start logged out. */
    protected static void signOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (LoginSupportImpl_.getInstance_(app).isLoggedIn()) {
            LoginSupportImpl_.getInstance_(app).logout();
            // Two seconds for the logout's server call and screen changes before the started
            // intents are drained.
            settle(2000);
            // the logout's own return to the login screen belongs to the session that ended, not to the next step
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                settle(100);
            }
        }
    }

    /** Launches the manifest's launcher activity and follows what it starts; returns the last screen. */
    protected Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, and open() then fails on it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(intent));
    }

    /** Opens each activity the given one starts, in turn, until none is started; returns the last one. */
    protected Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < MAX_SCREENS; i++) {
            Intent next = null;
            // Up to four checks, one second apart: the activity's own started intents first, then
            // those recorded on the application.
            for (int wait = 0; next == null && wait < 4; wait++) {
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next == null) {
                    settle(1000);
                }
            }
            // Nothing started within about four seconds, so this screen is the last one.
            if (next == null) {
                break;
            }
            activity = open(next);
            // Screens the app finished while the next one opened are destroyed now.
            closeFinished();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected Activity open(Intent intent) throws Exception {
        // The intent must name its component; an implicit intent has none and throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A running singleTask screen is reused; otherwise a new controller goes through setup()
        // and joins the list.
        ActivityController<? extends Activity> controller = openSingleTask(intent, type);
        if (controller == null) {
            controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(controller);
        }
        Activity activity = controller.get();
        // Three seconds for the screen's first background calls to come back before its text and
        // picture are taken.
        settle(3000);
        show(activity);
        return activity;
    }

    /** A singleTask screen (the main screen) that is open takes the new intent and the screens above it close, as on Android. */
    private ActivityController<? extends Activity> openSingleTask(Intent intent, Class<? extends Activity> type) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Only singleTask activities are looked up; any other launch mode always gets a new
        // instance.
        for (int i = 0; info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i < screens.size(); i++) {
            ActivityController<? extends Activity> open = screens.get(i);
            if (open.get().getClass() == type && !open.get().isFinishing() && !open.get().isDestroyed()) {
                // Screens above the reused one are finished, as Android clears the task above a
                // singleTask activity.
                for (int above = i + 1; above < screens.size(); above++) {
                    screens.get(above).get().finish();
                }
                closeFinished();
                // newIntent hands the intent to the existing activity; its controller is not added
                // to screens again.
                return open.newIntent(intent);
            }
        }
        return null;
    }

    /** Runs the main looper (its clock moving with real time) while the app's background calls (Retrofit on Rx threads) come back. */
    protected static void settle(long millis) throws InterruptedException {
        // Wall-clock loop: the Rx threads answer in real time, so the thread sleeps while the
        // looper's clock moves 50 ms per round; 1000 ms makes about 20 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A last idle runs whatever the final sleep let the background threads post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id on the screen (popups included) and lets the app answer. */
    protected static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            // Fails with the id's resource name instead of a null pointer on performClick.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        }
        view.performClick();
        settle(1500);
    }

    /** Types into the text field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.getWindow().getDecorView().findViewById(id)).setText(text);
    }

    /** Prints the screen's visible text and saves its picture under target/screens/. */
    protected void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // Numbered by how many screens are open, e.g. 03-MainActivity_, so files sort in opening
        // order.
        String name = String.format("%02d-%s", screens.size(), activity.getClass().getSimpleName());
        System.out.println("== screen " + name + ": " + text.toString().trim());
        // A fixed 1080x1920 frame: the decor view is measured and laid out exactly at this size
        // before drawing.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is ignored; mkdirs() also returns false when the folder already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    protected static void collectText(View view, StringBuilder text) {
        // Hidden and gone views, and everything below them, add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) {
                // Each non-empty text is prefixed with " | "; empty ones are skipped.
                text.append(" | ").append(value);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /** All the text shown below this view (a screen's decor view holds its popups too). */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        return text.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The first shown text view showing exactly this text, or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches its plain string; only
        // whole matches count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type, or null. */
    public static <T> T find(View view, Class<T> type) {
        // Unlike the search by text, visibility is not checked, so hidden views are found too.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first shown view with this text (or its nearest clickable parent) on the screen, popups included. */
    public static void clickText(Activity activity, String label) throws InterruptedException {
        clickText(activity.getWindow().getDecorView(), label);
    }

    /** The same within this view (a popup's own buttons). */
    public static void clickText(View root, String label) throws InterruptedException {
        View v = find(root, label);
        if (v == null) {
            throw new AssertionError("no \"" + label + "\" in " + root + ": " + text(root));
        }
        // Climbs to the nearest clickable ancestor; without one, the click goes to the topmost
        // view reached.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(1500);
    }

    /** One request to the backend replacement (as another device would send it); returns the whole answer. */
    public static JsonObject request(String method, String path, String token, String json) throws Exception {
        return request(backend, method, path, token, json);
    }

    public static JsonObject request(BackendServer server, String method, String path, String token, String json) throws Exception {
        // path is appended as is, so it must start with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty(BackendServer.TOKEN_HEADER, token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Codes of 400 and above are read from the error stream; either way the body must be a
        // JSON object.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The answer's data; a refusal fails the test. */
    public static JsonElement call(String method, String path, String token, String json) throws Exception {
        return call(backend, method, path, token, json);
    }

    public static JsonElement call(BackendServer server, String method, String path, String token, String json) throws Exception {
        JsonObject answer = request(server, method, path, token, json);
        // A non-zero code is a refusal; accepted answers carry their result in data.
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError(method + " " + path + ": " + answer);
        }
        return answer.get("data");
    }

    /** Another user signs in on their own phone with the SMS code the backend sent; returns the login's data (token, user). */
    public static JsonObject signInOverApi(String phone) throws Exception {
        return signInOverApi(backend, phone);
    }

    public static JsonObject signInOverApi(BackendServer server, String phone) throws Exception {
        // The code is requested first, then the login sends type 2 with it; the phone goes into
        // the JSON unescaped, so it must hold digits only.
        call(server, "POST", "/api/v1/pub/user/login/sms", null, "{\"phone\":\"" + phone + "\"}");
        return call(server, "POST", "/api/v1/pub/user/login", null, "{\"type\":2,\"phone\":\"" + phone
                + "\",\"smsCode\":\"" + server.smsCodeSentTo(phone) + "\"}").getAsJsonObject();
    }

    /** The first fragment of this type on the screen, nested ones included, or null. */
    public static <T> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Depth first, a fragment before its children; only added fragments' child managers
            // are searched.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static String myId() {
        return LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getUserId();
    }

    protected static String myToken() {
        return LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getToken();
    }

    /** A recharge order for these goods, paid by the provider's notice that only a test sends (the only way diamonds are had). */
    public static void paidRecharge(String token, String goodsId) throws Exception {
        // The order goes through the origin_alipay channel; its returned id is then reported as
        // paid.
        JsonObject pay = call("POST", "/api/v1/user/order/recharge", token,
                "{\"diamondId\":\"" + goodsId + "\",\"serverType\":\"origin_alipay\"}").getAsJsonObject();
        PaymentNotice.paid(backend, pay.getAsJsonObject("order").get("id").getAsString());
    }

    /**
     * Starts the app's OSS service of the current component the way the app does at login: the host builds the
     * component anew for each test while the session (and its one-time OSS start) persists.
     */
    protected static void startOss() throws Exception {
        Object component = MyApp.instance.component();
        // ossService holds a javax.inject Provider, and get() gives the service of this component.
        Field f = component.getClass().getDeclaredField("ossService");
        f.setAccessible(true);
        IOssSupport oss = (IOssSupport) ((javax.inject.Provider<?>) f.get(component)).get();
        // The settings are fetched for the signed-in user with myId() and myToken().
        JsonObject o = call("GET", "/api/v1/user/system/" + myId() + "/oss/settings", myToken(), null).getAsJsonObject();
        oss.initService(new OssInfoData(o.get("region").getAsString(), o.get("accessKeyId").getAsString(),
                o.get("accessKeySecret").getAsString(), o.get("bucket").getAsString(), o.get("securityToken").getAsString()));
    }

    /** A small JPEG in the gallery. */
    protected static LocalMedia picture() throws Exception {
        File f = File.createTempFile("pick", ".jpg");
        // An 8x8 picture is enough for a valid JPEG; path, real path and compressed path all point
        // at this one file.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        m.setMimeType("image/jpeg");
        m.setSize(f.length());
        return m;
    }

    /** The gallery (PictureSelector) the app opened hands back these pictures to the app's result listener. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void pick(LocalMedia... media) throws InterruptedException {
        // Static, and set when the app opens the selector; null means no gallery was opened.
        OnResultCallbackListener l = PictureSelectionConfig.listener;
        if (l == null) {
            throw new AssertionError("the app opened no gallery");
        }
        l.onResult(new ArrayList<>(java.util.Arrays.asList(media)));
        settle(2000);
    }

    /** Holds the button down for this long (as a finger does) and lets go on it. */
    protected static void holdToRecord(View button, long millis) throws Exception {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // One pixel inside the button's top-left corner, in window coordinates.
        float x = at[0] + 1, y = at[1] + 1;
        long down = SystemClock.uptimeMillis();
        // Both events share the down time; the up's event time is taken after the wait, so the
        // hold lasts about millis on the looper's clock.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        settle(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle(500);
    }

    /** Lets the app work (uploads take a few round trips) until the condition holds, at most this long. */
    protected static void await(java.util.concurrent.Callable<Boolean> done, long maxMs) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        // Checks first, so a condition already true returns at once; running out of time returns
        // without failing, leaving the check to the caller.
        while (!done.call() && System.currentTimeMillis() < end) {
            settle(250);
        }
    }

    /** The view with this id inside the list's item at this position (laid out first). */
    public static View item(RecyclerView list, int position, int id) {
        // Laid out once so the list has a size, scrolled, then laid out again so the item at
        // position is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " in a list of " + list.getAdapter().getItemCount());
        }
        // Id 0 gives the item's root view; otherwise the child with that id, or null if the item
        // has none.
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }
}
