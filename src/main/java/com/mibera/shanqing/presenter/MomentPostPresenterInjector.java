/*
 * Gives a MomentPostPresenter a config manager along with login, OSS and web API references, each
 * through its own static field assignment. Unlike the support types, the config type comes from
 * the base interfaces package.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class MomentPostPresenterInjector implements MembersInjector<MomentPostPresenter> {
  /**
   * The config field is set like the others, with no check on the argument.
   */
  public static void injectConfigService(MomentPostPresenter instance,
      IConfigManager configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(MomentPostPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MomentPostPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MomentPostPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(MomentPostPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}
