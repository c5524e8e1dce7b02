/*
 * Supplies ISplashPresenter objects by calling PresenterModule.welcomePresenter(); the class only
 * stores the module and forwards get() to the static helper that does the call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISplashPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_WelcomePresenterFactory
    implements Provider<ISplashPresenter> {
  private final PresenterModule module;

  public PresenterModule_WelcomePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_WelcomePresenterFactory create(PresenterModule module) {
    return new PresenterModule_WelcomePresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message when the module hands back null for this
   * non-nullable binding.
   */
  public static ISplashPresenter welcomePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.welcomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISplashPresenter get() {
    return welcomePresenter(module);
  }
}
