/*
 * Static setters that store an ILoginSmsPresenter, an IUpdateAppSupport, an ILoginSupport and an
 * IRouterManager into a LoginPhoneActivity, one plain assignment each, callable in any order.
 */
package com.mibera.shanqing.view.activity.login;

import com.pridedex.interfaces.presenter.ILoginSmsPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;

import dagger.MembersInjector;

public final class LoginPhoneActivityMembersInjector {
  /**
   * The field is named loginCodePresenter but is typed here as ILoginSmsPresenter. A null argument
   * leaves it null.
   */
  public static void injectLoginCodePresenter(LoginPhoneActivity instance,
      ILoginSmsPresenter loginCodePresenter) {
    instance.loginCodePresenter = loginCodePresenter;
  }

  public static void injectAppVersionService(LoginPhoneActivity instance,
      IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectLoginService(LoginPhoneActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(LoginPhoneActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}
