/*
 * Supplies ITipPresenter by asking PresenterModule.tipPresenter() whenever get() runs. Nothing is
 * cached between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ITipPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_TipPresenterFactory implements Provider<ITipPresenter> {
  private final PresenterModule module;

  public PresenterModule_TipPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ITipPresenter get() {
    return tipPresenter(module);
  }

  public static ITipPresenter tipPresenter(PresenterModule instance) {
    // If tipPresenter() returns null, this fails with NullPointerException carrying this message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.tipPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_TipPresenterFactory create(PresenterModule module) {
    return new PresenterModule_TipPresenterFactory(module);
  }
}
