/*
 * Checks the plaza tab against the backend. A peer posts a moment with a nanoTime-unique text. The
 * signed-in user then likes it and comments on it from the list, and the test reads the moment
 * back from the backend and the comment from the IM history. The second test blocks the peer over
 * the API and checks that no plaza row carries the peer's text. It removes the block in a finally
 * step, so later tests see the peer again.
 */
package com.mibera.shanqing.view.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.view.activity.home.SocialRun;

import org.junit.Test;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The plaza tab lists the moments; a like and a comment change what it shows. */
public class MomentFragmentTest extends SocialRun {

    private JsonObject newest(Peer p) throws Exception {
        return call("GET", "/api/v1/user/contact/" + myId() + "/friendCircles?page=1&limit=10&target_id=" + p.id, myToken(), null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void plazaListsLikesAndComments() throws Exception {
        Peer p = peer();
        // The nanoTime suffix makes the text unique, so row 0 matching it proves the row is this
        // post and not an older one.
        String text = "广场" + System.nanoTime();
        p.postMoment(text);
        Activity main = signIn();
        RecyclerView list = plaza(main);
        assertEquals(text, ((TextView) item(list, 0, R.id.tv_content)).getText().toString());
        assertEquals(p.nickname, ((TextView) item(list, 0, R.id.tv_nickname)).getText().toString());

        item(list, 0, R.id.ll_fabulous).performClick();
        settle(1500);
        JsonObject m = newest(p);
        assertTrue(m.get("has_liked").getAsBoolean());
        // The list is looked up again and row 0 must now show a like count of 1, the single like
        // just made.
        assertEquals("1", ((TextView) item(plaza(main), 0, R.id.tv_givelike)).getText().toString());

        item(list, 0, R.id.ll_comment).performClick();
        settle(1000);
        type(main, R.id.et_input_text, "真好看");
        click(main, R.id.tv_input_send);
        assertEquals(1, newest(p).get("comment_count").getAsInt());
        // An oldest id of -1 with a count of 1 asks for the latest message in the private chat
        // with the moment's author.
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, p.id, -1, 1);
        assertEquals("真好看", ((TextMessage) sent.get(0).getContent()).getContent());   // a comment that went out reaches its author
    }

    /** The moments of a user I blocked leave my plaza. */
    @Test
    public void aBlockedAuthorsMomentsLeaveThePlaza() throws Exception {
        Peer p = new Peer("13800000003");
        String text = "拉黑" + System.nanoTime();
        p.postMoment(text);
        Activity main = signIn();
        call("PUT", "/api/v1/user/blacklist/add", myToken(), "{\"targetId\":\"" + p.id + "\"}");
        try {
            RecyclerView list = plaza(main);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                assertNotEquals(text, ((TextView) item(list, i, R.id.tv_content)).getText().toString());
            }
        } finally {
            // Runs even when an assertion above fails, so the block never outlives this test.
            call("POST", "/api/v1/user/blacklist/remove", myToken(), "{\"targetId\":\"" + p.id + "\"}");
        }
    }
}
