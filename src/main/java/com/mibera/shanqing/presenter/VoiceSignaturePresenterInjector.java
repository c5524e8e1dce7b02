/*
 * Sets login, OSS and web API references on a VoiceSignaturePresenter. Each static setter is a
 * lone field write, so none relies on another.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class VoiceSignaturePresenterInjector implements MembersInjector<VoiceSignaturePresenter> {
  public static void injectLoginService(VoiceSignaturePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Stores the argument as is, so a null service leaves the field null.
   */
  public static void injectOssService(VoiceSignaturePresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(VoiceSignaturePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Throws for every instance.
   */
  @Override
  public void injectMembers(VoiceSignaturePresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}
