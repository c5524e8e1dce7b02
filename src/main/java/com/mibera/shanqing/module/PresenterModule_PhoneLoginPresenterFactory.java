/*
 * Hands out ILoginSmsPresenter, the type that PresenterModule.phoneLoginPresenter() returns, by
 * calling that method on every get(). The module reference is fixed at construction.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ILoginSmsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PhoneLoginPresenterFactory implements Provider<ILoginSmsPresenter> {
  private final PresenterModule module;

  public PresenterModule_PhoneLoginPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILoginSmsPresenter get() {
    return phoneLoginPresenter(module);
  }

  public static ILoginSmsPresenter phoneLoginPresenter(PresenterModule instance) {
    // A null from phoneLoginPresenter() throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.phoneLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PhoneLoginPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneLoginPresenterFactory(module);
  }
}
