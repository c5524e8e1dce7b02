/*
 * Supplies IHomePresenter to Dagger. Each get() passes the stored PresenterModule to the static
 * homePresenter, which invokes the module's homePresenter anew with no caching.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IHomePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_HomePresenterFactory implements Provider<IHomePresenter> {
  private final PresenterModule module;

  public PresenterModule_HomePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IHomePresenter get() {
    return homePresenter(module);
  }

  public static IHomePresenter homePresenter(PresenterModule instance) {
    // A null module result raises a NullPointerException carrying this text, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.homePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_HomePresenterFactory create(PresenterModule module) {
    return new PresenterModule_HomePresenterFactory(module);
  }
}
