/*
 * Displays user-online reminders as centred, bubble-free items in the chat list and gives the
 * conversation list a summary line. isMessageViewType routes OnlineRemindMessage instances here,
 * and the row's single TextView shows the message text. The summary falls back to an empty string
 * when the message or its text is missing.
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

import com.mibera.shanqing.im.OnlineRemindMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 用户上线提醒
 */
public class UserOnlineRemindProvider extends BaseMessageItemProvider<OnlineRemindMessage> {

    /**
     * Portrait, read state, bubble, progress and sender-name prefix are all turned off, leaving
     * only the centred content.
     */
    public UserOnlineRemindProvider() {
        super();
        // 头像 名字 气泡
        mConfig.showPortrait = false;//通知消息不需要头像名称
        mConfig.centerInHorizontal = true;
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;//没有气泡背景
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof OnlineRemindMessage) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without attaching it, so the adapter can add it to the list itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.user_online_remind_provider_layout, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OnlineRemindMessage msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Despite its id, tv_name receives the whole reminder text from getText().
        TextView tv = holder.getView(R.id.tv_name);
        tv.setText(msg.getText());
    }

    @Override
    public Spannable getSummarySpannable(Context context, OnlineRemindMessage infoNotificationMessage) {
        // A null message gives an empty summary instead of a NullPointerException, and a null or
        // empty text does the same.
        if(infoNotificationMessage == null || TextUtils.isEmpty(infoNotificationMessage.getText())){
            return new SpannableString("");
        }
        return new SpannableString(infoNotificationMessage.getText());
    }

    /**
     * Returning false reports the tap as not handled here.
     */
    @Override
    public boolean onItemClick(ViewHolder viewHolder, OnlineRemindMessage infoNotificationMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }



}
