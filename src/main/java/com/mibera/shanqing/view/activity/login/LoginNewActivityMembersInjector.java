/*
 * Static setters that store seven collaborators into a LoginNewActivity: a code presenter, an
 * IAppConfigSupport and five services. Each is a single assignment with no validation, so null
 * passes through to the field and the setters may run in any order.
 */
package com.mibera.shanqing.view.activity.login;

import com.pridedex.interfaces.presenter.ILoginCodePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IAppConfigSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class LoginNewActivityMembersInjector {
  public static void injectLoginCodePresenter(LoginNewActivity instance,
      ILoginCodePresenter loginCodePresenter) {
    instance.loginCodePresenter = loginCodePresenter;
  }

  /**
   * The field and method keep the type's own name, iAppConfigSupport, unlike the service-named
   * fields of the other setters.
   */
  public static void injectIAppConfigSupport(LoginNewActivity instance,
      IAppConfigSupport iAppConfigSupport) {
    instance.iAppConfigSupport = iAppConfigSupport;
  }

  public static void injectLoginService(LoginNewActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Writes the field directly, which is why the activity's fields must be reachable from this
   * package.
   */
  public static void injectWxService(LoginNewActivity instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectAppVersionService(LoginNewActivity instance,
      IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectImService(LoginNewActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(LoginNewActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}
