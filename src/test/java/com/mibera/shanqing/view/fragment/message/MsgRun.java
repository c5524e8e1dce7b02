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
        // getChildAt takes the laid-out child, so the index matches the tab only while every tab
        // is on screen.
        bar.getChildAt(index).performClick();
        settle(2000);
    }

    protected static String uid(String phone) {
        // Maps a test phone number to the backend's user id.
        return BackendLook.userId(backend, phone);
    }

    /** A message from another user, where RongCloud's server would push it. */
    protected static Message incoming(String phone, MessageContent content) throws InterruptedException {
        String from = uid(phone);
        // Both the target and the sender are the other user's id, as for a private conversation
        // pushed from them.
        Message m = RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, from, from, content);
        settle(1000);
        return m;
    }



    /** Another user's app (their own device): signs in to the backend with an SMS code and calls it with their token. */
    protected static com.google.gson.JsonObject asUser(String phone, String method, String path, String json) throws Exception {
        return request(method, path, signInOverApi(phone).get("token").getAsString(), json);
    }

    /** This app's user calling the backend with the session's token (as their other device would). */
    protected static com.google.gson.JsonObject asMe(String method, String path, String json) throws Exception {
        return request(method, path, com.mibera.shanqing.support.LoginSupportImpl_.getInstance_(
                org.robolectric.RuntimeEnvironment.getApplication()).getToken(), json);
    }

    /** Opens the chat with this user from the message tab's list (titled by their id, or their name once known), as a tap does. */
    protected Activity openChat(Activity main, String phone, String nickname) throws Exception {
        tab(main, 3);
        View list = fragment(main, MessageFragment.class).getView();   // the conversation list (the 亲密 page beside it lists names too)
        // The row is matched by user id while the name is not yet known, and by nickname
        // otherwise.
        clickText(list, find(list, uid(phone)) != null ? uid(phone) : nickname);
        follow(main);
        for (int i = screens.size() - 1; i >= 0; i--) {   // the chat, even when the session's upkeep restarted the main screen after it
            if (screens.get(i).get() instanceof com.mibera.shanqing.view.activity.message.ConversationActivity_) {
                return screens.get(i).get();
            }
        }
        throw new AssertionError("no chat opened");
    }

    /** Types into the first text field on the screen (the chat's input bar has no id). */
    protected static void typeInput(Activity activity, String value) {
        android.widget.EditText input = edit(activity.getWindow().getDecorView());
        input.setText(value);
    }

    private static android.widget.EditText edit(View view) {
        // Depth-first search in child order. Only a shown EditText counts. Returns null when there
        // is none, and typeInput then throws a NullPointerException.
        if (view instanceof android.widget.EditText && view.isShown()) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText e = edit(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The latest toast's text, plain or drawn in the custom view that blankj's ToastUtils makes. */
    protected static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Gives "" when there is no toast or no view. Plain text is preferred, otherwise the first
        // TextView in the toast's custom view.
        return t == null ? "" : plain != null ? plain : t.getView() == null ? "" : String.valueOf(find(t.getView(), TextView.class).getText());
    }
}
