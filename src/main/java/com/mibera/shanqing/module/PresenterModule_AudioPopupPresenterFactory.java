/*
 * Hands out IAudioPopupPresenter by asking the wrapped PresenterModule's audioPopupPresenter()
 * each time get() runs. The static method lets callers with a module skip building the factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IAudioPopupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_AudioPopupPresenterFactory implements Provider<IAudioPopupPresenter> {
  private final PresenterModule module;

  public PresenterModule_AudioPopupPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAudioPopupPresenter get() {
    return audioPopupPresenter(module);
  }

  public static IAudioPopupPresenter audioPopupPresenter(PresenterModule instance) {
    // Rejects a null result with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.audioPopupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_AudioPopupPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AudioPopupPresenterFactory(module);
  }
}
