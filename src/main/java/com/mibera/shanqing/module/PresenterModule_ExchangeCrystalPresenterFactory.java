/*
 * Supplies IExchangeCrystalPresenter to Dagger. The PresenterModule stored by the constructor or
 * create goes to the static exchangeCrystalPresenter on each get(), which calls the module method
 * again every time.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IExchangeCrystalPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ExchangeCrystalPresenterFactory implements Provider<IExchangeCrystalPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExchangeCrystalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExchangeCrystalPresenter get() {
    return exchangeCrystalPresenter(module);
  }

  public static IExchangeCrystalPresenter exchangeCrystalPresenter(PresenterModule instance) {
    // A null module result raises a NullPointerException with this message, so get() returns a
    // presenter or throws.
    return Preconditions.checkNotNull(instance.exchangeCrystalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ExchangeCrystalPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExchangeCrystalPresenterFactory(module);
  }
}
