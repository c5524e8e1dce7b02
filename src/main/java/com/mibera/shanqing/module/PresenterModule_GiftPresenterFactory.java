/*
 * Provides IGiftPresenter to Dagger. get() hands the stored PresenterModule to the static
 * giftPresenter, which calls the module's giftPresenter on every request.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IGiftPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_GiftPresenterFactory implements Provider<IGiftPresenter> {
  private final PresenterModule module;

  public PresenterModule_GiftPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGiftPresenter get() {
    return giftPresenter(module);
  }

  public static IGiftPresenter giftPresenter(PresenterModule instance) {
    // checkNotNull throws a NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(instance.giftPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_GiftPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GiftPresenterFactory(module);
  }
}
