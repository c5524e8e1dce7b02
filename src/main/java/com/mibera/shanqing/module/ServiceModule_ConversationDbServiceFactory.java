/*
 * Provides IConversationDbSupport by calling ServiceModule.conversationDbService(); get() and the
 * static helper resolve through the same module call and null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IConversationDbSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ConversationDbServiceFactory
    implements Provider<IConversationDbSupport> {
  private final ServiceModule module;

  public ServiceModule_ConversationDbServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static IConversationDbSupport conversationDbService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.conversationDbService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ConversationDbServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConversationDbServiceFactory(module);
  }

  @Override
  public IConversationDbSupport get() {
    return conversationDbService(module);
  }
}
