// Stand-in for RongCloud's io.rong.calllib.RongCallSession (RongCloud SDK, which no registry serves): one call.
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String callerUserId;
    private final String selfUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final boolean outgoing;
    private final long startTime = System.currentTimeMillis();
    private long activeTime;
    private long endTime;

    public RongCallSession(String callId, String targetId, String callerUserId, String selfUserId,
                           RongCallCommon.CallMediaType mediaType, boolean outgoing) {
        this.callId = callId;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
        this.outgoing = outgoing;
    }

    public String getCallId() { return callId; }
    public String getTargetId() { return targetId; }
    public String getCallerUserId() { return callerUserId; }
    public String getInviterUserId() { return callerUserId; }
    public String getSelfUserId() { return selfUserId; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    /**
     * Always PRIVATE in this stub; RongCloud's session reports the conversation type the call was
     * placed in, which can also be a group.
     */
    public Conversation.ConversationType getConversationType() { return Conversation.ConversationType.PRIVATE; }
    public boolean isOutgoing() { return outgoing; }
    public long getStartTime() { return startTime; }
    public long getActiveTime() { return activeTime; }
    public void setActiveTime(long t) { activeTime = t; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long t) { endTime = t; }
}
