/*
 * A Dagger Provider for ICallRecordNewPresenter. get() delegates to the static
 * callLogNewPresenter, which asks the stored PresenterModule for a presenter on every call without
 * keeping the result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICallRecordNewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CallLogNewPresenterFactory implements Provider<ICallRecordNewPresenter> {
  private final PresenterModule module;

  public PresenterModule_CallLogNewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICallRecordNewPresenter get() {
    return callLogNewPresenter(module);
  }

  public static ICallRecordNewPresenter callLogNewPresenter(PresenterModule instance) {
    // A null from the module stops here with a NullPointerException that carries this message,
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.callLogNewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CallLogNewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogNewPresenterFactory(module);
  }
}
