/*
 * Draws RemindMessage items as a centred line of plain text, with no portrait, bubble, read state
 * or progress. The conversation list preview uses the same text. The row shows getText() as it is,
 * while the summary falls back to an empty string when the message or its text is null or empty.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibera.shanqing.im.RemindMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 消息提醒 (RemindMessage): a grey line in the middle of the conversation
 */
public class CustomMessageRemindProvider extends BaseMessageItemProvider<RemindMessage> {

    public CustomMessageRemindProvider() {
        super();
        mConfig.showPortrait = false;//通知消息不需要头像名称
        mConfig.centerInHorizontal = true;
        // Read state, progress and the sender name in the summary are hidden too, so only the text
        // line remains.
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;//没有气泡背景
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RemindMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.h11_message_remind_provider, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RemindMessage msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tv = holder.getView(R.id.h11_tv_remind_text);
        // TextView shows a null text as an empty line.
        tv.setText(msg.getText());
    }

    @Override
    public Spannable getSummarySpannable(Context context, RemindMessage msg) {
        // Checking for null first keeps the summary from failing when the list asks for a preview
        // of an empty message.
        if (msg == null || TextUtils.isEmpty(msg.getText())) {
            return new SpannableString("");
        }
        return new SpannableString(msg.getText());
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, RemindMessage msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
