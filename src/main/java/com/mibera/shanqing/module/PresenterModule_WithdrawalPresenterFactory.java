/*
 * Provides IWithdrawMorePresenter objects by calling PresenterModule.withdrawalPresenter();
 * create() builds the wrapper around a module, and get() forwards to the static null-checking
 * helper.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IWithdrawMorePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_WithdrawalPresenterFactory
    implements Provider<IWithdrawMorePresenter> {
  private final PresenterModule module;

  public PresenterModule_WithdrawalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_WithdrawalPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WithdrawalPresenterFactory(module);
  }

  public static IWithdrawMorePresenter withdrawalPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.withdrawalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWithdrawMorePresenter get() {
    return withdrawalPresenter(module);
  }
}
