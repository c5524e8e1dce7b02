/*
 * A Dagger Provider of IExchangeCrystalListPresenter, with the lowercase "list" in its class and
 * method names kept as they are. get() forwards the stored PresenterModule to the static
 * exchangeCrystallistPresenter, which calls the module's exchangeCrystallistPresenter on each
 * request.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IExchangeCrystalListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ExchangeCrystallistPresenterFactory implements Provider<IExchangeCrystalListPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExchangeCrystallistPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExchangeCrystalListPresenter get() {
    return exchangeCrystallistPresenter(module);
  }

  public static IExchangeCrystalListPresenter exchangeCrystallistPresenter(PresenterModule instance) {
    // Null from the module is turned into a NullPointerException carrying this text rather than
    // being returned.
    return Preconditions.checkNotNull(instance.exchangeCrystallistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ExchangeCrystallistPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExchangeCrystallistPresenterFactory(module);
  }
}
