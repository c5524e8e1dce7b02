// Stand-in for RongCloud's io.rong.imkit.config.ConversationConfig (RongCloud SDK, which no registry serves): the
// message providers that draw each message type (built-in ones first, then those the app adds) and the click
// listener of the conversation screen.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.callkit.CallEndMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RecallNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.UnknownMessageItemProvider;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private final List<IMessageProvider> providers = new CopyOnWriteArrayList<>();
    private final IMessageProvider unknown = new UnknownMessageItemProvider();
    private ConversationClickListener clickListener;

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider());
        providers.add(new RecallNotificationMessageItemProvider());
        providers.add(new CallEndMessageItemProvider());
    }

    public void addMessageProvider(IMessageProvider provider) {
        if (provider != null) providers.add(provider);
    }

    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(0, provider);
    }

    public List<IMessageProvider> getMessageListProvider() {
        return providers;
    }

    /** The provider that draws this content: the first registered one that takes its type, else the unknown one. */
    public IMessageProvider findMessageProvider(MessageContent content) {
        for (IMessageProvider p : providers) if (p.isSummaryType(content)) return p;
        return unknown;
    }

    @SuppressWarnings("unchecked")
    public Spannable getMessageSummary(Context context, MessageContent content) {
        if (content == null) return new SpannableString("");
        Spannable s = findMessageProvider(content).getSummarySpannable(context, content);
        return s == null ? new SpannableString("") : s;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        clickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return clickListener;
    }
}
