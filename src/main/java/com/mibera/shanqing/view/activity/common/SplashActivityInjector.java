/*
 * Static setters that give a SplashActivity its ISplashPresenter, login support, router manager
 * and app config support by direct field writes, in any order.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.ISplashPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IAppConfigSupport;
import com.pridedex.interfaces.support.ILoginSupport;

public final class SplashActivityInjector {
  public static void setWelcomePresenter(SplashActivity instance,
      ISplashPresenter welcomePresenter) {
    // The splash presenter is held in a field named welcomePresenter, so code reading the
    // presenter must use that name.
    instance.welcomePresenter = welcomePresenter;
  }

  public static void setLoginService(SplashActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(SplashActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setIAppConfigSupport(SplashActivity instance,
      IAppConfigSupport iAppConfigSupport) {
    instance.iAppConfigSupport = iAppConfigSupport;
  }
}
