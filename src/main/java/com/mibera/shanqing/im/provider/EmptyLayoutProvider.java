/*
 * Renders EmptyLayoutNotify messages as a centred item with no bubble, portrait, read state or
 * progress. It inflates a fixed layout and binds no data to it. The conversation summary is a
 * fixed prompt, configured to appear without the sender name.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibera.shanqing.im.EmptyLayoutNotify;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class EmptyLayoutProvider extends BaseMessageItemProvider<EmptyLayoutNotify> {
    public EmptyLayoutProvider() {
        mConfig.showPortrait = false;

        mConfig.centerInHorizontal = true;
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof EmptyLayoutNotify;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        // The layout is inflated without attaching it to the group, and the ViewHolder takes
        // ownership of it.
        View view = LayoutInflater.from(group.getContext()).inflate(2131559044, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    /**
     * Nothing is bound, so every item shows the layout exactly as it was inflated.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, EmptyLayoutNotify audioPlayNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    public boolean onItemClick(ViewHolder holder, EmptyLayoutNotify audioPlayNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false; this provider does nothing on click.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EmptyLayoutNotify content) {
        // Every message of this type gets the same summary; the content argument is not read.
        return new SpannableString("打个招呼吧");
    }
}
