// Stand-in for RongCloud's io.rong.calllib.RongCallClient (RongCloud SDK, which no registry serves): the course of a
// one-to-one call without any media. Dialling reports outgoing and ringing to the app's IRongCallListener, answering
// reports connected, hanging up reports disconnected and leaves a CallSTerminateMessage in the conversation. The
// other side's actions come through receiveCall(), onRemoteAccepted() and onRemoteHangUp(), the entries the backend
// replacement or a test run calls where RongCloud's server would signal them.
package io.rong.calllib;

import android.content.Context;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.callkit.RongCallKit;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCallClient {
    public enum CallState { OUTGOING, INCOMING, RINGING, CONNECTED, DISCONNECTED }

    /** Lets the call screen follow the call. */
    public interface CallStateObserver {
        void onCallStateChanged(RongCallSession session, CallState state);
    }

    private static final RongCallClient INSTANCE = new RongCallClient();
    private IRongCallListener listener;
    private RongCallSession session;
    private boolean connected;
    private RongCallCommon.CallDisconnectedReason lastReason;
    private final List<CallStateObserver> observers = new CopyOnWriteArrayList<>();

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        this.listener = listener;
    }

    public IRongCallListener getVoIPCallListener() {
        return listener;
    }

    public void addCallStateObserver(CallStateObserver o) {
        if (o != null && !observers.contains(o)) observers.add(o);
    }

    public void removeCallStateObserver(CallStateObserver o) {
        observers.remove(o);
    }

    public synchronized RongCallSession getCallSession() {
        return session;
    }

    public boolean isConnected() {
        return connected;
    }

    private void tell(CallState state) {
        for (CallStateObserver o : observers) o.onCallStateChanged(session, state);
    }

    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                            List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        if (session != null) {
            if (listener != null) listener.onError(RongCallCommon.CallErrorCode.ONE_CALL_EXISTED);
            return null;
        }
        if (self == null || RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (listener != null) listener.onError(RongCallCommon.CallErrorCode.NOT_CONNECTED);
            return null;
        }
        // Only targetId is used, and userIds, observerUserIds, extra and the conversation type are
        // ignored, so every call here is one-to-one, whereas RongCloud's client also places group
        // calls to the listed userIds.
        session = new RongCallSession(UUID.randomUUID().toString(), targetId, self, self, mediaType, true);
        connected = false;
        // No local video view is made, so onCallOutgoing gets null even for a video call, where
        // RongCloud's client hands over a local SurfaceView.
        if (listener != null) listener.onCallOutgoing(session, null);
        tell(CallState.OUTGOING);
        // the invitation reached the other side, whose phone now rings
        if (listener != null) listener.onRemoteUserRinging(targetId);
        // Ringing is reported at once, without waiting for the other side, unlike RongCloud's
        // client, which reports it only when the callee's ringing signal arrives.
        tell(CallState.RINGING);
        return session.getCallId();
    }

    /** An invitation from callerId arrives: the app hears onCallIncoming and the call screen opens to answer it. */
    public RongCallSession receiveCall(String callerId, RongCallCommon.CallMediaType mediaType) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        if (session != null || self == null) return null;
        session = new RongCallSession(UUID.randomUUID().toString(), callerId, callerId, self, mediaType, false);
        connected = false;
        if (listener != null) listener.onCallIncoming(session, null);
        tell(CallState.INCOMING);
        Context context = RongIMClient.getInstance().getContext();
        if (context != null) RongCallKit.openIncomingCall(context, session);
        return session;
    }

    public void acceptCall(String callId) {
        RongCallSession s = session;
        if (s == null || s.isOutgoing() || connected || (callId != null && !callId.equals(s.getCallId()))) return;
        connect(s);
    }

    /** The other side answered our call. */
    public void onRemoteAccepted() {
        RongCallSession s = session;
        if (s == null || !s.isOutgoing() || connected) return;
        if (listener != null) listener.onRemoteUserAccept(s.getTargetId(), s.getMediaType());
        connect(s);
    }

    private void connect(RongCallSession s) {
        connected = true;
        s.setActiveTime(System.currentTimeMillis());
        if (listener != null) listener.onCallConnected(s, null);
        // Both callbacks get null views, so a video call shows no picture, while RongCloud's
        // client passes the rendered remote video.
        if (listener != null) listener.onRemoteUserJoined(s.getTargetId(), s.getMediaType(), 1, null);
        tell(CallState.CONNECTED);
    }

    public void hangUpCall(String callId) {
        RongCallSession s = session;
        if (s == null || (callId != null && !callId.equals(s.getCallId()))) return;
        end(connected ? RongCallCommon.CallDisconnectedReason.HANGUP
                : s.isOutgoing() ? RongCallCommon.CallDisconnectedReason.CANCEL : RongCallCommon.CallDisconnectedReason.REJECT);
    }

    public void hangUpCall() {
        hangUpCall(null);
    }

    /** The other side hung up, refused or cancelled. */
    public void onRemoteHangUp() {
        RongCallSession s = session;
        if (s == null) return;
        end(connected ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP
                : s.isOutgoing() ? RongCallCommon.CallDisconnectedReason.REMOTE_REJECT
                : RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL);
    }

    /** The other side is in another call: our invitation is refused as busy. */
    public void onRemoteBusyLine() {
        RongCallSession s = session;
        if (s != null && s.isOutgoing() && !connected) end(RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE);
    }

    /** Why the last call ended. */
    public RongCallCommon.CallDisconnectedReason getLastDisconnectedReason() {
        return lastReason;
    }

    private void end(RongCallCommon.CallDisconnectedReason reason) {
        RongCallSession s;
        synchronized (this) {
            s = session;
            session = null;
        }
        if (s == null) return;
        lastReason = reason;
        s.setEndTime(System.currentTimeMillis());
        CallSTerminateMessage summary = new CallSTerminateMessage();
        summary.setReason(reason);
        summary.setMediaType(s.getMediaType());
        summary.setDirection(s.isOutgoing() ? "MO" : "MT");
        summary.setDuration(connected ? s.getEndTime() - s.getActiveTime() : 0);
        connected = false;
        if (s.isOutgoing()) {
            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, s.getTargetId(),
                    Message.SentStatus.SENT, summary, s.getStartTime(), null);
        } else {
            RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, s.getTargetId(),
                    s.getTargetId(), new Message.ReceivedStatus(1), summary, s.getStartTime(), null);
        }
        if (listener != null) listener.onCallDisconnected(s, reason);
        for (CallStateObserver o : observers) o.onCallStateChanged(s, CallState.DISCONNECTED);
    }
}
