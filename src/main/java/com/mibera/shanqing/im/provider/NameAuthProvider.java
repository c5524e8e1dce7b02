/*
 * Shows a name-authentication notice as a centred, bubble-free item with no read state, whose look
 * comes entirely from a fixed layout. The adapter routes NameAuthenticationNotify messages here.
 * Binding copies nothing from the message, and the conversation summary is a fixed string that
 * ignores the message content.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibera.shanqing.im.NameAuthenticationNotify;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NameAuthProvider extends BaseMessageItemProvider<NameAuthenticationNotify> {

    public NameAuthProvider() {
        super();
        // 头像 名字 气泡
        mConfig.showPortrait = false;//通知消息不需要头像名称
        mConfig.centerInHorizontal = true;
        // Read state is off here, while MomentCommentProvider turns it on.
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;//没有气泡背景
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Matches NameAuthenticationNotify and its subclasses only.
        if (messageContent instanceof NameAuthenticationNotify) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without attaching it; the adapter adds it to the list.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.name_auth_item_information, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), mView);
    }

    /**
     * No field of the message is read, so every item of this type shows the same inflated layout.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, NameAuthenticationNotify infoNotificationMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
    }

    /**
     * The context parameter is not used. A new SpannableString is built on each call.
     */
    @Override
    public Spannable getSummarySpannable(Context context, NameAuthenticationNotify infoNotificationMessage) {
        return new SpannableString("对方已通过本人头像认证");
    }

    /**
     * Returning false leaves the tap unhandled by this provider.
     */
    @Override
    public boolean onItemClick(ViewHolder viewHolder, NameAuthenticationNotify infoNotificationMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
