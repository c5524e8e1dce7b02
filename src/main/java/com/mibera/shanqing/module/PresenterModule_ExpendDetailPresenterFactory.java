/*
 * Wraps a PresenterModule so Dagger can obtain IExpendDetailPresenter. get() calls the static
 * expendDetailPresenter, which asks the module for a presenter every time rather than reusing one.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IExpendDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ExpendDetailPresenterFactory implements Provider<IExpendDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExpendDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExpendDetailPresenter get() {
    return expendDetailPresenter(module);
  }

  public static IExpendDetailPresenter expendDetailPresenter(PresenterModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message in
    // place of returning it.
    return Preconditions.checkNotNull(instance.expendDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ExpendDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExpendDetailPresenterFactory(module);
  }
}
