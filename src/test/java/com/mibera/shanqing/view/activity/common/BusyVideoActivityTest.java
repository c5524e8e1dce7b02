package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;

import io.rong.calllib.RongCallClient;

import org.junit.Test;

import java.util.List;

/** The busy line and its offline message. */
public class BusyVideoActivityTest extends CallRun {

    /** A busy line ends the dial and offers a message; 留言 leaves her a note of the missed call. */
    @Test
    public void busyLineLeavesAnOfflineMessage() throws Exception {
        Activity call = dialFirstUser();
        String target = RongCallClient.getInstance().getCallSession().getTargetId();
        // Counted before the busy signal, so the check below expects exactly one new note whatever
        // earlier runs left.
        int notes = BackendCalls.systemMessagesTo(backend, target).size();
        // Plays the far side reporting busy; the call screen must then close itself.
        RongCallClient.getInstance().onRemoteBusyLine();
        settle(1500);
        assertTrue(call.isFinishing());
        // The call screen is finishing, so the popup is looked for on the last activity the
        // collector holds.
        Activity page = (Activity) com.pridedex.base.mvp.ActivityCollector.INSTANCE.getLastActivity();
        assertNotSame(call, page);   // the popup is on the screen below the call's
        TextView tips = page.getWindow().getDecorView().findViewById(R.id.tv_busy_tips_one);
        assertTrue(tips.getText().toString(), tips.getText().toString().contains("目前不在线"));
        click(page, R.id.tv_leaving_message);
        List<String> now = BackendCalls.systemMessagesTo(backend, target);
        assertEquals(notes + 1, now.size());
        assertTrue(now.get(now.size() - 1).endsWith("给你打过电话"));
    }
}
