// Stand-in for RongCloud's io.rong.imkit.feature.quickreply.IQuickReplyProvider (RongCloud SDK, which no registry
// serves): the phrases the input bar offers as quick replies.
package io.rong.imkit.feature.quickreply;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IQuickReplyProvider {
    List<String> getPhraseList(Conversation.ConversationType type);
}
