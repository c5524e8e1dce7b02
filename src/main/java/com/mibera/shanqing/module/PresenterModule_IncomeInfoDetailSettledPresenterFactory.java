/*
 * Wraps a PresenterModule as a Dagger Provider of IIncomeInfoDetailSettledPresenter. Each get()
 * routes through the static incomeInfoDetailSettledPresenter, which invokes the module's method of
 * the same name afresh; no instance is cached in this class.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IIncomeInfoDetailSettledPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_IncomeInfoDetailSettledPresenterFactory implements Provider<IIncomeInfoDetailSettledPresenter> {
  private final PresenterModule module;

  public PresenterModule_IncomeInfoDetailSettledPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoDetailSettledPresenter get() {
    return incomeInfoDetailSettledPresenter(module);
  }

  public static IIncomeInfoDetailSettledPresenter incomeInfoDetailSettledPresenter(PresenterModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // rather than returning it to the consumer.
    return Preconditions.checkNotNull(instance.incomeInfoDetailSettledPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_IncomeInfoDetailSettledPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoDetailSettledPresenterFactory(module);
  }
}
