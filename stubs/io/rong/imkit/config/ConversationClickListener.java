// Stand-in for RongCloud's io.rong.imkit.config.ConversationClickListener (RongCloud SDK, which no registry serves).
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

    boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    boolean onMessageLinkClick(Context context, String link, Message message);

    boolean onReadReceiptStateClick(Context context, Message message);
}
