// Stand-in for RongCloud's io.rong.imkit.config.ConversationListConfig (RongCloud SDK, which no registry serves): the
// providers that draw each conversation of the list.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();

    ConversationListConfig() {
        providerManager.addProvider(new BaseConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }
}
