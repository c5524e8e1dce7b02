/*
 * Supplies IIncomeInfoPresenter to Dagger. get() hands the stored PresenterModule to the static
 * incomeInfoPresenter, which calls the module's incomeInfoPresenter on every request without
 * caching.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IIncomeInfoPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_IncomeInfoPresenterFactory implements Provider<IIncomeInfoPresenter> {
  private final PresenterModule module;

  public PresenterModule_IncomeInfoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoPresenter get() {
    return incomeInfoPresenter(module);
  }

  public static IIncomeInfoPresenter incomeInfoPresenter(PresenterModule instance) {
    // A null module result is turned into a NullPointerException carrying this text instead of
    // being returned.
    return Preconditions.checkNotNull(instance.incomeInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_IncomeInfoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoPresenterFactory(module);
  }
}
