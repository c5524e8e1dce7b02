/*
 * Static setters that store a WebApi, an SMS presenter, a router and two ILoginSupport references
 * into a LoginSmsActivity, each by direct assignment without checks.
 */
package com.mibera.shanqing.view.activity.login;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.ILoginSmsPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class LoginSmsActivityMembersInjector {
  public static void injectWebApi(LoginSmsActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(LoginSmsActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectLoginPhonePresenter(LoginSmsActivity instance,
      ILoginSmsPresenter loginPhonePresenter) {
    instance.loginPhonePresenter = loginPhonePresenter;
  }

  /**
   * A second ILoginSupport slot, separate from loginService. The two fields hold whatever each
   * setter is given, which may be the same object or two different ones.
   */
  public static void injectLoginServiceImpl(LoginSmsActivity instance,
      ILoginSupport loginServiceImpl) {
    instance.loginServiceImpl = loginServiceImpl;
  }

  public static void injectRouterService(LoginSmsActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}
