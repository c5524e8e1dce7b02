package com.mibera.shanqing.view.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;
import com.mibera.shanqing.view.activity.common.CallRun;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import org.junit.Test;

/** The call records of the message tab (通话: 全部, 未接). */
public class CallRecordTest extends CallRun {

    /** A talked video call is the newest of all records, with its length. */
    @Test
    public void allCalls() throws Exception {
        Activity call = dialFirstUser();
        // The other side accepts, so the call is talked and gets a length.
        RongCallClient.getInstance().onRemoteAccepted();
        settle(1200);
        click(call, R.id.iv_voip_call_hang_up);
        Activity main = signIn();
        pullToRefresh(main, CallRecordAllFragment.class);   // the one main screen, its list loaded before the call
        View row = firstRow(main, CallRecordAllFragment.class);
        assertEquals("视频", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        String length = ((TextView) row.findViewById(R.id.tv_duration)).getText().toString();
        // The length is mm:ss, e.g. "00:01" for the 1.2 s talk.
        assertTrue(length, length.matches("\\d\\d:\\d\\d"));
    }

    /** A call to the test account that the caller gave up before it was answered is the newest missed record. */
    @Test
    public void missedCalls() throws Exception {
        Activity page = openFirstUser();
        String caller = page.getIntent().getStringExtra("targetId");
        paidRecharge(signInOverApi(BackendCalls.phoneOf(backend, caller)).get("token").getAsString(), "3");   // she pays my price (another test may have set it)
        RongCallSession ringing = RongCallClient.getInstance().receiveCall(caller, RongCallCommon.CallMediaType.VIDEO);
        follow(page);
        // The caller reports the call's start, hangs up unanswered, and then reports its end. The
        // backend records it as missed from that sequence.
        peer(caller, "POST", "/api/v1/user/contact/message/chatroom/call/" + me(),
                "{\"rcRoomId\":\"" + ringing.getCallId() + "\",\"type\":\"video\",\"isRandomChat\":false}");
        RongCallClient.getInstance().onRemoteHangUp();
        peer(caller, "POST", "/api/v1/user/contact/message/video/end/call", "{\"rcRoomId\":\"" + ringing.getCallId() + "\"}");
        Activity main = signIn();
        // Switches to the missed page by its tab's text before that page is refreshed.
        findText(main.getWindow().getDecorView(), "未接", true).performClick();
        pullToRefresh(main, CallRecordMissedFragment.class);
        View row = firstRow(main, CallRecordMissedFragment.class);
        assertEquals("未接通", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
    }
}
