/*
 * Wraps a PresenterModule as a Dagger Provider of ICountDownPopupPresenter. Each get() forwards to
 * the static countDownPopupPresenter, which calls the module's countDownPopupPresenter again and
 * keeps no result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICountDownPopupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CountDownPopupPresenterFactory implements Provider<ICountDownPopupPresenter> {
  private final PresenterModule module;

  public PresenterModule_CountDownPopupPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICountDownPopupPresenter get() {
    return countDownPopupPresenter(module);
  }

  public static ICountDownPopupPresenter countDownPopupPresenter(PresenterModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message;
    // otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.countDownPopupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CountDownPopupPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CountDownPopupPresenterFactory(module);
  }
}
