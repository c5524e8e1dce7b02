/*
 * Serves ITurntablePresenter by calling PresenterModule.turntablePresenter() on every get(). The
 * factory keeps no instance, so sharing depends on that module method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ITurntablePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_TurntablePresenterFactory implements Provider<ITurntablePresenter> {
  private final PresenterModule module;

  public PresenterModule_TurntablePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ITurntablePresenter get() {
    return turntablePresenter(module);
  }

  public static ITurntablePresenter turntablePresenter(PresenterModule instance) {
    // If turntablePresenter() returns null, this throws NullPointerException with the message
    // below, so get() never yields null.
    return Preconditions.checkNotNull(instance.turntablePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_TurntablePresenterFactory create(PresenterModule module) {
    return new PresenterModule_TurntablePresenterFactory(module);
  }
}
