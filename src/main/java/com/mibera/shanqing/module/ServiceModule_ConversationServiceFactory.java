/*
 * Adapts ServiceModule.conversationService() to a Provider of IConversationSupport, resolved
 * independently of the database-side conversation binding with its own module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IConversationSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ConversationServiceFactory
    implements Provider<IConversationSupport> {
  private final ServiceModule module;

  public ServiceModule_ConversationServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static IConversationSupport conversationService(ServiceModule instance) {
    // Throws NullPointerException with the fixed message if the module returns null for this
    // binding.
    return Preconditions.checkNotNull(instance.conversationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ConversationServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConversationServiceFactory(module);
  }

  @Override
  public IConversationSupport get() {
    return conversationService(module);
  }
}
