/*
 * Provides ICertifyPresenter to Dagger. create or the constructor stores a PresenterModule, and
 * get() forwards to the static certifyPresenter, which invokes the module's certifyPresenter on
 * every request.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CertifyPresenterFactory implements Provider<ICertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_CertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICertifyPresenter get() {
    return certifyPresenter(module);
  }

  public static ICertifyPresenter certifyPresenter(PresenterModule instance) {
    // The module must not return null; a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.certifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CertifyPresenterFactory(module);
  }
}
