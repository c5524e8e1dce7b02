/*
 * Sets the config manager, login, OSS and web API references on a RealCertifyPresenter, using four
 * independent static setters that each write one field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class RealCertifyPresenterInjector implements MembersInjector<RealCertifyPresenter> {
  public static void injectConfigService(RealCertifyPresenter instance,
      IConfigManager configService) {
    // No null check is made, so a null argument leaves the field null, and a repeated call
    // replaces the value.
    instance.configService = configService;
  }

  public static void injectLoginService(RealCertifyPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(RealCertifyPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(RealCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Ends in UnsupportedOperationException for any instance.
   */
  @Override
  public void injectMembers(RealCertifyPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}
