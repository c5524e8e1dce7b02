/*
 * Wraps PresenterModule.withdrawPresenter() as a Provider of IWithdrawPresenter, so get() and the
 * static helper both resolve to the module call plus a null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IWithdrawPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_WithdrawPresenterFactory
    implements Provider<IWithdrawPresenter> {
  private final PresenterModule module;

  public PresenterModule_WithdrawPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_WithdrawPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WithdrawPresenterFactory(module);
  }

  /**
   * A null from the module is not passed on; it raises NullPointerException with the fixed
   * message.
   */
  public static IWithdrawPresenter withdrawPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.withdrawPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWithdrawPresenter get() {
    return withdrawPresenter(module);
  }
}
