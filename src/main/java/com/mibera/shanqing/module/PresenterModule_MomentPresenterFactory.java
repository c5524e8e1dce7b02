/*
 * Provides IMomentPresenter by calling PresenterModule.momentPresenter() on each get(). The
 * factory stores only the module, so repeated get() calls repeat the module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMomentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MomentPresenterFactory implements Provider<IMomentPresenter> {
  private final PresenterModule module;

  public PresenterModule_MomentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMomentPresenter get() {
    return momentPresenter(module);
  }

  public static IMomentPresenter momentPresenter(PresenterModule instance) {
    // This fails with NullPointerException carrying this message when momentPresenter() returns
    // null.
    return Preconditions.checkNotNull(instance.momentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MomentPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MomentPresenterFactory(module);
  }
}
