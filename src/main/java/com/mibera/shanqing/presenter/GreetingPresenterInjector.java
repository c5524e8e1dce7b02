/*
 * Gives a GreetingPresenter its login, OSS and web API references. Each static setter writes one
 * field directly, and the three may run in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class GreetingPresenterInjector implements MembersInjector<GreetingPresenter> {
  public static void injectLoginService(GreetingPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(GreetingPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(GreetingPresenter instance, WebApi webApi) {
    // The WebApi object is stored as a reference, so presenters given the same instance share it.
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(GreetingPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}
