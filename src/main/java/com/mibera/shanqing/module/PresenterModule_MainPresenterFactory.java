/*
 * Provides IMainPresenter to Dagger. get() forwards the stored PresenterModule to the static
 * mainPresenter, which invokes the module's mainPresenter afresh on every call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMainPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MainPresenterFactory implements Provider<IMainPresenter> {
  private final PresenterModule module;

  public PresenterModule_MainPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMainPresenter get() {
    return mainPresenter(module);
  }

  public static IMainPresenter mainPresenter(PresenterModule instance) {
    // A null module result throws a NullPointerException with this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.mainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MainPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MainPresenterFactory(module);
  }
}
