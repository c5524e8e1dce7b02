/*
 * Wraps a PresenterModule as a Provider of IAudioPresenter. Every get() calls the module's
 * audioPresenter() afresh through the static helper; create() builds the factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IAudioPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_AudioPresenterFactory implements Provider<IAudioPresenter> {
  private final PresenterModule module;

  public PresenterModule_AudioPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAudioPresenter get() {
    return audioPresenter(module);
  }

  public static IAudioPresenter audioPresenter(PresenterModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.audioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_AudioPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AudioPresenterFactory(module);
  }
}
