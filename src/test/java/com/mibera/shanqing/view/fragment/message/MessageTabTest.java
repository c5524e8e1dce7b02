package com.mibera.shanqing.view.fragment.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.rong.message.TextMessage;

import org.junit.Test;

/** Jobs 35 and 42: the message tab with its conversation list. */
public class MessageTabTest extends MsgRun {
    @Test
    public void job35_conversationListShowsIncomingMessage() throws Exception {
        Activity main = signIn();
        incoming(XIAOYU, TextMessage.obtain("晚上一起看电影吗"));
        tab(main, 3);
        show(main);
        String shown = text(main);
        assertTrue(shown, shown.contains("晚上一起看电影吗"));
    }
}
