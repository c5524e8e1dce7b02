// Stand-in for RongCloud's io.rong.imkit.config.FeatureConfig (RongCloud SDK, which no registry serves).
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitImageEngine;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imlib.model.Conversation;

public class FeatureConfig {
    private IQuickReplyProvider quickReplyProvider;
    private KitImageEngine kitImageEngine = new GlideKitImageEngine();

    public void enableQuickReply(IQuickReplyProvider provider) {
        quickReplyProvider = provider;
    }

    public IQuickReplyProvider getQuickReplyProvider() {
        return quickReplyProvider;
    }

    public boolean isReadReceiptConversationType(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.PRIVATE;
    }

    public void setKitImageEngine(KitImageEngine engine) {
        if (engine != null) kitImageEngine = engine;
    }

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
