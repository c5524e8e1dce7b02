/*
 * A Dagger Provider for ILoginCodePresenter that wraps one PresenterModule. get() routes through
 * the static loginCodePresenter, which calls the module's loginCodePresenter on each request;
 * nothing is cached.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ILoginCodePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_LoginCodePresenterFactory implements Provider<ILoginCodePresenter> {
  private final PresenterModule module;

  public PresenterModule_LoginCodePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILoginCodePresenter get() {
    return loginCodePresenter(module);
  }

  public static ILoginCodePresenter loginCodePresenter(PresenterModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this text.
    return Preconditions.checkNotNull(instance.loginCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_LoginCodePresenterFactory create(PresenterModule module) {
    return new PresenterModule_LoginCodePresenterFactory(module);
  }
}
