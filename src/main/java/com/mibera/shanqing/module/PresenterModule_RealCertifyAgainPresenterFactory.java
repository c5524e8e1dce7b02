/*
 * Serves IRealCertifyAgainPresenter by forwarding every get() to
 * PresenterModule.realCertifyAgainPresenter(). The factory holds only the module reference given
 * at construction, so each get() repeats the call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IRealCertifyAgainPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_RealCertifyAgainPresenterFactory implements Provider<IRealCertifyAgainPresenter> {
  private final PresenterModule module;

  public PresenterModule_RealCertifyAgainPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRealCertifyAgainPresenter get() {
    return realCertifyAgainPresenter(module);
  }

  public static IRealCertifyAgainPresenter realCertifyAgainPresenter(PresenterModule instance) {
    // A null from realCertifyAgainPresenter() is turned into a NullPointerException carrying this
    // message rather than returned.
    return Preconditions.checkNotNull(instance.realCertifyAgainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_RealCertifyAgainPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RealCertifyAgainPresenterFactory(module);
  }
}
