/*
 * Supplies IAlipayCertifyPresenter from a PresenterModule. get() goes through the static
 * alipayCertifyPresenter(), which calls the module's method of the same name on every request, so
 * whether callers share one instance is up to the module.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IAlipayCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_AlipayCertifyPresenterFactory implements Provider<IAlipayCertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_AlipayCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAlipayCertifyPresenter get() {
    return alipayCertifyPresenter(module);
  }

  public static IAlipayCertifyPresenter alipayCertifyPresenter(PresenterModule instance) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.alipayCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_AlipayCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AlipayCertifyPresenterFactory(module);
  }
}
