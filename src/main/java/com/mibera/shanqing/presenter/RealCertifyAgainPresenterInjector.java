/*
 * Gives a RealCertifyAgainPresenter its config manager, login, OSS and web API references by
 * direct field assignment, one static setter each. The setters keep no state, and none depends on
 * another having run first.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class RealCertifyAgainPresenterInjector implements MembersInjector<RealCertifyAgainPresenter> {
  /**
   * The IConfigManager comes from the base interfaces package and is stored unchecked, like the
   * support services.
   */
  public static void injectConfigService(RealCertifyAgainPresenter instance,
      IConfigManager configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(RealCertifyAgainPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(RealCertifyAgainPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(RealCertifyAgainPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(RealCertifyAgainPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}
