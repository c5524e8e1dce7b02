// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider (RongCloud SDK,
// which no registry serves): draws a voice message as its length; nothing plays it.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

/**
 * Unlike RongCloud's provider, which shows a voice bubble and plays the recording when tapped,
 * this stub only shows the voice message's duration as text, and a tap does nothing.
 */
public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(15);
        return new ViewHolder(parent.getContext(), tv);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage t, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(t.getDuration() + "\"");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage content) {
        return new SpannableString("[语音]");
    }
}
