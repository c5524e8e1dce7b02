/*
 * A Dagger Provider for IExpendListPresenter that holds one PresenterModule. get() goes through
 * the static expendListPresenter, which calls the module's expendListPresenter on each request
 * without caching.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IExpendListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ExpendListPresenterFactory implements Provider<IExpendListPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExpendListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExpendListPresenter get() {
    return expendListPresenter(module);
  }

  public static IExpendListPresenter expendListPresenter(PresenterModule instance) {
    // A null from the module is rejected here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.expendListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ExpendListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExpendListPresenterFactory(module);
  }
}
