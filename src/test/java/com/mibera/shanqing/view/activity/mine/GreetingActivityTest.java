/*
 * Signs in as a certified woman and opens 打招呼 from the 我的 tab. The test adds two text greetings
 * and one recorded voice greeting, moves the default to the second, and deletes the first. Each
 * step is checked against the backend's greeting list and the list's rows. add and addVoice each
 * open the add screen and return once it has finished; row lays the list out before looking up a
 * position.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.common.MainActivity_;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A certified woman's greetings (打招呼 on the 我的 tab): add texts and a voice, set the default, delete. */
@Config(shadows = Microphone.class)
public class GreetingActivityTest extends MineRun {

    /**
     * Signs out after each test, since the test switches the session to another account.
     */
    @After
    public void backToTheTestAccount() throws Exception {
        signOut();
    }

    /**
     * Reads the greetings of whoever is signed in, in the backend's order.
     */
    private static JsonArray greetings() throws Exception {
        return api("GET", "/api/v1/user/contact/greetings", null).getAsJsonArray();
    }

    /** 添加 opens the text/voice screen; the text is sent and listed; an empty one is refused. */
    private void add(Activity greeting, String text) throws Exception {
        click(greeting, R.id.tv_add);
        Activity add = next(greeting, SetAudioActivity_.class);
        // Counted before the empty submit so the refusal can be shown to leave the backend list
        // unchanged.
        int before = greetings().size();
        click(add, R.id.tv_apply);                           // nothing typed or recorded yet: refused
        assertFalse(add.isFinishing());
        assertEquals(before, greetings().size());
        type(add, R.id.et_content, text);
        click(add, R.id.tv_apply);
        // A finishing add screen is taken as the sign that the text greeting was accepted.
        assertTrue(add.isFinishing());
    }

    /** 添加, then a recording held for 2.5 s is uploaded and sent as a voice greeting. */
    private void addVoice(Activity greeting) throws Exception {
        click(greeting, R.id.tv_add);
        Activity add = next(greeting, SetAudioActivity_.class);
        holdToRecord(add.findViewById(R.id.iv_record), 2500);
        click(add, R.id.tv_apply);
        // Waits up to 8000 ms, since the voice must be uploaded before the screen finishes.
        await(add::isFinishing, 8000);
        assertTrue(add.isFinishing());
    }

    private static View row(Activity greeting, int position) {
        RecyclerView list = greeting.findViewById(R.id.rv_greeting);
        // The list is measured and laid out at 1080 by 1920 before each lookup; without a layout
        // pass the layout manager holds no views, and findViewByPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void addTextsAndAVoiceSetTheDefaultAndDelete() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signInAsCertifiedWoman();
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class));
        ((RecyclerView) main.findViewById(R.id.rcy_bottom_btns)).findViewHolderForAdapterPosition(TAB_MINE).itemView.performClick();
        settle(1500);
        click(main, R.id.rl_say_hello);
        Activity greeting = next(main, GreetingActivity_.class);

        add(greeting, "你好，认识一下");
        add(greeting, "在吗？");
        addVoice(greeting);
        JsonArray saved = greetings();
        // Three greetings in the order added, so index 2 is the voice.
        assertEquals(3, saved.size());
        JsonObject voice = saved.get(2).getAsJsonObject();
        assertTrue(voice.get("voice").getAsString().startsWith(login().getUserId() + "/greeting/"));
        // A 2500 ms hold must give a duration of at least 2 seconds.
        assertTrue(voice.get("duration").getAsInt() >= 2);
        // The file is fetched from the backend's base URL joined with the greeting's voice key.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/" + voice.get("voice").getAsString())
                .openConnection()).getResponseCode());   // the recording is in the object store
        assertTrue(saved.get(0).getAsJsonObject().get("is_default").getAsBoolean());   // the first one is the default
        assertEquals("在吗？", ((TextView) row(greeting, 1).findViewById(R.id.tv_txt)).getText().toString());
        // A row that is not the default offers 设为默认 on its cb view.
        assertEquals("设为默认", ((TextView) row(greeting, 1).findViewById(R.id.cb)).getText().toString());

        row(greeting, 1).findViewById(R.id.cb).performClick();  // 设为默认
        settle(1500);
        saved = greetings();
        // Setting row 1 as default clears the flag on the first greeting, so only one is the
        // default.
        assertFalse(saved.get(0).getAsJsonObject().get("is_default").getAsBoolean());
        assertTrue(saved.get(1).getAsJsonObject().get("is_default").getAsBoolean());
        assertEquals("默认", ((TextView) row(greeting, 1).findViewById(R.id.cb)).getText().toString());

        // Deleting asks for confirmation first, so the greeting stays until confirm is called.
        row(greeting, 0).findViewById(R.id.tv_delete).performClick();
        settle(800);
        confirm(greeting);
        saved = greetings();
        assertEquals(2, saved.size());
        // After deleting the first greeting, 在吗？ moves to the front on the backend and in the
        // list.
        JsonObject left = saved.get(0).getAsJsonObject();
        assertEquals("在吗？", left.get("txt").getAsString());
        assertEquals(2, ((RecyclerView) greeting.findViewById(R.id.rv_greeting)).getAdapter().getItemCount());
        assertEquals("在吗？", ((TextView) row(greeting, 0).findViewById(R.id.tv_txt)).getText().toString());
    }
}
