/*
 * Supplies IBusyPresenter by calling the held PresenterModule's busyPresenter() on each get(),
 * without keeping the result. create() and the constructor both just store the module.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IBusyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_BusyPresenterFactory implements Provider<IBusyPresenter> {
  private final PresenterModule module;

  public PresenterModule_BusyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBusyPresenter get() {
    return busyPresenter(module);
  }

  public static IBusyPresenter busyPresenter(PresenterModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.busyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_BusyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BusyPresenterFactory(module);
  }
}
