/*
 * Supplies IRandomPresenter by asking PresenterModule.randomPresenter() whenever get() runs.
 * Whether callers share one instance is decided by that module method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IRandomPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_RandomPresenterFactory implements Provider<IRandomPresenter> {
  private final PresenterModule module;

  public PresenterModule_RandomPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRandomPresenter get() {
    return randomPresenter(module);
  }

  public static IRandomPresenter randomPresenter(PresenterModule instance) {
    // If randomPresenter() returns null, this throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.randomPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_RandomPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RandomPresenterFactory(module);
  }
}
