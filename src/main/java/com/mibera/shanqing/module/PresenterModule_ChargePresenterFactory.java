/*
 * Exposes IChargePresenter to Dagger. The stored PresenterModule is passed to the static
 * chargePresenter on each get(), and that method calls the module anew every time.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IChargePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ChargePresenterFactory implements Provider<IChargePresenter> {
  private final PresenterModule module;

  public PresenterModule_ChargePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargePresenter get() {
    return chargePresenter(module);
  }

  public static IChargePresenter chargePresenter(PresenterModule instance) {
    // A null from the module raises a NullPointerException with this text rather than flowing into
    // injected fields.
    return Preconditions.checkNotNull(instance.chargePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ChargePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargePresenterFactory(module);
  }
}
