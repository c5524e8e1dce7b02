/*
 * Supplies IConversationPresenter to Dagger from a stored PresenterModule. get() calls the static
 * conversationPresenter, which asks the module for a presenter on every call; this class caches
 * nothing.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IConversationPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ConversationPresenterFactory implements Provider<IConversationPresenter> {
  private final PresenterModule module;

  public PresenterModule_ConversationPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IConversationPresenter get() {
    return conversationPresenter(module);
  }

  public static IConversationPresenter conversationPresenter(PresenterModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message,
    // so no null reaches the injection site.
    return Preconditions.checkNotNull(instance.conversationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ConversationPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ConversationPresenterFactory(module);
  }
}
