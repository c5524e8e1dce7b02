/*
 * Lets Dagger obtain IGreetingPresenter from a PresenterModule. get() delegates to the static
 * greetingPresenter, which calls the module's greetingPresenter each time; this class caches
 * nothing.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IGreetingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_GreetingPresenterFactory implements Provider<IGreetingPresenter> {
  private final PresenterModule module;

  public PresenterModule_GreetingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGreetingPresenter get() {
    return greetingPresenter(module);
  }

  public static IGreetingPresenter greetingPresenter(PresenterModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(instance.greetingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_GreetingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GreetingPresenterFactory(module);
  }
}
