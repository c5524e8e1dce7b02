/*
 * Displays homepage-visit notices (LookHomePageNotify) as centred, bubble-free list items whose
 * single text line is the message text, and uses the same text as the conversation summary. The
 * adapter routes matching messages here, inflates an item for each new holder and rebinds it
 * whenever the row is shown.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibera.shanqing.im.LookHomePageNotify;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 *  访问详情页
 */
public class VisitTheDetailsPageProvider extends BaseMessageItemProvider<LookHomePageNotify> {

    /**
     * The display configuration matches UserOnlineRemindProvider: no portrait, read state, bubble,
     * progress or name prefix.
     */
    public VisitTheDetailsPageProvider() {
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
        // Subclasses of LookHomePageNotify match too.
        if (messageContent instanceof LookHomePageNotify) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the adapter attaches the inflated view.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.visit_the_details_page_provider_layout, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, LookHomePageNotify msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The text goes into tv_name, the same id UserOnlineRemindProvider binds in its own
        // layout.
        TextView tv = holder.getView(R.id.tv_name);
        tv.setText(msg.getText());
    }

    @Override
    public Spannable getSummarySpannable(Context context, LookHomePageNotify infoNotificationMessage) {
        // The summary and the row show identical text.
        return new SpannableString(infoNotificationMessage.getText());
    }

    /**
     * Returning false leaves the tap unhandled by this provider.
     */
    @Override
    public boolean onItemClick(ViewHolder viewHolder, LookHomePageNotify infoNotificationMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }


}
