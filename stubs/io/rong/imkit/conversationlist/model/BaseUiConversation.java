// Stand-in for RongCloud's io.rong.imkit.conversationlist.model.BaseUiConversation (RongCloud SDK, which no registry
// serves): a conversation as the list shows it, with its title from the user-info cache.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;
    protected Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        mCore = conversation;
        onConversationUpdate(conversation);
    }

    public void onConversationUpdate(Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (info != null) onUserInfoUpdate(info);
        mConversationContent = RongConfigCenter.conversationConfig().getMessageSummary(mContext, conversation.getLatestMessage());
    }

    /** Takes the user's name and portrait when the user is the other side of this conversation. */
    public boolean onUserInfoUpdate(UserInfo info) {
        if (info == null || !info.getUserId().equals(mCore.getTargetId())) return false;
        if (info.getName() != null) mCore.setConversationTitle(info.getName());
        if (info.getPortraitUri() != null) mCore.setPortraitUrl(info.getPortraitUri().toString());
        return true;
    }
}
