// Stand-in for RongCloud's io.rong.imlib.model.Conversation (RongCloud SDK, which no registry serves): a conversation
// of the in-memory IM with its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");
        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }
        public String getName() { return name; }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) if (t.value == code) return t;
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private int unreadMessageCount;
    private boolean top;
    private Message message;
    private String draft;

    public Conversation() {
    }

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        c.conversationTitle = title;
        return c;
    }

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String title) { conversationTitle = title; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }

    /** The latest message of the conversation (null when it has none). */
    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }

    public MessageContent getLatestMessage() { return message == null ? null : message.getContent(); }
    public int getLatestMessageId() { return message == null ? 0 : message.getMessageId(); }
    public String getSenderUserId() { return message == null ? "" : message.getSenderUserId(); }
    public Message.SentStatus getSentStatus() { return message == null ? Message.SentStatus.SENT : message.getSentStatus(); }
    public long getSentTime() { return message == null ? 0 : message.getSentTime(); }
    public long getReceivedTime() { return message == null ? 0 : message.getReceivedTime(); }
    public String getObjectName() { return message == null ? null : message.getObjectName(); }
}
