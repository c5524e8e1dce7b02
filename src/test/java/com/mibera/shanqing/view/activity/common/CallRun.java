package com.mibera.shanqing.view.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.home.PersonalDetailActivity_;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import io.rong.calllib.RongCallClient;

import java.util.List;

/** What the call jobs' tests share: the way to a user's page, the test account, the other side's own actions. */
public abstract class CallRun extends AppRun {

    /** A call a failed test left open would make the next dial refuse (one call at a time). */
    @Before
    public void noCallOpen() {
        RongCallClient.getInstance().hangUpCall();
    }

    private String freed;   // the user a dial made free, and her prices before (she sets them back after the test)
    private int[] prices;

    @After
    public void pricesAsTheyWere() throws Exception {
        // Null when this test never dialled, and then there is nothing to restore.
        if (freed != null) {
            peerSetsPrices(freed, prices[0], prices[1]);
        }
    }

    /** Opens the first user's page, makes her calls free on her side, taps 视频 and returns the call screen (dialling). */
    protected Activity dialFirstUser() throws Exception {
        Activity page = openFirstUser();
        // Recorded before her prices change, so the @After step can put them back even if the test
        // fails later.
        freed = page.getIntent().getStringExtra("targetId");
        JsonObject setting = backend.accountOf(BackendCalls.phoneOf(backend, freed)).getAsJsonObject("setting");
        // Index 0 is the video price and index 1 the voice price, the order peerSetsPrices takes
        // them in.
        prices = new int[]{setting.get("cost_of_video").getAsInt(), setting.get("cost_of_voice").getAsInt()};
        // Zero prices let the test account dial whatever its wallet holds.
        peerSetsPrices(freed, 0, 0);
        click(page, R.id.tv_call);
        return follow(page);
    }

    /** The view showing a text that starts with this one on the screen (popups included), or null. */
    protected static View withText(View root, String text) {
        return findText(root, text, true);
    }

    /**
     * Depth-first: the first match in child order wins. With shown false, hidden views match too,
     * such as 语音通话 in a chat panel that is not open.
     */
    protected static View findText(View root, String text, boolean shown) {
        if (root instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) root).getText()).startsWith(text)
                && (!shown || root.isShown())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text, shown);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Signed in, opens the page of the first seeded woman (小雨) the way the app's router opens a user's page. */
    protected Activity openFirstUser() throws Exception {
        signIn();
        return open(new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity_.class)
                .putExtra("targetId", BackendCalls.userIdOf(backend, "13800000001")));
    }

    /** Pulls the call list of this fragment of the main screen down, which reloads it. */
    protected static void pullToRefresh(Activity main, Class<?> fragment) throws InterruptedException {
        Fragment f = (Fragment) fragment(main, fragment);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.srl_call_log)).autoRefresh();
        settle(2500);
    }

    /** The first row of the call list of this fragment of the main screen, after the main screen loaded it. */
    protected static View firstRow(Activity main, Class<?> fragment) {
        Fragment f = (Fragment) fragment(main, fragment);
        RecyclerView list = f.getView().findViewById(R.id.rv_call_log);
        // The list has no layout of its own here. Measuring and laying it out at 1080x1920 makes
        // row 0 exist, so findViewByPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(0);
    }

    protected static String me() {
        return LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getUserId();
    }

    /** The newest call room the test account opened, or null. */
    protected static JsonObject lastRoom() {
        List<JsonObject> rooms = BackendCalls.roomsOf(backend, me());
        // Rooms come in backend order, so the last one is the newest.
        return rooms.isEmpty() ? null : rooms.get(rooms.size() - 1);
    }

    /** The other user, on their own phone, signs in with an SMS code and sets the prices of calls to them. */
    protected static void peerSetsPrices(String userId, int video, int voice) throws Exception {
        peer(userId, "PUT", "/api/v1/user/" + userId + "/setting", "{\"cost_of_video\":" + video + ",\"cost_of_voice\":" + voice + "}");
    }

    /** The other user, signed in on their own phone with an SMS code, asks the server this; refusals fail the test. */
    protected static JsonObject peer(String userId, String method, String path, String body) throws Exception {
        String phone = BackendCalls.phoneOf(backend, userId);
        // Signs in afresh on every call; no token is kept between peer requests.
        JsonObject answer = request(method, path, signInOverApi(phone).get("token").getAsString(), body);
        // Any nonzero code counts as a refusal.
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError(answer.toString());
        }
        return answer;
    }

}
