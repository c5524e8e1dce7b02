/*
 * A Dagger Provider for IGreetPresenter. It keeps one PresenterModule, and each get() routes
 * through the static greetPresenter, which calls the module's greetPresenter again.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IGreetPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_GreetPresenterFactory implements Provider<IGreetPresenter> {
  private final PresenterModule module;

  public PresenterModule_GreetPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGreetPresenter get() {
    return greetPresenter(module);
  }

  public static IGreetPresenter greetPresenter(PresenterModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.greetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_GreetPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GreetPresenterFactory(module);
  }
}
