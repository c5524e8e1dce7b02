/*
 * Wraps a PresenterModule so Dagger can obtain ICallRecordPresenter instances. Each get() routes
 * through the static callLogPresenter, which calls the module method afresh and keeps nothing.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICallRecordPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CallLogPresenterFactory implements Provider<ICallRecordPresenter> {
  private final PresenterModule module;

  public PresenterModule_CallLogPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICallRecordPresenter get() {
    return callLogPresenter(module);
  }

  public static ICallRecordPresenter callLogPresenter(PresenterModule instance) {
    // checkNotNull turns a null module result into a NullPointerException carrying this text, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.callLogPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CallLogPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogPresenterFactory(module);
  }
}
