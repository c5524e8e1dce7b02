/*
 * A Dagger Provider for IIdCardCertifyPresenter built around one PresenterModule. get() forwards
 * to the static idCardCertifyPresenter, which calls the module method on each request and keeps no
 * result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IIdCardCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_IdCardCertifyPresenterFactory implements Provider<IIdCardCertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_IdCardCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIdCardCertifyPresenter get() {
    return idCardCertifyPresenter(module);
  }

  public static IIdCardCertifyPresenter idCardCertifyPresenter(PresenterModule instance) {
    // checkNotNull rejects a null from the module with a NullPointerException carrying this
    // message instead of passing it on.
    return Preconditions.checkNotNull(instance.idCardCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_IdCardCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IdCardCertifyPresenterFactory(module);
  }
}
