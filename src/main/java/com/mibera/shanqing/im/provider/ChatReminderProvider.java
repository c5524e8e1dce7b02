/*
 * Draws ChatReminderMessage items in a conversation as a centred line of text with a call button,
 * and gives the conversation list the same text as its preview. text() picks that string from the
 * message's sex value and serves both the row and the summary. Tapping the call view posts true on
 * the LiveEventBus key "key_conversation_video_call", so whatever observes that key starts the
 * call. A tap on the rest of the item is left unhandled.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mibera.shanqing.im.ChatReminderMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 聊天提醒: after some messages the conversation suggests a video call; a tap on it starts one
 */
public class ChatReminderProvider extends BaseMessageItemProvider<ChatReminderMessage> {

    public ChatReminderProvider() {
        super();
        mConfig.showPortrait = false;//通知消息不需要头像名称
        mConfig.centerInHorizontal = true;
        // Read state, progress and the sender name in the summary are also off, leaving only the
        // provider's own layout.
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;//没有气泡背景
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // The message list asks each registered provider this question to choose the one that
        // draws a given content.
        return messageContent instanceof ChatReminderMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.h11_chat_reminder_provider, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ChatReminderMessage msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tvText = holder.getView(R.id.h11_tv_reminder_text);
        TextView tvCall = holder.getView(R.id.h11_tv_reminder_call);
        tvText.setText(text(holder.getContext(), msg));
        // The listener is set on every bind, so a recycled holder drops the one from its previous
        // message.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("key_conversation_video_call").post(true);
            }
        });
    }

    private static String text(Context context, ChatReminderMessage msg) {
        // Only a sex of 1 picks the male string; a null message, a null sex, or any other value
        // such as 0 or 2 gets the female one.
        boolean male = msg != null && msg.getSex() != null && msg.getSex() == 1;
        return context.getString(male ? R.string.h11_chat_reminder_male : R.string.h11_chat_reminder_female);
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChatReminderMessage msg) {
        return new SpannableString(text(context, msg));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, ChatReminderMessage msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
