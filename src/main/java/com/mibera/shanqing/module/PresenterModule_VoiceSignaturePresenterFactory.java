/*
 * Exposes PresenterModule.voiceSignaturePresenter() as a Provider of IVoiceSignaturePresenter,
 * with create() building the wrapper and get() delegating to the static helper that performs the
 * call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IVoiceSignaturePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_VoiceSignaturePresenterFactory
    implements Provider<IVoiceSignaturePresenter> {
  private final PresenterModule module;

  public PresenterModule_VoiceSignaturePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_VoiceSignaturePresenterFactory create(PresenterModule module) {
    return new PresenterModule_VoiceSignaturePresenterFactory(module);
  }

  /**
   * A null from the module method fails immediately with NullPointerException carrying the fixed
   * message, instead of handing null to whatever requested the presenter.
   */
  public static IVoiceSignaturePresenter voiceSignaturePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.voiceSignaturePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IVoiceSignaturePresenter get() {
    return voiceSignaturePresenter(module);
  }
}
