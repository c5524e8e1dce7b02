/*
 * Provides ITodayFatePresenter by forwarding each get() to PresenterModule.todayFatePresenter().
 * The module reference is fixed when the factory is built, and no presenter is kept.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ITodayFatePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_TodayFatePresenterFactory implements Provider<ITodayFatePresenter> {
  private final PresenterModule module;

  public PresenterModule_TodayFatePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ITodayFatePresenter get() {
    return todayFatePresenter(module);
  }

  public static ITodayFatePresenter todayFatePresenter(PresenterModule instance) {
    // A null from todayFatePresenter() is turned into a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(instance.todayFatePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_TodayFatePresenterFactory create(PresenterModule module) {
    return new PresenterModule_TodayFatePresenterFactory(module);
  }
}
