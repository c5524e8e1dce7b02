package com.mibera.shanqing.view.fragment.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** Helpers of the message jobs' tests: the bottom tabs, another user's messages, the screen's text. */
public abstract class MsgRun extends AppRun {
    protected static final String XIAOYU = "13800000001";
    protected static final String QINGHUAN = "13800000002";

    /** Taps the bottom tab (0 首页 .. 3 消息 4 我的) of the main screen. */
    protected static void tab(Activity main, int index) throws InterruptedException {
        RecyclerView bar = main.findViewById(R.id.rcy_bottom_btns);
        bar.getChildAt(index).performClick();
        settle(2000);
    }

    protected static String uid(String phone) {
        return BackendLook.userId(backend, phone);
    }

    /** A message from another user, where RongCloud's server would push it. */
    protected static Message incoming(String phone, MessageContent content) throws InterruptedException {
        String from = uid(phone);
        Message m = RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, from, from, content);
        settle(1000);
        return m;
    }

    protected static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    protected static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
