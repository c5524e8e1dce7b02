/*
 * Exercises one-to-one calls through the call library with the other side simulated: the remote
 * accept is driven by calling the client directly. Each test begins with CallRun's dial, which
 * zeroes her prices and restores them afterwards. Each test checks the backend's room record
 * against the call session. The price checks set her price just above the caller's diamonds.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;

import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One-to-one video and voice calls and the in-call screen. */
public class CallTest extends CallRun {

    /** 视频 on a user's page checks the price, opens the call screen, which dials and opens the room. */
    @Test
    public void startAVideoCall() throws Exception {
        Activity call = dialFirstUser();
        assertEquals(SingleCallActivity.class, call.getClass());
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(RongCallCommon.CallMediaType.VIDEO, session.getMediaType());
        JsonObject room = lastRoom();
        // The backend's newest room for this account must carry the session's call id and target,
        // which ties the room to this dial.
        assertEquals(session.getCallId(), room.get("rc_room_id").getAsString());
        assertEquals(session.getTargetId(), room.get("target").getAsString());
        assertTrue(room.get("video").getAsBoolean());

        // Stands in for her answering; after it, the room gets a started stamp.
        RongCallClient.getInstance().onRemoteAccepted();
        settle(1500);
        assertTrue(lastRoom().get("started").getAsLong() > 0);
        click(call, R.id.iv_voip_call_hang_up);
        assertNull(RongCallClient.getInstance().getCallSession());
        assertTrue(lastRoom().get("ended").getAsLong() > 0);
        assertTrue(call.isFinishing());
    }

    /** The call's price check: a caller with fewer diamonds than her video price gets no call and no room. */
    @Test
    public void aCallerShortOfDiamondsIsNotConnected() throws Exception {
        Activity page = openFirstUser();
        String target = page.getIntent().getStringExtra("targetId");
        // Her price becomes the caller's balance plus 100, so it is always out of reach: 30
        // diamonds gives a price of 130.
        peerSetsPrices(target, (int) BackendCalls.diamonds(backend, me()) + 100, 0);
        int rooms = BackendCalls.roomsOf(backend, me()).size();
        click(page, R.id.tv_call);
        // The test expects follow to return the page itself, which means no call screen was
        // started.
        assertEquals(page, follow(page));
        assertNull(RongCallClient.getInstance().getCallSession());
        assertEquals(rooms, BackendCalls.roomsOf(backend, me()).size());
    }

    /** 语音通话 in the chat (opened from the call records) asks the price, then dials her by voice (not when short of it). */
    @Test
    public void startAVoiceCall() throws Exception {
        // A dial followed by a hang-up first puts a row for her in the call records, and the chat
        // is then opened from that row.
        Activity call = dialFirstUser();
        String target = RongCallClient.getInstance().getCallSession().getTargetId();
        click(call, R.id.iv_voip_call_hang_up);
        Activity main = signIn();
        View row = firstRow(main, com.mibera.shanqing.view.fragment.message.CallRecordAllFragment.class);
        row.findViewById(R.id.rela_avatar).performClick();
        settle(1500);
        Activity chat = follow(main);
        peerSetsPrices(target, 0, (int) BackendCalls.diamonds(backend, me()) + 100);   // short of her voice price: no call, the recharge popup
        // With shown set to false, the label matches even while it is not visible on screen.
        findText(chat.getWindow().getDecorView(), "语音通话", false).performClick();
        settle(1500);
        assertEquals(chat, follow(chat));
        assertTrue(com.mibera.shanqing.view.fragment.home.HomeTest.popupOn(chat).matches("BigGiftPackagePopup|GotoRechargePopup"));
        // With her prices set to zero, the same tap now dials by voice.
        peerSetsPrices(target, 0, 0);
        findText(chat.getWindow().getDecorView(), "语音通话", false).performClick();
        settle(1500);
        Activity voice = follow(chat);
        assertEquals(SingleCallActivity.class, voice.getClass());
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(target, session.getTargetId());
        assertEquals(RongCallCommon.CallMediaType.AUDIO, session.getMediaType());
        assertEquals(session.getCallId(), lastRoom().get("rc_room_id").getAsString());
        assertFalse(lastRoom().get("video").getAsBoolean());
        click(voice, R.id.iv_voip_call_hang_up);
        assertTrue(voice.isFinishing());
    }

    /** In the call, the talk time runs; 喜欢 likes her, 关闭摄像头 turns the picture off, 礼物 opens the gifts. */
    @Test
    public void inTheCall() throws Exception {
        Activity call = dialFirstUser();
        String target = RongCallClient.getInstance().getCallSession().getTargetId();
        RongCallClient.getInstance().onRemoteAccepted();
        settle(2500);
        // withText matches a prefix, so 00:0 accepts a timer under ten seconds, such as 00:02.
        assertNotNull(withText(call.getWindow().getDecorView(), "对方已接听"));
        assertNotNull(withText(call.getWindow().getDecorView(), "00:0"));

        // Liking toggles, so the prior state decides both the expected state and the expected
        // toast.
        boolean liked = BackendCalls.likes(backend, me(), target);
        click(call, R.id.tv_follow);
        assertEquals(!liked, BackendCalls.likes(backend, me(), target));
        assertEquals(liked ? "已取消喜欢" : "已喜欢", ShadowToast.getTextOfLatestToast());

        click(call, R.id.iv_camera);
        // Turning the camera off sets the room's privacy to 1 and flips the button label.
        assertEquals(1, lastRoom().get("privacy").getAsInt());
        assertEquals("打开摄像头", ((TextView) call.findViewById(R.id.iv_camera)).getText().toString());

        click(call, R.id.iv_gift);
        assertNotNull(withText(call.getWindow().getDecorView(), "玫瑰"));
        click(call, R.id.iv_voip_call_hang_up);
        assertTrue(call.isFinishing());
    }
}
