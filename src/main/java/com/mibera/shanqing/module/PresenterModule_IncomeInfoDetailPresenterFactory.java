/*
 * Provides IIncomeInfoDetailPresenter to Dagger. The PresenterModule stored at construction goes
 * to the static incomeInfoDetailPresenter on every get(), and that method calls the module's
 * incomeInfoDetailPresenter again each time.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IIncomeInfoDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_IncomeInfoDetailPresenterFactory implements Provider<IIncomeInfoDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_IncomeInfoDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoDetailPresenter get() {
    return incomeInfoDetailPresenter(module);
  }

  public static IIncomeInfoDetailPresenter incomeInfoDetailPresenter(PresenterModule instance) {
    // A null from the module throws a NullPointerException with this message, so the injection
    // site never receives null.
    return Preconditions.checkNotNull(instance.incomeInfoDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_IncomeInfoDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoDetailPresenterFactory(module);
  }
}
