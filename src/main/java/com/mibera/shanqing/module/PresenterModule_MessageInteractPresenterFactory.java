/*
 * Lets Dagger obtain IMessageInteractPresenter from a PresenterModule. Each get() delegates to the
 * static messageInteractPresenter, which calls the module method of the same name again every
 * time, so this class keeps no instance.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMessageInteractPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MessageInteractPresenterFactory implements Provider<IMessageInteractPresenter> {
  private final PresenterModule module;

  public PresenterModule_MessageInteractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessageInteractPresenter get() {
    return messageInteractPresenter(module);
  }

  public static IMessageInteractPresenter messageInteractPresenter(PresenterModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of handing back null.
    return Preconditions.checkNotNull(instance.messageInteractPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MessageInteractPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessageInteractPresenterFactory(module);
  }
}
