/*
 * Serves IBankCardPresenter from the held PresenterModule by calling its bankCardPresenter() on
 * every get(). The static helper does the same for a module passed in directly.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IBankCardPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_BankCardPresenterFactory implements Provider<IBankCardPresenter> {
  private final PresenterModule module;

  public PresenterModule_BankCardPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBankCardPresenter get() {
    return bankCardPresenter(module);
  }

  public static IBankCardPresenter bankCardPresenter(PresenterModule instance) {
    // Null is not allowed through: NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.bankCardPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_BankCardPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BankCardPresenterFactory(module);
  }
}
