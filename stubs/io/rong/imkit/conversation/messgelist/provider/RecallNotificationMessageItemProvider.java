// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.RecallNotificationMessageItemProvider
// (RongCloud SDK, which no registry serves): draws "message recalled" in the middle of the screen.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.List;

public class RecallNotificationMessageItemProvider extends BaseMessageItemProvider<RecallNotificationMessage> {
    public RecallNotificationMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RecallNotificationMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(12);
        return new ViewHolder(parent.getContext(), tv);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RecallNotificationMessage t,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), t));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RecallNotificationMessage t, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RecallNotificationMessage content) {
        boolean mine = content.getOperatorId() != null
                && content.getOperatorId().equals(RongIMClient.getInstance().getCurrentUserId());
        return new SpannableString(mine ? "你撤回了一条消息" : "对方撤回了一条消息");
    }
}
