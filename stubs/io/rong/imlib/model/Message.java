// Stand-in for RongCloud's io.rong.imlib.model.Message (RongCloud SDK, which no registry serves): one message of a
// conversation as the in-memory IM stores it.
package io.rong.imlib.model;

/**
 * Not Parcelable in this stub, unlike the SDK's Message, so it can't be put into an Intent or
 * Bundle as a whole.
 */
public class Message {
    public enum MessageDirection {
        SEND(1), RECEIVE(2);
        private final int value;
        MessageDirection(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50), DESTROYED(60), CANCELED(70);
        private final int value;
        SentStatus(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static class ReceivedStatus {
        private int flag;
        public ReceivedStatus(int flag) { this.flag = flag; }
        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & 1) == 1; }
        public void setRead() { flag |= 1; }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private String uId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private String senderUserId;
    private SentStatus sentStatus = SentStatus.SENDING;
    private boolean read;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { messageDirection = d; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public void setContent(MessageContent content) { this.content = content; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus s) { receivedStatus = s; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
