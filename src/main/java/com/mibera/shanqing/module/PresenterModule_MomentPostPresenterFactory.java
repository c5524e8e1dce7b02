/*
 * Supplies IMomentPostPresenter by forwarding every get() to
 * PresenterModule.momentPostPresenter(). The static helper is also callable directly by code that
 * holds the module but no factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMomentPostPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MomentPostPresenterFactory implements Provider<IMomentPostPresenter> {
  private final PresenterModule module;

  public PresenterModule_MomentPostPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMomentPostPresenter get() {
    return momentPostPresenter(module);
  }

  public static IMomentPostPresenter momentPostPresenter(PresenterModule instance) {
    // A null from the module method throws NullPointerException with the message below rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.momentPostPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MomentPostPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MomentPostPresenterFactory(module);
  }
}
