// Stand-in for RongCloud's io.rong.imlib.RongIMClient (RongCloud SDK, which no registry serves): a working IM kept in
// this process's memory. connect() accepts the token the app's backend hands out ("<userId>:<secret>"), messages are
// encoded and decoded through their registered @MessageTag type, stored per conversation of the connected user, and
// unread counts kept. No network: a message from another user arrives through receiveMessage(), the entry the
// backend replacement or a test run calls where RongCloud's server would push it.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"), RC_MSG_SEND_FAIL(30003, "send failed"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"), RC_MSG_TYPE_NOT_REGISTERED(34012, "message type not registered"),
        RC_RECALL_PARAMETER_INVALID(25101, "recall parameter invalid");
        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }
        public String getMessage() { return msg; }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001), RC_CONN_USER_BLOCKED(31009);
        private final int code;
        ConnectionErrorCode(int code) { this.code = code; }
        public int getValue() { return code; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED(0, "Connect Success."), CONNECTING(1, "Connecting"), UNCONNECTED(2, "Unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."), SIGN_OUT(12, "user sign out");
            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() { return code; }
            public String getMessage() { return msg; }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** @return true when the listener handled the message */
        boolean onReceived(Message message, int left);
    }

    /** Told whenever a conversation's messages or state change (targetId null: the whole list). */
    public interface OnStoreChangedListener {
        void onStoreChanged(Conversation.ConversationType type, String targetId);
    }

    private static final class Store {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Store(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        registerMessageType(Arrays.<Class<? extends MessageContent>>asList(
                TextMessage.class, RecallNotificationMessage.class, ImageMessage.class, io.rong.message.HQVoiceMessage.class));
    }

    private Context context;
    private String appKey;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final Map<String, Map<String, Store>> storesByUser = new HashMap<>();
    private int nextMessageId = 1;
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnStoreChangedListener> storeListeners = new CopyOnWriteArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
    }

    public Context getContext() { return context; }

    public String getAppKey() { return appKey; }

    // ---- message types ----

    public static void registerMessageType(List<Class<? extends MessageContent>> list) {
        for (Class<? extends MessageContent> cls : list) registerMessageType(cls);
    }

    public static void registerMessageType(Class<? extends MessageContent> cls) {
        MessageTag tag = cls.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(cls.getName() + " has no @MessageTag");
        synchronized (TYPES) {
            TYPES.put(tag.value(), cls);
        }
    }

    public static Class<? extends MessageContent> getMessageType(String objectName) {
        synchronized (TYPES) {
            return TYPES.get(objectName);
        }
    }

    /** Rebuilds a message content from its bytes with the registered type's byte[] constructor. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> cls = getMessageType(objectName);
        if (cls == null || data == null) return null;
        try {
            return cls.getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            io.rong.common.RLog.e("RongIMClient", "decode " + objectName + " failed", e);
            return null;
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    // ---- connection ----

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        int at = token == null ? -1 : token.indexOf(':') > 0 ? token.indexOf(':') : token.indexOf('@');
        if (at <= 0 || at == token.length() - 1) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String userId = token.substring(0, at);
        synchronized (this) {
            currentUserId = userId;
            if (!storesByUser.containsKey(userId)) storesByUser.put(userId, new LinkedHashMap<String, Store>());
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        notifyStore(null, null);
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        notifyStore(null, null);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        for (ConnectionStatusListener l : statusListeners) l.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.clear();
        if (listener != null) INSTANCE.statusListeners.add(listener);
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !INSTANCE.statusListeners.contains(listener)) INSTANCE.statusListeners.add(listener);
    }

    public static void removeConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.remove(listener);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListeners.clear();
        if (listener != null) INSTANCE.receiveListeners.add(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !INSTANCE.receiveListeners.contains(listener)) INSTANCE.receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    public static void addOnStoreChangedListener(OnStoreChangedListener listener) {
        if (listener != null && !INSTANCE.storeListeners.contains(listener)) INSTANCE.storeListeners.add(listener);
    }

    public static void removeOnStoreChangedListener(OnStoreChangedListener listener) {
        INSTANCE.storeListeners.remove(listener);
    }

    private void notifyStore(Conversation.ConversationType type, String targetId) {
        for (OnStoreChangedListener l : storeListeners) l.onStoreChanged(type, targetId);
    }

    // ---- store ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + ":" + targetId;
    }

    private synchronized Map<String, Store> stores() {
        if (currentUserId == null) return null;
        return storesByUser.get(currentUserId);
    }

    private synchronized Store store(Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Store> all = stores();
        if (all == null || targetId == null) return null;
        Store s = all.get(key(type, targetId));
        if (s == null && create) {
            s = new Store(Conversation.obtain(type, targetId, targetId));
            all.put(key(type, targetId), s);
        }
        return s;
    }

    private synchronized void add(Message m, boolean counted) {
        Store s = store(m.getConversationType(), m.getTargetId(), true);
        if (s == null) return;
        s.messages.add(m);
        s.conversation.setMessage(m);
        if (counted && m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
            s.conversation.setUnreadMessageCount(s.conversation.getUnreadMessageCount() + 1);
        }
    }

    private Message prepare(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        synchronized (this) {
            m.setMessageId(nextMessageId++);
        }
        m.setUId(UUID.randomUUID().toString());
        m.setObjectName(objectNameOf(content));
        long now = System.currentTimeMillis();
        m.setSentTime(now);
        m.setReceivedTime(now);
        return m;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        String objectName = objectNameOf(content);
        if (objectName == null || getMessageType(objectName) == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.RC_MSG_TYPE_NOT_REGISTERED);
            return;
        }
        synchronized (this) {
            message.setMessageId(nextMessageId++);
        }
        message.setUId(UUID.randomUUID().toString());
        message.setObjectName(objectName);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        boolean persisted = (flagOf(content) & MessageTag.ISPERSISTED) != 0;
        if (persisted) add(message, false);
        if (callback != null) callback.onAttached(message);
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStore(message.getConversationType(), message.getTargetId());
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        // what goes over the wire: the bytes of encode(), read back by the type's byte[] constructor
        MessageContent wire = decode(objectName, content.encode());
        if (wire == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStore(message.getConversationType(), message.getTargetId());
            if (callback != null) callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
            return;
        }
        wire.setUserInfo(content.getUserInfo());
        message.setContent(wire);
        message.setSentStatus(Message.SentStatus.SENT);
        notifyStore(message.getConversationType(), message.getTargetId());
        if (callback != null) callback.onSuccess(message);
    }

    /**
     * Delivers a message to the connected user as RongCloud's server would: the bytes are decoded through the type
     * registered for objectName, stored in the conversation (type, targetId; for a private chat targetId is the
     * sender) and handed to the receive listeners. Returns the stored message, or null when not connected to
     * targetUserId's session or the type is unknown.
     */
    public Message receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                  String objectName, byte[] data) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) return null;
        MessageContent content = decode(objectName, data);
        if (content == null) return null;
        Message m = prepare(type, targetId, content);
        m.setObjectName(objectName);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        int flag = flagOf(content);
        if ((flag & MessageTag.ISPERSISTED) != 0) add(m, (flag & 2) != 0);
        boolean handled = false;
        for (OnReceiveMessageListener l : receiveListeners) handled |= l.onReceived(m, 0);
        notifyStore(type, targetId);
        return m;
    }

    /** Same as above for a content object: it is encoded first, as the sending side would. */
    public Message receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                  MessageContent content) {
        return receiveMessage(type, targetId, senderUserId, objectNameOf(content), content.encode());
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        Store s = store(message.getConversationType(), message.getTargetId(), false);
        if (s == null || !s.messages.contains(message) || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) callback.onError(s == null ? ErrorCode.RC_RECALL_PARAMETER_INVALID : ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        RecallNotificationMessage recall = new RecallNotificationMessage(currentUserId, System.currentTimeMillis(),
                message.getObjectName());
        if (message.getContent() instanceof TextMessage) recall.setRecallContent(((TextMessage) message.getContent()).getContent());
        message.setContent(recall);
        message.setObjectName(objectNameOf(recall));
        notifyStore(message.getConversationType(), message.getTargetId());
        if (callback != null) callback.onSuccess(recall);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        if (stores() == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        Message m = prepare(type, targetId, content);
        m.setSenderUserId(currentUserId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
        if (sentTime > 0) m.setSentTime(sentTime);
        add(m, false);
        notifyStore(type, targetId);
        if (callback != null) callback.onSuccess(m);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        if (stores() == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        Message m = prepare(type, targetId, content);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        if (receivedStatus != null) m.setReceivedStatus(receivedStatus);
        if (sentTime > 0) m.setSentTime(sentTime);
        add(m, (flagOf(content) & 2) != 0);
        notifyStore(type, targetId);
        if (callback != null) callback.onSuccess(m);
    }

    // ---- queries ----

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = getConversationList(types);
        if (callback != null) callback.onSuccess(list);
    }

    /** The connected user's conversations, top ones first, then the most recent first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        Map<String, Store> all = stores();
        if (all == null) return list;
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        for (Store s : all.values()) {
            if (wanted == null || wanted.contains(s.conversation.getConversationType())) list.add(s.conversation);
        }
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Store s = store(type, targetId, false);
        if (callback != null) callback.onSuccess(s == null ? null : s.conversation);
    }

    /** Messages older than oldestMessageId (-1: from the latest), newest first, at most count. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                                         int oldestMessageId, int count) {
        List<Message> out = new ArrayList<>();
        Store s = store(type, targetId, false);
        if (s == null) return out;
        for (int i = s.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = s.messages.get(i);
            if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) out.add(m);
        }
        return out;
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = getHistoryMessages(type, targetId, oldestMessageId, count);
        if (callback != null) callback.onSuccess(out);
    }

    /** Messages userId sent in the conversation before beginTime (0: now), newest first, at most count. */
    public void searchMessagesByUser(Conversation.ConversationType type, String targetId, String userId, int count,
                                     long beginTime, ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            Store s = store(type, targetId, false);
            if (s != null) {
                for (int i = s.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                    Message m = s.messages.get(i);
                    if (userId != null && userId.equals(m.getSenderUserId()) && (beginTime <= 0 || m.getSentTime() <= beginTime)) {
                        out.add(m);
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(out);
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        Map<String, Store> all = stores();
        if (all != null) for (Store s : all.values()) n += s.conversation.getUnreadMessageCount();
        return n;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n = getTotalUnreadCount();
        if (callback != null) callback.onSuccess(n);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Store s = store(type, targetId, false);
        if (callback != null) callback.onSuccess(s == null ? 0 : s.conversation.getUnreadMessageCount());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : getConversationList(types)) n += c.getUnreadMessageCount();
        if (callback != null) callback.onSuccess(n);
    }

    // ---- changes ----

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Store s = store(type, targetId, false);
        if (s != null) {
            synchronized (this) {
                s.conversation.setUnreadMessageCount(0);
                for (Message m : s.messages) m.getReceivedStatus().setRead();
            }
            notifyStore(type, targetId);
        }
        if (callback != null) callback.onSuccess(true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            Map<String, Store> all = stores();
            removed = all != null && all.remove(key(type, targetId)) != null;
        }
        notifyStore(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        Store s = store(type, targetId, needCreate);
        if (s != null) {
            s.conversation.setTop(isTop);
            notifyStore(type, targetId);
        }
        if (callback != null) callback.onSuccess(s != null);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Store s = store(type, targetId, false);
        if (s != null) {
            synchronized (this) {
                s.messages.clear();
                s.conversation.setMessage(null);
                s.conversation.setUnreadMessageCount(0);
            }
            notifyStore(type, targetId);
        }
        if (callback != null) callback.onSuccess(true);
    }

    /** Removes the messages sent at or before recordTime (0: all). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        Store s = store(type, targetId, false);
        if (s != null) {
            synchronized (this) {
                List<Message> keep = new ArrayList<>();
                for (Message m : s.messages) if (recordTime > 0 && m.getSentTime() > recordTime) keep.add(m);
                s.messages.clear();
                s.messages.addAll(keep);
                s.conversation.setMessage(keep.isEmpty() ? null : keep.get(keep.size() - 1));
                int unread = 0;
                for (Message m : keep) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) unread++;
                }
                s.conversation.setUnreadMessageCount(unread);
            }
            notifyStore(type, targetId);
        }
        if (callback != null) callback.onSuccess();
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        cleanHistoryMessages(type, targetId, recordTime, true, callback);
    }
}
