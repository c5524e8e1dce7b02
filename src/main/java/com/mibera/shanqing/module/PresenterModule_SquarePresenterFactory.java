/*
 * Supplies ISquarePresenter by calling PresenterModule.squarePresenter() each time get() runs. The
 * module reference is fixed at construction and no presenter is kept.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISquarePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SquarePresenterFactory implements Provider<ISquarePresenter> {
  private final PresenterModule module;

  public PresenterModule_SquarePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISquarePresenter get() {
    return squarePresenter(module);
  }

  public static ISquarePresenter squarePresenter(PresenterModule instance) {
    // A null from squarePresenter() is turned into a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.squarePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SquarePresenterFactory create(PresenterModule module) {
    return new PresenterModule_SquarePresenterFactory(module);
  }
}
