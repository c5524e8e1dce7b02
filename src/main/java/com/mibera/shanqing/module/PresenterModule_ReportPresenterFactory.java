/*
 * Provides IReportPresenter by forwarding each get() to PresenterModule.reportPresenter(). Nothing
 * is cached here, so sharing depends on that module method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IReportPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ReportPresenterFactory implements Provider<IReportPresenter> {
  private final PresenterModule module;

  public PresenterModule_ReportPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IReportPresenter get() {
    return reportPresenter(module);
  }

  public static IReportPresenter reportPresenter(PresenterModule instance) {
    // If reportPresenter() returns null, this throws NullPointerException with this message rather
    // than passing the null on.
    return Preconditions.checkNotNull(instance.reportPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ReportPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ReportPresenterFactory(module);
  }
}
