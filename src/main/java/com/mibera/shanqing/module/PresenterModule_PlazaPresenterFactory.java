/*
 * Provides IMomentMorePresenter, which PresenterModule.plazaPresenter() returns, by calling that
 * method on each get(). Nothing is cached between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMomentMorePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PlazaPresenterFactory implements Provider<IMomentMorePresenter> {
  private final PresenterModule module;

  public PresenterModule_PlazaPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMomentMorePresenter get() {
    return plazaPresenter(module);
  }

  public static IMomentMorePresenter plazaPresenter(PresenterModule instance) {
    // A null from plazaPresenter() becomes a NullPointerException with the message below, so
    // callers never get null.
    return Preconditions.checkNotNull(instance.plazaPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PlazaPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PlazaPresenterFactory(module);
  }
}
