// Stand-in for RongCloud's io.rong.imkit.model.UiMessage (RongCloud SDK, which no registry serves): a message as the
// conversation screen shows it.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;
    private SpannableStringBuilder contentSpannable;
    private UserInfo userInfo;

    public UiMessage(Message message) {
        setMessage(message);
    }

    public Message getMessage() { return message; }

    public void setMessage(Message message) {
        this.message = message;
        this.userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        this.contentSpannable = null;
    }

    public int getMessageId() { return message.getMessageId(); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public MessageContent getContent() { return message.getContent(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public long getSentTime() { return message.getSentTime(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public String getObjectName() { return message.getObjectName(); }
    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder s) { contentSpannable = s; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
