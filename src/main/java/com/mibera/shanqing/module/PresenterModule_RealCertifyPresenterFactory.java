/*
 * Provides IRealCertifyPresenter by calling PresenterModule.realCertifyPresenter() on each get().
 * The factory keeps no presenter, so repeated get() calls go back to the module.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IRealCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_RealCertifyPresenterFactory implements Provider<IRealCertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_RealCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRealCertifyPresenter get() {
    return realCertifyPresenter(module);
  }

  public static IRealCertifyPresenter realCertifyPresenter(PresenterModule instance) {
    // If the module method returns null, this fails with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(instance.realCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_RealCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RealCertifyPresenterFactory(module);
  }
}
