/*
 * Provides IExitPresenter to Dagger. Each get() passes the stored PresenterModule to the static
 * exitPresenter, which invokes the module's exitPresenter anew and keeps nothing.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IExitPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ExitPresenterFactory implements Provider<IExitPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExitPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExitPresenter get() {
    return exitPresenter(module);
  }

  public static IExitPresenter exitPresenter(PresenterModule instance) {
    // A null result throws a NullPointerException with this message, so injection never receives
    // null.
    return Preconditions.checkNotNull(instance.exitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ExitPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExitPresenterFactory(module);
  }
}
