/*
 * Checks the call screen the app opens on its own when the IM delivers a VirtualMessageNotify from
 * system naming a user. The test builds that message for the seeded user 13800000002 and feeds it
 * in as received. It then finds the BusyVideoActivity_ start among the queued intents and opens
 * it. Hanging up must finish the screen and add one fakeCalls record with this account and her. It
 * must also leave 已取消 as the message read back from her chat.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.im.MissedVideoMsgRequest;
import com.mibera.shanqing.im.VirtualMessageNotify;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A call shown by the app itself: the server's MJ:HangoutFakeCall opens the busy-video call screen. */
public class FakeCallTest extends CallRun {

    /** The screen shows her name and video price; hanging up leaves "已取消" in her chat and tells the server. */
    @Test
    public void theServersFakeCallOpensTheCallScreenAndHangsUp() throws Exception {
        Activity main = signIn();
        String her = BackendCalls.userIdOf(backend, "13800000002");
        int price = backend.accountOf("13800000002").getAsJsonObject("setting").get("cost_of_video").getAsInt();
        VirtualMessageNotify notify = VirtualMessageNotify.obtain();
        notify.setTargetId(her);
        // The message is delivered as a received private message from the system id.
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "system", "system", notify);
        settle(1500);
        Intent next;
        // Starts are drained from the application first and then from main; each intent that does
        // not match is dropped, and a null from both ends the loop so that the assertion below
        // fails.
        do {   // the call screen among the screens the app started (the router's, from the app)
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(main).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !BusyVideoActivity_.class.getName().equals(next.getComponent().getClassName())));
        assertNotNull("no call screen", next);
        Activity call = open(next);
        assertEquals(BusyVideoActivity_.class, call.getClass());
        assertEquals(backend.accountOf("13800000002").getAsJsonObject("user").get("nickname").getAsString(),
                ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        // The price line is built from her setting: a cost_of_video of 20 would read 视频通话20金币/分钟.
        assertEquals("视频通话" + price + "金币/分钟", ((TextView) call.findViewById(R.id.tv_female_cost)).getText().toString());

        // The count is taken before the hang-up, so the check below asks for exactly one new
        // record.
        int ended = BackendLook.part(backend, "fakeCalls").getAsJsonArray().size();
        click(call, R.id.iv_voip_call_hang_up);
        assertTrue(call.isFinishing());
        JsonArray fake = BackendLook.part(backend, "fakeCalls").getAsJsonArray();
        assertEquals(ended + 1, fake.size());
        JsonObject last = fake.get(fake.size() - 1).getAsJsonObject();
        assertEquals(me(), last.get("user").getAsString());
        assertEquals(her, last.get("target").getAsString());
        Message note = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, her, -1, 1).get(0);
        assertEquals("已取消", ((MissedVideoMsgRequest) note.getContent()).getText());
    }
}
