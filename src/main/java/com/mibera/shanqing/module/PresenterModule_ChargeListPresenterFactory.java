/*
 * A Dagger Provider for IChargeListPresenter built around one PresenterModule. get() calls the
 * static chargeListPresenter, which re-invokes the module method each time, because this class
 * holds no cached instance.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IChargeListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ChargeListPresenterFactory implements Provider<IChargeListPresenter> {
  private final PresenterModule module;

  public PresenterModule_ChargeListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargeListPresenter get() {
    return chargeListPresenter(module);
  }

  public static IChargeListPresenter chargeListPresenter(PresenterModule instance) {
    // Null results are rejected here with a NullPointerException that carries the message, so
    // downstream injection never receives null.
    return Preconditions.checkNotNull(instance.chargeListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ChargeListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargeListPresenterFactory(module);
  }
}
