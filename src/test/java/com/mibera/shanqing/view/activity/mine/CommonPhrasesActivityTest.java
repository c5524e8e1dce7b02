/*
 * Exercises the chat's common phrases. It opens a private chat with 清欢, goes to the phrase list,
 * checks a default phrase, and adds a new phrase on a second screen. It then returns to the list,
 * taps the new phrase, and reads the newest message of that conversation.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mibera.shanqing.R;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;


/** Common phrases (the chat's 常用语 under its input bar): add one, tap it to send it. */
public class CommonPhrasesActivityTest extends MsgRun {
    @Test
    public void addedPhraseIsListedAndSentToTheChat() throws Exception {
        Activity main = signIn();
        String target = uid(QINGHUAN);
        // A message from 清欢 is delivered first, so there is a conversation for openChat to open.
        incoming(QINGHUAN, TextMessage.obtain("在吗？"));
        Activity chat = openChat(main, QINGHUAN, "清欢");
        clickText(chat, "常用语");
        Activity phrases = follow(chat);
        assertTrue(phrases instanceof CommonPhrasesActivity_);
        assertTrue(text(phrases), text(phrases).contains("想脱单上闪情，我俩要不聊一聊"));   // the first of the default phrases
        click(phrases, R.id.tv_title_right);                     // 添加
        Activity increase = follow(phrases);
        type(increase, R.id.et_moment, "今天过得怎么样");
        click(increase, R.id.tv_title_right);                    // 确定
        assertTrue(toastText(), toastText().contains("添加成功"));
        increase.finish();
        // The screen under the finished add screen, the phrase list, is paused and resumed so its
        // resume path runs before the list is checked again.
        screens.get(screens.size() - 2).pause().resume();
        settle(500);
        assertTrue(text(phrases), text(phrases).contains("今天过得怎么样"));
        clickText(phrases, "今天过得怎么样");
        // Asks the conversation for one message starting from -1, i.e. the newest, which must be
        // the tapped phrase.
        TextMessage sent = (TextMessage) RongIMClient.getInstance()
                .getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 1).get(0).getContent();
        assertEquals("今天过得怎么样", sent.getContent());
    }
}
