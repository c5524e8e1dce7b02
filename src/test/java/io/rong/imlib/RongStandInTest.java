package io.rong.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mibera.shanqing.im.GiftCustomMessage;

import io.rong.callkit.RongCallKit;
import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-memory RongCloud stand-in: connect, send (encoded and decoded), receive, unread, recall, drawing, calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RongStandInTest {
    private final List<String> connected = new ArrayList<>();

    private void connect(String token) {
        IMCenter.init(RuntimeEnvironment.getApplication(), "key", false);
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) { connected.add(userId); }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) { connected.add("error " + e); }
        });
    }

    @After
    public void logout() {
        RongIMClient.getInstance().logout();
    }

    @Test
    public void connectTakesTheUserFromTheTokenAndRefusesOthers() {
        connect("no-user-here");
        connect("alice:secret");
        assertEquals("[error RC_CONN_TOKEN_INCORRECT, alice]", connected.toString());
        assertEquals("alice", RongIMClient.getInstance().getCurrentUserId());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void aSentMessageIsEncodedDecodedAndStored() {
        connect("bob@s");
        RongIMClient.registerMessageType(Collections.singletonList(GiftCustomMessage.class));
        GiftCustomMessage gift = GiftCustomMessage.obtain();
        gift.setGift_name("rose");
        gift.setCount(3);
        final List<String> events = new ArrayList<>();
        IMCenter.getInstance().sendMessage(Message.obtain("carol", Conversation.ConversationType.PRIVATE, gift), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) { events.add("attached"); }

                    @Override
                    public void onSuccess(Message message) { events.add("sent " + message.getObjectName()); }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) { events.add("error"); }
                });
        assertEquals("[attached, sent MJ:GiftCustomMsg]", events.toString());
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "carol", -1, 10);
        GiftCustomMessage stored = (GiftCustomMessage) history.get(0).getContent();
        assertNotSame(gift, stored);
        assertEquals("rose", stored.getGift_name());
        assertEquals(3, stored.getCount());
        assertEquals("carol", RongIMClient.getInstance().getConversationList().get(0).getTargetId());
    }

    @Test
    public void aReceivedMessageReachesTheListenersAndCountsAsUnread() {
        connect("dave@s");
        final List<Message> heard = new ArrayList<>();
        RongIMClient.OnReceiveMessageListener l = (m, left) -> heard.add(m);
        RongIMClient.addOnReceiveMessageListener(l);
        RongIMClient.getInstance().receiveMessage(Conversation.ConversationType.PRIVATE, "erin", "erin", TextMessage.obtain("hi"));
        RongIMClient.removeOnReceiveMessageListener(l);
        assertEquals("hi", ((TextMessage) heard.get(0).getContent()).getContent());
        assertEquals(1, RongIMClient.getInstance().getTotalUnreadCount());
        final List<List<Message>> found = new ArrayList<>();
        RongIMClient.getInstance().searchMessagesByUser(Conversation.ConversationType.PRIVATE, "erin", "erin", 10, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) { found.add(messages); }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) { }
                });
        assertEquals(1, found.get(0).size());
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "erin", null);
        assertEquals(0, RongIMClient.getInstance().getTotalUnreadCount());
    }

    @Test
    public void recallReplacesTheMessageAndProvidersDrawIt() {
        connect("frank@s");
        Message m = Message.obtain("gina", Conversation.ConversationType.PRIVATE, TextMessage.obtain("oops"));
        IMCenter.getInstance().sendMessage(m, null, null, null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MessageListAdapter adapter = new MessageListAdapter(null);
        adapter.setDataCollection(Collections.singletonList(new UiMessage(m)));
        ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertTrue(texts(holder.itemView).contains("oops"));
        IMCenter.getInstance().recallMessage(m, "已撤回", null);
        assertTrue(m.getContent() instanceof RecallNotificationMessage);
        adapter.setDataCollection(Collections.singletonList(new UiMessage(m)));
        holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertTrue(texts(holder.itemView).contains("你撤回了一条消息"));
    }

    private static String texts(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void theCallScreenDrivesTheAppListenerAndLeavesASummary() {
        connect("hank@s");
        final List<String> heard = new ArrayList<>();
        RongCallKit.setVoIPCallListener(new Recorder(heard));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleCallActivity.class);
        intent.putExtra(RongCallKit.EXTRA_TARGET_ID, "iris");
        intent.putExtra(RongCallKit.EXTRA_MEDIA_TYPE, "VIDEO");
        intent.putExtra(RongCallKit.EXTRA_CALL_ACTION, RongCallKit.ACTION_OUTGOING_CALL);
        SingleCallActivity screen = Robolectric.buildActivity(SingleCallActivity.class, intent).setup().get();
        RongCallClient.getInstance().onRemoteAccepted();
        screen.onHangUp();
        assertEquals("[outgoing iris, ringing iris, accept iris, connected, disconnected HANGUP]", heard.toString());
        assertNull(RongCallClient.getInstance().getCallSession());
        Message last = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "iris", -1, 1).get(0);
        assertEquals(RongCallCommon.CallMediaType.VIDEO, ((CallSTerminateMessage) last.getContent()).getMediaType());
        RongCallKit.setVoIPCallListener(null);
    }

    private static final class Recorder implements IRongCallListener {
        private final List<String> heard;

        Recorder(List<String> heard) { this.heard = heard; }

        public void onCallIncoming(RongCallSession s, SurfaceView v) { heard.add("incoming " + s.getTargetId()); }
        public void onCallOutgoing(RongCallSession s, SurfaceView v) { heard.add("outgoing " + s.getTargetId()); }
        public void onCallConnected(RongCallSession s, SurfaceView v) { heard.add("connected"); }
        public void onCallDisconnected(RongCallSession s, RongCallCommon.CallDisconnectedReason r) { heard.add("disconnected " + r); }
        public void onRemoteUserRinging(String u) { heard.add("ringing " + u); }
        public void onRemoteUserInvited(String u, RongCallCommon.CallMediaType t) { }
        public void onRemoteUserJoined(String u, RongCallCommon.CallMediaType t, int ut, SurfaceView v) { }
        public void onRemoteUserLeft(String u, RongCallCommon.CallDisconnectedReason r) { }
        public void onRemoteUserAccept(String u, RongCallCommon.CallMediaType t) { heard.add("accept " + u); }
        public void onError(RongCallCommon.CallErrorCode e) { heard.add("error " + e); }
        public void onMediaTypeChanged(String u, RongCallCommon.CallMediaType t, SurfaceView v) { }
        public void onRemoteCameraDisabled(String u, boolean b) { }
        public void onRemoteMicrophoneDisabled(String u, boolean b) { }
        public void onNetworkSendLost(int a, int b) { }
        public void onNetworkReceiveLost(String u, int a) { }
        public void onFirstRemoteVideoFrame(String u, int h, int w) { }
        public void onAudioLevelSend(String a) { }
        public void onFirstRemoteAudioFrame(String u) { }
        public void onAudioLevelReceive(HashMap<String, String> m) { }
        public void onRemoteUserPublishVideoStream(String u, String s, String t, SurfaceView v) { }
        public void onRemoteUserUnpublishVideoStream(String u, String s, String t) { }
    }
}
