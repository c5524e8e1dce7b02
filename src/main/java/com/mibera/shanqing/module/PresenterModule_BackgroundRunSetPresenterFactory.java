/*
 * Provides the ITimeToReceiveMessageSettingsPresenter that PresenterModule's
 * backgroundRunSetPresenter() returns. Each get() calls that method again through the static
 * helper, and create() is the plain way to build the factory from a module.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ITimeToReceiveMessageSettingsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_BackgroundRunSetPresenterFactory implements Provider<ITimeToReceiveMessageSettingsPresenter> {
  private final PresenterModule module;

  public PresenterModule_BackgroundRunSetPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ITimeToReceiveMessageSettingsPresenter get() {
    return backgroundRunSetPresenter(module);
  }

  public static ITimeToReceiveMessageSettingsPresenter backgroundRunSetPresenter(PresenterModule instance) {
    // Fails with NullPointerException and this message if the module hands back null.
    return Preconditions.checkNotNull(instance.backgroundRunSetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_BackgroundRunSetPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BackgroundRunSetPresenterFactory(module);
  }
}
