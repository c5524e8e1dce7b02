// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider (RongCloud SDK, which
// no registry serves): draws the frame of a message (portrait, side, bubble, send state) around the content view its
// subclass makes, and routes clicks.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    public static final int CLICK_CONTENT = 1;
    public static final int CLICK_PORTRAIT = 2;

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    private static final class Parts {
        LinearLayout row;
        ImageView leftPortrait;
        ImageView rightPortrait;
        FrameLayout content;
        TextView state;
        ViewHolder contentHolder;
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && isMessageViewType(item.getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent content) {
        return isMessageViewType(content);
    }

    private static int dp(Context c, int v) {
        return (int) (v * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        Parts p = new Parts();
        p.row = new LinearLayout(c);
        p.row.setOrientation(LinearLayout.HORIZONTAL);
        p.row.setPadding(dp(c, 12), dp(c, 6), dp(c, 12), dp(c, 6));
        p.row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        p.leftPortrait = new ImageView(c);
        p.rightPortrait = new ImageView(c);
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        p.content = new FrameLayout(c);
        p.state = new TextView(c);
        p.state.setTextSize(11);
        column.addView(p.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(p.state, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams portrait = new LinearLayout.LayoutParams(dp(c, 40), dp(c, 40));
        portrait.setMargins(dp(c, 6), 0, dp(c, 6), 0);
        p.row.addView(p.leftPortrait, portrait);
        p.row.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        p.row.addView(p.rightPortrait, new LinearLayout.LayoutParams(portrait));
        p.contentHolder = onCreateMessageContentViewHolder(p.content, viewType);
        p.content.addView(p.contentHolder.itemView);
        p.row.setTag(p);
        return new ViewHolder(c, p.row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, final int position,
                               final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        final Parts p = (Parts) holder.itemView.getTag();
        final Context c = holder.getContext();
        // Unlike RongCloud's message item, this frame shows no sender name, no time header and no
        // multi-select check box, and the bubble is a plain rounded shape in fixed colours rather
        // than the SDK's bubble drawables.
        boolean send = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = mConfig.centerInHorizontal;
        p.row.setGravity(center ? Gravity.CENTER_HORIZONTAL : (send ? Gravity.END : Gravity.START));
        p.leftPortrait.setVisibility(mConfig.showPortrait && !center && !send ? View.VISIBLE : View.GONE);
        p.rightPortrait.setVisibility(mConfig.showPortrait && !center && send ? View.VISIBLE : View.GONE);
        ImageView portrait = send ? p.rightPortrait : p.leftPortrait;
        if (mConfig.showPortrait && !center) {
            Uri uri = uiMessage.getUserInfo() == null ? null : uiMessage.getUserInfo().getPortraitUri();
            if (uri != null) {
                RongConfigCenter.featureConfig().getKitImageEngine()
                        .loadConversationPortrait(c, uri.toString(), portrait, uiMessage.getMessage());
            } else {
                // With no portrait URI this stub leaves a blank shape, where RongCloud shows its
                // default portrait image.
                portrait.setImageDrawable(new GradientDrawable());
            }
            portrait.setOnClickListener(v -> {
                ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (l != null) l.onUserPortraitClick(c, uiMessage.getConversationType(), uiMessage.getUserInfo(),
                        uiMessage.getSenderUserId());
            });
        }
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(c, 8));
            bubble.setColor(send ? 0xFF8C6BFF : 0xFFFFFFFF);
            p.content.setBackground(bubble);
            p.content.setPadding(dp(c, 10), dp(c, 8), dp(c, 10), dp(c, 8));
        } else {
            p.content.setBackground(null);
            p.content.setPadding(0, 0, 0, 0);
        }
        String state = null;
        if (send && mConfig.showWarning && uiMessage.getSentStatus() == Message.SentStatus.FAILED) {
            state = "发送失败";
        } else if (send && mConfig.showProgress && uiMessage.getSentStatus() == Message.SentStatus.SENDING) {
            state = "发送中";
        } else if (send && mConfig.showReadState) {
            state = uiMessage.getSentStatus() == Message.SentStatus.READ ? "已读" : "未读";
        }
        p.state.setText(state == null ? "" : state);
        p.state.setVisibility(state == null ? View.GONE : View.VISIBLE);
        final T content = (T) uiMessage.getContent();
        bindMessageContentViewHolder(p.contentHolder, holder, content, uiMessage, position, list, listener);
        p.content.setOnClickListener(v -> {
            if (onItemClick(p.contentHolder, content, uiMessage, position, list, listener)) return;
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (l != null && l.onMessageClick(c, v, uiMessage.getMessage())) return;
            if (listener != null) listener.onViewClick(CLICK_CONTENT, uiMessage);
        });
        p.content.setOnLongClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (l != null && l.onMessageLongClick(c, v, uiMessage.getMessage())) return true;
            return listener != null && listener.onViewLongClick(CLICK_CONTENT, uiMessage);
        });
    }
}
