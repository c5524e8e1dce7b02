/*
 * Renders missed video call messages with the default item config and a layout that binds no
 * message data. Binding only attaches a click handler: tapping the rl_view area passes the message
 * to the conversation click listener registered in RongConfigCenter, if one is set. The summary is
 * a fixed video-call label.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mibera.shanqing.im.MissedVideoMsgRequest;

import io.rong.callkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Leaves mConfig at the base class defaults, because this provider has no constructor that changes
 * it.
 */
public class MissedVideoMsgProvider extends BaseMessageItemProvider<MissedVideoMsgRequest> {

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MissedVideoMsgRequest;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        // The layout is inflated without attaching it to the group, and the ViewHolder takes
        // ownership of it.
        View view = LayoutInflater.from(group.getContext()).inflate(2131559040, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MissedVideoMsgRequest liveStatusMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        RelativeLayout rl_view = holder.getView(R.id.rl_view);
        // Each bind sets a new listener, which replaces the one left by an earlier message on this
        // reused view.
        rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one registered after binding is still
                // used. When none is registered, the tap does nothing.
                if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                    RongConfigCenter.conversationConfig().getConversationClickListener().onMessageClick(holder.getContext(), v, message.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MissedVideoMsgRequest liveStatusMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false; taps are handled by the rl_view listener instead.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MissedVideoMsgRequest content) {
        // Every message of this type gets the same summary; the content argument is not read.
        return new SpannableString("[视频通话]");

    }
}
