// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.IMessageProvider (RongCloud SDK, which no
// registry serves): draws one message type in the conversation screen and summarises it for the list.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imlib.model.MessageContent;

public interface IMessageProvider<T extends MessageContent> extends IViewProvider<UiMessage> {
    boolean isSummaryType(MessageContent content);

    Spannable getSummarySpannable(Context context, T content);
}
