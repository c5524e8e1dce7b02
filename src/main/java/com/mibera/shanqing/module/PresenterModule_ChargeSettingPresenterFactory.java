/*
 * Lets Dagger obtain IChargeSettingPresenter from a PresenterModule. get() goes through the static
 * chargeSettingPresenter, which calls the module's chargeSettingPresenter on each request and
 * keeps no result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IChargeSettingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ChargeSettingPresenterFactory implements Provider<IChargeSettingPresenter> {
  private final PresenterModule module;

  public PresenterModule_ChargeSettingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargeSettingPresenter get() {
    return chargeSettingPresenter(module);
  }

  public static IChargeSettingPresenter chargeSettingPresenter(PresenterModule instance) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so get() always yields a presenter or fails.
    return Preconditions.checkNotNull(instance.chargeSettingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ChargeSettingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargeSettingPresenterFactory(module);
  }
}
