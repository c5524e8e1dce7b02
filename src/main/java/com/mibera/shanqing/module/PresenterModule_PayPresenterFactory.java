/*
 * Provides IPayPresenter from PresenterModule.payPresenter(), called again on every get(). The
 * module reference is fixed when the factory is built.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IPayPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PayPresenterFactory implements Provider<IPayPresenter> {
  private final PresenterModule module;

  public PresenterModule_PayPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPayPresenter get() {
    return payPresenter(module);
  }

  public static IPayPresenter payPresenter(PresenterModule instance) {
    // A null from payPresenter() throws NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.payPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PayPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PayPresenterFactory(module);
  }
}
