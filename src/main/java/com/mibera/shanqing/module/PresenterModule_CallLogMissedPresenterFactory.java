/*
 * Supplies ICallRecordMissedPresenter objects to Dagger. create wraps a PresenterModule, and each
 * get() hands it to the static callLogMissedPresenter, which calls the module's own
 * callLogMissedPresenter again each time; nothing is cached here.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICallRecordMissedPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CallLogMissedPresenterFactory implements Provider<ICallRecordMissedPresenter> {
  private final PresenterModule module;

  public PresenterModule_CallLogMissedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICallRecordMissedPresenter get() {
    return callLogMissedPresenter(module);
  }

  public static ICallRecordMissedPresenter callLogMissedPresenter(PresenterModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message,
    // so callers never see a null presenter.
    return Preconditions.checkNotNull(instance.callLogMissedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CallLogMissedPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogMissedPresenterFactory(module);
  }
}
